/*
 * Lists one month's reward entries, with the month from the mthStr extra and the invoice flag
 * fixed to "1" for both queries and applications. The activity is its own loading and child-click
 * listener: onRefreshUI asks for page 1, onLoadMoreUI pre-increments nowPage, success stores the
 * server's page number and failure undoes the increment. Tapping tvApply on a row in apply state
 * "1" or "3" submits an application, and success opens WisdomServerMoneyDetailResultActivity.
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
import com.zalravo.dispatch.wisdomnewenchashment.adapter.WisdomActiveRewardDetailOfficeAdapter;
import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.R;
import com.zalravo.pst.pstwisdom.IPstWisdomActiveRewardDetail;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.req.RWisdomActiveRewardDetail;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

/**
 * 额外奖励结算列表详情
 */
public class WisdomActiveRewardDetailOfficeActivity extends AbstractUIMVPActivity
        implements IPstWisdomActiveRewardDetail.IVWisdomActiveRewardDetail, SwipeRefreshMoreLayout.OnLoadingListener
        , BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Passes only the month; this screen takes no invoice extra because it always sends "1".
     */
    public static void startContentUI(Context context, String mth) {
        Intent intent = new Intent(context, WisdomActiveRewardDetailOfficeActivity.class);
        intent.putExtra("mthStr", mth);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(com.zalravo.dispatch.R.id.wisdom_server_sml)
    SwipeRefreshMoreLayout wisdomServerSml;

    private WisdomActiveRewardDetailOfficeAdapter mAdapter;
    private IPstWisdomActiveRewardDetail pstWisdomActiveRewardDetail;

    private String mthStr;

    @Override
    public IPresenter createPresenter() {
        if (pstWisdomActiveRewardDetail == null) {
            pstWisdomActiveRewardDetail = IPstWisdomActiveRewardDetail.Builder.build();
        }
        return pstWisdomActiveRewardDetail;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.dispatch.R.layout.wisdom_active_reward_detail_office_activity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Read at the start of initView, before the first refresh is requested.
        mthStr = getIntent().getStringExtra("mthStr");
        toolbar.setTitle("额外奖励结算");
        toolbar.setBackFinish();
        mAdapter = new WisdomActiveRewardDetailOfficeAdapter();
        wisdomServerSml.setAdapter(mAdapter, true);
        wisdomServerSml.setOnLoadingListener(this);
        wisdomServerSml.setOnItemChildClickListener(this);
        wisdomServerSml.onAutoRefresh();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the tapped row's data.
        if (view.getId() == com.zalravo.dispatch.R.id.tvApply) {// 申请
            // Reads the row from the adapter passed in; instanceof skips rows of any other type,
            // and the position must index that adapter's data list.
            Object obj = adapter.getData().get(position);
            if (obj instanceof RWisdomActiveRewardDetail) {
                RWisdomActiveRewardDetail detail = (RWisdomActiveRewardDetail) obj;
                // Only states "1" and "3", whose rows show 申请, send a request.
                if (TextUtils.equals(detail.getApplyState(), "1") || TextUtils.equals(detail.getApplyState(), "3")) {
                    // The row's reward time is sent as the time argument, with the invoice flag
                    // fixed to "1".
                    pstWisdomActiveRewardDetail.apply(detail.getRewardId()
                            , detail.getRewardTime(), detail.getImei(), detail.getSubsidiaryId(), "1");
                }
                // Rows in any other apply state end here without a request.
                return;
            }
        }
    }

    @Override
    public void onRefreshUI() {
        nowPage = 1;
        pstWisdomActiveRewardDetail.queryDetail(nowPage, mthStr, "1");
    }

    private int nowPage = 1;

    @Override
    public void onLoadMoreUI() {
        // From nowPage 2 this requests page 3; queryDetailError steps back to 2 if it fails.
        pstWisdomActiveRewardDetail.queryDetail(++nowPage, mthStr, "1");
    }

    @Override
    public void queryDetailSuccess(TPage<RWisdomActiveRewardDetail> rServerMoneyApply) {
        // Page 1 of totalPage 1 gives 1 >= 1 and calls onLoadAllCompale; true is passed for any
        // page after the first.
        nowPage = rServerMoneyApply.getNowPage();
        wisdomServerSml.onRefreshCompale(rServerMoneyApply.getRootArray(), rServerMoneyApply.getNowPage() > 1);
        if (nowPage >= rServerMoneyApply.getTotalPage()) {
            wisdomServerSml.onLoadAllCompale();
        }
    }

    @Override
    public void queryDetailError(String msg) {
        showToast(msg,Toast.LENGTH_SHORT);
        // Undoes the increment from onLoadMoreUI; after a failed refresh nowPage is already 1 and
        // stays there.
        if (nowPage > 1) {
            nowPage--;
        }
        wisdomServerSml.onLoadMoreFail();
    }

    @Override
    public void applySuccess(String msg) {
        // The message is unused; the result screen opens.
        WisdomServerMoneyDetailResultActivity.startContentUI(this);
    }
}
