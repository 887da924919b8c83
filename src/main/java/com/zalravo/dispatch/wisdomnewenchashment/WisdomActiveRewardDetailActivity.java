/*
 * Lists the reward entries for the month passed in the mthStr extra, page by page through the
 * IPstWisdomActiveRewardDetail presenter, and lets the user apply for one by tapping its tvApply
 * view. nowPage is incremented before a load-more request, decremented again if the query fails,
 * and replaced by the server's page number on success. A successful application opens
 * WisdomServerMoneyDetailResultActivity.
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
import com.zalravo.dispatch.wisdomnewenchashment.adapter.WisdomActiveRewardDetailAdapter;
import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.R;
import com.zalravo.pst.pstwisdom.IPstWisdomActiveRewardDetail;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.req.RWisdomActiveRewardDetail;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

import java.util.List;

/**
 * 额外奖励结算列表详情
 */
public class WisdomActiveRewardDetailActivity extends AbstractUIMVPActivity
        implements IPstWisdomActiveRewardDetail.IVWisdomActiveRewardDetail, SwipeRefreshMoreLayout.OnLoadingListener {
    /**
     * Copied from the isHaveInvoice extra and sent with every page query; apply takes the flag
     * from the tapped row instead.
     */
    private String isHaveInvoice;

    public static void startContentUI(Context context, String mth, String isHaveInvoice) {
        Intent intent = new Intent(context, WisdomActiveRewardDetailActivity.class);
        // Keys "mthStr" and "isHaveInvoice" must match the getStringExtra calls in initView and
        // onCreate.
        intent.putExtra("mthStr", mth);
        intent.putExtra("isHaveInvoice", isHaveInvoice);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(com.zalravo.dispatch.R.id.wisdom_server_sml)
    SwipeRefreshMoreLayout wisdomServerSml;

    private WisdomActiveRewardDetailAdapter mAdapter;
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
        setContentView(com.zalravo.dispatch.R.layout.wisdom_active_reward_detail_activity);
        ButterKnife.bind(this);
        initView();
        isHaveInvoice = getIntent().getStringExtra("isHaveInvoice");
    }

    private void initView() {
        mthStr = getIntent().getStringExtra("mthStr");
        toolbar.setTitle("额外奖励结算申请");
        toolbar.setBackFinish();

        mAdapter = new WisdomActiveRewardDetailAdapter();
        wisdomServerSml.setAdapter(mAdapter, true);
        wisdomServerSml.setOnLoadingListener(this);
        wisdomServerSml.onAutoRefresh();

        wisdomServerSml.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tvApply child is handled; clicks on any other child view do nothing.
                if (view.getId() == com.zalravo.dispatch.R.id.tvApply) {// 申请
                    List<RWisdomActiveRewardDetail> data = mAdapter.getData();
                    // Applies only when the adapter holds rows; the row at the tapped position
                    // supplies reward id, settle time, imei, subsidiary id and its own invoice
                    // flag.
                    if (data.size() > 0) {
                        //服务器查询到数据时
                        RWisdomActiveRewardDetail wisdomServerMoneyDetail = data.get(position);
                        pstWisdomActiveRewardDetail.apply(wisdomServerMoneyDetail.getRewardId()
                                , wisdomServerMoneyDetail.getSettleTime(), wisdomServerMoneyDetail.getImei(), wisdomServerMoneyDetail.getSubsidiaryId(),wisdomServerMoneyDetail.isHaveInvoice());
                    }
                    return;
                }
            }
        });
    }

    @Override
    public void onRefreshUI() {
        nowPage = 1;
        pstWisdomActiveRewardDetail.queryDetail(nowPage, mthStr,isHaveInvoice);
    }

    private int nowPage = 1;

    @Override
    public void onLoadMoreUI() {
        // Pre-increment: from nowPage 1 this requests page 2, and queryDetailError undoes the step
        // if it fails.
        pstWisdomActiveRewardDetail.queryDetail(++nowPage, mthStr,isHaveInvoice);
    }

    @Override
    public void queryDetailSuccess(TPage<RWisdomActiveRewardDetail> rServerMoneyApply) {
        // A null page is dropped without touching the list or nowPage.
        if (rServerMoneyApply == null) {
            return;
        }
        List<RWisdomActiveRewardDetail> list = rServerMoneyApply.getRootArray();
        nowPage = rServerMoneyApply.getNowPage();
        wisdomServerSml.onRefreshCompale(list, rServerMoneyApply.getNowPage() > 1);
        // E.g. page 2 of totalPage 2 gives 2 >= 2 and calls onLoadAllCompale; true is passed above
        // for every page after the first.
        if (nowPage >= rServerMoneyApply.getTotalPage()) {
            wisdomServerSml.onLoadAllCompale();
        }
    }

    @Override
    public void queryDetailError(String msg) {
        showToast(msg,Toast.LENGTH_SHORT);
        // Undoes onLoadMoreUI's increment: a failed request for page 3 returns nowPage to 2, so
        // the next load-more asks for 3 again; at 1 it stays 1.
        if (nowPage > 1) {
            nowPage--;
        }
        wisdomServerSml.onLoadMoreFail();
    }

    @Override
    public void applySuccess(String msg) {
        // The message is not shown; the result screen opens instead.
        WisdomServerMoneyDetailResultActivity.startContentUI(this);
    }
}
