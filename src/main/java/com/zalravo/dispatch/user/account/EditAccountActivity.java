/*
 * Edits one existing sub-account whose fields arrive as Intent extras from startUI. The form is
 * filled from those extras, and the two radio buttons keep status in step with the user's choice.
 * The submit button validates the input before sending a map to addOrEditExtraStaffChild. When the
 * server accepts it, the screen closes and posts RxBusAccount("1") so the account list reloads;
 * the other IVAccount callbacks do nothing here.
 */
package com.zalravo.dispatch.user.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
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

/**
 * Describe:编辑账号
 */
public class EditAccountActivity extends AbstractUIMVPActivity implements IPstAccount.IVAccount {

    @BindView(R.id.radioTrue)
    RadioButton radioTrue;
    @BindView(R.id.radioFalse)
    RadioButton radioFalse;
    @BindView(com.zalravo.pst.R.id.toolbar)
    BaseUIToolber toolber;
    @BindView(R.id.et_account_name)
    TextView etAccountName;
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
    @BindView(R.id.layout_switch)
    LinearLayout llSwitch;

    /**
     * Values copied from the launching Intent; userName is sent back unchanged, while status
     * follows the radio buttons.
     */
    private String childId;
    private String userName;
    private String mobile;
    private String realName;
    private String status;


    private IPstAccount iPstAccount;


    /**
     * Each value goes under its own key, read back by the same name in onCreate.
     */
    public static void startUI(Activity context, String childId, String userName, String mobile, String realName, String status) {
        Intent intent = new Intent(context, EditAccountActivity.class);
        intent.putExtra("childId", childId);
        intent.putExtra("userName", userName);
        intent.putExtra("mobile", mobile);
        intent.putExtra("realName", realName);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_account_activity);
        ButterKnife.bind(this);
        toolber.setTitle("编辑");
        toolber.setBackFinish();
        childId = getIntent().getStringExtra("childId");
        userName = getIntent().getStringExtra("userName");
        mobile = getIntent().getStringExtra("mobile");
        realName = getIntent().getStringExtra("realName");
        status = getIntent().getStringExtra("status");
        // Status "1" checks radioTrue and "2" checks radioFalse; any other value, including a
        // missing extra, leaves both buttons as the layout set them.
        if (TextUtils.equals(status, "1")) {
            radioTrue.setChecked(true);
            radioFalse.setChecked(false);
        } else if (TextUtils.equals(status, "2")) {
            radioTrue.setChecked(false);
            radioFalse.setChecked(true);
        }
        // The account name is shown in a plain TextView and is not read back from the screen at
        // submit.
        etAccountName.setText(userName);
        etPhoneNumber.setText(mobile);
        etName.setText(realName);
        initListener();
    }

    private void initListener() {
        // Each listener acts only when its own button becomes checked: it sets status and unchecks
        // the other button, so the two stay exclusive and status follows the last choice.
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
                // Checks run in order and stop at the first failure with a toast: password
                // present, confirmation present, both equal after trimming, then phone length.
                if (TextUtils.isEmpty(etPwd.getText().toString().trim())) {
                    showToast("请输入密码", Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(etTruePwd.getText().toString().trim())) {
                    showToast("请输入确认密码", Toast.LENGTH_SHORT);
                    return;
                }
                if (!TextUtils.equals(etTruePwd.getText().toString().trim(), etPwd.getText().toString().trim())) {
                    showToast("两次输入新密码不一致", Toast.LENGTH_SHORT);
                    return;
                }

                // Only the trimmed length is checked: exactly 11 characters passes, and 10 or 12
                // fail.
                if (etPhoneNumber.getText().toString().trim().length() != 11) {
                    showToast("请输入正确的手机号码", Toast.LENGTH_SHORT);
                    return;
                }

                // Phone, real name and password come from the form, trimmed; childId and userName
                // come from the Intent.
                Map<String, String> map = new HashMap<>();
                map.put("childId", childId);
                map.put("userName", userName);
                map.put("mobile", etPhoneNumber.getText().toString().trim());
                map.put("realName", etName.getText().toString().trim());
                map.put("password", etPwd.getText().toString().trim());
                map.put("status", status);
                // The outcome comes back through addOrEditExtraStaffChildSuccess.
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
    public IPresenter createPresenter() {
        // Built once and reused, so the submit handler and the callbacks share one presenter.
        if (iPstAccount == null) {
            iPstAccount = IPstAccount.Builder.build();
        }
        return iPstAccount;
    }

    @Override
    public void onPage(TPage<AccountBena> page) {

    }

    @Override
    public void onPageError(String msg, String code) {

    }

    @Override
    public void deleteExtraStaffChildSuccess(TRspBase<String> base) {

    }

    @Override
    public void addOrEditExtraStaffChildSuccess(TRspBase<String> base) {
        if (base.isSuccess()) {
            // The activity finishes, then posts RxBusAccount("1"), which AccountManagerActivity
            // listens for to refresh its list; a failed response leaves the form open.
            finish();
            ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstAccount.RxBusAccount("1"));
        }
    }

    @Override
    public void onSwitchResult(boolean isSuccess) {

    }

    @Override
    public void onError(String message) {

    }


}
