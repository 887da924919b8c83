/*
 * Renders the header of a user page: the avatar and its background image, display name, masked
 * mobile, address, verification badge, VIP mark and medal count. Construction inflates the layout
 * and caches each child view. The host then fills it through showInfo, setAwatar, showVip and
 * setMedalCount in any order, since each call writes to different views. Images load
 * asynchronously through Picasso, with a drawable shown while loading and on failure. Tapping the
 * medal text opens a web page without a title bar.
 */
package com.zalravo.dispatch.user.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.squareup.picasso.Picasso;
import com.zalravo.dispatch.AppContext;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.user.webpage.WebActivity;
import com.zalravo.dispatch.util.Utils;
import com.zalravo.http.HttpApplication;
import com.zalravo.req.RespMedalCountData;
import com.zalravo.user.RUser;
import com.zalravo.wisdom.RAwatar;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserTopLayout extends LinearLayout {
    CircleImageView userIvAvator;
    ImageView userIvAvatorBg;
    TextView userTvName;
    TextView userTvInfoStatus;
    TextView userTvAddress;
    ImageView ivVip;
    ImageView iv_auto;
    TextView tv_medal;

    public UserTopLayout(Context context) {
        super(context);
        init();
    }

    public UserTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserTopLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        setGravity(Gravity.CENTER);
        inflate(getContext(), R.layout.user_ceneter_top_layout,this);
        userIvAvator = v(R.id.user_iv_avator);
        userIvAvatorBg = v(R.id.user_iv_avator_bg);
        userTvName = v(R.id.user_tv_name);
        userTvInfoStatus = v(R.id.user_tv_info_status);
        userTvAddress = v(R.id.user_tv_address);
        iv_auto = v(R.id.iv_auto);
        ivVip = v(R.id.ivVip);
        tv_medal = v(R.id.tv_medal);
        tv_medal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The base URL is read from the config at each tap, so the current value is used,
                // and the fixed page path is appended to it.
                WebActivity.startNoTitleContentUI(getContext(), HttpApplication.config.apiTender + "form_h5/h5_mobile/index.html#/medalCenter");
            }
        });
    }

    public void setMedalCount(RespMedalCountData data) {
        // A null response leaves the previous medal text in place.
        if (data != null)
            tv_medal.setText("勋章: " + data.medalNum);
    }


    /**
     * 设置头像
     */
    public void setAwatar(RAwatar awatar){
        // Without an avatar object or a picture URL, the background falls back to the same shape
        // drawable that Picasso uses as its placeholder and error image.
        if(awatar == null){
            userIvAvatorBg.setImageResource(R.drawable.user_shape_tr);
        }else{
            String headPortrait = awatar.getPicUrl();
            if(TextUtils.isEmpty(headPortrait)){
                userIvAvatorBg.setImageResource(R.drawable.user_shape_tr);
            }else {
                // fit() waits until the target view has been measured and then resizes the image
                // to its bounds, so the view needs a non-zero size for the load to finish.
                Picasso.get()
                        .load(AppContext.getImageURL(headPortrait))
                        .fit()
                        .placeholder(R.drawable.user_shape_tr)
                        .error(R.drawable.user_shape_tr)
                        .into(userIvAvatorBg);
            }
        }
    }


    public void showInfo(RUser user){
        if(user == null)return;
        // User type "1" shows the real name; every other type, null included, shows the company
        // name.
        if(TextUtils.equals(user.getUserType(), "1")){
            userTvName.setText(user.getRealName());
        }else {
            userTvName.setText(user.getCompanyName());
        }
        userTvInfoStatus.setText(Utils.hideMobile(user.getMobile()));
        // Province, city and area are joined with no separator, and empty parts are skipped: parts
        // "A", "" and "C" give "AC". The 20 is only an initial capacity, and the buffer grows past
        // it.
        StringBuffer address = new StringBuffer(20);
        if(!TextUtils.isEmpty(user.getProvinceName()))address.append(user.getProvinceName());
        if(!TextUtils.isEmpty(user.getCityName()))address.append(user.getCityName());
        if(!TextUtils.isEmpty(user.getAreaName()))address.append(user.getAreaName());
        userTvAddress.setText(address);
        // Loads into the round avatar, while setAwatar targets the background image behind it.
        if(!TextUtils.isEmpty(user.getHeadUrl())){
            Picasso.get()
                    .load(AppContext.getImageURL(user.getHeadUrl()))
                    .fit()
                    .placeholder(R.mipmap.user_avtor_default)
                    .error(R.mipmap.user_avtor_default)
                    .into(userIvAvator);
        }else {
            userIvAvator.setImageResource(R.mipmap.user_avtor_default);
        }
        String examineType = user.getExamineType();
        // Mapping null to "" avoids the NullPointerException a switch on a null String throws.
        // Both "" and any unknown code fall to default and show the same icon as "2".
        switch (examineType == null ? "" : examineType) {
            case "0":
                iv_auto.setImageResource(R.drawable.user_ing_icon);
                break;
            case "1":
                iv_auto.setImageResource(R.drawable.user_ok_icon);
                break;
            case "2":
                iv_auto.setImageResource(R.drawable.user_fail_icon);
                break;
            case "3":
                iv_auto.setImageResource(R.drawable.user_go_icon);
                break;
            default:
                iv_auto.setImageResource(R.drawable.user_fail_icon);
                break;
        }
    }

    /**
     * GONE also frees the mark's space in the layout, unlike INVISIBLE.
     */
    public void showVip(boolean isVip) {
        ivVip.setVisibility(isVip ? View.VISIBLE : View.GONE);
    }

    public <T extends View> T v(@IdRes int viewId) {
        return super.findViewById(viewId);
    }

    public CircleImageView getUserIvAvator() {
        return userIvAvator;
    }

    /**
     * Setters replace only the field reference; the inflated view stays in the layout, and later
     * calls such as showInfo write to the new reference instead.
     */
    public void setUserIvAvator(CircleImageView userIvAvator) {
        this.userIvAvator = userIvAvator;
    }

    public ImageView getUserIvAvatorBg() {
        return userIvAvatorBg;
    }

    public void setUserIvAvatorBg(ImageView userIvAvatorBg) {
        this.userIvAvatorBg = userIvAvatorBg;
    }

    public TextView getUserTvName() {
        return userTvName;
    }

    public void setUserTvName(TextView userTvName) {
        this.userTvName = userTvName;
    }

    public TextView getUserTvInfoStatus() {
        return userTvInfoStatus;
    }

    public void setUserTvInfoStatus(TextView userTvInfoStatus) {
        this.userTvInfoStatus = userTvInfoStatus;
    }

    public TextView getUserTvAddress() {
        return userTvAddress;
    }

    public void setUserTvAddress(TextView userTvAddress) {
        this.userTvAddress = userTvAddress;
    }

    public ImageView getIvVip() {
        return ivVip;
    }

    public void setIvVip(ImageView ivVip) {
        this.ivVip = ivVip;
    }

    public ImageView getIv_auto() {
        return iv_auto;
    }

    public void setIv_auto(ImageView iv_auto) {
        this.iv_auto = iv_auto;
    }
}
