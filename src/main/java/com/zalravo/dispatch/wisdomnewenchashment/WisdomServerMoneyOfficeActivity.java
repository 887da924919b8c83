/*
 * Shows a pull-to-refresh, paged list of RWisdomServerList entries and opens
 * WisdomServerMoneyDetailOfficeActivity for the tapped entry. The presenter from createPresenter
 * answers refresh and load-more requests through serverMoneySuccess or serverMoneyError. nowPage
 * is reset to 1 on refresh and replaced by the page number of each page that arrives.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalravo.dispatch.wisdomnewenchashment.adapter.WisdomServerMoneyOfficeAdapter;
import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.R;
import com.zalravo.pst.pstwisdom.IPstWisdomServerMoney;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.req.RWisdomServerList;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

//结算服务费
public class WisdomServerMoneyOfficeActivity extends AbstractUIMVPActivity implements IPstWisdomServerMoney.IVWisdomServerMoney, SwipeRefreshMoreLayout.OnLoadingListener, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(com.zalravo.dispatch.R.id.wisdom_server_sml)
    SwipeRefreshMoreLayout wisdomServerSml;
    private WisdomServerMoneyOfficeAdapter mAdapter;

    /**
     * Holds the server's page number, not the requested one.
     */
    private int nowPage = 1;
    private IPstWisdomServerMoney pstWisdomServerMoney;

    public static void startContentUI(Context context) {
        context.startActivity(new Intent(context, WisdomServerMoneyOfficeActivity.class));
    }

    @Override
    public IPresenter createPresenter() {
        // Built once; later calls return the same presenter, which the load callbacks depend on.
        if (pstWisdomServerMoney == null) {
            pstWisdomServerMoney = IPstWisdomServerMoney.Builder.build();
        }
        return pstWisdomServerMoney;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.dispatch.R.layout.wisdom_server_money_office_activity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        toolbar.setTitle("结算服务费申请");
        toolbar.setBackFinish();
        mAdapter = new WisdomServerMoneyOfficeAdapter();
        wisdomServerSml.setAdapter(mAdapter, true);
        mAdapter.setOnItemClickListener(this);
        wisdomServerSml.setOnLoadingListener(this);
        wisdomServerSml.onAutoRefresh();
    }

    @Override
    public void onRefreshUI() {
        nowPage = 1;
        pstWisdomServerMoney.serverMoneyList(nowPage);
    }

    @Override
    public void onLoadMoreUI() {
        // Requests the page after the last confirmed one, so page 2 follows page 1.
        pstWisdomServerMoney.serverMoneyList(nowPage + 1);
    }

    @Override
    public void serverMoneySuccess(TPage<RWisdomServerList> tPage) {
        nowPage = tPage.getNowPage();
        // The second argument is true only when the returned page is above 1: false for page 1 and
        // true for page 2.
        wisdomServerSml.onRefreshCompale(tPage.getRootArray(), tPage.getNowPage() > 1);
        // A page number at or past the total, e.g. page 5 of 5, ends load-more.
        if (nowPage >= tPage.getTotalPage()) {
            wisdomServerSml.onLoadAllCompale();
        }
    }

    @Override
    public void serverMoneyError(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
        // Every error, from refresh or from load-more, is reported as a load-more failure.
        wisdomServerSml.onLoadMoreFail();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object object = adapter.getData().get(position);
        // Rows of any other type are ignored. The settle time becomes the detail screen's month,
        // and no invoice flag is passed.
        if (object instanceof RWisdomServerList) {
            RWisdomServerList list = (RWisdomServerList) object;
            WisdomServerMoneyDetailOfficeActivity.startContentUI(this, list.getSettleTime(), list.getBusinessType());
        }
    }
}
