/*
 * Shows a paged list of orders that the presenter fetches with query type "2", using the refresh
 * layout for pull-to-refresh and load-more. Filter events from the app's RxBus replace the search
 * text and period flag, then trigger an automatic refresh. Every query sends the current page, a
 * page size of 10, type, remark and period flag, and onSuccess stores the page the server reports
 * so the next load-more asks for the following one. Each refresh or load-more also requests the
 * server time and redraws the rows when that call succeeds. Tapping a row opens the order detail,
 * and the child views copy the order id or open the assign screen.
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

import java.util.HashMap;
import java.util.Map;

public class WaybillFragmnetYiShiFangV1 extends AbstractUIMVPFragment
        implements IPstOrder.IVOrder, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshMoreLayout.OnLoadingListener {
    /**
     * Built lazily in createPresenter. Queries go out through queryOrder, and results return
     * through the IVOrder callbacks onSuccess and onError.
     */
    IPstOrder iPstOrder;
    @BindView(R.id.myorder_refresh_more_layout)
    SwipeRefreshMoreLayout refreshMoreLayout;

    private WaybillListAdapter cargosListAdapter;
    /**
     * Holds the page number last reported by the server. onLoadMoreUI asks for nowPage + 1, and
     * onRefreshUI resets it to 1.
     */
    private int nowPage = 1;

    /**
     * This field and cargosCuohe hold the order from the most recent child click.
     */
    String orderId = "";
    OrderBean cargosCuohe = new OrderBean();
    private String searchString = "";
    /**
     * Starts as "1" until a filter event arrives. An event with an empty flag stores "" rather
     * than going back to "1".
     */
    private String periodFlag = "1";

    public static WaybillFragmnetYiShiFangV1 newInstance() {
        return new WaybillFragmnetYiShiFangV1();
    }

    @Override
    public IPresenter createPresenter() {
        // Builds the presenter only once, so repeated calls return the same instance.
        if (iPstOrder == null) {
            iPstOrder = IPstOrder.Builder.build();
        }
        return iPstOrder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_waybill_fragment, container, false);
        ButterKnife.bind(this, view);
        initView();
        // Registered each time the view is created. A null event is ignored, and an empty search
        // string becomes "" so the remark parameter is never null.
        ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstOrder.RIntentData.class, data -> {
            if (data == null) {
                return;
            }
            searchString = TextUtils.isEmpty(data.searchStr) ? "" : data.searchStr;
            periodFlag = !TextUtils.isEmpty(data.periodFlag) ? data.periodFlag : "";
            // Reloads from the first page so the list matches the new filter.
            refreshMoreLayout.onAutoRefresh();
        });
        return view;
    }

    private void initView() {
        cargosListAdapter = new WaybillListAdapter(2);
        refreshMoreLayout.setAdapter(cargosListAdapter, true);
        refreshMoreLayout.setOnItemClickListener(this);
        refreshMoreLayout.setOnItemChildClickListener(this);
        refreshMoreLayout.setOnLoadingListener(this);
        // Runs after the loading listener is set, so the first load reaches this fragment.
        refreshMoreLayout.onAutoRefresh();
        refreshMoreLayout.setPadding(0,0,0,0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        OrderBean item = (OrderBean) adapter.getItem(position);
        // Records the clicked order before the switch, for the copy case and the assign case
        // alike.
        cargosCuohe = item;
        orderId = item.getOrderId();
        switch (view.getId()) {
            case R.id.tv_copy:
                UtilTool.setCopyText(getActivity(), "运单号", item.getOrderId());
                showToast("复制成功",Toast.LENGTH_SHORT);
                break;
            case R.id.toSelect:
                // Assigning goes ahead only when the state name is empty. Any non-empty state name
                // shows a toast and stops here.
                if (!TextUtils.isEmpty(item.getStateName())) {
                    showToast("运单状态异常, 请联系客服");
                    return;
                }
                AssignActivity.startContentUI(getActivity(), AssignBean.getAssignBean(item));
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OrderBean item = (OrderBean) adapter.getItem(position);
        // Opens the detail screen with an empty first argument, the flag "1" and the order's
        // dispatch id.
        MyWayBillDetailActivity.startUI(getActivity(), "", item.getOrderId(), "1", item.getDispatchId(), item.getOrderModel(), item.getConsignorUserId(),item.getOrderType(),item.getCargoCategory(),item.getHaveInvoice());
    }

    @Override
    public void onSuccess(TPage<OrderBean> tPage) {
        // The second argument is false only for page 1, which lets the layout tell a fresh first
        // page from a further one. Example: page 3 of totalPage 3 gives 3 >= 3, so loading is
        // marked complete. A totalPage of 0 with page 1 is also complete.
        nowPage = tPage.getNowPage();
        refreshMoreLayout.onRefreshCompale(tPage.getRootArray(), tPage.getNowPage() != 1);
        if (nowPage >= tPage.getTotalPage()) {
            refreshMoreLayout.onLoadAllCompale();
        }
    }

    @Override
    public void onError(String code, String msg) {
        // Every query error is reported as a load-more failure, whether the request came from a
        // refresh or from load-more.
        refreshMoreLayout.onLoadMoreFail();
    }

    @Override
    public void onRefreshUI() {
        // The server time request runs alongside the order query. Its success only redraws the
        // current rows.
        initTime();
        Map<String, String> map = new HashMap<>();
        // Reset before the map is built, so the request always asks for page 1.
        nowPage = 1;
        map.put("nowPage", String.valueOf(nowPage));
        map.put("pageSize", String.valueOf(10));
        map.put("type", String.valueOf(2));
        map.put("remark", searchString);
        map.put("periodFlag", periodFlag);
        iPstOrder.queryOrder(map);
    }

    @Override
    public void onLoadMoreUI() {
        initTime();
        Map<String, String> map = new HashMap<>();
        // Example: with nowPage 2 this asks for "3". nowPage changes only in onSuccess, so after a
        // failed load the next attempt asks for the same page again.
        map.put("nowPage", String.valueOf(nowPage + 1));
        map.put("pageSize", String.valueOf(10));
        map.put("type", String.valueOf(2));
        map.put("remark", searchString);
        map.put("periodFlag", periodFlag);
        iPstOrder.queryOrder(map);
    }


    /**
     * Stores the page and search text for later load-more calls. The period flag goes only into
     * this request's map, and later refreshes keep using the stored periodFlag.
     */
    public void request(int nowPage, String perIodFlag, String searchText) {
        this.nowPage = nowPage;
        this.searchString = searchText;
        Map<String, String> map = new HashMap<>();
        map.put("nowPage", String.valueOf(this.nowPage));
        map.put("pageSize", String.valueOf(10));
        map.put("type", String.valueOf(2));
        map.put("remark", this.searchString);
        map.put("periodFlag", perIodFlag);
        iPstOrder.queryOrder(map);
    }

    /**
     * 获取服务器时间，
     */
    private void initTime() {
        ICacheServer.Builder.build().getTime(new IHttpResponseListener<TRspBase<Long>>() {
            @Override
            public void onSuccess(TRspBase<Long> baseReponse) throws Exception {
                // The returned time value is not read here. Success only redraws the list, and a
                // failed response shows its message for a long toast.
                if (baseReponse.isSuccess()) {
                    cargosListAdapter.notifyDataSetChanged();
                } else {
                    showToast(baseReponse.getMsg(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(ResponeHandleException ex) {
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, as long as the layout has been bound.
        if (refreshMoreLayout != null) {
            refreshMoreLayout.onAutoRefresh();
        }
    }

    /**
     * Part of the order view interface. This list offers no cancel, bidding or breach actions, so
     * this method and the four below do nothing.
     */
    @Override
    public void OncancelDispatcherMatchOrderSuccess(String msg) {

    }

    @Override
    public void onDispatcherCancelSuccess(String msg) {

    }

    @Override
    public void onQueryOrderBiddingRecordSuccess(TRspBase<BulkOfferCheck> response) {

    }

    @Override
    public void onDecideBrachSuccess(TRspBase<String> baseReponse) {

    }

    @Override
    public void onDecideBrachFailed(String err) {

    }
}
