/*
 * Shows the settlement detail of one fee record. startUI puts the record id and fee type into the
 * Intent, and onCreate reads them back and asks the presenter for the detail. The presenter
 * answers through getFeeDetailSucess, which fills the text rows and picks between the invoice rows
 * and the single cash-amount row. A failed request only shows a toast. The list and month
 * callbacks of the shared view interface are left empty because this screen asks for nothing but
 * the detail.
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
import com.zalravo.pst.pstwisdom.IPstFeeRecord;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.wisdom.FeeRecordDetailResp;
import com.zalravo.wisdom.FeeRecordListResp;
import com.zalravo.wisdom.TWisdomPage;
import com.zalravo.wisdom.month.Month;

import java.util.List;

public class FeeDetailActivity extends AbstractUIMVPActivity implements IPstFeeRecord.IViewFeeRecord {

    /**
     * The extra keys "oid" and "feeType" must match the keys read in onCreate; a mismatch leaves
     * both fields null, and the detail request is then sent with nulls.
     */
    public static void startUI(Context context,String oid,String feeType){
        Intent intent = new Intent(context,FeeDetailActivity.class);
        intent.putExtra("oid",oid);
        intent.putExtra("feeType",feeType);
        context.startActivity(intent);
    }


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
     * Record id and fee type copied from the launching Intent; both go unchanged to the
     * presenter's detail request.
     */
    private String oid;
    private String feeType;

    private IPstFeeRecord pstTradeDetail;

    /**
     * Builds the presenter only once and keeps it in pstTradeDetail, so repeated calls return the
     * same instance that onCreate later uses.
     */
    @Override
    public IPresenter createPresenter() {

        if(pstTradeDetail==null)
            pstTradeDetail =IPstFeeRecord.Builder.build();

        return pstTradeDetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up every annotated
        // view in it and throws if one is missing.
        setContentView(R.layout.wisdom_apply_server_detail_activity);
        ButterKnife.bind(this);
        wisdomTradeOwnerDetailToolBar.setBackFinish();
        wisdomTradeOwnerDetailToolBar.setTitle("服务费结算详情");
        oid = getIntent().getStringExtra("oid");
        feeType = getIntent().getStringExtra("feeType");

        // pstTradeDetail is assigned only in createPresenter, so that method must already have run
        // by this point or this call throws a NullPointerException.
        pstTradeDetail.getCashDetail(oid,feeType);



    }


    /**
     * Shows the presenter's error text briefly; the rows keep their layout defaults.
     */
    @Override
    public void getFeeRecordError(String mess) {
        showToast(mess, Toast.LENGTH_SHORT);
    }

    /**
     * This screen never asks for a list or for month data, so this callback and the two month
     * callbacks below do nothing.
     */
    @Override
    public void getFeeRecordSucess(TWisdomPage<FeeRecordListResp> twisdomPage) {

    }

    @Override
    public void getFeeDetailSucess(FeeRecordDetailResp feeRecordDetailResp) {

        // A missing account result shows a placeholder instead of an empty amount: "" or null
        // gives "¥--", while "35.5" gives "¥35.5".
        String accoutMoney = TextUtils.isEmpty(feeRecordDetailResp.getAccountResult())?"¥--":"¥"+feeRecordDetailResp.getAccountResult();

        wisdomTradeType.setText(feeRecordDetailResp.getTypeText());
        wisdomTradeRemark.setText(feeRecordDetailResp.getRemark());
        wisdomTradeOpretionTime.setText(feeRecordDetailResp.getSettleTime());
        //服务费 佣金 费用
        wisdomTradeSettleMoney.setText(feeRecordDetailResp.getMoney());
        wisdomTradeWaterNumber.setText(feeRecordDetailResp.getImei());
        wisdomTradeOrderNumber.setText(feeRecordDetailResp.getOrderId());
        tvAccoutMoney.setText(accoutMoney);




        // Picks one of two layouts. The audit, invoice and state rows replace the active cash row
        // only when isHaveInvoice() is exactly "1"; null or any other value takes the else
        // branch.
        if(TextUtils.equals(feeRecordDetailResp.isHaveInvoice(),"1")){
            rlActiveCashMoney.setVisibility(View.GONE);
            rlAuditMoney.setVisibility(View.VISIBLE);
            rlInvoiceMoney.setVisibility(View.VISIBLE);
            rlState.setVisibility(View.VISIBLE);
            auditMoney.setText(feeRecordDetailResp.getAuditMoney());
            invoiceMoney.setText(feeRecordDetailResp.getInvoiceMoney());
            String sateStr="";
            // This local variable hides the TextView field of the same name, which is why the row
            // is set through this.state below.
            String state = feeRecordDetailResp.getState();
            // Maps the state code to a label: "1" and "3" both mean under review, "2" and "4"
            // rejected, "5" awaiting settlement, "6" settled, and "7" awaiting the final balance.
            if(TextUtils.equals("1",state)||TextUtils.equals("3",state)){
                sateStr = "审核中";
            }else if(TextUtils.equals("2",state)||TextUtils.equals("4",state)){
                sateStr = "审核驳回";
            }else if(TextUtils.equals("5",state)){
                sateStr = "待结算";
            }else if(TextUtils.equals("6",state)){
                sateStr = "已结算";
            }else if(TextUtils.equals("7",state)){
                sateStr = "待结算尾款";
            }else {
                // Any other code, null included, hides the state row; sateStr stays empty, so the
                // hidden text is cleared as well.
                rlState.setVisibility(View.GONE);
            }
            this.state.setText(sateStr);
        }else {
            rlActiveCashMoney.setVisibility(View.VISIBLE);
            rlAuditMoney.setVisibility(View.GONE);
            rlInvoiceMoney.setVisibility(View.GONE);
            rlState.setVisibility(View.GONE);
            // Without an invoice, the same money value shown in the settle-amount row is repeated
            // in the cash row.
            wisdomActiveCashMoney.setText(feeRecordDetailResp.getMoney());
        }

        // The business-type row appears only for a non-empty string, so null and "" both hide it
        // instead of showing a blank label.
        String businessType=feeRecordDetailResp.getBusinessTypeStr();
        if(TextUtils.isEmpty(businessType)){
            rlBusinessType.setVisibility(View.GONE);
        }else {
            rlBusinessType.setVisibility(View.VISIBLE);
            tvBusinessType.setText(businessType);
        }

    }

    @Override
    public void wisdomMonthDataSuccess(List<Month> months) {

    }

    @Override
    public void wisdomMonthDataError(String mess) {

    }
}
