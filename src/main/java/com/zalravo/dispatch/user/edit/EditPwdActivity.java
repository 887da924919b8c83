/*
 * Shows the password change screen: the user types the current password and the new one twice. The
 * commit button is enabled only while all three lengths pass the shared text watcher. Commit sends
 * the three raw strings to the presenter, which answers through setSuccess, setError or
 * showPwdPromptDialog. An empty mobile extra opens a dialog whose only button closes the screen.
 * The back key and the toolbar back both go through a confirmation dialog before finishing.
 */
package com.zalravo.dispatch.user.edit;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.util.ActivityUtilKt;
import com.zalravo.dispatch.wight.PromptDialogV2;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.user.info.IPstEditPwd;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.util.StringUtilKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class EditPwdActivity extends AbstractUIMVPActivity implements
        IPstEditPwd.IVEditPwd, View.OnClickListener {

    @BindView(R.id.fg_toolbar)
    BaseUIToolber fgToolbar;
    @BindView(R.id.findpwd_edittext_yuanpwd)
    ClearEditText findpwdEdittextYuanpwd;
    @BindView(R.id.findpwd_edittext_resetpwd)
    ClearEditText findpwdEdittextResetpwd;
    @BindView(R.id.findpwd_edittext_resetpwd2)
    ClearEditText findpwdEdittextResetpwd2;
    @BindView(R.id.findpwd_btn_commit)
    Button findpwdBtnCommit;
    IPstEditPwd pstEditPwd;

    private String mobile = "";
    /**
     * Extra key shared by startContentUI and onCreate.
     */
    public static final String DATA = "data";

    /**
     * 作用：修改密码页面跳转
     */
    public static void startContentUI(Context context, String mobile) {
        // Plain startActivity, so no result is returned to the caller.
        Intent intent = new Intent(context, EditPwdActivity.class);
        intent.putExtra(DATA, mobile);
        context.startActivity(intent);
    }


    @Override
    public IPresenter createPresenter() {
        if (pstEditPwd == null) {
            pstEditPwd = IPstEditPwd.Builder.build();
        }
        return pstEditPwd;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.user_editpwd_activity);
        ButterKnife.bind(this);
        // initView runs before the mobile check, so the form is already wired while the
        // empty-number dialog shows.
        initView();

        mobile = getIntent().getStringExtra(DATA);
        if (TextUtils.isEmpty(mobile)) {
            showDialog(new AlertTemple.Builder().setLeft(false).setMessage("手机号码为空不能重新设置密码!").setRightClick(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).build(), false);
        }

    }

    private void initView() {
        fgToolbar.setTitle("修改密码");
        // The activity listens to both the toolbar back and the commit button; onClick tells them
        // apart by identity.
        fgToolbar.setBackOnClickListener(this);

        findpwdBtnCommit.setOnClickListener(this);

        findpwdEdittextYuanpwd.requestFocus();
        // One watcher is shared by all three fields, so editing any field re-checks all of them.
        findpwdEdittextYuanpwd.addTextChangedListener(onTextWatcher);
        findpwdEdittextResetpwd.addTextChangedListener(onTextWatcher);
        findpwdEdittextResetpwd2.addTextChangedListener(onTextWatcher);
    }

    /**
     * Field initializers run before onCreate, so the watcher exists by the time initView attaches
     * it.
     */
    private TextWatcher onTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // All three fields are read afresh instead of using s, since s is only the field that
            // changed.
            String yuanpwd = findpwdEdittextYuanpwd.getText().toString();
            String pwd = findpwdEdittextResetpwd.getText().toString();
            String pwd2 = findpwdEdittextResetpwd2.getText().toString();

            // If any field is empty, the button is disabled and the length checks are skipped.
            if (TextUtils.isEmpty(yuanpwd) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwd2)) {

                findpwdBtnCommit.setEnabled(false);
                return;
            }
            int lenyuan = yuanpwd.length();
            int len = pwd.length();
            int len2 = pwd2.length();

            // The current password must be 6–20 characters, the new and confirm entries 8–20, and
            // the new and confirm entries must have equal length. Contents are not compared, so
            // "abcd1234" and "abcd1235" still enable the button.
            if ((lenyuan < 6 || len < 8 || len2 < 8) || (lenyuan > 20 || len > 20 || len2 > 20) || (len != len2)) {

                findpwdBtnCommit.setEnabled(false);
            } else {
                findpwdBtnCommit.setEnabled(true);
            }

        }
    };

    @Override
    public void onClick(View v) {
        // Any view other than the commit button is treated as a back request.
        if (findpwdBtnCommit == v) {
            if (isNoNetwork()) {
                return;
            }
            // The passwords are sent untrimmed, just as the length check counted them.
            pstEditPwd.updatePwd(findpwdEdittextYuanpwd.getText().toString(), findpwdEdittextResetpwd.getText().toString(), findpwdEdittextResetpwd2.getText().toString());
        } else {
            showExitDialog();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish does not run and the dialog
        // decides instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showExitDialog() {
        // Only the right button closes the screen, after dismissing the dialog.
        AlertTemple alerttepm = new AlertTemple.Builder().setMessage("返回后修改密码将中断,是否确认返回?").setRightClick((dialog, which) -> {
            dialog.dismiss();
            finish();
        }).build();
        showDialog(alerttepm, false);
    }

    @Override
    public void setSuccess() {

        // On confirm the screen finishes, then onLoseToken("") runs the application's token-loss
        // handling.
        showDialog(new AlertTemple.Builder().setLeft(false).setMessage("密码修改成功，请重新登录!").setRightClick((dialog, which) -> {
            dialog.dismiss();
            finish();
            ApplicationEntity.getApplication().onLoseToken("");
        }).build(), false);
    }

    @Override
    public void setError(String code, String msg) {
        showToast(msg, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    /**
     * 作用：展示错误提示信息
     */
    @Override
    public void showPwdPromptDialog() {
        List list = new ArrayList<>();
        // Both pairs name the same phrase as msg, so the colour and the bold style target that one
        // substring.
        list.add(new Pair(new ForegroundColorSpan(Color.parseColor("#ff602e")), "8-20位的数字和字母组合"));
        list.add(new Pair(new StyleSpan(Typeface.BOLD), "8-20位的数字和字母组合"));
        String msg = String.format("请设置密码为%s！", "8-20位的数字和字母组合");
        PromptDialogV2 dialog = new PromptDialogV2.Builder()
                .setContent(StringUtilKt.setSpan(msg, list))
                .build();
        // The dialog is shown under the fragment tag "PwdCheck".
        ActivityUtilKt.showDialogFragment(getSupportFragmentManager(), dialog, "PwdCheck");
    }
}
