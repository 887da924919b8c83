/*
 * Implements the last registration screen, which gathers a city and two password entries for the
 * phone number handed in by startContentUI and submits them through the register presenter. A
 * single UIEntity is filled in stages: the serial number in initView, the six area fields and type
 * in selectCity, and both passwords in doNext just before register is called. The presenter
 * answers through the IVRegister callbacks, which show a toast, open the login screen, fill the
 * location label or show the password rule dialog. The agreement line under the form is built from
 * spans, so its titles can be tapped to open web pages.
 */
package com.zalravo.dispatch.user.regist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravo.city.RCityPickerAreaBean;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.city.CityPickerActivity;
import com.zalravo.dispatch.user.LoginActivity;
import com.zalravo.dispatch.util.ActivityUtilKt;
import com.zalravo.dispatch.wight.PromptDialogV2;
import com.zalravo.http.HttpApplication;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.user.register.IPstRegisterStep4;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.WebActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.util.StringUtilKt;
import com.zalravo.util.UtilStatusBar;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class RegisterStep4Activity extends AbstractUIMVPActivity implements IPstRegisterStep4.IVRegister {

    @BindView(R.id.register_step4_toolbar)
    BaseUIToolber registerStep4Toolbar;
    @BindView(R.id.pwet1)
    ClearEditText pwet1;
    @BindView(R.id.pwet2)
    ClearEditText pwet2;
    @BindView(R.id.register_btn_nextstep)
    Button registerBtnNextstep;
    IPstRegisterStep4 pstRegisterStep4;
    /**
     * Shared request state: each field is written by a different callback, so register sends
     * whatever was set by the time the button is pressed, and area fields stay unset if no city
     * was picked.
     */
    IPstRegisterStep4.UIEntity entity = new IPstRegisterStep4.UIEntity();
    @BindView(R.id.landtv)
    TextView landtv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.check_view)
    CheckBox check_view;

    /**
     * The extra key "phone" must match the one initView reads into entity.serialNumber; a mismatch
     * leaves the serial number null.
     */
    public static void startContentUI(Context context, String serialNumber) {
        Intent intent = new Intent(context, RegisterStep4Activity.class);
        intent.putExtra("phone", serialNumber);
        context.startActivity(intent);
    }


    @Override
    public boolean isTtliteBar() {
        return false;
    }

    @Override
    public IPresenter createPresenter() {
        // Creates the presenter once and returns the same instance on later calls, so doNext,
        // which uses the field directly, reaches the presenter this method handed out.
        if (pstRegisterStep4 == null) {
            pstRegisterStep4 = IPstRegisterStep4.Builder.build();
        }
        return pstRegisterStep4;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_register_step4_activity);
        // Binding must come before the toolbar setup and initView, because every annotated field
        // is null until ButterKnife fills it.
        ButterKnife.bind(this);
        UtilStatusBar.setTranslucentForImageView(this, 0, registerStep4Toolbar);
        registerStep4Toolbar.setLeftIcon(R.drawable.back_wihte_icon);
        initView();
    }

    private void initView() {
        SpannableStringBuilder builder = getProtocolStr();
        tv1.setText(builder);
        // Without LinkMovementMethod the ClickableSpans from getProtocolStr would be drawn but
        // would not react to taps.
        tv1.setMovementMethod(LinkMovementMethod.getInstance());
        entity.serialNumber = getIntent().getStringExtra("phone");
        registerStep4Toolbar.setTitle("注册会员");
        registerStep4Toolbar.setBackFinish();
        registerStep4Toolbar.setDarkMode();
        // The right-hand toolbar action only finishes this screen, returning to whatever activity
        // is beneath it.
        registerStep4Toolbar.setRightTitleAndOnClick("登录", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    public void regiserSuccess() {
        showToast("用户注册成功，请用新帐号登录", Toast.LENGTH_SHORT);
        // The login screen is started before this one finishes, so back from login does not return
        // to the registration form.
        LoginActivity.startContentUI(this);
        finish();
    }

    @Override
    public void regiserError(String error) {
        showToast(error, Toast.LENGTH_SHORT);
    }

    @Override
    public void selectCity(RCityPickerAreaBean provice, RCityPickerAreaBean csity, RCityPickerAreaBean district, int citeMode) {
        // Names and codes are copied in pairs for province, city and district, and citeMode is
        // kept as the entity type.
        entity.despatchProvince = provice.getAreaNm();
        entity.proviceCode = provice.getAreaCode();
        entity.despatchCity = csity.getAreaNm();
        entity.cityCode = csity.getAreaCode();
        entity.despatchDistrict = district.getAreaNm();
        entity.districtCode = district.getAreaCode();
        entity.type = citeMode;
        // Only the district name is checked for null; for names "A", "B" and a null district the
        // label reads "AB".
        landtv.setText(provice.getAreaNm()+(csity.getAreaNm()+(district.getAreaNm()==null?"":district.getAreaNm())));
    }

    @Override
    public void showPwdPromptDialog() {
        // Each pair couples a style with the phrase it is meant for; both pairs target the same
        // length rule phrase, so that phrase gets both the color and the bold style.
        List<Pair<CharacterStyle, String>> spans = new ArrayList<>();
        spans.add(new Pair<CharacterStyle, String>(new ForegroundColorSpan(Color.parseColor("#ff602e")), "8-20位的数字和字母组合"));
        spans.add(new Pair<CharacterStyle, String>(new StyleSpan(Typeface.BOLD), "8-20位的数字和字母组合"));
        // The dialog is shown as a fragment under the tag "PwdCheck".
        ActivityUtilKt.showDialogFragment(getSupportFragmentManager(), new PromptDialogV2.Builder().setContent(StringUtilKt.setSpan("请设置密码为" + "8-20位的数字和字母组合" + "！", spans)).build(),
                "PwdCheck");
    }

    @OnClick({R.id.landtv, R.id.register_btn_nextstep})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.landtv:
                // The mode argument 3 is passed to the city picker unchanged.
                CityPickerActivity.startContentUI(this, 3);
                break;
            case R.id.register_btn_nextstep:
                // Without a network the click returns early, so neither password field is read and
                // nothing is sent.
                if (isNoNetwork()) {
                    return;
                }
                doNext();
                break;
        }
    }

    private void doNext() {
        // Both fields are read as typed at click time; no comparison or length check happens here,
        // and the entity goes to register as it is.
        entity.password = pwet1.getText().toString();
        entity.password2 = pwet2.getText().toString();
        pstRegisterStep4.register(entity);
    }

    /**
     * Builds one line from four pieces: a grey lead-in, then three clickable titles. Each
     * ClickableSpan overrides updateDrawState to set only the text color without calling super, so
     * the titles are colored but not underlined. Every span covers its whole piece, from 0 to its
     * length, with exclusive bounds.
     */
    private SpannableStringBuilder getProtocolStr() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString spannableString1 = new SpannableString("我已阅读并同意");
        SpannableString spannableString3 = new SpannableString("《远航物流服务协议》");
        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
                0, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString3.setSpan(new ClickableSpan() {
                                     @Override
                                     public void onClick(View widget) {
                                         // The page address joins the configured API base with a
                                         // relative path, so it follows whichever server config is
                                         // active.
                                         String weburl = HttpApplication.config.api + "WebRoot/system/acceptChk.jsp";
                                         WebActivity.startContentUI(RegisterStep4Activity.this, "《远航物流服务协议》", weburl);
                                     }

                                     @Override
                                     public void updateDrawState(TextPaint ds) {
                                         ds.setColor(Color.parseColor("#5086fc"));
                                     }
                                 }, 0, spannableString3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE

        );
        SpannableString spannableString5 = new SpannableString("《远航物流服务协议平台交易规则》");
        spannableString5.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String weburl = HttpApplication.config.api + "WebRoot/system/acceptChk1.jsp";
                WebActivity.startContentUI(RegisterStep4Activity.this, "《远航物流平台交易规则》", weburl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#5086fc"));
            }
        }, 0, spannableString5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString spannableString7 = new SpannableString("《隐私政策》");
        spannableString7.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Unlike the other two links, this page uses a fixed absolute address that does
                // not depend on the API base.
                String weburl = "http://api.freight.example/form_h5/documents/privacy_union.html";
                WebActivity.startContentUI(RegisterStep4Activity.this, "《隐私政策》", weburl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#5086fc"));
            }
        }, 0, spannableString7.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Spans are set before appending and move with their text, so the order of these appends
        // is the reading order of the line.
        builder.append(spannableString1);
        builder.append(spannableString3);
        builder.append(spannableString5);
        builder.append(spannableString7);
        return builder;
    }

    /**
     * Builds a longer form of the same sentence from five pieces: a lead-in and a closing clause
     * in a darker grey around the same three clickable titles, with the same link coloring and
     * exclusive full-length spans.
     */
    private SpannableStringBuilder getProtocolStrV2() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString spannableString1 = new SpannableString("请您认真阅读");
        SpannableString spannableString3 = new SpannableString("《远航物流服务协议》");
        SpannableString spannableString5 = new SpannableString("《远航物流服务协议平台交易规则》");
        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")),
                0, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString3.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String weburl = HttpApplication.config.api + "WebRoot/system/acceptChk.jsp";
                WebActivity.startContentUI(RegisterStep4Activity.this, "《远航物流服务协议》", weburl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#5086fc"));
            }
        }, 0, spannableString3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE

        );
        spannableString5.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String weburl = HttpApplication.config.api + "WebRoot/system/acceptChk1.jsp";
                WebActivity.startContentUI(RegisterStep4Activity.this, "《远航物流平台交易规则》", weburl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#5086fc"));
            }
        }, 0, spannableString5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString spannableString7 = new SpannableString("《隐私政策》");
        spannableString7.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String weburl = "http://api.freight.example/form_h5/documents/privacy_union.html";
                WebActivity.startContentUI(RegisterStep4Activity.this, "《隐私政策》", weburl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#5086fc"));
            }
        }, 0, spannableString7.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString spannableString8 = new SpannableString("的全部条款，接受后可开始使用我们的服务。");
        spannableString8.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")),
                0, spannableString8.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spannableString1);
        builder.append(spannableString3);
        builder.append(spannableString5);
        builder.append(spannableString7);
        builder.append(spannableString8);
        return builder;
    }
}
