/*
 * Shows the detail of one income or expense record. onCreate reads the int extra "detailId", which
 * defaults to 0, and requests the detail using that number as a string. The presenter answers
 * through getBalanceSucess, which puts a new details adapter on the list, or getBalanceError,
 * which shows a toast.
 */
package com.zalravo.dispatch.wisdomold.balanceOfPayments;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravo.dispatch.R;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.pstwisdom.balance.IPstBalanceDetail;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.wisdom.balance.BalanceRecordDetail;

public class balanceOfPaymentsDetailsActivity extends AbstractUIMVPActivity implements IPstBalanceDetail.IViewBalanceDetail {
    @BindView(R.id.lv_balance)
    ListView lv_balance;

    private IPstBalanceDetail pstBalanceDetail;
    private int detailId;
    private balanceOfPaymentsDetailsAdapter mBalanceOfPaymentsDetailsAdapter;
    private String mywType;

    @Override
    public IPresenter createPresenter() {
        if (pstBalanceDetail == null) {
            pstBalanceDetail = IPstBalanceDetail.Builder.build();
        }
        return pstBalanceDetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_activity_balance_payment_details);
        // Binding after setContentView fills lv_balance, which getBalanceSucess later gives its
        // adapter.
        ButterKnife.bind(this);
        setTitle("收支金额详情");
        detailId = getIntent().getIntExtra("detailId", 0);
        pstBalanceDetail.getBalanceDetail(String.valueOf(detailId));

    }

    @Override
    public void getBalanceError(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void getBalanceSucess(BalanceRecordDetail balanceListBeans) {
        mBalanceOfPaymentsDetailsAdapter = new balanceOfPaymentsDetailsAdapter(this, null, "", mywType);
        lv_balance.setAdapter(mBalanceOfPaymentsDetailsAdapter);

    }
}
