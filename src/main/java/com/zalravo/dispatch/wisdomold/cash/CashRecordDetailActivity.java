/*
 * Shows the details of one transfer-out record. onCreate reads the imei extra set by
 * CashRecordActivity, sets up the toolbar and asks the presenter for the detail. The presenter
 * answers with getCashDetailError, which shows a toast, or with getCashDetailSucess, which fills
 * the views and builds the colored amount text in setMoneyColor. The presenter is created lazily
 * in createPresenter and used by onCreate without a null check.
 */
package com.zalravo.dispatch.wisdomold.cash;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdomnewenchashment.ParserUtils;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.pstwisdom.cash.IPstCashDetail;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.wisdom.cash.CashDetailBean;

public class CashRecordDetailActivity extends AbstractUIMVPActivity implements IPstCashDetail.IViewCashDetail {

    @BindView(R.id.tv_pr_detail_price)
    TextView tvPrDetailPrice;
    @BindView(R.id.tv_pr_detail_Remarks)
    TextView tvPrDetailRemarks;
    @BindView(R.id.tv_pr_detail_serial_number_value)
    TextView tvPrDetailSerialNumberValue;
    @BindView(R.id.tv_pr_detail_present_channel_value)
    TextView tvPrDetailPresentChannelValue;
    @BindView(R.id.tv_pr_detail_present_bank_value)
    TextView tvPrDetailPresentBankValue;
    @BindView(R.id.tv_pr_detail_state_value)
    TextView tvPrDetailStateValue;
    @BindView(R.id.tv_pr_detail_creation_time_value)
    TextView tvPrDetailCreationTimeValue;
    @BindView(R.id.tv_pr_detail_Remarks_value)
    TextView tvPrDetailRemarksValue;
    @BindView(R.id.cash_record_detail_tool_bar)
    BaseUIToolber cashRecordDetailToolBar;

    private String imei;
    private IPstCashDetail pstCashDetail;

    @Override
    public IPresenter createPresenter() {
        if (pstCashDetail == null) {
            pstCashDetail = IPstCashDetail.Builder.build();
        }
        return pstCashDetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // it.
        setContentView(R.layout.wisdom_activity_cash_record_detail);
        ButterKnife.bind(this);
        imei = getIntent().getStringExtra("imei");
        cashRecordDetailToolBar.setTitle("转出详情");
        cashRecordDetailToolBar.setBackFinish();

        // The imei is null if the activity was started without the extra, and it is passed on
        // unchanged.
        pstCashDetail.getCashDetail(imei);
    }


    /**
     * Builds two lines of text: a label line, then the amount with a currency sign. Only the
     * amount line is colored.
     */
    private void setMoneyColor(CashDetailBean detailBean) {
        SpannableStringBuilder mBuilder = new SpannableStringBuilder();

        SpannableString span2 = new SpannableString("金额" + "\n");
        SpannableString span3 = new SpannableString("¥" + detailBean.getMoney() + "\n");

        //为第二行文字设置颜色
        span3.setSpan(new ForegroundColorSpan(
                        Color.argb(0xff, 0x6d, 0xb4, 0xf7)), 0, span3.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBuilder.append(span2);
        mBuilder.append(span3);

        tvPrDetailPrice.setText(mBuilder);
    }


    @Override
    public void getCashDetailError(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void getCashDetailSucess(CashDetailBean cashDetailBean) {
        setMoneyColor(cashDetailBean);
        tvPrDetailSerialNumberValue.setText(cashDetailBean.getDespositImei());
        tvPrDetailCreationTimeValue.setText(ParserUtils.formartDate(cashDetailBean.getCreateTime()));
        tvPrDetailPresentBankValue.setText(cashDetailBean.getDespositBank());
        tvPrDetailPresentChannelValue.setText(cashDetailBean.getChannel());
        tvPrDetailStateValue.setText(cashDetailBean.getStateText());
        // If the remark is null, the view keeps whatever text the layout gave it.
        if (cashDetailBean.getRemark() != null) {
            tvPrDetailRemarksValue.setText(cashDetailBean.getRemark());
        }

    }
}
