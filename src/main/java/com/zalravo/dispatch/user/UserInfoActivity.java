/*
 * Profile screen whose data comes from the IPstUserInfo presenter: onCreate binds the views and
 * init asks the presenter to queryUser, and the answer arrives through setInfo, which stores the
 * RUser and fills the avatar, name, masked mobile and area. The stored user gates every click, so
 * nothing reacts until setInfo has delivered a non-null user.
 */
package com.zalravo.dispatch.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.zalravo.dispatch.AppContext;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.city.CityPickerActivity;
import com.zalravo.dispatch.look.LookBuiler;
import com.zalravo.dispatch.user.edit.EditPhone2Activity;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.user.info.IPstUserInfo;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.user.RUser;
import com.zalravo.util.PermissionCallBack;
import com.zalravo.util.PermissionUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * Profile screen filled by the presenter through setInfo. Tapping the avatar uploads or previews
 * the image, tapping the mobile number opens the phone change screen, and tapping the area opens
 * the city picker, whose choice the presenter sends.
 */
public class UserInfoActivity extends AbstractUIMVPActivity implements IPstUserInfo.IVInfo {

    @BindView(R.id.user_info_title)
    BaseUIToolber baseUIToolber;
    @BindView(R.id.new_ucbase_info_img_avator)
    CircleImageView newUcbaseInfoImgAvator;
    @BindView(R.id.new_ucbase_info_tv_company)
    TextView newUcbaseInfoTvCompany;
    @BindView(R.id.new_ucbase_info_tv_username)
    TextView newUcbaseInfoTvUsername;
    @BindView(R.id.new_ucbase_info_tv_mobile)
    TextView newUcbaseInfoTvMobile;
    @BindView(R.id.new_ucbase_info_tv_area)
    TextView newUcbaseInfoTvArea;
    /**
     * Built lazily in createPresenter; init calls queryUser on it, so it must already exist when
     * onCreate reaches init.
     */
    IPstUserInfo pstUserInfo;
    /**
     * Null until setInfo delivers a user; onViewClicked ignores every click while it is null.
     */
    RUser user;

    public static void startContentUI(Context content) {
        content.startActivity(new Intent(content, UserInfoActivity.class));
    }

    @Override
    public IPresenter createPresenter() {
        // Repeated calls return the same presenter instead of building a second one.
        if (pstUserInfo == null) {
            pstUserInfo = IPstUserInfo.Builder.build();
        }
        return pstUserInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_info_activity);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        baseUIToolber.setTitle("个人资料");
        baseUIToolber.setBackFinish();
        pstUserInfo.queryUser();
    }

    @Override
    public void setInfo(RUser user) {
        // Assigning even a null user clears the previous one, which disables clicks, while
        // showDataView then leaves the views as they were.
        this.user = user;
        showDataView(user);
    }

    private void showDataView(RUser user){
        if (user == null){
            return;
        }
        this.user = user;
        // Without a head URL the default avatar is set directly; with one, Picasso shows the
        // default while loading and on failure, scaled and centre-cropped to the x108 square in
        // RGB_565.
        if (!TextUtils.isEmpty(user.getHeadUrl())) {
            Picasso
                    .get()
                    .load(AppContext.getImageURL(user.getHeadUrl()))
                    .config(Bitmap.Config.RGB_565)
                    .resize(getResources().getDimensionPixelSize(R.dimen.x108), getResources().getDimensionPixelSize(R.dimen.x108))
                    .centerCrop()
                    .placeholder(R.mipmap.user_avtor_default)
                    .error(R.mipmap.user_avtor_default)
                    .into(newUcbaseInfoImgAvator);
        } else {
            newUcbaseInfoImgAvator.setImageResource(R.mipmap.user_avtor_default);
        }

        // User type "1" shows the real name in the company field; any other type, including null,
        // shows the company name, since TextUtils.equals accepts null.
        if (TextUtils.equals(user.getUserType(), "1")) {
            newUcbaseInfoTvCompany.setText(TextUtils.isEmpty(user.getRealName()) ? "" : user.getRealName());
        } else {
            newUcbaseInfoTvCompany.setText(TextUtils.isEmpty(user.getCompanyName()) ? "" : user.getCompanyName());
        }
        newUcbaseInfoTvUsername.setText(TextUtils.isEmpty(user.getUserName()) ? "" : user.getUserName());
        String mobiler = "";
        if (!TextUtils.isEmpty(user.getMobile())) {
            // Keeps the first three characters and those at indexes 7 to 10, so 13812345678 is
            // shown as 138****5678.
            mobiler = user.getMobile().substring(0, 3) + "****" + user.getMobile().substring(7, 11);
        }

        newUcbaseInfoTvMobile.setText(mobiler);
        // Province, city and area names are joined with no separator.
        newUcbaseInfoTvArea.setText(user.getProvinceName()+user.getCityName()+user.getAreaName());

    }

    @OnClick({R.id.new_ucbase_info_img_avator
            , R.id.new_ucbase_info_tv_mobile
            , R.id.new_ucbase_info_tv_area
    })
    public void onViewClicked(View view) {
        if (user == null) return;
        switch (view.getId()) {
            case R.id.new_ucbase_info_img_avator:
                onCilckAvator();
                break;

            case R.id.new_ucbase_info_tv_mobile:
                EditPhone2Activity.startContentUI(this,user.getMobile());
                break;

            case R.id.new_ucbase_info_tv_area:
                CityPickerActivity.startContentUI(this, 3);
                break;
        }
    }

    private void onCilckAvator() {
        // An empty head URL means there is nothing to preview, so the tap goes to the album picker
        // after the permission check.
        if (TextUtils.isEmpty(user.getHeadUrl())) {
            PermissionUtil.openAlbum(this, new PermissionCallBack() {
                @Override
                public void onHasPermission() {
                    MultiImageSelector
                            .create()
                            .single()
                            .setSelectCallback(items -> {
                                // Only the first selected image is uploaded; a null or empty
                                // selection does nothing.
                                if (items != null && !items.isEmpty()) {
                                    pstUserInfo.updateUserImage(items.get(0));
                                }
                            })
                            .start(UserInfoActivity.this);
                }
            });
        } else {
            // An existing avatar opens in the preview with editing and deletion allowed.
            new LookBuiler()
                    .setImage(user.getHeadUrl())
                    .setEdit(true)
                    .setDel(true)
                    .start(this);
        }
    }
}
