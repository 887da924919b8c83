/*
 * Shows the fund password management menu, which sends the user either to the change-password
 * screen or to the mobile check that starts the forgotten-password flow. It uses the
 * IPstRegisterStep3 presenter only to fetch a guide video entry; the registration and
 * verification-code callbacks do nothing here. A guide overlay stays visible until it is
 * dismissed, and the dismissal is remembered in AppCacheManager under "pwd_show_popu". Both the
 * overlay and the toolbar video icon are hidden when the presenter reports no video.
 */
package com.zalravo.dispatch.wisdom.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.fragment.X5VideoWebNoToolBarActivity;
import com.zalravo.http.HttpApplication;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.user.register.IPstRegisterStep3;
import com.zalravo.req.RspGetVideoPath;
import com.zalravo.server.common.IAucthCodeServer;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class WisdomManagePwdActivity extends AbstractUIMVPActivity implements IPstRegisterStep3.IVRegisterStep1,View.OnClickListener {

  public static void startContentUI(Context mContext){
        Intent intent=new Intent(mContext,WisdomManagePwdActivity.class);
        mContext.startActivity(intent);
  }

    private BaseUIToolber appToolber;
    private RelativeLayout rlEditPwd;
    private RelativeLayout rlForgetPwd;
    /**
     * initView calls getVideoPath on this field directly, so it relies on createPresenter having
     * set it beforehand.
     */
    private IPstRegisterStep3 pstRegister;
    private ImageView iv_guide_delete;
    private RelativeLayout rl_guide;
    /**
     * Guide content from the last setVideoPath reply; the toolbar icon only checks that it is
     * non-empty before opening the player page.
     */
    private String videoPath;

    @Override
    public IPresenter createPresenter() {
        if (pstRegister == null) {
            pstRegister = IPstRegisterStep3.Builder.build();
        }
        return pstRegister;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_manage_pwd_activity);
        initView();

    }

    private void initView() {
        appToolber = (BaseUIToolber) findViewById(com.zalravo.R.id.appToolber);
        appToolber.setBackFinish();
        appToolber.setTitle("资金密码管理");
        appToolber.setOnClickListener(this);
        rlEditPwd = (RelativeLayout) findViewById(R.id.rl_edit_pwd);
        rlEditPwd.setOnClickListener(this);
        rlForgetPwd= (RelativeLayout)findViewById(R.id.rl_forget_pwd);
        rlForgetPwd.setOnClickListener(this);
        appToolber.removeRightIconAndOnClick();
        rl_guide = (RelativeLayout)findViewById(R.id.rl_guide);
        iv_guide_delete = (ImageView)findViewById(R.id.iv_guide_delete);
        // The reply comes back through setVideoPath or hideVideoPath. The same 3 and 999 appear as
        // id and type in the page opened from the toolbar icon.
        pstRegister.getVideoPath(3,999);
        // A missing cache entry defaults to "1", so the overlay shows until one of the two
        // dismissal handlers below stores "0".
        if(AppCacheManager.getCache("pwd_show_popu",String.class,"1").equals("1")){
            rl_guide.setVisibility(View.VISIBLE);
        }else{
            rl_guide.setVisibility(View.GONE);
        }

        iv_guide_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_guide.setVisibility(View.GONE);
                AppCacheManager.putCache("pwd_show_popu","0");
            }
        });

        rl_guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_guide.setVisibility(View.GONE);
                AppCacheManager.putCache("pwd_show_popu","0");
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.rl_forget_pwd){
            // Passes "2" to the mobile check screen, while the edit row opens
            // WisdomEditPwdActivity directly.
            WisdomCheckMobileActivity.startContentUI(this,"2");
        }
        if(v.getId() == R.id.rl_edit_pwd){
            WisdomEditPwdActivity.startContentUI(this);
        }
    }

    /**
     * These registration and code callbacks come from the implemented view interface and have no
     * role on this screen.
     */
    @Override
    public void setGotoRegisterStep4UI() {
        return;
    }

    @Override
    public void setCodeSuccess(IAucthCodeServer.AucthType aucthType, long millisInFuture) {
        return;
    }

    @Override
    public void setCodeError(IAucthCodeServer.AucthType aucthType, String msg) {
        return;
    }

    @Override
    public void setVideoPath(RspGetVideoPath bean) {
        // A null reply, missing data or empty content is handled the same way as hideVideoPath.
        if(bean == null || bean.getData() == null || TextUtils.isEmpty(bean.getData().getContent())){
            rl_guide.setVisibility(View.GONE);
            appToolber.removeRightIconAndOnClick();
        }else{
            videoPath = bean.getData().getContent();
            appToolber.setRightIconAndOnClick(R.drawable.icon_video_guide, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!TextUtils.isEmpty(videoPath)) {
                        // The page URL is the configured base plus the current time as the _t
                        // parameter, so each open gets a distinct URL; videoPath itself is not put
                        // into it.
                        X5VideoWebNoToolBarActivity.startContentUI(WisdomManagePwdActivity.this,HttpApplication.config.apiTender + "form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis()+"#videoDetail?type=999&id=3&isNative=1");
                    }
                }
            });
        }
    }

    @Override
    public void hideVideoPath() {
        rl_guide.setVisibility(View.GONE);
        appToolber.removeRightIconAndOnClick();
    }
}
