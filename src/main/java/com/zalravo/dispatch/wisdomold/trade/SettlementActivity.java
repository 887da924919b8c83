/*
 * Settled-amount detail screen that loads pages of settlement items for the order id passed as
 * detailId and shows them in a SwipeRefreshMoreLayout. The page counter follows what the server
 * returns. Refresh restarts at page 1, and load-more asks for the page after the last one
 * received. The presenter must exist before initDatas runs, since it is assigned only in
 * createPresenter.
 */
package com.zalravo.dispatch.wisdomold.trade;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdomold.SettlementMultipleItemAdapter;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.pstwisdom.IPstWisdomDetailsTradeSettle;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.wisdom.trade.RWisdomTradeMultiple;

import java.util.ArrayList;
import java.util.List;

/**
 * 智汇物流结算信息明细界面
 */
public class SettlementActivity extends AbstractUIMVPActivity implements IPstWisdomDetailsTradeSettle.IVWisdomDetailsTradeSettleView, SwipeRefreshMoreLayout.OnLoadingListener {

    private SettlementMultipleItemAdapter               multipleItemAdapter;
    private IPstWisdomDetailsTradeSettle                iPstWisdomDetailsTradeSettle;
    private String                                      detailId;
    /**
     * The list handed to the adapter at creation. Later pages reach the layout through
     * onRefreshCompale instead.
     */
    private List<RWisdomTradeMultiple>                  data;
    /**
     * Last page confirmed by a successful response, not the last one requested.
     */
    private int                                         nowpage = 1;

    @BindView(R.id.wisdom_settle_details_toolbar)
    BaseUIToolber wisdomSettleDetailsToolbar;

    @BindView(R.id.wisdom_settle_details_list)
    SwipeRefreshMoreLayout  wisdomSettleDetailsList;

    @Override
    public IPresenter createPresenter() {
        if (iPstWisdomDetailsTradeSettle == null)
            iPstWisdomDetailsTradeSettle = IPstWisdomDetailsTradeSettle.Builder.build();
        return iPstWisdomDetailsTradeSettle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_settle_details_activity);
        ButterKnife.bind(this);

        wisdomSettleDetailsToolbar.setTitle("已结算金额明细");
        wisdomSettleDetailsToolbar.setBackFinish();

        data = new ArrayList<>();

        multipleItemAdapter = new SettlementMultipleItemAdapter(data);

        // Four-column grid, but the lookup below gives every item all 4 spans, so each item fills
        // a whole row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);

        wisdomSettleDetailsList.setLayoutManager(gridLayoutManager);

        multipleItemAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                return 4;
            }
        });

        wisdomSettleDetailsList.setAdapter(multipleItemAdapter, true);
        wisdomSettleDetailsList.setOnLoadingListener(this);

        initDatas();

    }

    /**
     * 获取页面初始数据
     */
    private void initDatas() {
        detailId = getIntent().getStringExtra("detailId");
        // The first request is page 1 with the load-more flag false.
        iPstWisdomDetailsTradeSettle.getWisdomDetailsTradeSettle(detailId, String.valueOf(nowpage), false);
    }

    @Override
    public void setWisdomDetailsTradeSettleSuccess(List<RWisdomTradeMultiple> data, int nowpage , int totalPage) {
        // Taken from the response, so a failed load-more leaves nowpage unchanged and the next
        // attempt asks for the same page.
        this.nowpage = nowpage;
        // The flag is true for every page after the first.
        wisdomSettleDetailsList.onRefreshCompale( data, nowpage != 1);
        // With totalPage 4, receiving page 4 marks the list fully loaded, while page 3 leaves
        // load-more open.
        if (this.nowpage >= totalPage){
            wisdomSettleDetailsList.onLoadAllCompale();
        }
    }

    @Override
    public void setWisdomDetailsTradeSettleError(String errorMsg) {
        // Reported as a load-more failure even when the failed request was the first page or a
        // refresh.
        wisdomSettleDetailsList.onLoadMoreFail();
    }

    @Override
    public void onRefreshUI() {
        // Reset before the request, so it stays 1 even if the refresh fails.
        nowpage = 1;
        iPstWisdomDetailsTradeSettle.getWisdomDetailsTradeSettle(detailId, String.valueOf(nowpage), false);
    }

    @Override
    public void onLoadMoreUI() {
        // Requests nowpage + 1 without changing nowpage; only a successful response updates it.
        iPstWisdomDetailsTradeSettle.getWisdomDetailsTradeSettle(detailId, String.valueOf(nowpage + 1), true);
    }

}
