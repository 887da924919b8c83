/*
 * Shows one balance record in detail. startContentUI packs a record id and a title into the
 * Intent, and onCreate reads them back, sets the toolbar title and asks the presenter for the
 * record. The presenter answers through either the error callback or the success callback. The
 * presenter is created lazily in createPresenter and kept in pstBalanceRecordDetail, which
 * onCreate then uses without a null check.
 */
package com.zalravo.dispatch.wisdomold.balanceOfPayments;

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
import com.zalravo.dispatch.wisdomnewenchashment.ParserUtils;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.pstwisdom.balance.IPstBalanceRecordDetail;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.wisdom.balance.BalanceRecordDetail;

public class balanceOfPaymentsRecordDetailActivity extends AbstractUIMVPActivity implements IPstBalanceRecordDetail.IViewBalanceRecordDetail {
    @BindView(R.id.type_set)
    TextView type_set;
    @BindView(R.id.tv_pr_detail_serial_number_value)
    TextView tv_pr_detail_serial_number_value;
    @BindView(R.id.money_set)
    TextView money_set;
    @BindView(R.id.op_time)
    TextView op_time;
    @BindView(R.id.mark_set)
    TextView mark_set;
    @BindView(R.id.account_money)
    TextView account_money;
    @BindView(R.id.balance_detail_tool_bar)
    BaseUIToolber balanceDetailToolBar;
    @BindView(R.id.liushuihao)
    TextView liushuihao;
    @BindView(R.id.order_number_value)
    TextView orderNumberValue;
    @BindView(R.id.order_number_ll)
    RelativeLayout orderNumberLl;
    /**
     * Assigned only in createPresenter; onCreate calls it directly, so it must already be set by
     * then.
     */
    private IPstBalanceRecordDetail pstBalanceRecordDetail;

    private String detailId, titleType;

    /**
     * The extra keys written here must match the ones onCreate reads. A caller that starts the
     * activity some other way and leaves them out gets null for both.
     */
    public static void startContentUI(Context context, String id, String titleType) {
        Intent intent = new Intent(context, balanceOfPaymentsRecordDetailActivity.class);
        intent.putExtra("detailId", id);
        intent.putExtra("titleType", titleType);
        context.startActivity(intent);
    }

    @Override
    public IPresenter createPresenter() {
        if (pstBalanceRecordDetail == null) {
            pstBalanceRecordDetail = IPstBalanceRecordDetail.Builder.build();
        }
        return pstBalanceRecordDetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_activity_balance_payment_recorder);
        ButterKnife.bind(this);
        //toolbar
        balanceDetailToolBar.setBackFinish();
        detailId = getIntent().getStringExtra("detailId");
        titleType = getIntent().getStringExtra("titleType");
        // If titleType is missing, Java string concatenation puts the literal text null in front
        // of the fixed suffix.
        balanceDetailToolBar.setTitle(titleType + "详情");
        pstBalanceRecordDetail.getBalanceRecordDetail(detailId);
    }


    @Override
    public void getBalanceRecordDetailError(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void getBalanceRecordDetailSucess(BalanceRecordDetail balanceRecordDetail) {
        // TextUtils.isEmpty treats null and the empty string alike, so a record with no order id
        // hides the whole order row instead of showing a blank value.
        if (TextUtils.isEmpty(balanceRecordDetail.getOrderId())){
            orderNumberLl.setVisibility(View.GONE);
        }else {
            orderNumberLl.setVisibility(View.VISIBLE);
            orderNumberValue.setText(balanceRecordDetail.getOrderId());
        }
        type_set.setText(balanceRecordDetail.getOperateRemark());
        tv_pr_detail_serial_number_value.setText(balanceRecordDetail.getImei());
        // getMoney and getSumAccount are joined by concatenation, so their string form is shown as
        // it is, with a currency suffix or prefix. The creation time goes through
        // ParserUtils.formartDate.
        money_set.setText(balanceRecordDetail.getMoney() + "元");
        op_time.setText(ParserUtils.formartDate(balanceRecordDetail.getCreateTime()));
        mark_set.setText(balanceRecordDetail.getRemark());
        account_money.setText("¥" + balanceRecordDetail.getSumAccount());
    }
}
