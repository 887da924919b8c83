/*
 * Runs the phone-number login screen: the user types a mobile number, asks for an SMS or voice
 * code, and signs in with that number and code through the IPstLogin presenter, which answers
 * through the IVLogin callbacks on this activity. Asking for a code first checks with the cache
 * server whether an image check is needed. If it is, VerificationCodeActivity collects it and the
 * result comes back over the RxBus handler registered in init; if not, the code is requested
 * directly. The fields account, type and codeMobile carry values between these asynchronous steps.
 * A global-layout listener collapses the header icon while the soft keyboard is up, and the terms
 * checkbox must be ticked before login is sent.
 */
package com.zalravo.dispatch.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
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
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.user.bean.ServiceReadReq;
import com.zalravo.dispatch.user.model.LoginViewModel;
import com.zalravo.dispatch.user.regist.RegisterStep3Activity;
import com.zalravo.dispatch.user.widget.ProtocolDialog;
import com.zalravo.dispatch.util.ActivityUtilKt;
import com.zalravo.dispatch.util.UtilAuthCode;
import com.zalravo.dispatch.util.VerificationCodeActivity;
import com.zalravo.http.HttpApplication;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.certification.IPstVerificationCode;
import com.zalravo.pst.user.login.IPstLogin;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.rsp.EShowVerifyCode;
import com.zalravo.server.common.IAucthCodeServer;
import com.zalravo.server.common.ICacheServer;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.WebActivity;
import com.zalravo.ui.widget.RxTimeButton;
import com.zalravo.user.RLogin;
import com.zalravo.util.UtilSoftKeyboard;
import com.zalravo.util.UtilTool;

import rx.Subscription;

/**
 * Acts both as the presenter's login view and as the TextWatcher of the password field, whose text
 * decides whether the login button is enabled.
 */
public class LoginPhoneActivity extends AbstractUIMVPActivity implements IPstLogin.IVLogin, TextWatcher {
    @BindView(R.id.ivICon)
    ImageView ivICon;
    @BindView(R.id.ly)
    LinearLayout ly;
    @BindView(R.id.login2_et_loginname)
    ClearEditText login2_et_loginname;
    @BindView(R.id.login2_et_loginpassword)
    ClearEditText login2_et_loginpassword;
    @BindView(R.id.login2_bt_login)
    Button login2BtLogin;
    @BindView(R.id.tv_voiceimage)
    TextView tvVoiceimage;
    @BindView(R.id.getvoicecode)
    RxTimeButton getvoicecode;
    @BindView(R.id.voicecode_config)
    LinearLayout voicecodeConfig;
    @BindView(R.id.login_btn_code)
    RxTimeButton loginBtnCode;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.check_view)
    CheckBox check_view;

    /**
     * Created lazily by createPresenter and used unchecked from init onward, so createPresenter
     * must have run before init.
     */
    private IPstLogin pstLogin;
    /**
     * Handles the SMS and voice code buttons; it is built in init, and setCodeSuccess and
     * setCodeError pass presenter results on to it.
     */
    private UtilAuthCode authCode;
    /**
     * Used only to record that the user accepted the terms in the post-login dialog.
     */
    private LoginViewModel viewModel;

    /**
     * Plain launch with no extras; the screen reads nothing from its intent.
     */
    public static void startContentUI(Context context) {
        Intent intent = new Intent(context, LoginPhoneActivity.class);
        context.startActivity(intent);
    }


    @Override
    public IPresenter createPresenter() {
        // Builds the presenter once, so repeated calls return the same instance that init and the
        // callbacks use.
        if (pstLogin == null) {
            pstLogin = IPstLogin.Builder.build();
        }
        return pstLogin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title removal comes before setContentView, because the window rejects feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.login_phone_activity);
        // Binding has to follow setContentView so that the views exist, and init must follow
        // binding because it touches the bound fields.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        pstLogin.init();
        // Starts disabled; afterTextChanged on the password field enables it once that field has
        // text.
        login2BtLogin.setEnabled(false);
        login2_et_loginpassword.addTextChangedListener(this);
        SpannableStringBuilder protocolStr = getProtocolStr();
        tv1.setText(protocolStr);
        // Without LinkMovementMethod the ClickableSpans in the terms text would be drawn but would
        // never receive taps.
        tv1.setMovementMethod(LinkMovementMethod.getInstance());
        decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Reused on every layout pass instead of allocating a new Rect each time.
            private final Rect windowVisibleDisplayFrame = new Rect();
            private int lastVisibleDecorViewHeight;

            @Override
            public void onGlobalLayout() {
                decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                final int visibleDecorViewHeight = windowVisibleDisplayFrame.height();
                // A stored height of 0 means there was no earlier pass, so the first pass only
                // records the height.
                if (lastVisibleDecorViewHeight != 0) {
                    // A drop of more than MIN_KEYBOARD_HEIGHT_PX is read as the keyboard opening.
                    // For example, 1920 to 1200 gives 1920 > 1350, so the icon height is set to 0
                    // to make room for the fields.
                    if (lastVisibleDecorViewHeight > visibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivICon.getLayoutParams();
                        layoutParams.height = 0;
                        ivICon.setLayoutParams(layoutParams);
                    } else if ((lastVisibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX) < visibleDecorViewHeight) {
                        // Reached when the height grew by more than the threshold, read as the
                        // keyboard closing: for example, 1200 back to 1920 gives 1350 < 1920, and
                        // the icon gets its dimension height back. Changes of 150 px or less match
                        // neither branch.
                        ivICon.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivICon.getLayoutParams();
                        layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.y280);
                        ivICon.setLayoutParams(layoutParams);
                    }
                }
                // Updated on every pass, so each comparison is against the previous layout, not
                // against the first one.
                lastVisibleDecorViewHeight = visibleDecorViewHeight;
            }
        });

        // Receives the image-code result from VerificationCodeActivity. type is stored before it
        // is checked, so the last event's type is what login_action later sends with phoneLogin.
        // checkIsShowVerifyCode sets type too when no image code is needed.
        Subscription subscription = ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstVerificationCode.RxBusVeriticationCode.class, code -> {
            if (code == null) {
                return;
            }
            type = code.type;
            String verificationCode = code.verificationCode;
            // An event whose type is neither "1" nor "2" is still stored in type, but no code is
            // requested.
            if (TextUtils.equals(type, "1")) {
                // 发送手机短信验证码；
                pstLogin.getCode(IAucthCodeServer.AucthType.MSG, codeMobile, verificationCode);
            } else if (TextUtils.equals(type, "2")) {
                // 发送语音验证码；
                pstLogin.getCode(IAucthCodeServer.AucthType.VOICE, codeMobile, verificationCode);
            }
        });
        // Hands the bus subscription to the presenter under key 11; the activity keeps no other
        // reference to it.
        pstLogin.putSubscribe(11, subscription);

        authCode = new UtilAuthCode();
        // Both RxTimeButtons, the voice-code hint text and its container are passed in together so
        // UtilAuthCode can manage them as a group.
        authCode.init(this, loginBtnCode, getvoicecode, tvVoiceimage, voicecodeConfig);
        authCode.setOnCallback(new UtilAuthCode.IOnCallback() {
            @Override
            public void sendMsgCode() {
                if (isNoNetwork()) return;
                String userMobile = login2_et_loginname.getText().toString().trim();
                if (TextUtils.isEmpty(userMobile)) {
                    LoginPhoneActivity.this.showToast("请输入手机号",Toast.LENGTH_LONG);
                    return;
                }
                if (!UtilTool.isMobileNO(userMobile.trim())) {
                    LoginPhoneActivity.this.showToast("填写手机号格式不正确",Toast.LENGTH_LONG);
                    return;
                }

                // "1" selects the SMS path. The trimmed number is passed on and, if an image check
                // is required, is stored later in codeMobile.
                checkIsShowVerifyCode(userMobile, "1");

            }
            @Override
            public void sendVoiceCode() {
                if (isNoNetwork()) return;
                String userMobile = login2_et_loginname.getText().toString().trim();
                if (TextUtils.isEmpty(userMobile)) {
                    LoginPhoneActivity.this.showToast("请输入手机号",Toast.LENGTH_LONG);
                    return;
                }
                if (!UtilTool.isMobileNO(userMobile.trim())) {
                    LoginPhoneActivity.this.showToast("填写手机号格式不正确",Toast.LENGTH_LONG);
                    return;
                }
                // Same checks as sendMsgCode, but "2" selects the voice path.
                checkIsShowVerifyCode(userMobile, "2");
            }
        });
    }

    /**
     * @param userMobile
     * @param type:  "1" 时为发送短信验证码，  "2" 时为发送语音验证码；
     */
    private void checkIsShowVerifyCode(String userMobile, String type) {
        // Asks the cache server whether an image check must come before the code request; the
        // answer arrives asynchronously in the listener below.
        ICacheServer.Builder.build()
                .isShowImageVerifyCode(new IHttpResponseListener<BaseRsp<EShowVerifyCode>>() {
                    @Override
                    public void onSuccess(BaseRsp<EShowVerifyCode> eShowVerifyCodeBaseRsp) throws Exception {
                        if (eShowVerifyCodeBaseRsp.success()) {
                            if (eShowVerifyCodeBaseRsp.getData().show()) {
                                // Stored so the RxBus handler in init can send the code to this
                                // number once VerificationCodeActivity reports back.
                                codeMobile = userMobile;
                                VerificationCodeActivity.startUI(LoginPhoneActivity.this, userMobile, type);
                            } else {
                                // Set here because no bus event will arrive on this path to set
                                // it; login_action later sends it with phoneLogin.
                                LoginPhoneActivity.this.type = type;
                                // Any type other than "2" falls back to SMS.
                                IAucthCodeServer.AucthType codeType = TextUtils.equals(type, "2")
                                        ? IAucthCodeServer.AucthType.VOICE : IAucthCodeServer.AucthType.MSG;
                                // No image code was collected on this path, so an empty code
                                // string is passed.
                                pstLogin.getCode(codeType, userMobile, "");
                            }
                        } else {
                            // A failed server reply shows the server's message and requests no
                            // code.
                            showToast(eShowVerifyCodeBaseRsp.getMsg(), Toast.LENGTH_SHORT, Gravity.CENTER);
                        }
                    }

                    @Override
                    public void onError(ResponeHandleException e) {
                        showToast(e.getMsg(), Toast.LENGTH_SHORT, Gravity.CENTER);
                    }
                }, userMobile);

    }

    @Override
    public void setShowSystemUI(String msg) {
    }

    @Override
    public boolean isTtliteBar() {
        return false;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only the password field is watched, so the button state follows that field alone.
        if (TextUtils.isEmpty(editable.toString())) {
            login2BtLogin.setEnabled(false);
        } else {
            login2BtLogin.setEnabled(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void setName(String name) {
        // A null or empty name leaves the fields and focus unchanged; otherwise focus moves on to
        // the code field so the user can type there.
        if (!TextUtils.isEmpty(name)) {
            login2_et_loginname.setText(name);
            login2_et_loginpassword.requestFocus();
        }
    }

    @Override
    public void setGotoUI() {
    }

    @Override
    public void setLoginSuccess(RLogin rLogin) {
        // When the server asks for the terms to be shown, navigation waits for the dialog;
        // otherwise the user goes straight to the home screen.
        if (rLogin.isShowProtocol()) {
            showProtocolDialog(rLogin);
        } else {
            doLogin();
        }
    }

    private void showProtocolDialog(final RLogin rLogin) {
        ProtocolDialog dialog = new ProtocolDialog(new ProtocolDialog.Listener() {
            @Override
            public void onCancel() {
                // Declining ends the session through onLoseToken and navigates nowhere.
                ApplicationEntity.getApplication().onLoseToken("");
            }

            @Override
            public void onDetermine() {
                //同意协议
                viewModel.updateExtraServiceReadFlag(new ServiceReadReq(rLogin.getUserId()));
                // Relies on account having been set by login_action before the presenter reported
                // success; in this activity the login is saved only on this path.
                pstLogin.saveLogin(account, rLogin);
                doLogin();
            }
        });
        ActivityUtilKt.showDialogFragment(getSupportFragmentManager(), dialog, "Protocol");
    }

    private void doLogin() {
        // finish removes the login screen, so pressing back on the home screen does not return
        // here.
        HomeActivity.startContentUI(this);
        finish();
    }

    @Override
    public void setLoginError(String s) {
        showDialog(new AlertTemple.Builder().setMessage(s).setLeft(false).build(), true);
    }

    @Override
    public void setCodeError(String s) {
        // Focus returns to the phone field and authCode is told of the failure, so the user can
        // correct the number and ask again.
        login2_et_loginname.requestFocus();
        authCode.setCodeError();
        showDialog(new AlertTemple.Builder().setMessage(s).build(), true);
    }

    @Override
    public void setCodeSuccess(IAucthCodeServer.AucthType auchCodeType, int seconds) {
        // Focus moves to the field that receives the code.
        login2_et_loginpassword.requestFocus();
        authCode.setCodeSuccess(auchCodeType, 60);
    }

    @OnClick({R.id.login2_bt_register, R.id.bt_account_login, R.id.login2_bt_login})
    public void onClick(View view) {
        // Register leaves this screen on the back stack, while account login replaces it by
        // calling finish.
        switch (view.getId()) {
            case R.id.login2_bt_login:
                login_action(view);
                break;
            case R.id.login2_bt_register:
                RegisterStep3Activity.startContentUI(this);
                break;
            case R.id.bt_account_login:
                LoginActivity.startContentUI(this);
                finish();
                break;
        }
    }

    /**
     * Phone number from the last login attempt, read again by the terms dialog when it saves the
     * login.
     */
    private String account;
    /**
     * "1" for SMS or "2" for voice, whichever was chosen last; it is null until a code has been
     * requested and is passed unchanged to phoneLogin.
     */
    private String type;
    /**
     * Number waiting for an image check; set only when the server asks for one.
     */
    private String codeMobile;

    private void login_action(View view) {
        if (isNoNetwork()) return;

        UtilSoftKeyboard.hide(view);
        // An unticked box blocks login. The dialog only sets the checkbox, so after agreeing the
        // user has to press login again.
        if (!check_view.isChecked()) {
            showDialog(new AlertTemple.Builder().setTitle("")
                    .setRightText("同意")
                    .setLeftText("不同意")
                    .setMessage(getProtocolStrV2())
                    .setLeftClick((data, which) -> {
                        data.dismiss();
                        check_view.setChecked(false);
                    })
                    .setRightClick((data, which) -> {
                        data.dismiss();
                        check_view.setChecked(true);
                    }).build(), true);
            return;
        }

        // Both values are trimmed before the presenter gets them; account is kept for the later
        // terms dialog.
        account = login2_et_loginname.getText().toString().trim();
        String password = login2_et_loginpassword.getText().toString().trim();
        pstLogin.phoneLogin(account, password,type);
    }

    /**
     * Builds the terms line under the form: a grey lead-in followed by three blue tappable titles,
     * each opening WebActivity with its own page. Two of the page addresses are built from
     * HttpApplication.config.api.
     */
    private SpannableStringBuilder getProtocolStr() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString("我已阅读并同意");
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading onto text inserted at either
        // edge of the span.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0,
                spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString spannableString2 = new SpannableString("《星途服务协议》");
        spannableString2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.startContentUI(LoginPhoneActivity.this, "《星途服务协议》", HttpApplication.config.api + "WebRoot/system/acceptChk.jsp");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding without calling super drops the default underline, so the links show
                // only the colour.
                ds.setColor(Color.parseColor("#5086fc"));
            }
        }, 0, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spannableString5 = new SpannableString("《星途服务协议平台交易规则》");
        spannableString5.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.startContentUI(LoginPhoneActivity.this, "《星途平台交易规则》", HttpApplication.config.api + "WebRoot/system/acceptChk1.jsp");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#5086fc"));
            }
        }, 0, spannableString5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spannableString6 = new SpannableString("《隐私政策》");
        spannableString6.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.startContentUI(LoginPhoneActivity.this, "《隐私政策》", "http://api.logistics.example/form_h5/documents/privacy_union.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#5086fc"));
            }
        }, 0, spannableString6.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Appended in display order; each SpannableString brings its spans into the builder.
        spannableStringBuilder.append(spannableString).append(spannableString2)
                .append(spannableString5).append(spannableString6);
        return spannableStringBuilder;
    }


    /**
     * Same three links as getProtocolStr, surrounded by darker grey text. It is used as the
     * message of the dialog that login_action shows when the box is unticked.
     */
    private SpannableStringBuilder getProtocolStrV2() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString("请您认真阅读");
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0,
                spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString spannableString2 = new SpannableString("《星途服务协议》");
        spannableString2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.startContentUI(LoginPhoneActivity.this, "《星途服务协议》", HttpApplication.config.api + "WebRoot/system/acceptChk.jsp");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#5086fc"));
            }
        }, 0, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spannableString5 = new SpannableString("《星途服务协议平台交易规则》");
        spannableString5.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.startContentUI(LoginPhoneActivity.this, "《星途平台交易规则》", HttpApplication.config.api + "WebRoot/system/acceptChk1.jsp");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#5086fc"));
            }
        }, 0, spannableString5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spannableString6 = new SpannableString("《隐私政策》");
        spannableString6.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.startContentUI(LoginPhoneActivity.this, "《隐私政策》", "http://api.logistics.example/form_h5/documents/privacy_union.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#5086fc"));
            }
        }, 0, spannableString6.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spannableString7 = new SpannableString("的全部条款，接受后可开始使用我们的服务。");
        spannableString7.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0,
                spannableString7.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.append(spannableString).append(spannableString2)
                .append(spannableString5).append(spannableString6).append(spannableString7);
        return spannableStringBuilder;
    }

    //---------------- 软键盘显示隐藏监听--------------------------
    View decorView;
    /**
     * Raw pixels, not scaled by density; the layout listener treats height changes larger than
     * this as the keyboard opening or closing.
     */
    final int MIN_KEYBOARD_HEIGHT_PX = 150;//大概150px
}
