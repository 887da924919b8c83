/*
 * Shows one oil reward record. startUI passes the record's oid as an intent extra. onCreate binds
 * the views, sets up the toolbar and asks the presenter for that oid's detail, and the success
 * callback fills the fields. The invoice flag chooses which rows appear: with an invoice, the
 * audit money, invoice money and a state text mapped from a code; without one, the cash money row.
 * Errors only show a toast.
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
import com.zalravo.pst.pstwisdom.IPstApplyOilDetail;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.wisdom.trade.RApplyOilDetail;

public class ApplyOilDetailActivity extends AbstractUIMVPActivity implements IPstApplyOilDetail.IViewApplyOilDetail {


    @BindView(R.id.wisdom_trade_owner_detail_tool_bar)
    BaseUIToolber wisdomTradeOwnerDetailToolBar;
    @BindView(R.id.wisdom_trade_order_number)
    TextView wisdomTradeOrderNumber;
    @BindView(R.id.wisdom_trade_water_number)
    TextView wisdomTradeWaterNumber;
    @BindView(R.id.wisdom_trade_type)
    TextView wisdomTradeType;
    @BindView(R.id.wisdom_trade_opretion_time)
    TextView wisdomTradeOpretionTime;
    @BindView(R.id.wisdom_trade_settle_money)
    TextView wisdomTradeSettleMoney;
    @BindView(R.id.tv_account_money)
    TextView tvAccoutMoney;
    @BindView(R.id.wisdom_trade_mark)
    TextView wisdomTradeMark;
    @BindView(R.id.wisdom_trade_remark)
    TextView wisdomTradeRemark;
    @BindView(R.id.tv_pr_detail_price)
    TextView tvPrDetailPrice;
    @BindView(R.id.wisdom_active_cash_money)
    TextView wisdomActiveCashMoney;
    @BindView(R.id.rlActiveCashMoney)
    RelativeLayout rlActiveCashMoney;
    @BindView(R.id.auditMoney)
    TextView auditMoney;
    @BindView(R.id.rlAuditMoney)
    RelativeLayout rlAuditMoney;
    @BindView(R.id.invoiceMoney)
    TextView invoiceMoney;
    @BindView(R.id.rlInvoiceMoney)
    RelativeLayout rlInvoiceMoney;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.rlState)
    RelativeLayout rlState;
    /**
     * Read from the "oid" extra; it is null when the activity is started without that extra.
     */
    private String oid ;
    private IPstApplyOilDetail pstApplyOilDetail;

    public static void startUI(Context context, String oid) {
        Intent intent = new Intent(context, ApplyOilDetailActivity.class);
        intent.putExtra("oid", oid);
        context.startActivity(intent);
    }

    @Override
    public IPresenter createPresenter() {
        if (pstApplyOilDetail == null) {
            // Built on the first call and reused; onCreate calls it right after super.onCreate.
            pstApplyOilDetail = IPstApplyOilDetail.Builder.build();
        }
        return pstApplyOilDetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_apply_reward_detail_activity);
        // Binding must follow setContentView, because ButterKnife finds the views in the inflated
        // layout.
        ButterKnife.bind(this);

        wisdomTradeOwnerDetailToolBar.setBackFinish();
        wisdomTradeOwnerDetailToolBar.setTitle("油品奖励详情");
        // The key "oid" must match the one written by startUI.
        oid = getIntent().getStringExtra("oid");

        pstApplyOilDetail.getApplyServerDetail(oid);
    }



    @Override
    public void getApplyServerDetailError(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }
    @Override
    public void getApplyServerDetailSucess(RApplyOilDetail obj) {
        // A null or empty account result shows "¥--"; otherwise the value gets a "¥" prefix, e.g.
        // "12.5" becomes "¥12.5".
        String money = TextUtils.isEmpty(obj.getAccountResult()) ? "¥--" : "¥" + obj.getAccountResult();
        wisdomTradeType.setText(obj.getTypeText());
        wisdomTradeRemark.setText(obj.getRemark());
        wisdomTradeOpretionTime.setText(obj.getSettleTime());
        wisdomTradeSettleMoney.setText(obj.getOilRabateMoney());
        wisdomTradeWaterNumber.setText(obj.getOid());
        wisdomTradeOrderNumber.setText(obj.getOrderId());
        tvAccoutMoney.setText(money);

        // TextUtils.equals accepts null, so a missing flag takes the no-invoice branch.
        if(TextUtils.equals(obj.getIsHaveInvoice(),"1")){
            rlActiveCashMoney.setVisibility(View.GONE);
            //发票
            rlAuditMoney.setVisibility(View.VISIBLE);
            rlInvoiceMoney.setVisibility(View.VISIBLE);;
            rlState.setVisibility(View.VISIBLE);
            auditMoney.setText(obj.getAuditMoney());
            invoiceMoney.setText(obj.getInvoiceMoney());;

            String value = obj.getState();
            String state = "";
            // Codes 1 and 3 share the under-review text and 2 and 4 the rejected text; 5, 6 and 7
            // each map to their own settlement state.
            if(TextUtils.equals("1", value)||TextUtils.equals("3", value)) {
                state = "审核中";
            }else if(TextUtils.equals("2", value)||TextUtils.equals("4", value)){
                state = "审核驳回";
            }else if(TextUtils.equals("5", value)){
                state = "待结算";
            }else if(TextUtils.equals("6", value)){
                state = "已结算";
            }else if(TextUtils.equals("7", value)){
                state = "待结算尾款";
            }else{
                state = "";
                // Any other code, null included, leaves the text empty and hides the state row.
                rlState .setVisibility(View.GONE);
            }
            // The local state string shadows the field, so this.state is needed to reach the
            // TextView.
            this.state.setText(state);
        }else{
            //无发票
            rlActiveCashMoney.setVisibility(View.VISIBLE);
            //发票
            rlAuditMoney.setVisibility(View.GONE);
            rlInvoiceMoney.setVisibility(View.GONE);
            rlState.setVisibility(View.GONE);
            // Only the no-invoice branch fills the cash money text.
            wisdomActiveCashMoney.setText(obj.getToCashMoney());
        }

    }

}
