/*
 * Collects the fields for a new child account, validates them on submit and hands them as a string
 * map to the presenter from createPresenter. The two radio buttons set the shared status string
 * that the submit handler sends with the other fields. The presenter answers through the
 * IPstAccount.IVAccount callbacks, and only addOrEditExtraStaffChildSuccess acts: on a successful
 * response it closes the screen and posts an RxBusAccount event so that other screens can react.
 * The other callbacks are present to satisfy the view interface.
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

import com.zalravo.ApplicationEntity;
import com.zalravo.account.AccountBena;
import com.zalravo.dispatch.R;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.user.account.IPstAccount;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.toolbar.BaseUIToolber;

import java.util.HashMap;
import java.util.Map;

public class NewAccountActivity extends AbstractUIMVPActivity implements IPstAccount.IVAccount {

    @BindView(R.id.radioTrue)
    RadioButton radioTrue;
    @BindView(R.id.radioFalse)
    RadioButton radioFalse;
    @BindView(com.zalravo.pst.R.id.toolbar)
    BaseUIToolber toolber;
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
    private IPstAccount iPstAccount;

    /**
     * Starts as "1", so a submit without touching either radio button sends "1". The listeners
     * switch it between "1" and "2".
     */
    private String status = "1";
    private String userName;
    private String mobile;
    private String realName;

    /**
     * Uses a plain startActivity with no result code, so the caller learns of a new account only
     * through the bus event posted in addOrEditExtraStaffChildSuccess.
     */
    public static void startUI(Activity activity) {
        Intent intent = new Intent(activity, NewAccountActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_account_activity);
        // Must run after setContentView and before toolber or any other bound field is used,
        // because binding is what fills these fields.
        ButterKnife.bind(this);
        toolber.setTitle("新建");
        toolber.setBackFinish();
        initListener();
    }

    private void initListener() {
        // The two listeners keep the buttons exclusive by hand: checking one unchecks the other.
        // The unchecked button's listener then sees isChecked false and leaves status alone, so
        // status always matches the button last checked.
        radioTrue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    status = "1";
                    radioFalse.setChecked(false);
                }
            }
        });
        radioFalse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    status = "2";
                    radioTrue.setChecked(false);
                }
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in this order and stop at the first failure with a toast, so the user
                // sees one message per tap.
                if (TextUtils.isEmpty(etPwd.getText().toString().trim())) {
                    showToast("请输入密码", Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(etTruePwd.getText().toString().trim())) {
                    showToast("请输入确认密码", Toast.LENGTH_SHORT);
                    return;
                }
                // Compares the trimmed values, so "abc " and "abc" count as equal.
                if (!TextUtils.equals(etTruePwd.getText().toString().trim(), etPwd.getText().toString().trim())) {
                    showToast("两次输入新密码不一致", Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(etAccountName.getText().toString())) {
                    showToast("请输入账户名称", Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
                    showToast("请输入手机号码", Toast.LENGTH_SHORT);
                    return;
                }
                // Only the trimmed length is tested, so it must be exactly 11 characters. For
                // example "138 0000 0000" is 13 characters long and is rejected, while any 11
                // characters pass.
                if (etPhoneNumber.getText().toString().trim().length() != 11) {
                    showToast("请输入正确的手机号码", Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    showToast("请输入姓名", Toast.LENGTH_SHORT);
                    return;
                }
                // The keys are the request parameter names. Only the password is trimmed; the
                // other values are sent exactly as typed.
                Map<String, String> map = new HashMap<>();
                map.put("userName", etAccountName.getText().toString());
                map.put("mobile", etPhoneNumber.getText().toString());
                map.put("realName", etName.getText().toString());
                map.put("password", etPwd.getText().toString().trim());
                map.put("status", status);
                // Runs asynchronously; the outcome comes back in addOrEditExtraStaffChildSuccess,
                // and the screen stays open until then.
                iPstAccount.addOrEditExtraStaffChild(map);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onPageError(String from, String msg) {

    }

    @Override
    public void onPage(TPage<AccountBena> data) {

    }

    @Override
    public void deleteExtraStaffChildSuccess(TRspBase<String> data) {

    }

    @Override
    public void addOrEditExtraStaffChildSuccess(TRspBase<String> data) {
        // Finishes before posting RxBusAccount("1"), so a listening list screen can reload. A
        // response where isSuccess is false leaves the form open and shows nothing.
        if (data.isSuccess()) {
            finish();
            ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstAccount.RxBusAccount("1"));
        }
    }

    @Override
    public void onSwitchResult(boolean switchStatus) {

    }

    @Override
    public IPresenter createPresenter() {
        // Builds the presenter only once and returns the same instance on later calls. The submit
        // handler uses this same field, so it relies on createPresenter having run before the
        // first click.
        if (iPstAccount == null)
            iPstAccount = IPstAccount.Builder.build();
        return iPstAccount;
    }
}
