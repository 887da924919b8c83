/*
 * This is the third registration screen. The user enters a phone number, requests a text or voice
 * code, accepts the agreements and submits the code. Each code request first asks the server,
 * through checkIsShowVerifyCode, whether an image check is needed. If so, VerificationCodeActivity
 * is opened and the RxBus subscriber set up in onCreate later calls the presenter's getCode with
 * the value entered there. Otherwise getCode is called at once with an empty value. The presenter
 * answers through the view callbacks below, and setGotoRegisterStep4UI moves on to step four with
 * the phone number. Both the back key and the toolbar back button go through a confirmation
 * dialog.
 */
package com.zalravo.dispatch.user.regist;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.util.UtilAuthCode;
import com.zalravo.dispatch.util.VerificationCodeActivity;
import com.zalravo.dispatch.videoplayer.VideoPlayActivity;
import com.zalravo.http.HttpApplication;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.certification.IPstVerificationCode;
import com.zalravo.pst.user.register.IPstRegisterStep3;
import com.zalravo.req.RspGetVideoPath;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.rsp.EShowVerifyCode;
import com.zalravo.server.common.IAucthCodeServer;
import com.zalravo.server.common.ICacheServer;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.WebActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.ui.widget.RxTimeButton;
import com.zalravo.util.UtilStatusBar;
import com.zalravo.util.UtilTool;

import rx.Subscription;

/**
 * 注册第三步 填入注册的手机号和验证码信息
 */
public class RegisterStep3Activity extends AbstractUIMVPActivity implements  View.OnClickListener,IPstRegisterStep3.IVRegisterStep1{

    @BindView(R.id.register_edittext_phone)
    EditText registerEdittextPhone;
    @BindView(R.id.register_edittext_validateCode)
    EditText registerEdittextValidateCode;
    @BindView(R.id.register_btn_getcode)
    RxTimeButton registerBtnGetcode;
    @BindView(R.id.tv_voiceimage)
    TextView tvVoiceimage;
    @BindView(R.id.getvoicecode)
    RxTimeButton getvoicecode;
    @BindView(R.id.voicecode_config)
    LinearLayout voicecodeConfig;


    /**
     * Drives the text and voice code buttons and their countdowns. It is created in init and
     * released in onDestroy, so it is null until init has run.
     */
    UtilAuthCode authCode;
    @BindView(R.id.register_btn_nextstep)
    Button registerBtnNextstep;
    @BindView(R.id.register_step3_toolbar)
    BaseUIToolber registerStep3Toolbar;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.check_view)
    CheckBox check_view;
    /**
     * Assigned only in createPresenter. onCreate calls into it directly, so it must already be
     * built by that point.
     */
    IPstRegisterStep3 pstRegister;
    private RelativeLayout rl_guide;
    private RelativeLayout rl_tips;
    private ImageView iv_guide_delete;
    private TextView tv_help;
    /**
     * Set only by setVideoPath when the response carries non-empty content. While it is null or
     * empty, tapping tv_help does nothing.
     */
    private String videoPath;

    public static void startContentUI(Context context) {
        Intent intent = new Intent(context, RegisterStep3Activity.class);
        context.startActivity(intent);
    }

    @Override
    public IPresenter createPresenter() {
        // Built lazily, so repeated calls return the same presenter instance instead of replacing
        // one that already holds subscriptions.
        if (pstRegister == null) {
            pstRegister = IPstRegisterStep3.Builder.build();
        }
        return pstRegister;
    }

    @Override
    public boolean isTtliteBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_register_step3_activity);
        ButterKnife.bind(this);
        UtilStatusBar.setTranslucentForImageView(this, 0, registerStep3Toolbar);
        registerStep3Toolbar.setLeftIcon(R.drawable.back_wihte_icon);
        // Receives the value entered on the image-check screen. Type "1" requests a text code and
        // "2" a voice code; any other type, or a null event, is ignored. The phone number is read
        // from the field at event time, so edits made meanwhile are used.
        Subscription subscription = ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstVerificationCode.RxBusVeriticationCode.class,code -> {
            if (code==null)return;
            if (TextUtils.equals(code.type,"1")){
                pstRegister.getCode(IAucthCodeServer.AucthType.MSG, registerEdittextPhone.getText().toString().trim(), code.verificationCode);
            }else if (TextUtils.equals(code.type,"2")){
                pstRegister.getCode(IAucthCodeServer.AucthType.VOICE, registerEdittextPhone.getText().toString().trim(), code.verificationCode);
            }
        });
        pstRegister.putSubscribe(10001,subscription);
        // Asks for the help video address. setVideoPath and hideVideoPath then show or hide the
        // guide.
        pstRegister.getVideoPath(0,999);
        init();
    }

    private void init() {
        SpannableStringBuilder builder=getProtocolStr();
        tv1.setText(builder);
        // Without LinkMovementMethod, the ClickableSpans in the agreement text would not respond
        // to taps.
        tv1.setMovementMethod(LinkMovementMethod.getInstance());
        registerStep3Toolbar.setBackOnClickListener(view -> showExitDialog());
        registerStep3Toolbar.setTitle("注册会员");
        registerStep3Toolbar.setDarkMode();
        // The "登录" action closes this screen directly, skipping the exit confirmation that the
        // back button shows.
        registerStep3Toolbar.setRightTitleAndOnClick("登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initRegisterView();
        setListener();
        authCode = new UtilAuthCode();
        authCode.init(this, registerBtnGetcode, getvoicecode, tvVoiceimage, voicecodeConfig);
        authCode.setOnCallback(new UtilAuthCode.IOnCallback() {
            @Override
            public void sendMsgCode() {
                // Both callbacks check the number the same way: empty gives one toast, a format
                // that fails isMobileNO gives another, and only a valid number goes on to the
                // server check. Here the type is "1", meaning a text code.
                String phoneNum = registerEdittextPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNum)) {
                    showToast("请输入手机号", Toast.LENGTH_LONG);
                    return;
                } else if (!UtilTool.isMobileNO(phoneNum.trim())) {
                    showToast("填写手机号格式不正确", Toast.LENGTH_LONG);
                    return;
                }
                checkIsShowVerifyCode(phoneNum,"1");
            }
            @Override
            public void sendVoiceCode() {
                String phoneNum = registerEdittextPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNum)) {
                    showToast("请输入手机号", Toast.LENGTH_LONG);
                    return;
                } else if (!UtilTool.isMobileNO(phoneNum.trim())) {
                    showToast("填写手机号格式不正确", Toast.LENGTH_LONG);
                    return;
                }
                // Same validation as sendMsgCode, but type "2" asks for a voice code.
                checkIsShowVerifyCode(phoneNum,"2");
            }
        });
        rl_guide = (RelativeLayout) findViewById(R.id.rl_guide);
        rl_tips = (RelativeLayout) findViewById(R.id.rl_tips);
        iv_guide_delete = (ImageView) findViewById(R.id.iv_guide_delete);
        tv_help = (TextView) findViewById(R.id.tv_help);
        // Defaults to "1", so the tips panel shows until the user dismisses it once. Both dismiss
        // paths store "0" under the same key, which keeps it hidden on later visits.
        String register_show_popu = AppCacheManager.getCache("register_show_popu", String.class, "1");
        if (register_show_popu.equals("1")){
            rl_tips.setVisibility(View.VISIBLE);
        }else {
            rl_tips.setVisibility(View.GONE);
        }
        iv_guide_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_tips.setVisibility(View.GONE);
                AppCacheManager.putCache("register_show_popu","0");
            }
        });
        rl_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_tips.setVisibility(View.GONE);
                AppCacheManager.putCache("register_show_popu","0");
            }
        });
        tv_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against opening the player before setVideoPath has supplied an address.
                if (!TextUtils.isEmpty(videoPath)) {
                    Intent intent = new Intent(RegisterStep3Activity.this, VideoPlayActivity.class);
                    intent.putExtra("videoUri", videoPath);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Asks the server whether this phone number needs an image check before a code is sent. On a
     * successful reply that requires the check, it opens the check screen and passes the type
     * along. On a reply that does not require it, it sends the code request directly with an empty
     * check value. A failed reply or a request error only shows the server's message.
     */
    private void checkIsShowVerifyCode(final String phone, String type) {
        ICacheServer.Builder.build().isShowImageVerifyCode(new IHttpResponseListener<BaseRsp<EShowVerifyCode>>() {
            @Override
            public void onSuccess(BaseRsp<EShowVerifyCode> eShowVerifyCodeBaseRsp) throws Exception {
                // A reply with success() false is treated like an error: only its message is
                // shown.
                if (eShowVerifyCodeBaseRsp.success()){
                    if (eShowVerifyCodeBaseRsp.getData().show()){
                        // The code request itself is left to the RxBus subscriber registered in
                        // onCreate, which gets the value the user enters there.
                        VerificationCodeActivity.startUI(RegisterStep3Activity.this,phone,type);
                    }else {
                        // "2" requests a voice code, anything else a text message
                        IAucthCodeServer.AucthType aucthType = TextUtils.equals(type, "2")
                                ? IAucthCodeServer.AucthType.VOICE : IAucthCodeServer.AucthType.MSG;
                        pstRegister.getCode(aucthType, phone,"");
                    }
                }else {
                    showToast(eShowVerifyCodeBaseRsp.getMsg(), Toast.LENGTH_SHORT, Gravity.CENTER);
                }
            }
            @Override
            public void onError(ResponeHandleException e) {
                showToast(e.getMsg(), Toast.LENGTH_SHORT, Gravity.CENTER);
            }
        },phone);
    }

    //初始化注册界面
    private void initRegisterView() {
        // The voice code row starts hidden. authCode receives this same layout and controls it
        // afterwards.
        voicecodeConfig.setVisibility(View.GONE);
    }

    private void setListener() {
        registerEdittextPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Validates only when exactly 11 characters are present. For example, 10 digits
                // shows nothing, while 11 digits that fail isMobileNO show a toast on every edit
                // that keeps the length at 11.
                if (editable.length() != 11) {
                    return;
                }
                if (!UtilTool.isMobileNO(editable.toString())) {
                    showToast("提示请正确格式的手机号码", Toast.LENGTH_SHORT, Gravity.CENTER);
                }
            }
        });
        //监听验证码输入框，当有内容时，按钮enable设置为true
        registerEdittextValidateCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The next button is enabled only while the code field holds text. Whitespace
                // counts as text here, but doNext trims it, so "  " enables the button and submits
                // an empty code.
                if (TextUtils.isEmpty(editable.toString())) {
                    registerBtnNextstep.setEnabled(false);
                } else {
                    registerBtnNextstep.setEnabled(true);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the activity is not closed until the user confirms in the
        // dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showExitDialog() {
        // Only the right button is given a handler. It dismisses the dialog and finishes the
        // activity.
        showDialog(new AlertTemple.Builder().setMessage("返回后注册将中断,是否确认返回?").setRightClick(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        }).build(),false);
    }

    @Override
    public void setCodeSuccess(IAucthCodeServer.AucthType msg, long time) {
        // Moves focus to the code field so the user can type the received code straight away.
        registerEdittextValidateCode.requestFocus();
        authCode.setCodeSuccess(msg, 60);
    }

    @Override
    public void setCodeError(IAucthCodeServer.AucthType msg, String errorStr) {
        showToast(errorStr, Toast.LENGTH_SHORT);
        // Lets authCode reset its buttons so the user can request a code again.
        authCode.setCodeError();
    }

    @Override
    @OnClick({R.id.register_btn_nextstep})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_btn_nextstep:
                // If the agreement box is unchecked, a dialog with the longer agreement text is
                // shown. "同意" checks the box and submits; "不同意" leaves it unchecked and submits
                // nothing.
                if (!check_view.isChecked()){
                    showDialog(new AlertTemple.Builder().setTitle("").setRightText("同意").setLeftText("不同意").setMessage(getProtocolStrV2()).
                            setLeftClick((dialog, which) -> {
                                dialog.dismiss();
                                check_view.setChecked(false);
                            }).
                            setRightClick((dialog, which) -> {
                                dialog.dismiss();
                                check_view.setChecked(true);
                                doNext();
                            }).build(),true
                    );
                    // Returns so doNext runs only from the dialog's agree handler, never before
                    // the user chooses.
                    return;
                }
                doNext();
                break;
        }
    }

    private void doNext(){
        // Both values are trimmed before they are sent to the presenter's authCode.
        String verifyCode = registerEdittextValidateCode.getText().toString().trim();
        String account = registerEdittextPhone.getText().toString().trim();
        pstRegister.authCode(account, verifyCode);
    }

    @Override
    public void setGotoRegisterStep4UI() {
        // The phone number is read from the field again at this point, not taken from what doNext
        // sent.
        RegisterStep4Activity.startContentUI(this,registerEdittextPhone.getText().toString().trim());
        finish();
    }

    @Override
    public void setVideoPath(RspGetVideoPath rspGetVideoPath) {
        // All three must hold: a response, its data, and non-empty content. Otherwise the guide is
        // hidden and videoPath keeps whatever value it had before.
        if (rspGetVideoPath != null && rspGetVideoPath.getData() != null && !TextUtils.isEmpty(rspGetVideoPath.getData().getContent())) {
            rl_guide.setVisibility(View.VISIBLE);
            videoPath = rspGetVideoPath.getData().getContent();
        }else {
            rl_guide.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideVideoPath() {
        rl_guide.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // authCode is released before the superclass teardown.
        authCode.onDestroy();
        super.onDestroy();
    }

    /**
     * Builds the text next to the checkbox: a grey lead-in followed by three blue link labels that
     * open WebActivity. The first two addresses are built on HttpApplication.config.api; the third
     * is an absolute address.
     */
    private SpannableStringBuilder getProtocolStr(){
        SpannableStringBuilder  stringBuilder=new SpannableStringBuilder();
        SpannableString ss1=new SpannableString("我已阅读并同意");
        // SPAN_EXCLUSIVE_EXCLUSIVE covers the whole string, so the colour does not spread to text
        // appended after it.
        ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),0,ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString ss2=new SpannableString("《星途物流服务协议》");
        ss2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                WebActivity.startContentUI(RegisterStep3Activity.this, "《星途物流服务协议》", HttpApplication.config.api+"WebRoot/system/acceptChk.jsp");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // Only the colour is set and super is not called, so the default ClickableSpan
                // underline is not drawn.
                ds.setColor(Color.parseColor("#5086fc"));
            }
        },0,ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString ss22=new SpannableString("《星途物流服务协议平台交易规则》");
        ss22.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                WebActivity.startContentUI(RegisterStep3Activity.this, "《星途物流平台交易规则》", HttpApplication.config.api+"WebRoot/system/acceptChk1.jsp");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#5086fc"));
            }
        },0,ss22.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString ss3=new SpannableString("《隐私政策》");
        ss3.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                WebActivity.startContentUI(RegisterStep3Activity.this, "《隐私政策》", "http://api.platform.example/form_h5/documents/privacy_union.html");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#5086fc"));
            }
        },0,ss3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        stringBuilder.append(ss1).append(ss2).append(ss22).append(ss3);
        return stringBuilder;
    }

    /**
     * Builds the message for the consent dialog: the same three link labels between grey lead-in
     * and closing text. Unlike getProtocolStr, all three use absolute addresses.
     */
    private SpannableStringBuilder getProtocolStrV2(){
        SpannableStringBuilder  stringBuilder=new SpannableStringBuilder();
        SpannableString ss1=new SpannableString("请您认真阅读");
        ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")),0,ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString ss2=new SpannableString("《星途物流服务协议》");
        ss2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                WebActivity.startContentUI(RegisterStep3Activity.this, "《星途物流服务协议》", "http://api.platform.example/form_h5/documents/app_documents/app_union/service.html");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#5086fc"));
            }
        },0,ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString ss22=new SpannableString("《星途物流服务协议平台交易规则》");
        ss22.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                WebActivity.startContentUI(RegisterStep3Activity.this, "《星途物流平台交易规则》", "http://api.platform.example/form_h5/documents/app_documents/app_union/tradeRule.html");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#5086fc"));
            }
        },0,ss22.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString ss3=new SpannableString("《隐私政策》");
        ss3.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                WebActivity.startContentUI(RegisterStep3Activity.this, "《隐私政策》", "http://api.platform.example/form_h5/documents/app_documents/app_union/privacy.html");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#5086fc"));
            }
        },0,ss3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A closing sentence in the same grey as the lead-in, with no link.
        SpannableString s4=new SpannableString("的全部条款，接受后可开始使用我们的服务。");
        s4.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")),0,s4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Order matters: each append places the spans after the previous text, so the sentence
        // reads lead-in, three links, closing.
        stringBuilder.append(ss1).append(ss2).append(ss22).append(ss3).append(s4);
        return stringBuilder;
    }
}
