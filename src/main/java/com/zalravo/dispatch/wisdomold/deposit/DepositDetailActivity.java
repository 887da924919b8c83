/*
 * Shows the details of one deposit record. onCreate binds the views, sets up the toolbar, reads
 * the "imei" extra and asks the presenter for the record. The presenter answers through
 * getDepositDetailSucess, which fills the views, or through getDepositDetailError, which shows a
 * toast. The presenter field is assigned only in createPresenter, so onCreate depends on that
 * method having run before it.
 */
package com.zalravo.dispatch.wisdomold.deposit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdomnewenchashment.ParserUtils;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.pstwisdom.deposit.IPstDepositDetail;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.wisdom.deposit.DepositDetaiBean;

public class DepositDetailActivity extends AbstractUIMVPActivity implements IPstDepositDetail.IViewDepositDetail {


    /**
     * Filled lazily by createPresenter and reused on later calls, so the same instance receives
     * the detail request made in onCreate.
     */
    private IPstDepositDetail pstDepositDetail;
    @BindView(R.id.deposit_detail_activity_tool_bar)
    BaseUIToolber depositDetailActivityToolBar;
    @BindView(R.id.tv_dpd_bank_value)
    TextView tvDpdBankValue;
    @BindView(R.id.tv_dpd_creation_time_value)
    TextView tvDpdCreationTimeValue;
    @BindView(R.id.tv_dpd_state_value)
    TextView tvDpdStateValue;
    @BindView(R.id.tv_dpd_serial_number_value)
    TextView tvDpdSerialNumberValue;
    @BindView(R.id.tv_dpd_channel_value)
    TextView tvDpdChannelValue;
    @BindView(R.id.tv_dpd_price)
    TextView tvDpdPrice;
    @BindView(R.id.tv_dpd_Remarks)
    TextView tvDpdRemarks;
    @BindView(R.id.tv_dpd_Remarks_Value)
    TextView tvDpdRemarksValue;

    @Override
    public com.zalravo.mvp.IPresenter createPresenter() {
        if (pstDepositDetail == null) {
            pstDepositDetail = IPstDepositDetail.Builder.build();
        }
        return pstDepositDetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_activity_deposit_detail);
        // Binding must follow setContentView because the annotated fields are looked up in the
        // layout just set; the toolbar calls below would hit unbound fields otherwise.
        ButterKnife.bind(this);
        depositDetailActivityToolBar.setBackFinish();
        depositDetailActivityToolBar.setTitle("转入详情");
        Intent intent = getIntent();
        String imei = intent.getStringExtra("imei");
        pstDepositDetail.getDepositDetail(imei);

    }

    /**
     * Launches the screen with no extras, so onCreate reads null for imei and passes it to the
     * presenter as is.
     */
    public static void startUI(Context context) {
        Intent intent = new Intent(context, DepositDetailActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void getDepositDetailError(String msg) {

        showToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * 转入详情
     */
    @Override
    public void getDepositDetailSucess(DepositDetaiBean depositBean) {
        // The price view holds two lines: a plain title line, then the amount prefixed with ¥ and
        // coloured an opaque red tone. For a money value of 100 the second part is "¥100\n", and
        // the span covers all five of its characters, including the newline.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString snTitle = new SpannableString("金额\n");
        String price = "¥" + depositBean.getMoney();
        SpannableString snValue = new SpannableString(price + "\n");
        snValue.setSpan(new ForegroundColorSpan(Color.argb(255, 234, 109, 109)), 0, snValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(snTitle);
        builder.append(snValue);


        tvDpdPrice.setText(builder);
        tvDpdChannelValue.setText(depositBean.getChannel());

        tvDpdCreationTimeValue.setText(ParserUtils.formartDate(depositBean.getCreateTime()));
        tvDpdSerialNumberValue.setText(depositBean.getImei());
        tvDpdStateValue.setText(depositBean.getStateText());
        tvDpdBankValue.setText(depositBean.getChannelType());
        // A null remark leaves whatever text the layout already gives the remark value view.
        if (depositBean.getRemark() != null) {
            tvDpdRemarksValue.setText(depositBean.getRemark());
        }


    }
}
