/*
 * Shows one top-up record, the counterpart of the withdrawal screen. The order id and type arrive
 * as intent extras and go into a ReqRechargeDetail that is sent right after the views are bound.
 * The presenter's onSuccess then fills the fields from the returned RspBudgetDetail. The account
 * type, state and channel come from the nested recharge info, and the serial number, time, remark
 * and amount come from the top-level detail.
 */
package com.zalravo.dispatch.wisdom.budget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.zalravo.dispatch.R;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.wisdom.IPstWisdomRechargeDetail;
import com.zalravo.req.ReqRechargeDetail;
import com.zalravo.rsp.RspBudgetDetail;
import com.zalravo.rsp.RspRechargeDetail;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class WisdomRechargeDetailActivity extends AbstractUIMVPActivity implements IPstWisdomRechargeDetail.IVWisdomRechargeDetail {

    private BaseUIToolber appToolber;
    private IPstWisdomRechargeDetail pstWisdomRechargeDetail;
    private String ordId;
    private String ordType;
    private TextView tvMoneyBill;
    private TextView tvSerialNumber;
    private TextView tvChanle;
    private TextView tvType;
    private TextView tvState;
    private TextView tvTime;
    private TextView tvRemark;

    /**
     * Both extra keys must match those read in onCreate; a missing one reaches the request as
     * null.
     */
    public static void startContentUI(Context context,String ordId,String ordType) {
        Intent intent = new Intent(context, WisdomRechargeDetailActivity.class);
        intent.putExtra("ordId",ordId);
        intent.putExtra("ordType",ordType);
        context.startActivity(intent);
    }

    @Override
    public IPresenter createPresenter() {
        if (pstWisdomRechargeDetail == null) {
            pstWisdomRechargeDetail = IPstWisdomRechargeDetail.Builder.build();
        }
        return pstWisdomRechargeDetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_recharge_detail_activity);
        ordId = getIntent().getStringExtra("ordId");
        ordType = getIntent().getStringExtra("ordType");
        // Views are bound before the request is sent, so every text view exists when onSuccess
        // writes to it.
        initView();
        ReqRechargeDetail reqRechargeDetail = new ReqRechargeDetail();
        reqRechargeDetail.setOrdId(ordId);
        reqRechargeDetail.setOrdType(ordType);
        pstWisdomRechargeDetail.queryData(reqRechargeDetail);
    }
    private void initView() {
        appToolber = (BaseUIToolber) findViewById(com.zalravo.R.id.appToolber);
        tvMoneyBill = (TextView) findViewById(R.id.tv_money_bill);
        tvSerialNumber = (TextView) findViewById(R.id.tv_serial_number);
        tvChanle = (TextView) findViewById(R.id.tv_chanle);
        tvType = (TextView) findViewById(R.id.tv_type);
        tvState = (TextView) findViewById(R.id.tv_state);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvRemark = (TextView) findViewById(R.id.tv_remark);
        appToolber.setBackFinish();
        appToolber.setTitle("转入详情");
    }

    @Override
    public void onSuccess(RspBudgetDetail data) {
        // A null response leaves the screen as laid out.
        if(data == null){
            return;
        }
        tvSerialNumber.setText(data.getTradeImei());
        RspRechargeDetail rspRechargeDetail = data.getRechargeInfo();
        // Account type "1" shows the corporate label; any other value, null included, shows the
        // personal label.
        tvType.setText(TextUtils.equals("1",rspRechargeDetail.getAccountType())?"对公":"个人");
        String state = rspRechargeDetail.getState();
        // State "1" shows the submitted, awaiting-review text and "2" shows failure; anything
        // else, null included, is shown as success.
        if(TextUtils.equals("1",state)){
            tvState.setText("已提交待审核");
        }else if(TextUtils.equals("2",state)){
            tvState.setText("失败");
        }else {
            tvState.setText("成功");
        }
        // The channel is shown as the server's own description, unlike the withdrawal screen,
        // which shows a deposit name and bank.
        tvChanle.setText(rspRechargeDetail.getChannelTypeDesc());
        tvTime.setText(data.getCreateTime());
        tvRemark.setText(data.getRemark());
        // The amount string is displayed unchanged.
        tvMoneyBill.setText(data.getMoney());
    }
}
