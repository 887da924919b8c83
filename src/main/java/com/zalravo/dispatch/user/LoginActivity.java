/*
 * Login screen for account and password, which also starts the guide presenter whose gotoHomeUI
 * sends an already logged-in user straight to HomeActivity. pstLogin runs the login and reports
 * back through setName, setLoginSuccess and setLoginError. A successful login either goes home at
 * once or first shows a protocol dialog, where accepting records the read flag and saves the
 * login. A message passed in the intent appears in a dialog on open. Links open code login,
 * registration and password recovery.
 */
package com.zalravo.dispatch.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.user.bean.ServiceReadReq;
import com.zalravo.dispatch.user.forget.ForgetActivity;
import com.zalravo.dispatch.user.model.LoginViewModel;
import com.zalravo.dispatch.user.regist.RegisterStep3Activity;
import com.zalravo.dispatch.user.widget.ProtocolDialog;
import com.zalravo.dispatch.util.ActivityUtilKt;
import com.zalravo.mvp.ILifeCycle;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.user.IPstGuide;
import com.zalravo.pst.user.login.IPstLogin;
import com.zalravo.server.common.IAucthCodeServer;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.ClearEditText;
import com.zalravo.user.RLogin;
import com.zalravo.util.UtilSoftKeyboard;

/**
 * Launcher and account + password login. A cached login goes on to HomeActivity (PstGuide decides);
 * links lead to code login, registration and the forgotten password.
 */
public class LoginActivity extends AbstractUIMVPActivity implements IPstLogin.IVLogin, IPstGuide.IVGuide, View.OnClickListener {

    /**
     * Intent extra key for the message shown in a dialog on open.
     */
    private static final String MSG = "msg";

    private ClearEditText etName;
    private ClearEditText etPassword;

    private IPstLogin pstLogin;
    private IPstGuide pstGuide;
    private LoginViewModel viewModel;

    public static void startContentUI(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * 登录失效后回到登录页, showing the message; the screens before it are closed.
     */
    public static void startContentUI(Context context, String msg) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(MSG, msg);
        // NEW_TASK also lets a non-activity context, such as the application, start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public IPresenter createPresenter() {
        if (pstLogin == null) {
            pstLogin = IPstLogin.Builder.build();
        }
        return pstLogin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.login_activity);
        etName = findViewById(R.id.login_et_loginname);
        etPassword = findViewById(R.id.login_et_loginpassword);
        findViewById(R.id.login_bt_login).setOnClickListener(this);
        findViewById(R.id.login_tv_phone).setOnClickListener(this);
        findViewById(R.id.login_tv_register).setOnClickListener(this);
        findViewById(R.id.login_tv_forget).setOnClickListener(this);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // init runs after the views are found because its callbacks, such as setName, write into
        // etName and etPassword.
        pstLogin.init();

        String msg = getIntent().getStringExtra(MSG);
        if (!TextUtils.isEmpty(msg)) {
            showDialog(new AlertTemple.Builder().setMessage(msg).setLeft(false).build(), true);
        }
        // 已登录则直接进入首页
        pstGuide = IPstGuide.Builder.build();
        // The guide presenter isn't the one returned by createPresenter, so its lifecycle is
        // driven by hand: ON_CREATE here and ON_DESTROY in onDestroy.
        pstGuide.onLifecycleEvent(this, ILifeCycle.Event.ON_CREATE);
        pstGuide.init();
    }

    @Override
    protected void onDestroy() {
        pstGuide.onLifecycleEvent(this, ILifeCycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public boolean isTtliteBar() {
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_bt_login:
                if (isNoNetwork()) return;
                UtilSoftKeyboard.hide(view);
                // Name and password go out as typed, without trimming, whereas the forgot-password
                // link trims the name.
                pstLogin.login(etName.getText().toString(), etPassword.getText().toString());
                break;
            case R.id.login_tv_phone:
                LoginPhoneActivity.startContentUI(this);
                // Code login replaces this screen, while registration and forgot password open on
                // top of it.
                finish();
                break;
            case R.id.login_tv_register:
                RegisterStep3Activity.startContentUI(this);
                break;
            case R.id.login_tv_forget:
                ForgetActivity.startContentUI(this, etName.getText().toString().trim());
                break;
        }
    }

    /**
     * The guide's welcome and login targets need no action here, as this is already the login
     * screen.
     */
    @Override
    public void gotoWecomeUI() {
    }

    @Override
    public void gotoLoginUI() {
    }

    @Override
    public void gotoHomeUI() {
        HomeActivity.startContentUI(this);
        finish();
    }

    @Override
    public void setName(String name) {
        // An empty name leaves the fields and focus as they are; otherwise focus moves on to the
        // password.
        if (!TextUtils.isEmpty(name)) {
            etName.setText(name);
            etPassword.requestFocus();
        }
    }

    @Override
    public void setLoginSuccess(RLogin rLogin) {
        // When the protocol must be shown, nothing is saved until the user accepts; declining
        // calls onLoseToken with an empty message.
        if (rLogin.isShowProtocol()) {
            ProtocolDialog dialog = new ProtocolDialog(new ProtocolDialog.Listener() {
                @Override
                public void onCancel() {
                    ApplicationEntity.getApplication().onLoseToken("");
                }

                @Override
                public void onDetermine() {
                    //同意协议
                    viewModel.updateExtraServiceReadFlag(new ServiceReadReq(rLogin.getUserId()));
                    pstLogin.saveLogin(etName.getText().toString(), rLogin);
                    gotoHomeUI();
                }
            });
            ActivityUtilKt.showDialogFragment(getSupportFragmentManager(), dialog, "Protocol");
        } else {
            gotoHomeUI();
        }
    }

    @Override
    public void setLoginError(String s) {
        // Login errors use the same one-button dialog form as the launch message.
        showDialog(new AlertTemple.Builder().setMessage(s).setLeft(false).build(), true);
    }

    /**
     * The code, goto and system-message callbacks do nothing on this password screen.
     */
    @Override
    public void setCodeError(String msg) {
    }

    @Override
    public void setCodeSuccess(IAucthCodeServer.AucthType type, int leftTime) {
    }

    @Override
    public void setGotoUI() {
    }

    @Override
    public void setShowSystemUI(String msg) {
    }
}
