/*
 * Runs the first step of password recovery. The user enters a phone number and asks UtilAuthCode's
 * buttons for a text or voice code. Each request is first checked against the server to see
 * whether an image verification code is required; if so, a verification screen is opened and its
 * answer returns through an RxBus event that triggers the code request. Once a code is typed, the
 * next-step button sends phone and code to the presenter, and setGotoForgetStep2UI opens
 * Forget2Activity with the number.
 */
package com.zalravo.dispatch.user.forget;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.util.UtilAuthCode;
import com.zalravo.dispatch.util.VerificationCodeActivity;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.certification.IPstVerificationCode;
import com.zalravo.pst.user.forget.IPstForget;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.rsp.EShowVerifyCode;
import com.zalravo.server.common.IAucthCodeServer;
import com.zalravo.server.common.ICacheServer;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.ui.widget.RxTimeButton;
import com.zalravo.util.UtilTool;

import rx.Subscription;
import rx.functions.Action1;

/**
 * @描述 忘记密码
 */

public class ForgetActivity extends AbstractUIMVPActivity implements View.OnClickListener, IPstForget.IVForget {
    public static final String DATA = "data";
    @BindView(R.id.register_step3_toolbar)
    BaseUIToolber registerStep3Toolbar;
    @BindView(R.id.register_edittext_phone)
    ClearEditText registerEdittextPhone;

    @BindView(R.id.register_btn_getcode)
    RxTimeButton registerBtnGetcode;
    @BindView(R.id.register_edittext_validateCode)
    ClearEditText registerEdittextValidateCode;
    @BindView(R.id.register_btn_nextstep)
    Button registerBtnNextstep;

    /**
     * Created in initForgetView and given the two code buttons and the voice section; onDestroy
     * calls it, so it must exist by then.
     */
    private UtilAuthCode authCode;
    /**
     * Used only to prefill the phone field; every later step reads the field text instead.
     */
    private String currentMobile;

    @BindView(R.id.tv_voiceimage)
    TextView tvVoiceimage;

    @BindView(R.id.getvoicecode)
    RxTimeButton getvoicecode;

    @BindView(R.id.voicecode_config)
    LinearLayout voicecodeConfig;
    private IPstForget pstForget;


    public static  void  startContentUI(Context context,String mobile){
        Intent intent = new Intent(context,ForgetActivity.class);
        intent.putExtra(DATA,mobile);
        context.startActivity(intent);
    }

    @Override
    public IPresenter createPresenter() {
        if (pstForget == null) {
            pstForget = IPstForget.Builder.build();
        }
        return pstForget;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_forget_activity);
        ButterKnife.bind(this);
        // Receives the image verification answer from VerificationCodeActivity: type "1" requests
        // a text code and "2" a voice code, while any other type or a null event is ignored; the
        // phone is re-read from the field when the event arrives.
        Subscription subscription = ApplicationEntity.getRxBusEvent()
                .rxBusregisterUI(IPstVerificationCode.RxBusVeriticationCode.class, new Action1<IPstVerificationCode.RxBusVeriticationCode>() {
                    @Override
                    public void call(IPstVerificationCode.RxBusVeriticationCode rxBusVeriticationCode) {
                        if (rxBusVeriticationCode == null) return;
                        if (TextUtils.equals(rxBusVeriticationCode.type, "1")) {
                            pstForget.getCode(IAucthCodeServer.AucthType.MSG,  registerEdittextPhone.getText().toString().trim(), rxBusVeriticationCode.verificationCode);
                        } else if (TextUtils.equals(rxBusVeriticationCode.type, "2")) {
                            pstForget.getCode(IAucthCodeServer.AucthType.VOICE,  registerEdittextPhone.getText().toString().trim(), rxBusVeriticationCode.verificationCode);
                        }
                    }
                });
        // The subscription is stored with the presenter instead of a field here; pstForget must
        // already be non-null at this point, since this line and the callback above both
        // dereference it.
        pstForget.putSubscribe(10001, subscription);

        init();
    }

    private void init() {
        registerStep3Toolbar.setBackFinish();
        registerStep3Toolbar.setTitle("忘记密码");

        registerStep3Toolbar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });
        currentMobile =getIntent().getStringExtra(DATA);
        initForgetView();
        setListener();
    }

    private void initForgetView() {
        registerEdittextPhone.setEnabled(true);
        // The voice-code section starts hidden and is then handed to authCode together with the
        // buttons.
        voicecodeConfig.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(currentMobile)) {
            registerEdittextPhone.setText(currentMobile);
        }
        authCode = new UtilAuthCode();
        authCode.init(this, registerBtnGetcode, getvoicecode, tvVoiceimage, voicecodeConfig);
        authCode.setOnCallback(new UtilAuthCode.IOnCallback() {
            @Override
            public void sendMsgCode() {
                // Both callbacks stop with a toast on an empty or badly formatted number, after a
                // silent return on no network; only a valid number reaches checkIsShowVerifyCode,
                // with "1" for text and "2" for voice.
                if (isNoNetwork()) return;
                String phone = registerEdittextPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号", Toast.LENGTH_LONG);
                } else {
                    if (!UtilTool.isMobileNO(phone.trim())) {
                        showToast("填写手机号格式不正确", Toast.LENGTH_LONG);
                        return;
                    }
                    checkIsShowVerifyCode(phone, "1");
                }
            }

            @Override
            public void sendVoiceCode() {
                if (isNoNetwork()) return;
                String phone = registerEdittextPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号", Toast.LENGTH_LONG);
                } else {
                    if (!UtilTool.isMobileNO(phone.trim())) {
                        showToast("填写手机号格式不正确", Toast.LENGTH_LONG);
                        return;
                    }
                    checkIsShowVerifyCode(phone, "2");
                }
            }
        });
    }

    /**
     * Asks the server whether an image code is needed for this number; when the answer is yes,
     * VerificationCodeActivity opens with mobile and type, and its result comes back through the
     * RxBus handler in onCreate; otherwise the code is requested directly with an empty
     * verification code. A failed response or an error shows its message as a toast.
     */
    private void  checkIsShowVerifyCode(String mobile , String  type){
        ICacheServer.Builder.build().isShowImageVerifyCode(new IHttpResponseListener<BaseRsp<EShowVerifyCode>>() {
            @Override
            public void onSuccess(BaseRsp<EShowVerifyCode> showVerifyCodeBaseRsp) throws Exception {
                if(showVerifyCodeBaseRsp.success()){
                    if(showVerifyCodeBaseRsp.getData().show()){
                        VerificationCodeActivity.startUI(ForgetActivity.this,mobile,type);
                    }else {
                        // "2" requests a voice code, anything else a text message
                        IAucthCodeServer.AucthType aucthType = TextUtils.equals(type, "2")
                                ? IAucthCodeServer.AucthType.VOICE : IAucthCodeServer.AucthType.MSG;
                        pstForget.getCode(aucthType, mobile, "");
                    }
                }else {
                    showToast(showVerifyCodeBaseRsp.getMsg(),Toast.LENGTH_SHORT, Gravity.CENTER);
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                showToast(e.getMsg(),Toast.LENGTH_SHORT, Gravity.CENTER);
            }
        },mobile);
    }

    private void setListener() {

        // The next-step button follows only the code field: any non-empty text enables it,
        // whatever the phone field holds.
        registerEdittextValidateCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    registerBtnNextstep.setEnabled(false);
                } else {
                    registerBtnNextstep.setEnabled(true);
                }
            }
        });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void showExitDialog() {
        showDialog(new AlertTemple.Builder()
                        .setMessage("返回后密码找回将中断,是否确认返回?")
                        .setRightClick(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        }).build()
                , false);
    }


    @OnClick(R.id.register_btn_nextstep)
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.register_btn_nextstep) {
            if(isNoNetwork()){
                return;
            }
            String validateCode = registerEdittextValidateCode.getText().toString().trim();
            String phone = registerEdittextPhone.getText().toString().trim();
            // Phone and code are both trimmed before they go to the presenter.
            pstForget.authCode(phone, validateCode, "3");
        }
    }

    @Override
    protected void onDestroy() {
        // authCode is cleaned up before the superclass teardown runs.
        authCode.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setCodeSuccess(IAucthCodeServer.AucthType type, long time) {
        // On success, focus moves to the code field so the received code can be typed straight
        // away.
        registerEdittextValidateCode.requestFocus();
        authCode.setCodeSuccess(type, 60);
    }

    @Override
    public void setCodeError(IAucthCodeServer.AucthType type, String msg) {
        // On failure, focus returns to the phone field, authCode is reset and the message is shown
        // in a dialog.
        registerEdittextPhone.requestFocus();
        authCode.setCodeError();
        showDialog(new AlertTemple.Builder().setMessage(msg).build(), true);
    }

    @Override
    public void setGotoForgetStep2UI() {
        // Passes the trimmed field text rather than currentMobile, so a number edited on this
        // screen carries over; this activity is not finished here.
        Forget2Activity.startContentUI(this,registerEdittextPhone.getText().toString().trim());
    }
}
