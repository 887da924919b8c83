/*
 * Shows a paged list of orders in a pull-to-refresh layout, querying with type "1" and ten rows
 * per page. A row tap opens that order's details. The row buttons open the assign screen, cancel
 * the order after a confirm dialog, or copy the order number. Refresh and load-more build a query
 * map from the shared nowPage, searchString and periodFlag fields and pass it to the order
 * presenter, whose replies come back through onSuccess or onError and feed the layout. An RxBus
 * RIntentData event replaces the search text and period flag, then refreshes. Each refresh or
 * load-more also fetches the server time and redraws the list when that succeeds.
 */
package com.zalravo.dispatch.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.cargos.WaybillListAdapter;
import com.zalravo.dispatch.order.MyWayBillDetailActivity;
import com.zalravo.dispatch.order.assign.AssignActivity;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.imgoods.BulkOfferCheck;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.mvp.IPresenter;
import com.zalravo.order.AssignBean;
import com.zalravo.order.OrderBean;
import com.zalravo.pst.order.IPstOrder;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.server.common.ICacheServer;
import com.zalravo.ui.AbstractUIMVPFragment;
import com.zalravo.ui.AlertTemple;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class WaybillFragmnetDaizhipai extends AbstractUIMVPFragment implements IPstOrder.IVOrder,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener,
        SwipeRefreshMoreLayout.OnLoadingListener {

    public static WaybillFragmnetDaizhipai newInstance() {
        return new WaybillFragmnetDaizhipai();
    }

    @BindView(R.id.myorder_refresh_more_layout)
    SwipeRefreshMoreLayout refreshMoreLayout;

    private WaybillListAdapter cargosListAdapter;

    /**
     * Built lazily in createPresenter; every query and cancel in this class goes through it.
     */
    IPstOrder iPstOrder;

    /**
     * Page number from the last successful reply: load-more asks for nowPage + 1, and refresh
     * resets it to 1.
     */
    private int nowPage = 1;

    @Override
    public IPresenter createPresenter() {
        // The null check makes repeated calls return the same presenter rather than building a new
        // one.
        if (iPstOrder == null) {
            iPstOrder = IPstOrder.Builder.build();
        }
        return iPstOrder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_waybill_fragment, container, false);
        // Binding must come before initView, which reads refreshMoreLayout.
        ButterKnife.bind(this, view);
        initView();

        // Each event stores the new search text and period flag before refreshing, so the refresh
        // sends the new values.
        ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstOrder.RIntentData.class, new Action1<IPstOrder.RIntentData>() {
            @Override
            public void call(IPstOrder.RIntentData rData) {
                if (rData == null) return;
                searchString = TextUtils.isEmpty(rData.searchStr) ? "" : rData.searchStr;
                // An empty or null flag becomes "", not the field's initial "1", so later queries
                // send an empty periodFlag.
                periodFlag = !TextUtils.isEmpty(rData.periodFlag) ? rData.periodFlag : "";
                refreshMoreLayout.onAutoRefresh();
            }
        });

        return view;
    }

    private void initView() {
        cargosListAdapter = new WaybillListAdapter(2);
        refreshMoreLayout.setAdapter(cargosListAdapter, true);
        refreshMoreLayout.setOnItemClickListener(this);
        refreshMoreLayout.setOnItemChildClickListener(this);
        refreshMoreLayout.setOnLoadingListener(this);
        refreshMoreLayout.onAutoRefresh();
        refreshMoreLayout.setPadding(0, 0, 0, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Set by every child click; the cancel dialog's confirm handler reads orderId when it runs.
     */
    String orderId = "";
    OrderBean cargosCuohe = new OrderBean();

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final OrderBean cargos = (OrderBean) adapter.getItem(position);
        cargosCuohe = cargos;
        orderId = cargos.getOrderId();
        switch (view.getId()) {
            case R.id.toSelect:
                // Rows with a non-empty state name are not opened for assigning; the click is
                // ignored.
                if (!TextUtils.isEmpty(cargos.getStateName())) return;
                AssignActivity.startContentUI(getActivity(), AssignBean.getAssignBean(cargos));
                break;
            case R.id.cancle:
                showDialog(new AlertTemple.Builder()
                        .setTitle("提示")
                        .setMessage("取消可能会产生违约费用，是否确认取消运单？")
                        .setRightClick((dialog, which) -> {
                            dialog.dismiss();
                            // Cancels the order held in orderId; on success
                            // OncancelDispatcherMatchOrderSuccess refreshes the list.
                            iPstOrder.cancelDispatcherMatchOrder(orderId);
                        }).build(), false);
                break;
            case R.id.tv_copy:
                UtilTool.setCopyText(getActivity(), "运单号", cargos.getOrderId());
                showToast("复制成功", Toast.LENGTH_SHORT);
                break;
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final OrderBean cargos = (OrderBean) adapter.getItem(position);
        // The first argument is empty and the fourth is "1"; the other values come from the tapped
        // row.
        MyWayBillDetailActivity.startUI(getActivity(),
                "", cargos.getOrderId(),
                "1", cargos.getDispatchId(), cargos.getOrderModel(),
                cargos.getConsignorUserId(), cargos.getOrderType(),
                cargos.getCargoCategory(), cargos.getHaveInvoice());
    }

    @Override
    public void onRefreshUI() {
        initTime();
        Map<String, String> map = new HashMap<>();
        // After refresh, page 1's reply sets nowPage to 1 again, so the next load-more asks for
        // page 2.
        nowPage = 1;
        map.put("nowPage", String.valueOf(1));
        map.put("pageSize", "10");
        map.put("type", "1");
        map.put("remark", searchString);
        map.put("periodFlag", periodFlag);
        iPstOrder.queryOrder(map);
    }

    @Override
    public void onLoadMoreUI() {
        initTime();
        Map<String, String> map = new HashMap<>();
        // nowPage is not changed here; onSuccess sets it from the reply. If the load fails, a
        // retry asks for the same page: with nowPage 2, each try requests page 3.
        map.put("nowPage", String.valueOf(nowPage + 1));
        map.put("pageSize", "10");
        map.put("type", "1");

        map.put("remark", searchString);
        map.put("periodFlag", periodFlag);
        iPstOrder.queryOrder(map);


    }

    /**
     * Sent as remark and periodFlag with every query; periodFlag starts as "1" until an event
     * replaces it.
     */
    private String searchString = "";
    private String periodFlag = "1";


    /**
     * Queries one page directly and stores nowPage and searchString, but not periodFlag, which is
     * sent with this request only.
     */
    public void request(int nowPage, String periodFlag, String searchString) {
        this.nowPage = nowPage;
        this.searchString = searchString;
        Map<String, String> map = new HashMap<>();
        map.put("nowPage", String.valueOf(this.nowPage));
        map.put("pageSize", "10");
        map.put("type", "1");
        map.put("remark", this.searchString);
        map.put("periodFlag", periodFlag);
        iPstOrder.queryOrder(map);
    }

    private void initTime() {
        //服务器时间
        ICacheServer.Builder.build().getTime(new IHttpResponseListener<TRspBase<Long>>() {
            @Override
            public void onSuccess(TRspBase<Long> tRspBase) throws Exception {
                // The returned time is not read here; a successful reply only makes the adapter
                // redraw its rows.
                if (tRspBase.isSuccess()) {
                    //获取到时间让列表刷新
                    cargosListAdapter.notifyDataSetChanged();
                } else {
                    showToast(tRspBase.getMsg(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(ResponeHandleException e) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null when the view isn't bound; each time the fragment resumes, an auto refresh is
        // triggered.
        if (refreshMoreLayout != null) {
            refreshMoreLayout.onAutoRefresh();
        }
    }

    @Override
    public void OncancelDispatcherMatchOrderSuccess(String trspBase) {
        // Reloads the list so it shows the order's state after the cancel.
        if (refreshMoreLayout != null) {
            refreshMoreLayout.onAutoRefresh();
        }
    }

    @Override
    public void onSuccess(TPage<OrderBean> trspBase) {
        nowPage = trspBase.getNowPage();
        // The second argument is false only for a page-1 reply, so a refresh is told apart from a
        // load-more.
        refreshMoreLayout.onRefreshCompale(trspBase.getRootArray(), trspBase.getNowPage() != 1);
        // For example, nowPage 3 with totalPage 3 marks the list fully loaded; an empty result
        // with totalPage 0 does too.
        if (nowPage >= trspBase.getTotalPage()) {
            refreshMoreLayout.onLoadAllCompale();
        }
    }

    @Override
    public void onError(String error, String Msg) {
        // Any query failure, refresh included, is passed to the layout as a failed load-more;
        // nowPage is left unchanged.
        refreshMoreLayout.onLoadMoreFail();
    }

    /**
     * The IPstOrder.IVOrder callbacks from here to the end do nothing in this list.
     */
    @Override
    public void onDecideBrachSuccess(TRspBase<String> trspBase) {

    }

    @Override
    public void onDecideBrachFailed(String errMsg) {

    }

    @Override
    public void onDispatcherCancelSuccess(String trspBase) {

    }

    @Override
    public void onQueryOrderBiddingRecordSuccess(TRspBase<BulkOfferCheck> result) {

    }
}
