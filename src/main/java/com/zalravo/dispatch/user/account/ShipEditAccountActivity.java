/*
 * Edits an existing child account whose childId arrives in the intent. onCreate asks the view
 * model for its details, and onDetailSuccess fills both the form and the shared req object. The
 * radio listeners write the status into req, and submit adds the mobile, name and password before
 * calling edit. On the "编辑成功" reply the activity sets RESULT_OK and finishes, which makes the
 * calling list reload.
 */
package com.zalravo.dispatch.user.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvidor.lib.mvvm.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.account.ShipAccountBena;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.user.account.model.ReqAddOrEditExtraStaffChild;
import com.zalravo.dispatch.user.account.model.ShipAccountManagerModel;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class ShipEditAccountActivity extends AbstractLifecycleActivity<ShipAccountManagerModel> {

    /**
     * Request code 100 is used here, though the manager's onActivityResult checks only the result
     * code.
     */
    public static void startUI(Activity activity, String childId) {
        Intent intent = new Intent(activity, ShipEditAccountActivity.class);
        intent.putExtra("childId", childId);
        activity.startActivityForResult(intent, 100);
    }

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

    /**
     * A single request object that accumulates state: onDetailSuccess seeds it with req.edit, the
     * listeners set the status, and submit sets the remaining fields. A submit made before the
     * details arrive sends whatever req holds at that moment.
     */
    ReqAddOrEditExtraStaffChild req = new ReqAddOrEditExtraStaffChild();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ship_edit_account_activity);
        ButterKnife.bind(this);
        toolber.setTitle("编辑");
        toolber.setBackFinish();
        String childId = getIntent().getStringExtra("childId");
        // Asynchronous: the form stays empty until onDetailSuccess receives the result.
        getViewModel(ShipAccountManagerModel.class).queryDetail(childId);
        initListener();
    }

    private void initListener() {
        // Each listener writes a status on both check and uncheck. Moving from radioTrue to
        // radioFalse fires both listeners, one writing "2" on uncheck and the other "2" on check,
        // so the final value is "2" in either order.
        radioTrue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    req.setStatus("1");
                } else {
                    req.setStatus("2");
                }
            }
        });
        radioFalse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    req.setStatus("2");
                } else {
                    req.setStatus("1");
                }
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation stops at the first failing check. An empty phone number fails the
                // 11-character test because its length is 0.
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
                if (etPhoneNumber.getText().toString().trim().length() != 11) {
                    showToast("请输入正确的手机号码", Toast.LENGTH_SHORT);
                    return;
                }
                // All three values are trimmed before being set on req; the account name is not
                // sent from the form, because req.edit already carries it.
                req.setMobile(etPhoneNumber.getText().toString().trim());
                req.setRealName(etName.getText().toString().trim());
                req.setPassword(etPwd.getText().toString().trim());
                getViewModel(ShipAccountManagerModel.class).edit(req);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @LiveDataMatch(from = "详情查询")
    public void onDetailSuccess(ShipAccountBena data) {
        // Seeds req first so that the later setters and the radio check only overwrite fields on
        // top of the loaded data.
        req.edit(data);
        etAccountName.setText(data.getUserName());
        etPhoneNumber.setText(data.getMobile());
        etName.setText(data.getRealName());
        etPwd.setText(data.getPassword());
        etTruePwd.setText(data.getPassword());
        // The RadioGroup is looked up by ID rather than bound. Its check call fires the listeners
        // registered in onCreate, so req's status follows the loaded value.
        RadioGroup rlVehicleType = (RadioGroup) findViewById(R.id.rl_vehicle_type);
        // Any status other than "1", including null, selects radioFalse.
        if (TextUtils.equals("1", data.getStatus())) {
            rlVehicleType.check(R.id.radioTrue);
        } else {
            rlVehicleType.check(R.id.radioFalse);
        }
    }

    @LiveDataMatch(from = "编辑成功")
    public void onSuccess() {
        // RESULT_OK is what makes ShipAccountManagerActivity reload its list after this screen
        // closes.
        setResult(Activity.RESULT_OK);
        finish();
    }

}
