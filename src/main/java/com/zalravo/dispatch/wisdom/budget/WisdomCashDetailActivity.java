/*
 * Shows one withdrawal record. It reads the order id and type from the launch intent and asks the
 * presenter for the record as soon as the views are bound. When onSuccess delivers an
 * RspBudgetDetail, it fills the text views. Channel, bank and state come from the nested deposit
 * info; the serial number, time, remark and amount come from the top-level detail.
 */
package com.zalravo.dispatch.wisdom.budget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.zalravo.dispatch.R;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.wisdom.IPstWisdomCashDetail;
import com.zalravo.req.ReqCashDetail;
import com.zalravo.rsp.RspBudgetDetail;
import com.zalravo.rsp.RspCashDetail;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class WisdomCashDetailActivity extends AbstractUIMVPActivity implements IPstWisdomCashDetail.IVWisdomCashDetail {

    private BaseUIToolber appToolber;
    private IPstWisdomCashDetail iPstWisdomCashDetail;
    private String ordId;
    private String ordType;
    private TextView tvMoneyBill;
    private TextView tvSerialNumber;
    private TextView tvChanle;
    private TextView tvBank;
    private TextView tvState;
    private TextView tvTime;
    private TextView tvRemark;

    /**
     * Both extra keys must match those read in onCreate; a missing one reaches the request as
     * null.
     */
    public static void startContentUI(Context context,String ordId,String ordType) {
        Intent intent = new Intent(context, WisdomCashDetailActivity.class);
        intent.putExtra("ordId",ordId);
        intent.putExtra("ordType",ordType);
        context.startActivity(intent);
    }

    @Override
    public IPresenter createPresenter() {
        if (iPstWisdomCashDetail == null) {
            iPstWisdomCashDetail = IPstWisdomCashDetail.Builder.build();
        }
        return iPstWisdomCashDetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_cash_detail_activity);
        ordId = getIntent().getStringExtra("ordId");
        ordType = getIntent().getStringExtra("ordType");
        // Views are bound before the request is sent, so the text views are in place when the
        // response fills them.
        initView();
        ReqCashDetail reqCashDetail = new ReqCashDetail();
        reqCashDetail.setOrdId(ordId);
        reqCashDetail.setOrdType(ordType);
        iPstWisdomCashDetail.queryData(reqCashDetail);
    }

    private void initView() {
        appToolber = (BaseUIToolber) findViewById(com.zalravo.R.id.appToolber);
        tvMoneyBill = (TextView) findViewById(R.id.tv_money_bill);
        tvSerialNumber = (TextView) findViewById(R.id.tv_serial_number);
        tvChanle = (TextView) findViewById(R.id.tv_chanle);
        tvBank = (TextView) findViewById(R.id.tv_bank);
        tvState = (TextView) findViewById(R.id.tv_state);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvRemark = (TextView) findViewById(R.id.tv_remark);
        appToolber.setTitle("转出详情");
        appToolber.setBackFinish();
    }

    @Override
    public void onSuccess(RspBudgetDetail data) {
        // A null response leaves every field as the layout defines it.
        if(data == null){
            return;
        }
        RspCashDetail rspCashDetail = data.getDepositInfo();
        tvSerialNumber.setText(data.getTradeImei());
        String state = rspCashDetail.getState();
        // State "1" shows the submitted, awaiting-review text and "2" shows failure; any other
        // value, null included, falls through to the success text.
        if(TextUtils.equals("1",state)){
            tvState.setText("已提交待审核");
        }else if(TextUtils.equals("2",state)){
            tvState.setText("失败");
        }else {
            tvState.setText("成功");
        }
        tvChanle.setText(rspCashDetail.getDepositName());
        tvBank.setText(rspCashDetail.getDepositBankName());
        tvTime.setText(data.getCreateTime());
        tvRemark.setText(data.getRemark());
        // The amount is shown exactly as the server's string, with no formatting.
        tvMoneyBill.setText(data.getMoney());
    }
}
