/*
 * Shows the details of one budget record. startContentUI passes ordId, ordType and title as
 * extras, and onCreate reads them back, binds the views and asks the presenter for the detail.
 * onSuccess copies the returned fields into text views, and onError only shows a toast.
 */
package com.zalravo.dispatch.wisdom.budget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.zalravo.dispatch.R;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.wisdom.IPstWisdomBudgetDetail;
import com.zalravo.req.ReqBudgetDetail;
import com.zalravo.rsp.RspBudgetDetail;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

/**
 * 智慧预算——预算详情页面
 */
public class WisdomBudgetDetailActivity extends AbstractUIMVPActivity implements IPstWisdomBudgetDetail.IVWisdomBudgetDetail {

    /**
     * Built lazily, so createPresenter always returns the same instance.
     */
    private IPstWisdomBudgetDetail pstWisdomBudgetDetail;

    private BaseUIToolber appToolber;
    private TextView tvSerialNumber;
    private TextView tvType;
    private TextView tvAbstract;
    private TextView tvMoney;
    private TextView tvTime;
    private TextView tvRemark;
    private TextView tvMoneyBill;

    /**
     * Read from the intent extras in onCreate; each is null if the activity was started without
     * that extra.
     */
    private String ordId;
    private String ordType;
    private String title;

    /**
     * These extra keys must match the ones onCreate reads.
     */
    public static void startContentUI(Context context, String ordId, String ordType, String title) {
        Intent intent = new Intent(context, WisdomBudgetDetailActivity.class);
        intent.putExtra("ordId", ordId);
        intent.putExtra("ordType", ordType);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public IPresenter createPresenter() {
        if (pstWisdomBudgetDetail == null) {
            pstWisdomBudgetDetail = IPstWisdomBudgetDetail.Builder.build();
        }
        return pstWisdomBudgetDetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_budget_detail_activity);
        ordId = getIntent().getStringExtra("ordId");
        ordType = getIntent().getStringExtra("ordType");
        title = getIntent().getStringExtra("title");

        // initView runs before initData, so the text views are assigned before the request is
        // sent.
        initView();
        initData();
    }

    private void initData() {
        ReqBudgetDetail mReq = new ReqBudgetDetail();
        mReq.setOrdId(ordId);
        mReq.setOrdType(ordType);
        pstWisdomBudgetDetail.queryData(mReq);
    }

    private void initView() {
        // This id comes from com.zalravo.R, not this package's R.
        appToolber = findViewById(com.zalravo.R.id.appToolber);
        // A null title from the extras prints as the text null before the suffix.
        appToolber.setTitle(title + "详情");
        appToolber.setBackFinish();
        tvSerialNumber = findViewById(R.id.tv_serial_number);
        tvType = findViewById(R.id.tv_type);
        tvAbstract = findViewById(R.id.tv_abstract);
        tvMoney = findViewById(R.id.tv_money);
        tvTime = findViewById(R.id.tv_time);
        tvRemark = findViewById(R.id.tv_remark);
        tvMoneyBill = findViewById(R.id.tv_money_bill);
    }

    @Override
    public void onError(String message) {
        // Failure leaves the views showing whatever the layout defines.
        showToast(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(RspBudgetDetail data) {
        // A null result leaves every field unchanged.
        if (data == null) return;
        tvSerialNumber.setText(data.getTradeImei());
        tvType.setText(data.getOrdTypeDesc());
        tvAbstract.setText(data.getAbstractRemark());
        // tvMoney shows sumMoney while tvMoneyBill shows money; these are two separate fields of
        // the response.
        tvMoney.setText(data.getSumMoney());
        tvTime.setText(data.getCreateTime());
        tvRemark.setText(data.getRemark());
        tvMoneyBill.setText(data.getMoney());
    }
}
