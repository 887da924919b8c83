/*
 * Shows one service-fee settlement record, fetched by its oid. startUI puts the oid into the
 * launching Intent, and onCreate inflates the layout, binds the views, reads the oid back and asks
 * the presenter for the detail. The presenter answers through getApplyServerDetailSucess, which
 * fills the text views and toggles rows, or through getApplyServerDetailError, which shows a
 * toast. Which rows are visible depends on the record's invoice flag and, when that flag is "1",
 * on its state code.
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
import com.zalravo.pst.pstwisdom.IPstApplyServerDetail;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.wisdom.trade.RApplyServerDetail;

public class ApplyServerDetailActivity extends AbstractUIMVPActivity implements IPstApplyServerDetail.IViewApplyServerDetail {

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


    @BindView(R.id.rlBusinessType)
    RelativeLayout rlBusinessType;
    @BindView(R.id.tvBusinessType)
    TextView tvBusinessType;

    /**
     * Read from the "oid" extra in onCreate; it is null if the activity was started without that
     * extra.
     */
    private String oid;
    private IPstApplyServerDetail pstTradeDetail;

    /**
     * The extra key "oid" written here must match the key onCreate reads back.
     */
    public static void startUI(Context context, String oid) {
        Intent intent = new Intent(context, ApplyServerDetailActivity.class);
        intent.putExtra("oid", oid);
        context.startActivity(intent);
    }

    @Override
    public IPresenter createPresenter() {
        // Built once and reused, so onCreate talks to the same presenter this method returned.
        if (pstTradeDetail == null) {
            pstTradeDetail = IPstApplyServerDetail.Builder.build();
        }
        return pstTradeDetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_apply_server_detail_activity);
        // Must follow setContentView, because the bindings look views up in the window's decor
        // view; until this runs every @BindView field is null.
        ButterKnife.bind(this);
        wisdomTradeOwnerDetailToolBar.setBackFinish();
        wisdomTradeOwnerDetailToolBar.setTitle("服务费结算详情");
        oid = getIntent().getStringExtra("oid");
        // Relies on createPresenter having already set pstTradeDetail, or this throws
        // NullPointerException; the second argument is always passed as an empty string.
        pstTradeDetail.getApplyServerDetail(oid, "");
    }

    @Override
    public void getApplyServerDetailError(String erroMsg) {
        showToast(erroMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void getApplyServerDetailSucess(RApplyServerDetail rApplyServerDetail) {
        // Only the account result gets the currency sign and a placeholder: "12.50" becomes
        // "¥12.50", while null or "" becomes "¥--". The other amounts are shown as returned.
        String money = TextUtils.isEmpty(rApplyServerDetail.getAccountResult()) ? "¥--" : "¥" + rApplyServerDetail.getAccountResult();
        wisdomTradeType.setText(rApplyServerDetail.getTypeText());
        wisdomTradeRemark.setText(rApplyServerDetail.getRemark());
        wisdomTradeOpretionTime.setText(rApplyServerDetail.getSettleTime());
        wisdomTradeSettleMoney.setText(rApplyServerDetail.getServiceMoney());
        wisdomTradeWaterNumber.setText(rApplyServerDetail.getImei());
        wisdomTradeOrderNumber.setText(rApplyServerDetail.getOrderId());
        tvAccoutMoney.setText(money);
        // TextUtils.equals accepts null, so a missing flag takes the else branch. Flag "1" hides
        // the cash row and shows the audit, invoice and state rows, and any other value does the
        // reverse.
        if (TextUtils.equals(rApplyServerDetail.getIsHaveInvoice(), "1")) {
            rlActiveCashMoney.setVisibility(View.GONE);
            rlAuditMoney.setVisibility(View.VISIBLE);
            rlInvoiceMoney.setVisibility(View.VISIBLE);
            rlState.setVisibility(View.VISIBLE);
            auditMoney.setText(rApplyServerDetail.getAuditMoney());
            invoiceMoney.setText(rApplyServerDetail.getInvoiceMoney());

            String stateText;
            String State = rApplyServerDetail.getState();
            // Codes 1 and 3 share one label, codes 2 and 4 share another, and 5, 6 and 7 each have
            // their own. Any other code, null included, leaves the text empty and hides the state
            // row that was just shown.
            if (TextUtils.equals("1", State) || TextUtils.equals("3", State)) {
                stateText = "审核中";
            } else if (TextUtils.equals("2", State) || TextUtils.equals("4", State)) {
                stateText = "审核驳回";
            } else if (TextUtils.equals("5", State)) {
                stateText = "待结算";
            } else if (TextUtils.equals("6", State)) {
                stateText = "已结算";
            } else if (TextUtils.equals("7", State)) {
                stateText = "待结算尾款";
            } else {
                stateText = "";
                rlState.setVisibility(View.GONE);
            }

            state.setText(stateText);
        } else {
            rlActiveCashMoney.setVisibility(View.VISIBLE);
            rlAuditMoney.setVisibility(View.GONE);
            rlInvoiceMoney.setVisibility(View.GONE);
            rlState.setVisibility(View.GONE);
            wisdomActiveCashMoney.setText(rApplyServerDetail.getToCashMoney());
        }

        String businessTypeStr = rApplyServerDetail.getBusinessTypeStr();
        // Both null and "" hide the business type row, and it is shown only for a non-empty
        // string.
        if (TextUtils.isEmpty(businessTypeStr)) {
            rlBusinessType.setVisibility(View.GONE);
        } else {
            rlBusinessType.setVisibility(View.VISIBLE);
            tvBusinessType.setText(businessTypeStr);
        }
    }
}
