/*
 * Collects a top-up amount, checks it as the user types, and opens the bank card chooser with the
 * amount and the subsidiary id. startContentUI puts the id into the intent. onCreate binds the
 * views, reads the id and then calls initView, which makes every text change run isOK. isOK is the
 * only place that sets the hint text, its colour, the warning panel and the submit button
 * together. onClick lets the submit go through only when the device is online and bankpayTv is
 * enabled.
 */
package com.zalravo.dispatch.wisdom.recharge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdomold.RechargeChoiceBankCardActivity;
import com.zalravo.mvp.IPresenter;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.util.UtilTool;

public class MyZhiYunBaoRechargeActivity extends AbstractUIMVPActivity {
    @BindView(R.id.wisdom_recharge_activity_tool_bar)
    BaseUIToolber wisdomRechargeActivityToolBar;
    @BindView(R.id.balance)
    ClearEditText balance;// 金额
    @BindView(R.id.icon_limit)
    ImageView iconLimit;// 提示的图标
    @BindView(R.id.tv_limit)
    TextView tvLimit;// 提示的文本
    @BindView(R.id.to_recharge)
    TextView toRecharge;// 充值

    /**
     * The "subsidiaryId" extra key must match the key read in onCreate, or the id arrives as null.
     */
    public static void startContentUI(Context context, String subsidiaryId) {
        Intent intent = new Intent(context, MyZhiYunBaoRechargeActivity.class);
        intent.putExtra("subsidiaryId", subsidiaryId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_activity_my_zhi_yun_bao_recharge);
        // Binding has to come before initView, because initView and isOK use the bound view
        // fields.
        ButterKnife.bind(this);
        // This is null when the activity was started without the extra; it is passed on unchanged
        // on submit.
        subsidiaryId = getIntent().getStringExtra("subsidiaryId");
        initView();
    }

    private void initView() {
        wisdomRechargeActivityToolBar.setBackFinish();
        wisdomRechargeActivityToolBar.setTitle("转入");

        // The bank row is disabled, and its click case in onClick does nothing.
        bankpayLv.setEnabled(false);
        // This inverts whatever enabled state the layout gave bankpayTv. isOK and the submit click
        // both need it to end up enabled.
        bankpayTv.setEnabled(!bankpayTv.isEnabled());

        // isOK runs once so the hint and panel match the starting text; with an empty field this
        // shows the red hint and the panel right away.
        toRecharge.setEnabled(isOK());

        // The button is forced off whatever isOK returned, so it turns on only after the first
        // edit that passes.
        toRecharge.setEnabled(false);

        // 金额
        if (balance.getText().toString().trim().length() > 0) {
            // The field is focused only when it already holds text.
            balance.requestFocus();
        }
        UtilTool.setEditTextInputType(balance, InputType.TYPE_CLASS_NUMBER);
        // Every edit reruns isOK for its side effects on the hint, panel and button; the boolean
        // it returns is discarded.
        balance.setIafterTextChanged(s -> isOK());
    }


    @Override
    public IPresenter createPresenter() {
        // No presenter is used; this activity does no work through the MVP layer.
        return null;
    }

    @OnClick({R.id.bankpay_lv, R.id.to_recharge,R.id.iv_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bankpay_lv:
                break;
            case R.id.to_recharge:
                // 充值按钮
                if (!UtilTool.isConnect(this)) {
                    showToast("当前网络不可用,请检查网络!", Toast.LENGTH_SHORT);
                    return;
                }
                // The trimmed text is passed as a string, not the parsed number, so "0100" reaches
                // the next screen as typed.
                if (bankpayTv.isEnabled()) {
                    RechargeChoiceBankCardActivity.startContentUI(this, balance.getText().toString().trim(), subsidiaryId);
                } else {
                    showToast("请选择一种支付方式", Toast.LENGTH_LONG, Gravity.CENTER);
                    // On this failure the amount warning panel is hidden; the toast carries the
                    // message instead.
                    cl_correct_money.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_close:
                // The close icon only hides the panel; the hint text and the button state are left
                // as they are.
                cl_correct_money.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Returns true and enables the button only when the amount is above 0, at most 50000, and
     * bankpayTv is enabled. For example, "" or "abc" shows the red "enter a correct amount" hint,
     * "60000" shows the red over-limit hint, and "50000" passes with the blue hint.
     */
    private boolean isOK() {
        String money = balance.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            toRecharge.setEnabled(false);
            tvLimit.setText("请输入正确金额");
            cl_correct_money.setVisibility(View.VISIBLE);
            tvLimit.setTextColor(Color.parseColor("#EA6D6D"));
            return false;
        }
        double currMon;
        try {
            // Text that cannot be parsed falls back to 0, so it takes the same "<= 0" branch as a
            // real zero.
            currMon = Double.valueOf(money);
        } catch (Exception e) {
            currMon = 0;
        }
        if (currMon <= 0) {
            toRecharge.setEnabled(false);
            tvLimit.setText("请输入正确金额");
            cl_correct_money.setVisibility(View.VISIBLE);
            tvLimit.setTextColor(Color.parseColor("#EA6D6D"));
            return false;
        } else if (currMon > 50000) {
            toRecharge.setEnabled(false);
            tvLimit.setText("单笔超5万限额");
            cl_correct_money.setVisibility(View.VISIBLE);
            tvLimit.setTextColor(Color.parseColor("#EA6D6D"));
            return false;
        } else {
            // A valid amount turns the hint blue but does not hide the panel here; the panel is
            // hidden only once the bankpayTv check below also passes.
            tvLimit.setText("单笔最大金额不超过超5万");
            tvLimit.setTextColor(Color.parseColor("#399AFE"));


        }

        // With a valid amount but bankpayTv disabled, the button is turned off and the panel keeps
        // its previous visibility.
        if (!bankpayTv.isEnabled()) {
            toRecharge.setEnabled(false);
            return false;
        }
        toRecharge.setEnabled(true);
        cl_correct_money.setVisibility(View.GONE);
        return true;
    }

    @BindView(R.id.bankpay_lv)
    LinearLayout bankpayLv;
    @BindView(R.id.bankpay_tv)
    TextView bankpayTv;
    /**
     * Set only in onCreate from the intent extra.
     */
    private String subsidiaryId;
    @BindView(R.id.cl_correct_money)
    ConstraintLayout cl_correct_money;
    @BindView(R.id.iv_close)
    ImageView iv_close;
}
