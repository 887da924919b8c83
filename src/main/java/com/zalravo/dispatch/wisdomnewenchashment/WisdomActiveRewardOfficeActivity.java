/*
 * Shows a paged, pull-to-refresh list of active-reward records, fetched through an
 * IPstWisdomActiveReward presenter and shown in a SwipeRefreshMoreLayout. The layout's refresh and
 * load-more callbacks ask the presenter for a page. The presenter answers through
 * serverMoneySuccess or serverMoneyError, which pass the rows or the failure back to the layout
 * and track the current page. Tapping a row opens the detail screen for that row's reward time. A
 * RxbusReward event whose flag is true reloads the list from page one.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.wisdomnewenchashment.adapter.WisdomActiveRewardOfficeAdapter;
import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.R;
import com.zalravo.pst.pstwisdom.IPstWisdomActiveReward;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.req.RWisdomActiveReward;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class WisdomActiveRewardOfficeActivity extends AbstractUIMVPActivity implements IPstWisdomActiveReward.IVWisdomActiveReward, SwipeRefreshMoreLayout.OnLoadingListener {

    public static void startContentUI(Context context) {
        Intent intent = new Intent(context, WisdomActiveRewardOfficeActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(com.zalravo.dispatch.R.id.wisdom_server_sml)
    SwipeRefreshMoreLayout wisdomServerSml;
    private WisdomActiveRewardOfficeAdapter mAdapter;

    /**
     * Created lazily by createPresenter. onRefreshUI and onLoadMoreUI use it without a null check,
     * so it must already be built before the first load.
     */
    private IPstWisdomActiveReward pstWisdomActiveReward;

    @Override
    public IPresenter createPresenter() {
        if (pstWisdomActiveReward == null) {
            pstWisdomActiveReward = IPstWisdomActiveReward.Builder.build();
        }
        return pstWisdomActiveReward;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.dispatch.R.layout.wisdom_active_reward_office_activity);
        // Binding has to come after setContentView so the ids can be found, and before initView,
        // which uses toolbar and wisdomServerSml straight away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        toolbar.setTitle("额外奖励结算");
        toolbar.setBackFinish();
        mAdapter = new WisdomActiveRewardOfficeAdapter();
        wisdomServerSml.setAdapter(mAdapter, true);
        wisdomServerSml.addItemDecoration(com.zalravo.dispatch.R.dimen.x2);
        // Adapter items are cast to RWisdomActiveReward, so the adapter must hold only that type.
        // The row's reward time is the only key handed to the detail screen.
        wisdomServerSml.setOnItemClickListener((adapter, view, position) -> WisdomActiveRewardDetailOfficeActivity.startContentUI(this, ((RWisdomActiveReward) adapter.getData().get(position)).getRewardTime()));
        wisdomServerSml.setOnLoadingListener(this);
        // The loading listener is attached on the line above, before this first automatic load
        // starts.
        wisdomServerSml.onAutoRefresh();

        // Null events are ignored. Only a true flag forces a reload, which goes back to page 1
        // through the normal refresh path.
        ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstWisdomActiveReward.RxbusReward.class, rxbusReward -> {
            if (rxbusReward == null) return;
            if (rxbusReward.flag) {
                wisdomServerSml.onAutoRefresh();
            }
        });
    }

    /**
     * Last page number the server confirmed. It starts at 1 and changes only in serverMoneySuccess
     * and onRefreshUI.
     */
    private int nowPage = 1;

    @Override
    public void onRefreshUI() {
        nowPage = 1;
        pstWisdomActiveReward.serverMoneyList(nowPage);
    }

    @Override
    public void onLoadMoreUI() {
        // nowPage is not advanced here. If nowPage is 2, this requests page 3; if that fails,
        // nowPage stays 2 and the next load-more asks for page 3 again.
        pstWisdomActiveReward.serverMoneyList(nowPage + 1);
    }

    @Override
    public void serverMoneySuccess(TPage<RWisdomActiveReward> data) {
        nowPage = data.getNowPage();
        // A page number above 1 tells the layout that this result is a follow-up page, not the
        // first page.
        wisdomServerSml.onRefreshCompale(data.getRootArray(), data.getNowPage() > 1);
        // With nowPage 3 and totalPage 3, no more pages are offered. An empty result with
        // totalPage 0 also ends loading, because 1 >= 0.
        if (nowPage >= data.getTotalPage()) {
            wisdomServerSml.onLoadAllCompale();
        }
    }

    @Override
    public void serverMoneyError(String errMsg) {
        showToast(errMsg, Toast.LENGTH_SHORT);
        // The same call ends the spinner whether the failed request was a refresh or a load-more.
        wisdomServerSml.onLoadMoreFail();
    }
}
