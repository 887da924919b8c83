/*
 * Screen for creating a sub-account: it binds the form views, collects status from two radio
 * buttons and text from five input fields, validates them in a fixed order, then hands one request
 * object to ShipAccountManagerModel.add. Status is written into the shared request object as soon
 * as a radio button changes, while the text fields are only copied in on submit. A success
 * callback sets RESULT_OK and closes, so the opener started through startUI can refresh.
 */
package com.zalravo.dispatch.user.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvidor.lib.mvvm.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.user.account.model.ReqAddOrEditExtraStaffChild;
import com.zalravo.dispatch.user.account.model.ShipAccountManagerModel;
import com.zalravo.http.base.TRspBase;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class ShipNewAccountActivity extends AbstractLifecycleActivity<ShipAccountManagerModel> {
    @BindView(com.zalravo.pst.R.id.toolbar)
    BaseUIToolber toolber;
    @BindView(R.id.radioTrue)
    RadioButton radioTrue;
    @BindView(R.id.radioFalse)
    RadioButton radioFalse;
    @BindView(R.id.et_account_name)
    ClearEditText etAccountName;
    @BindView(R.id.et_phone_number)
    ClearEditText etPhoneNumber;
    @BindView(R.id.et_name)
    ClearEditText etName;
    @BindView(R.id.et_pwd)
    ClearEditText etPwd;
    @BindView(R.id.et_truePwd)
    ClearEditText etTruePwd;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Starts the screen for a result with request code 100; the caller's onActivityResult receives
     * RESULT_OK only through onSuccess below.
     */
    public static void startUI(Activity activity) {
        activity.startActivityForResult(new Intent(activity, ShipNewAccountActivity.class), 100);
    }

    /**
     * One request per screen instance; status is only written by the radio listeners, so if
     * neither button changes, status keeps whatever default this class gives it.
     */
    ReqAddOrEditExtraStaffChild reqAddOrEditExtraStaffChild = new ReqAddOrEditExtraStaffChild();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ship_new_account_activity);
        // Binding has to come before any use of toolber or the listeners, which would otherwise
        // meet null fields.
        ButterKnife.bind(this);
        toolber.setTitle("新建");
        toolber.setBackFinish();
        initListener();
    }

    private void initListener() {
        // Both listeners map checked radioTrue to "1" and checked radioFalse to "2", so when one
        // button unchecks and the other checks, both callbacks write the same value and their
        // order does not matter.
        radioTrue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    reqAddOrEditExtraStaffChild.setStatus("1");
                } else {
                    reqAddOrEditExtraStaffChild.setStatus("2");
                }
            }
        });
        radioFalse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    reqAddOrEditExtraStaffChild.setStatus("2");
                } else {
                    reqAddOrEditExtraStaffChild.setStatus("1");
                }
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password checks run first and compare trimmed text, so a value of only
                // spaces counts as empty and "abc " matches "abc".
                if (TextUtils.isEmpty(etPwd.getText().toString().trim())) {
                    showToast("请输入密码",Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(etTruePwd.getText().toString().trim())) {
                    showToast("请输入确认密码",Toast.LENGTH_SHORT);
                    return;
                }
                if (!TextUtils.equals(etTruePwd.getText().toString().trim(), etPwd.getText().toString().trim())) {
                    showToast("两次输入新密码不一致",Toast.LENGTH_SHORT);
                    return;
                }
                // Account name and real name are tested without trimming, so input made only of
                // spaces passes these checks.
                if (TextUtils.isEmpty(etAccountName.getText().toString())) {
                    showToast("请输入账户名称",Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
                    showToast("请输入手机号码",Toast.LENGTH_SHORT);
                    return;
                }
                // The phone number must be exactly 11 characters after trimming; for example "
                // 1234567890 " trims to 10 characters and is rejected.
                if (etPhoneNumber.getText().toString().trim().length() != 11) {
                    showToast("请输入正确的手机号码",Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    showToast("请输入姓名",Toast.LENGTH_SHORT);
                    return;
                }
                // Mobile, user name and real name are stored as typed, untrimmed, while the
                // password is stored trimmed, matching the comparison made above.
                reqAddOrEditExtraStaffChild.setMobile(etPhoneNumber.getText().toString());
                reqAddOrEditExtraStaffChild.setUserName(etAccountName.getText().toString());
                reqAddOrEditExtraStaffChild.setRealName(etName.getText().toString());
                reqAddOrEditExtraStaffChild.setPassword(etPwd.getText().toString().trim());
                // The request goes out asynchronously; this screen stays open until a success
                // result arrives through onSuccess.
                getViewModel(ShipAccountManagerModel.class).add(reqAddOrEditExtraStaffChild);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @LiveDataMatch(from = "新建成功")
    public void onSuccess(TRspBase<String> data) {
        // RESULT_OK tells the opener that a new account exists, so it can reload its list.
        setResult(RESULT_OK);
        finish();
    }
}
