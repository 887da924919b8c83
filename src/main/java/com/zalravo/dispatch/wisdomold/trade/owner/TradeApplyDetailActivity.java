/*
 * Shows the detail of one settlement service-fee record. startUI puts the order id into the
 * intent. onCreate binds the views, reads the id back and asks the presenter for the record. The
 * success callback writes the balance block and the record's fields into the text views. An error
 * only shows a toast and leaves the views as they were.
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
import com.zalravo.pst.pstwisdom.trade.IPstTradeApplyDetail;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.wisdom.trade.RTradeApplyDetail;

public class TradeApplyDetailActivity extends AbstractUIMVPActivity implements IPstTradeApplyDetail.IViewTradeApplyDetail {

    /**
     * The id is stored under "orderId", the same key onCreate reads back.
     */
    public static void startUI(Context context , String orderId) {
        Intent intent = new Intent(context, TradeApplyDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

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

    /**
     * Built once by createPresenter; onCreate calls it directly, so it must already exist by then.
     */
    private IPstTradeApplyDetail pstTradeDetail;

    private String orderId;

    @Override
    public IPresenter createPresenter() {
        if (pstTradeDetail == null) {
            pstTradeDetail = IPstTradeApplyDetail.Builder.build();
        }
        return pstTradeDetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_trade_apply_detail_activity);

        // Binding must come before the toolbar setup, because the toolbar is one of the bound
        // fields.
        ButterKnife.bind(this);

        wisdomTradeOwnerDetailToolBar.setBackFinish();
        wisdomTradeOwnerDetailToolBar.setTitle("结算服务费详情");

        orderId = getIntent().getStringExtra("orderId");

        // The record is requested once per onCreate; nothing in this class repeats the request.
        pstTradeDetail.getTradeApplyDetail(orderId);

    }


    @Override
    public void getTradeApplyDetailError(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void getTradeApplyDetailSucess(RTradeApplyDetail data) {
        // Writes the colored balance block first, then the record's plain text fields.
        setMoneyColor(data);

        wisdomTradeType.setText(data.getTypeText());
        wisdomTradeRemark.setText(data.getRemark());

        wisdomTradeOpretionTime.setText(data.getSettleTime());
        wisdomTradeSettleMoney.setText(data.getServiceMoney());
        wisdomTradeWaterNumber.setText(data.getImei());
        wisdomTradeOrderNumber.setText(data.getOrderId());
    }


    /**
     * 账户余额
     *
     * @param data
     */
    private void setMoneyColor(RTradeApplyDetail data) {
        // Builds a two-line text: a label line, then the currency sign followed by the balance.
        // For a balance of "12.30", the second part is "¥12.30\n", 7 characters long, and all of
        // it is spanned. A null balance prints as "¥null".
        SpannableStringBuilder builder = new SpannableStringBuilder();

        SpannableString spanText1 = new SpannableString("账户余额" + "\n");
        String accountResult = "\u00a5" + data.getAccountResult();
        SpannableString spanText2 = new SpannableString(accountResult + "\n");
        // The span covers the whole second part, including its trailing newline;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unstyled.
        spanText2.setSpan(new ForegroundColorSpan(Color.argb(255, 234, 109, 109)), 0, spanText2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置文字的颜色

        // Appending the SpannableStrings carries their spans into the builder, so only the balance
        // line keeps the color.
        builder.append(spanText1);
        builder.append(spanText2);
        tvPrDetailPrice.setText(builder);
    }
}
