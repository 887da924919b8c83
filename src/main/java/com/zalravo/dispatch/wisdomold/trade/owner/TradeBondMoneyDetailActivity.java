/*
 * Shows the detail of one bond-money transaction. startUI opens the screen with an order id and a
 * bond type as extras, and onCreate reads both and passes them to the presenter. The presenter
 * answers through one of two callbacks: getTradeMoneyDetailSucess fills the text views, and
 * getTradeMoneyDetailError shows a toast. createPresenter and onCreate share one presenter
 * instance through the pstTradeDetail field.
 */
package com.zalravo.dispatch.wisdomold.trade.owner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravo.dispatch.R;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.pstwisdom.trade.IPstTradeMoneyDetail;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.wisdom.trade.RTradeMoneyDetail;

public class TradeBondMoneyDetailActivity extends AbstractUIMVPActivity implements IPstTradeMoneyDetail.IViewTradeMoneyDetail {
    /**
     * Assigned only in createPresenter, but onCreate calls it directly, so it has to be set before
     * onCreate sends the request.
     */
    private IPstTradeMoneyDetail pstTradeDetail;


    @BindView(R.id.wisdom_trade_owner_detail_tool_bar)
    BaseUIToolber wisdomTradeOwnerDetailToolBar;
    @BindView(R.id.tv_pr_detail_price)
    TextView tvPrDetailPrice;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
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

    private String orderId;
    private String bondType;

    /**
     * These extra keys must match the ones onCreate reads. An omitted extra reaches the presenter
     * as null, because getStringExtra returns null for a missing key.
     */
    public static void startUI(Context context,String orderId,String bondType) {
        Intent intent = new Intent(context, TradeBondMoneyDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("bondType", bondType);
        context.startActivity(intent);
    }

    @Override
    public IPresenter createPresenter() {
        // Builds the presenter once, so repeated calls return the same instance that onCreate
        // uses.
        if (pstTradeDetail == null) {
            pstTradeDetail = IPstTradeMoneyDetail.Builder.build();
        }
        return pstTradeDetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_trade_bond_money_detail_activity);
        // Binding must come before the toolbar calls below, because the annotated fields stay null
        // until it runs.
        ButterKnife.bind(this);
        wisdomTradeOwnerDetailToolBar.setBackFinish();
        wisdomTradeOwnerDetailToolBar.setTitle("交易详情");

        orderId = getIntent().getStringExtra("orderId");
        bondType = getIntent().getStringExtra("bondType");
        // Nothing here keeps an earlier result, so the request is sent again on every onCreate,
        // including after the activity is recreated.
        pstTradeDetail.getTradeMoneyDetail(orderId,bondType);
    }

    @Override
    public void getTradeMoneyDetailError(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void getTradeMoneyDetailSucess(RTradeMoneyDetail rTradeMoneyDetail) {
        setMoneyColor(rTradeMoneyDetail);
        wisdomTradeType.setText(rTradeMoneyDetail.getTypeText());
        wisdomTradeRemark.setText(rTradeMoneyDetail.getRemark());
        wisdomTradeOpretionTime.setText(rTradeMoneyDetail.getOperateTime());
        wisdomTradeSettleMoney.setText(rTradeMoneyDetail.getFreezeMoney());
        wisdomTradeWaterNumber.setText(rTradeMoneyDetail.getFreezeImei());
        wisdomTradeOrderNumber.setText(rTradeMoneyDetail.getOrderId());
    }

    /**
     * Builds the two-line balance header: a fixed label, then the account result with a currency
     * sign, each ending in a newline. For a result of 12.50, the second line reads ¥12.50 followed
     * by a line break.
     */
    private void setMoneyColor(RTradeMoneyDetail rTradeMoneyDetail) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString first = new SpannableString("账户余额" + "\n");
        String content = "¥" + rTradeMoneyDetail.getAccountResult();
        SpannableString twice = new SpannableString(content + '\n');
        // The span covers the whole second part, including its trailing newline, and leaves the
        // label in the default color. The alpha of 0xff makes the color fully opaque.
        twice.setSpan(new ForegroundColorSpan(Color.argb(0xff, 0xea, 0x6d, 0x6d)), 0, twice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(first).append(twice);
        tvPrDetailPrice.setText(spannableStringBuilder);

    }
}
