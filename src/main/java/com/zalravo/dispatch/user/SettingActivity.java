/*
 * Settings screen that restores two stored notification switches, keeps them consistent and
 * switches the push service with the alert switch, and offers password change, about, privacy,
 * sign-out and account deletion. onCreate reads the cached switch values before attaching
 * listeners, then observes the LoginViewModel's log-off result and error streams. The deletion
 * dialog triggers viewModel.logOff, and its success later ends the session through the
 * application's onLoseToken, the same call sign-out makes directly. The phone extra given to
 * startContentUI is kept in the phone field and handed on to the password screen.
 */
package com.zalravo.dispatch.user;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvidor.lib.AppCacheManager;
import com.igexin.sdk.PushManager;
import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.user.bean.LogOffReq;
import com.zalravo.dispatch.user.bean.LogOffRes;
import com.zalravo.dispatch.user.edit.EditPwdActivity;
import com.zalravo.dispatch.user.model.LoginViewModel;
import com.zalravo.mvp.IPresenter;
import com.zalravo.server.UserCacheData;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.user.RLogin;

public class SettingActivity extends AbstractUIMVPActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(com.zalravo.pst.R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(R.id.btExit)
    TextView btExit;
    @BindView(R.id.appseeting_switch_alert)
    ToggleButton appseetingSwitchAlert;
    @BindView(R.id.appseeting_switch_voice)
    ToggleButton appseetingSwitchVoice;
    /**
     * Set in onCreate and used by the account-deletion dialog to send the log-off request.
     */
    private LoginViewModel viewModel;

    /**
     * The phone goes in the "phone" extra, which onCreate copies into the phone field; a null
     * phone simply stays null there.
     */
    public static void startContentUI(Context context, String phone) {
        Intent intent = new Intent(context, SettingActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity);
        ButterKnife.bind(this);
        toolbar.setTitle("设置");
        toolbar.setBackFinish();

        phone = getIntent().getStringExtra("phone");

        //初始化数据
        boolean isOpenVoice = AppCacheManager.getCache("switch_Voice", Boolean.class, true);
        // Checking the switch before its listener is attached keeps this restore from writing the
        // cache again or calling the push service.
        appseetingSwitchVoice.setChecked(isOpenVoice);
        appseetingSwitchVoice.setOnCheckedChangeListener(this);


        boolean isOpen = AppCacheManager.getCache("switch_alert", Boolean.class, true);
        appseetingSwitchAlert.setChecked(isOpen);
        appseetingSwitchAlert.setOnCheckedChangeListener(this);


        // Scoped to this activity, and the observers below are tied to its lifecycle, so they stop
        // receiving updates once it is destroyed.
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        viewModel.getServiceLogOffResult().observe(this, new Observer<LogOffRes>() {
            @Override
            public void onChanged(LogOffRes logOffRes) {
                // The screen closes first and then hands off to the application's onLoseToken, the
                // same step the sign-out dialog performs.
                showToast("您的账号注销成功！", Toast.LENGTH_SHORT);
                finish();
                ApplicationEntity.getApplication().onLoseToken("");
            }
        });
        viewModel.getError().observe(this, new Observer<Exception>() {
            @Override
            public void onChanged(Exception error) {
                // Without a message the toast shows the fixed prefix followed by the exception's
                // toString, so some text always appears.
                if (TextUtils.isEmpty(error.getMessage())) {
                    showToast("服务异常：" + error, Toast.LENGTH_SHORT);
                } else {
                    showToast(error.getMessage(), Toast.LENGTH_SHORT);
                }
            }
        });

        RLogin rLogin = UserCacheData.getRLogin();
        // The deletion row lyzx is shown only for a cached login that is not senior; with no
        // cached login it is hidden.
        if (rLogin != null && !rLogin.isSenior()) {
            findViewById(R.id.lyzx).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.lyzx).setVisibility(View.GONE);
        }
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    /**
     * Each bound id maps to one case; the clicks reach this method through the binding class's
     * listeners.
     */
    @OnClick({R.id.btExit, R.id.tvEditPwd, R.id.tvAbout, R.id.tvPrivacySetting, R.id.tvZX})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvPrivacySetting:
                PrivacySettingActivity.start(this);
                break;
            case R.id.tvEditPwd:
                EditPwdActivity.startContentUI(this, phone);
                break;
            case R.id.tvAbout:
                AboutActivity.startContentUI(this);
                break;
            // Sign-out happens only on the dialog's right button, which dismisses the dialog
            // before finishing the activity and dropping the token.
            case R.id.btExit:
                showDialog(
                        new AlertTemple.Builder()
                                .setMessage("确认退出当前用户？")
                                .setRightClick(new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        SettingActivity.this.finish();
                                        ApplicationEntity.getApplication().onLoseToken("");
                                    }
                                })
                                .build(), true);
                break;
            case R.id.tvZX:
                showDialog(
                        new AlertTemple.Builder()
                                .setMessage("是否确定注销账号，注销之后该手机将无法登陆？")
                                .setRightClick(new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // The cached login is read again at confirm time; if it is
                                        // gone no request is sent and the dialog just closes.
                                        RLogin rLogin = UserCacheData.getRLogin();
                                        if (rLogin != null) {
                                            viewModel.logOff(new LogOffReq(rLogin.getUserId()));
                                        }
                                    }
                                })
                                .build(), true);
                break;
        }
    }

    /**
     * Filled from the "phone" extra in onCreate and passed unchanged to the password screen.
     */
    String phone;


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == appseetingSwitchVoice) {
            AppCacheManager.putCache("switch_Voice", isChecked);
            if (isChecked) {
                appseetingSwitchAlert.setChecked(true);
            }
        } else if (buttonView == appseetingSwitchAlert) {
            AppCacheManager.putCache("switch_alert", isChecked);
            if (isChecked) {
                turnOnPush();

            } else {
                turnOffPush();
                appseetingSwitchVoice.setChecked(false);
            }
        }
    }

    /**
     * Called only from the alert branch when that switch is turned off.
     */
    private void turnOffPush() {
        PushManager.getInstance().turnOffPush(this);
    }

    private void turnOnPush() {
        PushManager.getInstance().turnOnPush(this);
    }
}
