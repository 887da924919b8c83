/*
 * Runs the second step of password recovery: the user types a new password twice, and the pair is
 * sent to the presenter together with the phone number that arrived in the Intent. A text watcher
 * keeps the commit button enabled only while both entries have acceptable lengths. Leaving the
 * screen by the toolbar or the back key always goes through a confirmation dialog. The presenter's
 * outcomes come back through setSuccess, setError and showPwdPromptDialog, which turn them into
 * dialogs.
 */
package com.zalravo.dispatch.user.forget;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.user.LoginActivity;
import com.zalravo.dispatch.util.ActivityUtilKt;
import com.zalravo.dispatch.wight.PromptDialogV2;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.user.forget.IPstForget2;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.util.StringUtilKt;
import com.zalravo.util.UtilSoftKeyboard;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class Forget2Activity extends AbstractUIMVPActivity implements IPstForget2.IVForget2, View.OnClickListener {
    /**
     * Intent extra key for the phone number; startContentUI writes it and onCreate reads it back.
     */
    public static final String DATA = "data";
    @BindView(R.id.fg_toolbar)
    BaseUIToolber fgToolbar;
    @BindView(R.id.findpwd_edittext_resetpwd)
    ClearEditText findpwdEdittextResetpwd;
    @BindView(R.id.findpwd_edittext_resetpwd2)
    ClearEditText findpwdEdittextResetpwd2;
    @BindView(R.id.findpwd_btn_commit)
    Button findpwdBtnCommit;
    /**
     * Assigned only in createPresenter; onClick dereferences it when the commit button is tapped.
     */
    private IPstForget2 pstForget2;
    /**
     * Replaced in onCreate by the Intent extra, which is null when the extra is absent;
     * TextUtils.isEmpty treats null and "" alike.
     */
    private String mobile = "";


    public static  void  startContentUI(Context context,String mobile){
        Intent intent = new Intent(context,Forget2Activity.class);
        intent.putExtra(DATA,mobile);
        context.startActivity(intent);
    }
    /**
     * Builds the presenter on the first call and returns the same instance on every later call.
     */
    @Override
    public IPresenter createPresenter() {
        if (pstForget2 == null) {
            pstForget2 = IPstForget2.Builder.build();
        }
        return pstForget2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_forget2_activity);
        // Binding has to come before initView and any other field use, because the view fields
        // stay null until it runs.
        ButterKnife.bind(this);
        mobile = getIntent().getStringExtra(DATA);
        // A missing number opens a dialog with only a right button, which finishes the activity;
        // initView still runs, so the screen is set up behind the dialog.
        if(TextUtils.isEmpty(mobile)){
            showDialog(new AlertTemple.Builder()
                            .setLeft(false)
                            .setMessage("手机号码为空不能重新设置密码!")
                            .setRightClick(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            }).build()
                    , false);
        }
        initView();

    }

    private void initView() {
        fgToolbar.setBackFinish();
        fgToolbar.setTitle("忘记密码");
        // With this activity as the back listener, toolbar back taps reach onClick, whose
        // non-commit branch asks for confirmation.
        fgToolbar.setBackOnClickListener(this);
        findpwdBtnCommit.setOnClickListener(this);
        findpwdEdittextResetpwd.requestFocus();
        // Both fields share one watcher, so an edit in either one re-checks both values.
        findpwdEdittextResetpwd.addTextChangedListener(onTextWatcher);
        findpwdEdittextResetpwd2.addTextChangedListener(onTextWatcher);
    }


    private TextWatcher onTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Enables commit only when both entries are 8 to 20 characters inclusive: "abcd1234" (8)
        // with "abcd12345" (9) enables it, while 7 or 21 characters in either field disables it;
        // the characters themselves and whether the two match are not checked here.
        @Override
        public void afterTextChanged(Editable s) {
            String pwd = findpwdEdittextResetpwd.getText().toString();
            String pwd2 = findpwdEdittextResetpwd2.getText().toString();
            if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwd2)) {
                findpwdBtnCommit.setEnabled(false);
            } else {
                int length1 = pwd.length();
                int length2 = pwd2.length();
                if (length1 < 8 || length2 < 8 || length2 > 20 || length1 > 20) {
                    findpwdBtnCommit.setEnabled(false);
                } else {
                    findpwdBtnCommit.setEnabled(true);
                }
            }
        }
    };


    @Override
    public void onClick(View v) {
        // The network check runs before the view test, so with no network neither the commit nor
        // the exit dialog happens.
        if(isNoNetwork()){
            return;
        }
        if (findpwdBtnCommit == v) {
            UtilSoftKeyboard.hide(v);
            // Both entries are passed as typed, untrimmed, along with the number taken from the
            // Intent.
            pstForget2.updatePwd(mobile,findpwdEdittextResetpwd.getText().toString(),findpwdEdittextResetpwd2.getText().toString() );
        } else {
            showExitDialog();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handling never runs and leaving is
        // possible only through the dialog's confirm button.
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

    /**
     * The success dialog has only a confirm button; confirming opens the login screen and finishes
     * this activity, removing it from the task.
     */
    @Override
    public void setSuccess() {
        showDialog(new AlertTemple.Builder()
                        .setMessage("密码修改成功,请使用新密码进行登录!")
                        .setLeft(false)
                        .setRightClick(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                LoginActivity.startContentUI(Forget2Activity.this);
                                finish();
                            }
                        }).build()
                , false);
    }

    @Override
    public void setError(String errorCode, String errorMsg) {
        // Shows the presenter's errorMsg in a dialog with only the right button.
        showDialog(new AlertTemple.Builder().setMessage(errorMsg).setLeft(false).build(), true);
    }

    @Override
    public void showPwdPromptDialog() {
        // Pairs two styles, a colour and bold, with the same rule text, so that text stands out
        // inside the sentence passed to StringUtilKt.setSpan; the dialog is shown under the tag
        // "PwdCheck".
        List<Pair<CharacterStyle, String>> list = new ArrayList<>();
        list.add(new Pair<CharacterStyle, String>(new ForegroundColorSpan(Color.parseColor("#ff602e")), "8-20位的数字和字母组合"));
        list.add(new Pair<CharacterStyle, String>(new StyleSpan(Typeface.BOLD), "8-20位的数字和字母组合"));
        ActivityUtilKt.showDialogFragment(
                getSupportFragmentManager(),
                new PromptDialogV2.Builder()
                        .setContent(
                                StringUtilKt.setSpan("请设置密码为" + "8-20位的数字和字母组合" + "！", list))
                        .build(),
                "PwdCheck");
    }
}
