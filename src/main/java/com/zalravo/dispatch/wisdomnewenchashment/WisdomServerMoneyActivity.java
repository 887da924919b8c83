/*
 * Shows a pull-to-refresh, paged list of RWisdomServerList entries and opens a detail screen for
 * the tapped entry. The presenter built in createPresenter fetches the pages. The layout's refresh
 * and load-more callbacks call onRefreshUI and onLoadMoreUI, and the presenter answers through
 * serverMoneySuccess or serverMoneyError. nowPage is the shared paging state: it is reset to 1 on
 * refresh and replaced by the page number of each page that arrives.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalravo.dispatch.wisdomnewenchashment.adapter.WisdomServerMoneyAdapter;
import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.R;
import com.zalravo.pst.pstwisdom.IPstWisdomServerMoney;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.req.RWisdomServerList;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class WisdomServerMoneyActivity extends AbstractUIMVPActivity implements IPstWisdomServerMoney.IVWisdomServerMoney, SwipeRefreshMoreLayout.OnLoadingListener, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(com.zalravo.dispatch.R.id.wisdom_server_sml)
    SwipeRefreshMoreLayout wisdomServerSml;
    @BindView(com.zalravo.dispatch.R.id.tvCashRate)
    TextView tvCashRate;
    private WisdomServerMoneyAdapter mAdapter;

    /**
     * Starts at 1 and is then overwritten with the page number the server returns, not the one
     * that was requested.
     */
    private int nowPage = 1;
    private IPstWisdomServerMoney pstWisdomServerMoney;

    public static void startContentUI(Context context) {
        context.startActivity(new Intent(context, WisdomServerMoneyActivity.class));
    }

    @Override
    public IPresenter createPresenter() {
        // Builds the presenter once and returns that same instance on later calls. onRefreshUI and
        // onLoadMoreUI use this field, so it must be filled before the first load.
        if (pstWisdomServerMoney == null) {
            pstWisdomServerMoney = IPstWisdomServerMoney.Builder.build();
        }
        return pstWisdomServerMoney;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.dispatch.R.layout.wisdom_server_money_activity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        toolbar.setTitle("结算服务费申请");
        toolbar.setBackFinish();
        mAdapter = new WisdomServerMoneyAdapter();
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
        // Asks for the page after the last one shown: after page 1 is shown, the next request asks
        // for page 2. nowPage only advances when that page arrives.
        pstWisdomServerMoney.serverMoneyList(nowPage + 1);
    }

    @Override
    public void serverMoneySuccess(TPage<RWisdomServerList> tPage) {
        nowPage = tPage.getNowPage();
        // The second argument is true only for pages after the first: page 1 gives false and page
        // 2 gives true.
        wisdomServerSml.onRefreshCompale(tPage.getRootArray(), tPage.getNowPage() > 1);
        // Marks the list complete once the returned page reaches the total, e.g. page 3 of 3. Page
        // 1 with a total of 0 also counts as complete.
        if (nowPage >= tPage.getTotalPage()) {
            wisdomServerSml.onLoadAllCompale();
        }
    }

    @Override
    public void serverMoneyError(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
        // Reports a load-more failure to the layout on every error, including one that comes from
        // a refresh request.
        wisdomServerSml.onLoadMoreFail();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object object = adapter.getData().get(position);
        // Entries of any other type are ignored. The settle time is passed to the detail screen as
        // its month.
        if (object instanceof RWisdomServerList) {
            RWisdomServerList list = (RWisdomServerList) object;
            WisdomServerMoneyDetailActivity.startContentUI(this, list.getSettleTime(), list.isHaveInvoice(), list.getBusinessType());
        }
    }
}
