/*
 * Shows the screen for binding a new phone number, carrying the old number's verification data
 * received through the start Intent. Tapping the SMS or voice button checks the trimmed number,
 * then asks the cache server whether a picture check is needed. It then either opens the picture
 * screen or asks the presenter for a code straight away; an RxBus verification-code event handled
 * in onCreate also requests a code, using the picture value it carries. Presenter callbacks drive
 * the countdown, the toasts and the final dialog. Next step sends the new number, the typed code
 * and the four old values to the presenter.
 */
package com.zalravo.dispatch.user.edit;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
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
import com.zalravo.pst.user.info.IPstEditPhone3;
import com.zalravo.pst.user.info.IPstUserInfo;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.rsp.EShowVerifyCode;
import com.zalravo.server.common.IAucthCodeServer;
import com.zalravo.server.common.ICacheServer;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.ui.widget.RxTimeButton;
import com.zalravo.util.UtilSoftKeyboard;
import com.zalravo.util.UtilTool;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 作用：换绑新手机号页面
 */
public class EditPhone3Activity extends AbstractUIMVPActivity
        implements IPstEditPhone3.IVEditPhone {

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

    IPstEditPhone3 pstEditPhone;

    private String oldMobile;
    private String oldVerifyCode;
    private String oldVerifyCodeType;
    private String oldModuleType;
    UtilAuthCode authCode;

    /**
     * Starts the screen for a result with request code 100, so the caller sees that code in
     * onActivityResult. The extras are keyed by literal strings that onCreate reads back.
     */
    public static void startContentUI(Activity activity, String oldMobile, String oldVerifyCode, String oldVerifyCodeType, String oldModuleType) {
        Intent intent = new Intent(activity, EditPhone3Activity.class);
        intent.putExtra("oldMobile", oldMobile);
        intent.putExtra("oldVerifyCode", oldVerifyCode);
        intent.putExtra("oldVerifyCodeType", oldVerifyCodeType);
        intent.putExtra("oldModuleType", oldModuleType);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public IPresenter createPresenter() {
        // onCreate uses pstEditPhone straight after super.onCreate, so it needs this to have run
        // by then. The null check makes repeated calls return the same instance.
        if (pstEditPhone == null) {
            pstEditPhone = IPstEditPhone3.Builder.build();
        }
        return pstEditPhone;
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.user_edit_phone3_activity);
        ButterKnife.bind(this);

        //图形验证码输入完成后，按类型发送短信或语音验证码
        Subscription subscription = ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstVerificationCode.RxBusVeriticationCode.class, new Action1<IPstVerificationCode.RxBusVeriticationCode>() {
            @Override
            public void call(IPstVerificationCode.RxBusVeriticationCode rxBusVeriticationCode) {
                // Null events are dropped. Type "1" maps to MSG and "2" to VOICE, and any other
                // type is ignored. The phone number is re-read from the field when the event
                // arrives.
                if (rxBusVeriticationCode == null){
                    return;
                }
                if (TextUtils.equals(rxBusVeriticationCode.type,"1")){
                    pstEditPhone.getCode(IAucthCodeServer.AucthType.MSG,editEdittextPhone.getText().toString().trim(),rxBusVeriticationCode.verificationCode);
                }else if(TextUtils.equals(rxBusVeriticationCode.type,"2")){
                    pstEditPhone.getCode(IAucthCodeServer.AucthType.VOICE,editEdittextPhone.getText().toString().trim(),rxBusVeriticationCode.verificationCode);
                }
            }
        });
        // The presenter keeps the subscription under key 10001 rather than a field here.
        pstEditPhone.putSubscribe(10001,subscription);

        init();

        // Each missing or empty extra becomes "", so updateMobile never receives null for the old
        // values.
        oldMobile = getIntent().getStringExtra("oldMobile");
        if (TextUtils.isEmpty(oldMobile)){
            oldMobile = "";
        }
        oldVerifyCode = getIntent().getStringExtra("oldVerifyCode");
        if (TextUtils.isEmpty(oldVerifyCode)){
            oldVerifyCode = "";
        }
        oldVerifyCodeType = getIntent().getStringExtra("oldVerifyCodeType");
        if (TextUtils.isEmpty(oldVerifyCodeType)){
            oldVerifyCodeType = "";
        }
        oldModuleType = getIntent().getStringExtra("oldModuleType");
        if (TextUtils.isEmpty(oldModuleType)){
            oldModuleType = "";
        }
    }


    private void init() {
        editToolbar.setTitle("绑定新手机号");
        editToolbar.setBackFinish();

        editEdittextValidateCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is checked: "12345" keeps Next disabled, while "123456" or any
                // longer text enables it, digits or not.
                if (TextUtils.isEmpty(s) || s.length() < 6) {
                    editBtnNextstep.setEnabled(false);
                } else {
                    editBtnNextstep.setEnabled(true);
                }
            }
        });

        // The fixed 60 passed in setCodeSuccess and the reset in setCodeError are handed back to
        // this helper. It owns the SMS and voice buttons.
        authCode = new UtilAuthCode();
        authCode.init(EditPhone3Activity.this, editBtnGetcode, editVoicecode, tvVoiceimage, voicecodeConfig);
        authCode.setOnCallback(new UtilAuthCode.IOnCallback() {

            // The SMS and voice paths are identical apart from the type passed on. The format
            // check and the request both use the trimmed text.
            @Override
            public void sendMsgCode() {
                //如果当前没有网络，进行提示
                if (isNoNetwork()) {
                    return;
                }
                String phone = editEdittextPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号", Toast.LENGTH_LONG);
                    return;
                }
                if (!(UtilTool.isMobileNO(phone.trim()))) {
                    showToast("填写手机号格式不正确", Toast.LENGTH_LONG);
                    return;
                }
                // "1" here and "2" below are the type strings that checkIsShowVerifyCode and the
                // RxBus handler map to MSG and VOICE.
                checkIsShowVerifyCode(phone, "1");
            }

            @Override
            public void sendVoiceCode() {
                //如果当前没有网络，进行提示
                if (isNoNetwork()) {
                    return;
                }
                String phone = editEdittextPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号", Toast.LENGTH_LONG);
                    return;
                }
                if (!(UtilTool.isMobileNO(phone.trim()))) {
                    showToast("填写手机号格式不正确", Toast.LENGTH_LONG);
                    return;
                }
                checkIsShowVerifyCode(phone, "2");
            }
        });

    }

    /**
     * 作用：检查是否需要显示图形验证码
     */
    private void checkIsShowVerifyCode(String phone, String type) {

        ICacheServer.Builder.build().isShowImageVerifyCode(new IHttpResponseListener<BaseRsp<EShowVerifyCode>>() {

            @Override
            public void onSuccess(BaseRsp<EShowVerifyCode> o) throws Exception {
                if (o.success()) {

                    EShowVerifyCode bean = o.getData();
                    if (bean.show()) {

                        // When a picture check is required, the number and type go to the picture
                        // screen, and no code is requested here.
                        VerificationCodeActivity.startUI(EditPhone3Activity.this, phone, type);

                    } else {

                        // Any type other than "2" falls to MSG, so "1" gives MSG and "2" gives
                        // VOICE.
                        IAucthCodeServer.AucthType codeType = TextUtils.equals(type, "2")
                                ? IAucthCodeServer.AucthType.VOICE : IAucthCodeServer.AucthType.MSG;
                        // An empty picture code is sent because no picture check was asked for.
                        pstEditPhone.getCode(codeType,phone,"");
                    }

                } else {
                    showToast(o.getMsg(), Toast.LENGTH_SHORT, Gravity.CENTER);
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                showToast(e.getMsg(), Toast.LENGTH_SHORT, Gravity.CENTER);
            }
        }, phone);

    }

    @Override
    public void setCodeSuccess(IAucthCodeServer.AucthType type, long ttl) {
        // The countdown always starts at 60, whatever ttl the presenter reports.
        authCode.setCodeSuccess(type, 60);
    }

    @Override
    public void setCodeError(IAucthCodeServer.AucthType type, String msg) {
        // The helper is reset first, so the buttons can be used again before the message shows.
        authCode.setCodeError();
        showToast(msg, Toast.LENGTH_SHORT, Gravity.TOP);
    }

    @Override
    public void setEditSuccess() {
        // The dialog has only the right button. On confirm it posts RxUserInfoRefre so user-info
        // listeners reload, then closes this screen.
        showDialog(new AlertTemple.Builder().setLeft(false).setMessage("手机号码更新完成!").setRightClick(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstUserInfo.RxUserInfoRefre());
                finish();
            }
        }).build(), false);
    }

    @Override
    public void setEditError(String code, String msg) {
        // Only msg is shown; code is not used.
        showToast(msg, Toast.LENGTH_SHORT, Gravity.TOP);
    }

    @OnClick(R.id.edit_btn_nextstep)
    public void onClick() {
        if (isNoNetwork()) {
            return;
        }
        // The keyboard is hidden before the request is sent.
        UtilSoftKeyboard.hide(editBtnNextstep);
        // The new number is trimmed, but the code is sent exactly as typed.
        pstEditPhone.updateMobile(editEdittextPhone.getText().toString().trim(), editEdittextValidateCode.getText().toString(),oldMobile,oldVerifyCode,oldVerifyCodeType,oldModuleType);
    }
}
