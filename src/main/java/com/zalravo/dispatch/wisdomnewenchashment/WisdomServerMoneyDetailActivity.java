/*
 * Lists the RWisdomServerDetail entries of one settlement, filtered by the month, invoice flag and
 * business type the screen was started with, and lets the user apply for an entry. Views are
 * looked up with findViewById. nowPage resets to 1 on refresh and then follows each returned page.
 * Tapping an entry's apply view sends that entry to the presenter, and the presenter's success
 * callback opens the result screen.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdomnewenchashment.adapter.WisdomServerDetailMoneyAdapter;
import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.pstwisdom.IPstWisdomServerDetailMoney;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.req.RWisdomServerDetail;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

import java.util.List;

public class WisdomServerMoneyDetailActivity extends AbstractUIMVPActivity implements IPstWisdomServerDetailMoney.IVWisdomServerMoney, SwipeRefreshMoreLayout.OnLoadingListener {
    private BaseUIToolber toolbar;
    private SwipeRefreshMoreLayout wisdomServerSml;
    private WisdomServerDetailMoneyAdapter mAdapter;

    private int nowPage = 1;
    private IPstWisdomServerDetailMoney pstWisdomServerMoney;
    /**
     * Filters sent with every list request, filled from the intent extras that startContentUI
     * writes.
     */
    private String month, isHaveInvoice, businessType;

    /**
     * The extra keys written here must match the ones read in onCreate and initView.
     */
    public static void startContentUI(Context context, String month, String isHaveInvoice, String businessType) {
        Intent intent = new Intent(context, WisdomServerMoneyDetailActivity.class);
        intent.putExtra("month", month);
        intent.putExtra("isHaveInvoice", isHaveInvoice);
        intent.putExtra("businessType", businessType);
        context.startActivity(intent);
    }

    @Override
    public IPresenter createPresenter() {
        if (pstWisdomServerMoney == null) {
            pstWisdomServerMoney = IPstWisdomServerDetailMoney.Builder.build();
        }
        return pstWisdomServerMoney;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_server_detail_money_activity);
        initView();
        isHaveInvoice = getIntent().getStringExtra("isHaveInvoice");
        businessType = getIntent().getStringExtra("businessType");
    }

    private void initView() {
        month = getIntent().getStringExtra("month");
        toolbar = findViewById(com.zalravo.pst.R.id.toolbar);
        wisdomServerSml = findViewById(R.id.wisdom_server_sml);
        toolbar.setTitle("服务费结算");
        toolbar.setBackFinish();
        mAdapter = new WisdomServerDetailMoneyAdapter();
        wisdomServerSml.setAdapter(mAdapter, true);
        wisdomServerSml.setOnLoadingListener(this);
        // Reacts only to clicks on the apply view. The entry is cast without a type check, so
        // every adapter item must be an RWisdomServerDetail.
        wisdomServerSml.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tvApply) {
                RWisdomServerDetail detail = (RWisdomServerDetail) adapter.getData().get(position);
                pstWisdomServerMoney.serverApply(detail);
            }
        });
        wisdomServerSml.onAutoRefresh();
    }

    @Override
    public void onRefreshUI() {
        nowPage = 1;
        pstWisdomServerMoney.serverMoneyList(nowPage, month, isHaveInvoice, businessType);
    }

    @Override
    public void onLoadMoreUI() {
        pstWisdomServerMoney.serverMoneyList(nowPage + 1, month, isHaveInvoice, businessType);
    }

    @Override
    public void serverMoneySuccess(TPage<RWisdomServerDetail> tPage) {
        nowPage = tPage.getNowPage();
        List<RWisdomServerDetail> list = tPage.getRootArray();
        // The flag is true only for pages after the first.
        wisdomServerSml.onRefreshCompale(list, tPage.getNowPage() > 1);
        // Once the returned page reaches the total, e.g. page 2 of 2, no more pages are offered.
        if (nowPage >= tPage.getTotalPage()) {
            wisdomServerSml.onLoadAllCompale();
        }
    }

    @Override
    public void serverMoneyError(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
        // Called for errors from both refresh and load-more requests.
        wisdomServerSml.onLoadMoreFail();
    }

    @Override
    public void serverApplySuccess(String msg) {
        // The server message is not shown; the result screen opens instead.
        WisdomServerMoneyDetailResultActivity.startContentUI(this);
    }

    @Override
    public void serverApplyError(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }
}
