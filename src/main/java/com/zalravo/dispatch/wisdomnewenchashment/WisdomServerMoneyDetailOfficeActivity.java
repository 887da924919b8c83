/*
 * Lists the settlement details for one month and business type and lets the user apply for entries
 * whose audit state is "1" or "2". Every list request passes "1" as the invoice argument.
 * ButterKnife binds the views before initView uses them. nowPage resets to 1 on refresh, follows
 * each returned page and drives load-more. A successful apply opens the result screen.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalravo.dispatch.wisdomnewenchashment.adapter.WisdomServerMoneyDetailOfficeAdapter;
import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.R;
import com.zalravo.pst.pstwisdom.IPstWisdomServerDetailMoney;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.req.RWisdomServerDetail;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class WisdomServerMoneyDetailOfficeActivity extends AbstractUIMVPActivity implements IPstWisdomServerDetailMoney.IVWisdomServerMoney, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshMoreLayout.OnLoadingListener {
    @BindView(R.id.toolbar)
   BaseUIToolber toolbar;
    @BindView(com.zalravo.dispatch.R.id.wisdom_server_sml)
    SwipeRefreshMoreLayout wisdomServerSml;
    private WisdomServerMoneyDetailOfficeAdapter mAdapter;

    private int nowPage = 1;
    private IPstWisdomServerDetailMoney pstWisdomServerMoney;
    /**
     * Filters taken from the intent extras, read in initView before the first load is triggered.
     */
    private String month, businessType;

    public static void startContentUI(Context context, String month, String businessType) {
        Intent intent = new Intent(context, WisdomServerMoneyDetailOfficeActivity.class);
        intent.putExtra("month", month);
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
        setContentView(com.zalravo.dispatch.R.layout.wisdom_server_money_detail_office_activity);
        // Must run before initView, which uses the bound toolbar and list layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        month = getIntent().getStringExtra("month");
        businessType = getIntent().getStringExtra("businessType");
        toolbar.setTitle("结算服务费申请明细");
        toolbar.setBackFinish();
        mAdapter = new WisdomServerMoneyDetailOfficeAdapter();
        wisdomServerSml.setAdapter(mAdapter, true);
        wisdomServerSml.addItemDecorationSize(15);
        // Child clicks go to onItemChildClick below; plain row clicks are not handled.
        mAdapter.setOnItemChildClickListener(this);
        wisdomServerSml.setOnLoadingListener(this);
        wisdomServerSml.onAutoRefresh();
    }

    @Override
    public void onRefreshUI() {
        nowPage = 1;
        pstWisdomServerMoney.serverMoneyList(nowPage, month, "1", businessType);
    }

    @Override
    public void onLoadMoreUI() {
        pstWisdomServerMoney.serverMoneyList(nowPage + 1, month, "1", businessType);
    }

    @Override
    public void serverMoneySuccess(TPage<RWisdomServerDetail> tPage) {
        nowPage = tPage.getNowPage();
        // The flag is true only for pages after the first: page 1 gives false and page 2 gives
        // true.
        wisdomServerSml.onRefreshCompale(tPage.getRootArray(), tPage.getNowPage() > 1);
        // For example, page 4 of 4 marks the list complete.
        if (nowPage >= tPage.getTotalPage()) {
            wisdomServerSml.onLoadAllCompale();
        }
    }

    @Override
    public void serverMoneyError(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
        // Failures from both refresh and load-more are reported as a load-more failure.
        wisdomServerSml.onLoadMoreFail();
    }

    @Override
    public void serverApplySuccess(String msg) {
        // The server message is ignored and the result screen opens.
        WisdomServerMoneyDetailResultActivity.startContentUI(this);
    }

    @Override
    public void serverApplyError(String msg) {
        // A failed apply only shows the message and leaves the list unchanged.
        showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the apply view inside a row acts on a click, and items of any other type are
        // skipped.
        if(view.getId() == com.zalravo.dispatch.R.id.tvApply){
            Object object = adapter.getData().get(position);
            if(object instanceof RWisdomServerDetail){
                RWisdomServerDetail rWisdomServerDetail = (RWisdomServerDetail) object;
                // Any other audit state, including null, sends no request.
                if(TextUtils.equals(rWisdomServerDetail.getAuditState(), "1") || TextUtils.equals(rWisdomServerDetail.getAuditState(), "2")){
                    pstWisdomServerMoney.serverApply(rWisdomServerDetail);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen comes to the front, such as on
        // return from the result screen. This replaces the list.
        onRefreshUI();
    }
}
