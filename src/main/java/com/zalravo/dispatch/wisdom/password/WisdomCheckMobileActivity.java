/*
 * Verifies the logged-in user's mobile number by SMS code before letting them set or reset the
 * fund password. The number comes from the cached login and is shown partly hidden.
 * UtilWisdomAuthCode drives the get-code buttons. Its callback first requests an image check, then
 * an ImageCodeDialog collects the image code, and the SMS send goes out with it. Committing sends
 * the typed code for checking, and on success the returned token is handed to the next password
 * screen while this one finishes. Module type "10" is used for the helper, the send request and
 * the check request alike.
 */
package com.zalravo.dispatch.wisdom.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.util.UtilWisdomAuthCode;
import com.zalravo.dispatch.wisdom.ImageCodeDialog;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.wisdom.IPstWisdomComm;
import com.zalravo.req.ReqCheckCodeWisdom;
import com.zalravo.req.ReqSendCodeWisdom;
import com.zalravo.rsp.RspMessageToken;
import com.zalravo.server.UserCacheData;
import com.zalravo.server.common.IWisdomCodeServer;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.IAlertTemple;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.ui.widget.RxTimeButton;
import com.zalravo.user.RLogin;
import com.zalravo.util.WisdomUtils;

import rx.Subscription;

public class WisdomCheckMobileActivity extends AbstractUIMVPActivity implements IPstWisdomComm.IVWisdomCommView, View.OnClickListener, IWisdomCodeServer.OnChekcAuthCodeListener {

    private BaseUIToolber appToolber;

    public static void startContentUI(Context context, String type) {
        Intent intent = new Intent(context, WisdomCheckMobileActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private TextView tvPhone;
    private LinearLayout llInputMobile;
    private TextView tvCommit;
    private String mType;
    private String mobile;
    private RLogin login;

    private ClearEditText zybSendMsgValidateCode;
    private RxTimeButton zybSendMsgBtnGetcode;
    private RxTimeButton zybSendMsgGetvoicecode;
    private TextView zybSendMsgTvVoiceimage;
    private LinearLayout zybSendMsgVoicecodeConfig;
    private LinearLayout ly2;
    private IWisdomCodeServer wisdomCodeServer;
    private UtilWisdomAuthCode wisdomAuthCode;
    private IPstWisdomComm iPstWisdomComm = IPstWisdomComm.Builder.INSTANCE.build();

    @Override
    public IPresenter createPresenter() {
        return iPstWisdomComm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_check_mobile_activity);
        mType = getIntent().getStringExtra("type");
        // mobile stays null when no cached login exists, and that null is what the masking call,
        // the helper's getPhone, the image dialog and each request then receive.
        this.login = UserCacheData.getRLogin();
        if (login != null) {
            this.mobile = login.getMobile();
        }
        initView();
        tvPhone.setText(WisdomUtils.INSTANCE.hidePartMobile(mobile));
    }

    private void initView() {
        appToolber = (BaseUIToolber) findViewById(com.zalravo.R.id.appToolber);
        appToolber.setBackFinish();
        // "1" gives the set-password title; any other value, including a missing extra, gives the
        // forget-password title.
        if (TextUtils.equals("1", mType)){
            appToolber.setTitle("设置资金密码");
        }else {
            appToolber.setTitle("忘记资金密码");
        }
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        llInputMobile = (LinearLayout) findViewById(R.id.ll_input_mobile);
        tvCommit = (TextView) findViewById(R.id.tv_commit);
        tvCommit.setOnClickListener(this);
        zybSendMsgValidateCode = findViewById(R.id.zyb_send_msg_validateCode);
        //获取验证码 按钮
        zybSendMsgBtnGetcode = findViewById(R.id.zyb_send_msg_btn_getcode);
        //语音按钮提示文本
        zybSendMsgTvVoiceimage = findViewById(R.id.zyb_send_msg_tv_voiceimage);
        //获取语音验证码
        zybSendMsgGetvoicecode = findViewById(R.id.zyb_send_msg_getvoicecode);
        //控制语音验证码显示隐藏的布局
        zybSendMsgVoicecodeConfig = findViewById(R.id.zyb_send_msg_voicecode_config);
        ly2 = findViewById(R.id.ly2);
        this.wisdomCodeServer = IWisdomCodeServer.Builder.build();
        // The helper is built with module type "10", the two code buttons, the voice hint text and
        // the voice layout; it calls back here when a code is requested, to read the phone and to
        // show messages.
        wisdomAuthCode = new UtilWisdomAuthCode("10", new UtilWisdomAuthCode.IOnCallback() {
            @Override
            public void onClickCode(ReqSendCodeWisdom req) {
                // Starts the image-check step, whose result arrives in
                // OnAuthCodeListenerWisdom.onVerifyCodeSuccess.
                Subscription subscription = wisdomCodeServer.showImageVerifyCode(req, OnAuthCodeListenerWisdom);
                // Hands the request's subscription to the presenter under key 10002.
                iPstWisdomComm.putSubscribe(10002, subscription);
            }

            @Override
            public String getPhone() {
                return mobile;
            }

            @Override
            public void showToast(String message) {
                IAlertTemple temple = new AlertTemple.Builder().setMessage(message).setTitle("提示").setLeft(false).setRightText("知道了").build();
                showDialog(temple, true);
            }
        }).build(zybSendMsgBtnGetcode, zybSendMsgGetvoicecode, zybSendMsgTvVoiceimage, zybSendMsgVoicecodeConfig);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_commit) {
            // Only surrounding whitespace is removed, and the answer comes back through
            // onCheckCodeResult.
            String code = zybSendMsgValidateCode.getText().toString().trim();
            ReqCheckCodeWisdom reqCheckCodeWisdom = new ReqCheckCodeWisdom();
            reqCheckCodeWisdom.setVerifyCode(code);
            reqCheckCodeWisdom.setVerifyCodeType("1");
            reqCheckCodeWisdom.setMobile(mobile);
            reqCheckCodeWisdom.setModuleType("10");
            wisdomCodeServer.checkSMSCode(reqCheckCodeWisdom, this);
        }
    }

    @Override
    public void onCheckCodeResult(boolean state, String message, RspMessageToken rspMessageToken) {
        // On success the token from the check is passed on and this screen finishes, so Back does
        // not return to it; on failure the server message is shown and the user can enter the code
        // again.
        if (state) {
            // "2" opens the forget-password screen; any other type, including "1" or none, opens
            // the set-password screen.
            if (TextUtils.equals("2", mType)){
                WisdomForgetPwdActivity.startContentUI(this,rspMessageToken.getToken());
                finish();
            }else {
                WisdomSetPwdActivity.startContentUI(this,rspMessageToken.getToken());
                finish();
            }
        } else {
            IAlertTemple temple = new AlertTemple.Builder().setMessage(message).setTitle("提示").setLeft(false).setRightText("知道了")
                    .build();
            showDialog(temple, true);
        }
    }

    /**
     * Initialised with the activity, before onCreate runs, so it exists when the helper's callback
     * first uses it. It also serves as the listener for the SMS send it triggers, so both steps
     * report here.
     */
    private IWisdomCodeServer.OnAuthCodeListener OnAuthCodeListenerWisdom = new IWisdomCodeServer.OnAuthCodeListener() {
        @Override
        public void onVerifyCodeSuccess(String verifyCodeType) {
            // The dialog returns the typed image code. That code is sent together with the
            // verifyCodeType the image step reported, platform type "-1" and module "10", and the
            // send result comes back to onCodeVerify.
            ImageCodeDialog imageCodeDialog = new ImageCodeDialog(WisdomCheckMobileActivity.this, mobile, (dialog, imageCode) -> {
                ReqSendCodeWisdom reqSendCodeWisdom = new ReqSendCodeWisdom();
                reqSendCodeWisdom.setMobile(mobile);
                reqSendCodeWisdom.setImageCode(imageCode);
                reqSendCodeWisdom.setType(verifyCodeType);
                reqSendCodeWisdom.setPlateFormType("-1");
                reqSendCodeWisdom.setModuleType("10");
                wisdomCodeServer.sendSMSCode(reqSendCodeWisdom, OnAuthCodeListenerWisdom);
            });
            imageCodeDialog.show();
        }

        @Override
        public void onCodeVerify(boolean sendCode, String msg, String codeMsg) {
            // A sent code passes codeMsg and 60 to the helper; a failed one resets the helper
            // through setCodeError and shows msg in a dialog that only dismisses.
            if (sendCode) {
                wisdomAuthCode.setCodeSuccess(codeMsg, 60);
            } else {
                wisdomAuthCode.setCodeError();
                IAlertTemple temple = new AlertTemple.Builder().setTitle("提示").setMessage(msg).setLeft(false).setRightText("知道了")
                        .setRightClick((dialog, which) -> {
                            dialog.dismiss();
                        }).build();
                showDialog(temple, true);
            }
        }
    };
}
