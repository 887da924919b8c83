/*
 * Shows the paged list of RWisdomActiveReward entries and opens WisdomActiveRewardDetailActivity
 * for a tapped row. SwipeRefreshMoreLayout calls onRefreshUI for page 1 and onLoadMoreUI for the
 * page after nowPage; the presenter answers through serverMoneySuccess or serverMoneyError.
 * nowPage is set only on refresh and on success, from the server's page number, so a failed
 * load-more needs no rollback. An RxbusReward event with flag true triggers the same auto-refresh
 * used at start.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.wisdomnewenchashment.adapter.WisdomActiveRewardAdapter;
import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.R;
import com.zalravo.pst.pstwisdom.IPstWisdomActiveReward;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.req.RWisdomActiveReward;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

import java.util.List;

/**
 * 额外奖励结算列表
 */
public class WisdomActiveRewardActivity extends AbstractUIMVPActivity implements IPstWisdomActiveReward.IVWisdomActiveReward, SwipeRefreshMoreLayout.OnLoadingListener {

    public static void startContentUI(Context context) {
        Intent intent = new Intent(context, WisdomActiveRewardActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(com.zalravo.dispatch.R.id.wisdom_server_sml)
    SwipeRefreshMoreLayout wisdomServerSml;

    private WisdomActiveRewardAdapter mAdapter;
    private IPstWisdomActiveReward pstWisdomActiveReward;

    @Override
    public IPresenter createPresenter() {
        // Created lazily so the field and the presenter returned to the base class are one
        // instance, the one the paging callbacks call.
        if (pstWisdomActiveReward == null) {
            pstWisdomActiveReward = IPstWisdomActiveReward.Builder.build();
        }
        return pstWisdomActiveReward;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.dispatch.R.layout.wisdom_active_reward_activity);
        // Binding must follow setContentView, since initView reads toolbar and wisdomServerSml,
        // which stay null until bound.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        toolbar.setTitle("额外奖励结算");
        toolbar.setBackFinish();

        mAdapter = new WisdomActiveRewardAdapter();
        wisdomServerSml.setAdapter(mAdapter, true);
        wisdomServerSml.addItemDecoration(com.zalravo.dispatch.R.dimen.x2);
        wisdomServerSml.setOnItemClickListener((adapter, view, position) -> {
            RWisdomActiveReward MonthInfo = (RWisdomActiveReward) adapter.getData().get(position);
            // The row's getRewardTime becomes the detail screen's mth extra and its isHaveInvoice
            // value the invoice extra.
            WisdomActiveRewardDetailActivity.startContentUI(this, MonthInfo.getRewardTime(), MonthInfo.isHaveInvoice());
        });
        wisdomServerSml.setOnLoadingListener(this);
        wisdomServerSml.onAutoRefresh();

        //处理返回自动刷新
        ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstWisdomActiveReward.RxbusReward.class, reward -> {
            // Null events and events with flag false change nothing.
            if (reward == null) {
                return;
            }
            if (reward.flag) {
                wisdomServerSml.onAutoRefresh();
            }
        });
    }

    @Override
    public void onRefreshUI() {
        nowPage = 1;
        pstWisdomActiveReward.serverMoneyList(nowPage);
    }

    private int nowPage = 1;

    @Override
    public void onLoadMoreUI() {
        // Requests the next page. On success the page number is overwritten by the server's
        // value.
        pstWisdomActiveReward.serverMoneyList(nowPage + 1);
    }

    @Override
    public void serverMoneySuccess(TPage<RWisdomActiveReward> rServerMoneyLits) {
        // The server's page number replaces nowPage, and true is passed for any page after the
        // first; e.g. page 3 of totalPage 3 gives 3 >= 3 and calls onLoadAllCompale, as does page
        // 1 when totalPage is 0 or 1.
        nowPage = rServerMoneyLits.getNowPage();
        List<RWisdomActiveReward> list = rServerMoneyLits.getRootArray();
        wisdomServerSml.onRefreshCompale(list, rServerMoneyLits.getNowPage() > 1);
        if (nowPage >= rServerMoneyLits.getTotalPage()) {
            wisdomServerSml.onLoadAllCompale();
        }
    }

    @Override
    public void serverMoneyError(String msg) {
        showToast(msg,Toast.LENGTH_SHORT);
        wisdomServerSml.onLoadMoreFail();
    }
}
