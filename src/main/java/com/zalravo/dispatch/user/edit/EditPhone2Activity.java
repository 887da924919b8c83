/*
 * Runs one step of changing the phone number: it shows the current number masked, sends an SMS or
 * voice code to it, and checks the code the user enters. A code request first asks ICacheServer
 * whether an image check is needed. If it is, VerificationCodeActivity opens and its result
 * returns through the RxBus subscription made in onCreate, which then asks the presenter for the
 * code. Presenter results come back through setCodeSuccess, setCodeError, setSuccess and setError.
 * A successful check opens EditPhone3Activity with the phone, the typed code and the channel
 * stored in verifyCodeType.
 */
package com.zalravo.dispatch.user.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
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
import com.zalravo.pst.user.info.IPstEditPhone2;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.rsp.EShowVerifyCode;
import com.zalravo.server.common.IAucthCodeServer;
import com.zalravo.server.common.ICacheServer;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.ui.widget.RxTimeButton;
import com.zalravo.util.UtilSoftKeyboard;

import rx.Subscription;
import rx.functions.Action1;

public class EditPhone2Activity extends AbstractUIMVPActivity implements IPstEditPhone2.IVEditPhone {
    /**
     * Intent extra key for the current phone number, written by startContentUI and read in init.
     */
    public static final String DATA = "data";

    @BindView(R.id.edit_toolbar)
    BaseUIToolber editToolbar;
    @BindView(R.id.edit_edittext_phone)
    ClearEditText editEdittextPhone;
    @BindView(R.id.edit_btn_getcode)
    RxTimeButton editBtnGetcode;
    @BindView(R.id.edit_edittext_validateCode)
    ClearEditText editEdittextValidateCode;
    @BindView(R.id.tv_voiceimage)
    TextView tvVoiceimage;
    @BindView(R.id.edit_voicecode)
    RxTimeButton editVoicecode;
    @BindView(R.id.voicecode_config)
    LinearLayout voicecodeConfig;
    @BindView(R.id.edit_btn_nextstep)
    Button editBtnNextstep;

    String phoneStr;

    IPstEditPhone2 pstAuthCode;

    public static void startContentUI(Activity activity, String phone) {
        Intent intent = new Intent(activity, EditPhone2Activity.class);
        intent.putExtra(DATA, phone);
        activity.startActivity(intent);
    }

    @Override
    public IPresenter createPresenter() {
        // Builds the presenter once. onCreate uses pstAuthCode right after binding, so it must
        // already exist by then.
        if (pstAuthCode == null) {
            pstAuthCode = IPstEditPhone2.Builder.build();
        }
        return pstAuthCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_edit_phone2_activity);
        ButterKnife.bind(this);

        // Receives results from the image-check screen. Type "1" requests an SMS code and "2"
        // requests a voice code for phoneStr, passing along the verification code from that event.
        // Null events and other types are ignored.
        Subscription subscription = ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstVerificationCode.RxBusVeriticationCode.class,
                new Action1<IPstVerificationCode.RxBusVeriticationCode>() {
                    @Override
                    public void call(IPstVerificationCode.RxBusVeriticationCode rxBusVeriticationCode) {
                        if (rxBusVeriticationCode == null) {
                            return;
                        }
                        if (TextUtils.equals(rxBusVeriticationCode.type, "1")) {
                            pstAuthCode.getCode(IAucthCodeServer.AucthType.MSG, phoneStr, rxBusVeriticationCode.verificationCode);
                        } else if (TextUtils.equals(rxBusVeriticationCode.type, "2")) {
                            pstAuthCode.getCode(IAucthCodeServer.AucthType.VOICE, phoneStr, rxBusVeriticationCode.verificationCode);
                        }
                    }
                });
        // The subscription is stored in the presenter with putSubscribe under key 10001 instead of
        // being kept in this activity.
        pstAuthCode.putSubscribe(10001, subscription);
        init();
    }

    private void init() {
        phoneStr = getIntent().getStringExtra(DATA);
        // Needs phoneStr to have at least 11 characters, or substring throws. For example
        // "13812345678" is shown as "138****5678".
        editEdittextPhone.setText(phoneStr.substring(0, 3) + "****" + phoneStr.substring(7, 11));
        // The current number is shown read-only, so the code is always sent to the number passed
        // in the intent.
        editEdittextPhone.setEnabled(false);
        editToolbar.setTitle("修改手机号码");
        editToolbar.setBackFinish();

        editEdittextValidateCode.requestFocus();

        editEdittextValidateCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Next step is enabled only when at least 6 characters are typed. For example 5
                // characters leave it disabled and 6 enable it.
                if (TextUtils.isEmpty(s) || s.length() < 6) {
                    editBtnNextstep.setEnabled(false);
                } else {
                    editBtnNextstep.setEnabled(true);
                }
            }
        });
        // UtilAuthCode controls the SMS and voice buttons and the voice section, and calls back
        // here when either is pressed.
        authCode = new UtilAuthCode();
        authCode.init(this, editBtnGetcode, editVoicecode, tvVoiceimage, voicecodeConfig);
        authCode.setOnCallback(new UtilAuthCode.IOnCallback() {
            @Override
            public void sendMsgCode() {
                if (TextUtils.isEmpty(phoneStr)) {
                    return;
                }
                if (isNoNetwork()) {
                    return;
                }
                // Stores the channel ("1" for SMS, "2" for voice) so setSuccess can pass it on to
                // EditPhone3Activity.
                EditPhone2Activity.this.verifyCodeType = "1";
                checkIsShowVerifyCode(phoneStr, "1");
            }

            @Override
            public void sendVoiceCode() {
                if (TextUtils.isEmpty(phoneStr)) {
                    return;
                }
                if (isNoNetwork()) {
                    return;
                }
                EditPhone2Activity.this.verifyCodeType = "2";
                checkIsShowVerifyCode(phoneStr, "2");
            }
        });

    }

    UtilAuthCode authCode;
    private String verifyCodeType;


    /**
     * Asks the cache server whether an image check is needed for this phone. If the response
     * succeeds and show() is true, the image-check screen opens and the request continues through
     * the RxBus subscription. Otherwise the code is requested at once with an empty verification
     * code. Type "2" means voice and any other type means SMS. A failed response or an error only
     * shows its message as a toast.
     */
    private void checkIsShowVerifyCode(String phone, String type) {
        ICacheServer.Builder.build().isShowImageVerifyCode(new IHttpResponseListener<BaseRsp<EShowVerifyCode>>() {
            @Override
            public void onSuccess(BaseRsp<EShowVerifyCode> eShowVerifyCodeBaseRsp) throws Exception {
                if (eShowVerifyCodeBaseRsp.success()) {
                    if (eShowVerifyCodeBaseRsp.getData().show()) {
                        VerificationCodeActivity.startUI(EditPhone2Activity.this, phone, type);
                    } else {
                        IAucthCodeServer.AucthType aucthType = TextUtils.equals(type, "2")
                                ? IAucthCodeServer.AucthType.VOICE : IAucthCodeServer.AucthType.MSG;
                        pstAuthCode.getCode(aucthType, phone, "");
                    }
                } else {
                    showToast(eShowVerifyCodeBaseRsp.getMsg(), Toast.LENGTH_SHORT, Gravity.CENTER);
                }

            }

            @Override
            public void onError(ResponeHandleException e) {
                showToast(e.getMsg(), Toast.LENGTH_SHORT, Gravity.CENTER);
            }
        }, phone);

    }

    @Override
    public void setCodeSuccess(IAucthCodeServer.AucthType type, long time) {
        // The countdown value passed to authCode is always 60.
        authCode.setCodeSuccess(type, 60);
    }

    @Override
    public void setCodeError(IAucthCodeServer.AucthType type, String errorStr) {
        showToast(errorStr, Toast.LENGTH_SHORT);
        // Shows the error and tells authCode to reset its buttons after a failed request.
        authCode.setCodeError();
    }

    @Override
    public void setSuccess() {
        // Passes the phone, the typed code, the stored channel and "4" to the next screen. It then
        // finishes so Back does not return to this step.
        EditPhone3Activity.startContentUI(this, phoneStr, editEdittextValidateCode.getText().toString(), verifyCodeType, "4");
        finish();
    }

    @Override
    public void setError(String errorCode, String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    @OnClick(R.id.edit_btn_nextstep)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_btn_nextstep:
                // With no network nothing is sent. Otherwise the keyboard is hidden and the typed
                // code is checked, with the result coming back through setSuccess or setError.
                if (isNoNetwork()) {
                    return;
                }
                UtilSoftKeyboard.hide(editBtnNextstep);
                pstAuthCode.authCode(phoneStr, editEdittextValidateCode.getText().toString());
                break;
        }

    }
}
