/*
 * Shows the detail of one extra reward record, identified by an id passed in the launching intent.
 * onCreate inflates the layout, binds the annotated views and asks the presenter for the record,
 * which reports back through the success or error callback. On success the invoice flag decides
 * which rows appear. Invoiced records show audit money, invoice money and a review state, while
 * the others show the amount that can be cashed out.
 */
package com.zalravo.dispatch.wisdomold;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravo.dispatch.R;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.pstwisdom.IPstApplyRewradDetail;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.wisdom.trade.RApplyRewardDetail;

public class ApplyRewardDetailActivity extends AbstractUIMVPActivity implements IPstApplyRewradDetail.IViewApplyRewradDetail {
    private String oid;

    /**
     * The id travels under the extra key "oid"; onCreate reads back the same key and passes the
     * value to the presenter as is.
     */
    public static void startUI(Context context, String oid) {
        Intent intent = new Intent(context, ApplyRewardDetailActivity.class);
        intent.putExtra("oid", oid);
        context.startActivity(intent);
    }

    /**
     * Each annotated field is filled by ButterKnife.bind in onCreate and stays null until then.
     */
    @BindView(R.id.wisdom_trade_owner_detail_tool_bar)
    BaseUIToolber wisdomTradeOwnerDetailToolBar;
    @BindView(R.id.tv_pr_detail_price)
    TextView tvPrDetailPrice;
    @BindView(R.id.wisdom_trade_type)
    TextView wisdomTradeType;
    @BindView(R.id.wisdom_trade_settle_money)
    TextView wisdomTradeSettleMoney;
    @BindView(R.id.wisdom_trade_opretion_time)
    TextView wisdomTradeOpretionTime;
    @BindView(R.id.wisdom_trade_water_number)
    TextView wisdomTradeWaterNumber;
    @BindView(R.id.wisdom_trade_order_number)
    TextView wisdomTradeOrderNumber;
    @BindView(R.id.wisdom_trade_mark)
    TextView wisdomTradeMark;
    @BindView(R.id.wisdom_trade_remark)
    TextView wisdomTradeRemark;
    @BindView(R.id.wisdom_active_cash_money)
    TextView wisdomActiveCashMoney;
    @BindView(R.id.tv_account_money)
    TextView tvAccoutMoney;
    @BindView(R.id.rlActiveCashMoney)
    RelativeLayout rlActiveCashMoney;
    @BindView(R.id.rlAuditMoney)
    RelativeLayout rlAuditMoney;
    @BindView(R.id.rlInvoiceMoney)
    RelativeLayout rlInvoiceMoney;
    @BindView(R.id.rlState)
    RelativeLayout rlState;
    @BindView(R.id.auditMoney)
    TextView auditMoney;
    @BindView(R.id.invoiceMoney)
    TextView invoiceMoney;
    @BindView(R.id.state)
    TextView state;

    private IPstApplyRewradDetail pstApplyRewradDetail;

    @Override
    public IPresenter createPresenter() {
        // Created on the first call and reused; no other line assigns this field.
        if (pstApplyRewradDetail == null) {
            pstApplyRewradDetail = IPstApplyRewradDetail.Builder.build();
        }
        return pstApplyRewradDetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_apply_reward_detail_activity);
        // Binding must follow setContentView, because the views are looked up in the content that
        // was just set.
        ButterKnife.bind(this);
        wisdomTradeOwnerDetailToolBar.setBackFinish();
        wisdomTradeOwnerDetailToolBar.setTitle("额外奖励详情");
        oid = getIntent().getStringExtra("oid");
        // Depends on createPresenter having run before this line, since the presenter field is
        // otherwise null.
        pstApplyRewradDetail.getApplyServerDetail(oid);


    }

    @Override
    public void getApplyServerDetailError(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void getApplyServerDetailSucess(RApplyRewardDetail result) {
        // The account line falls back to a dash placeholder; an account result of 12.50 is shown
        // as ¥12.50.
        String accountMoney="¥--";
        if(!TextUtils.isEmpty(result.getAccountResult())){
            accountMoney="¥"+result.getAccountResult();
        }
        wisdomTradeType.setText(result.getTypeText());
        wisdomTradeRemark.setText(result.getRemark());
        wisdomTradeOpretionTime.setText(result.getSettleTime());
        wisdomTradeSettleMoney.setText(result.getRewardMoney());
        wisdomTradeWaterNumber.setText(result.getImei());
        wisdomTradeOrderNumber.setText(result.getOrderId());

        tvAccoutMoney.setText(accountMoney);
        // Only the exact string "1" counts as invoiced; any other value, including null, takes the
        // cash-out layout.
        if (TextUtils.equals(result.getIsHaveInvoice(), "1")) {
            rlActiveCashMoney.setVisibility(View.GONE);
            rlAuditMoney.setVisibility(View.VISIBLE);
            rlInvoiceMoney.setVisibility(View.VISIBLE);
            rlState.setVisibility(View.VISIBLE);
            auditMoney.setText(result.getAuditMoney());
            invoiceMoney.setText(result.getInvoiceMoney());
            String mState = "";
            // This local shadows the state view field, which is why the text below is set through
            // this.state.
            String state = result.getState();
            // Codes 1 and 3 share one label and 2 and 4 share another, while 5, 6 and 7 each have
            // their own.
            if (TextUtils.equals("1", state) || TextUtils.equals("3", state)) {
                mState = "审核中";
            } else if (TextUtils.equals("2", state) || TextUtils.equals("4", state)) {
                mState = "审核驳回";
            } else if (TextUtils.equals("5", state)) {
                mState = "待结算";
            } else if (TextUtils.equals("6", state)) {
                mState = "已结算";
            } else if (TextUtils.equals("7", state)) {
                mState = "待结算尾款";
            } else {
                // Any other code hides the state row and leaves the label empty.
                rlState.setVisibility(View.GONE);
            }

            this.state.setText(mState);
        } else {
            // The cash-out layout hides all three invoice rows, including the state row, so
            // nothing from the invoiced layout stays visible.
            rlActiveCashMoney.setVisibility(View.VISIBLE);
            rlAuditMoney.setVisibility(View.GONE);
            rlInvoiceMoney.setVisibility(View.GONE);
            rlState.setVisibility(View.GONE);
            wisdomActiveCashMoney.setText(result.getToCashMoney());
        }
    }
}
