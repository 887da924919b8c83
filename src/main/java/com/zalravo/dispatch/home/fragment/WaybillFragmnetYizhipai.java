/*
 * Shows a paged list of orders that the presenter fetches with query type "0", using the same
 * layout and paging flow as the other waybill list. The filter subscription is created in
 * onViewCreated and released in onDestroyView, so each view instance has exactly one listener.
 * Child views can dial the driver, send a decision on a breach application, open the change screen
 * or copy the order id. The outcome of a breach decision comes back through onDecideBrachSuccess
 * or onDecideBrachFailed, which show a toast and reload the list.
 */
package com.zalravo.dispatch.home.fragment;

import android.content.Intent;
import android.net.Uri;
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
import com.zalravo.dispatch.order.MyWayBillDetailActivity;
import com.zalravo.dispatch.order.MyWaybillAdapter;
import com.zalravo.dispatch.order.change.ChangeActivity;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.imgoods.BulkOfferCheck;
import com.zalravo.mvp.IPresenter;
import com.zalravo.order.OrderBean;
import com.zalravo.pst.order.IPstOrder;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.AbstractUIMVPFragment;
import com.zalravo.ui.AlertTemple;
import com.zalravo.dispatch.util.PhoneUtilKt;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

/**
 * 已指派列表
 */

public class WaybillFragmnetYizhipai extends AbstractUIMVPFragment implements IPstOrder.IVOrder, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshMoreLayout.OnLoadingListener {
    /**
     * Built lazily in createPresenter and shared by the queries and by the breach decision
     * requests.
     */
    IPstOrder iPstOrder;
    @BindView(R.id.myorder_refresh_more_layout)
    SwipeRefreshMoreLayout myorder_refresh_more_layout;
    private MyWaybillAdapter mAdapter;
    /**
     * Set from each successful response and by request(). Load-more asks for nowPage + 1.
     */
    protected int nowPage = 1;
    /**
     * Written on every child click. The breach dialogs read this field when the user confirms, so
     * it holds the id of the most recent child click at that moment.
     */
    String breachApplyId = "";
    /**
     * Holds the order from the most recent child click.
     */
    OrderBean rWYBwOrderBean = new OrderBean();
    String searchString = "";
    /**
     * Starts as "1". A filter event with an empty flag replaces it with "".
     */
    private String periodFlag = "1";
    /**
     * Kept so onDestroyView can unsubscribe the listener that init registered.
     */
    private Subscription filterSubscription;

    public static WaybillFragmnetYizhipai newInstance() {
        return new WaybillFragmnetYizhipai();
    }

    @Override
    public IPresenter createPresenter() {
        if (iPstOrder == null) {
            iPstOrder = IPstOrder.Builder.build();
        }
        return iPstOrder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_waybill_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after ButterKnife.bind, so the layout field is set. The filter listener is
        // registered each time the view is created and released in onDestroyView.
        init();
    }

    private void init() {
        // A new adapter is created each time the view is created, so rows from an earlier view are
        // not reused.
        mAdapter = new MyWaybillAdapter();
        myorder_refresh_more_layout.setAdapter(mAdapter, true);
        myorder_refresh_more_layout.setOnItemClickListener(this);
        myorder_refresh_more_layout.setOnItemChildClickListener(this);
        myorder_refresh_more_layout.setOnLoadingListener(this);
        // A null event is ignored. Empty search text or an empty flag is stored as "" before the
        // list reloads from the first page.
        filterSubscription = ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstOrder.RIntentData.class, data -> {
            if (data == null) {
                return;
            }
            searchString = TextUtils.isEmpty(data.searchStr) ? "" : data.searchStr;
            periodFlag = !TextUtils.isEmpty(data.periodFlag) ? data.periodFlag : "";
            myorder_refresh_more_layout.onAutoRefresh();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        filterSubscription.unsubscribe();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        OrderBean item = (OrderBean) adapter.getItem(position);
        rWYBwOrderBean = item;
        breachApplyId = item.getBreachApplyId();
        switch (view.getId()) {
            case R.id.car_owner_phone:
                // ACTION_CALL dials without further confirmation and requires the CALL_PHONE
                // permission; without it the dialer opens instead.
                showDialog(new AlertTemple.Builder().setMessage("将要拨打承运人号码: " + item.getDriverMobile()).setRightText("呼叫").setRightClick((dialog, which) -> {
                    dialog.dismiss();
                    try {
                        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + item.getDriverMobile())));
                    } catch (SecurityException e) {
                        PhoneUtilKt.callPhone(getContext(), item.getDriverMobile());
                    }
                }).build(), false);
                break;
            case R.id.bottom_right1:
                // Nothing is sent unless the user confirms with the right-hand button.
                showDialog(new AlertTemple.Builder().setTitle("提示").setMessage("确认取消违约吗？").setRightClick((dialog, which) -> {
                    dialog.dismiss();
                    Map<String, String> map = new HashMap<>();
                    // bottom_right1 sends type "2" and bottom_right2 sends type "1", each with the
                    // same breachApplyId.
                    map.put("type", "2");
                    map.put("breachApplyId", breachApplyId);
                    iPstOrder.isdecidebrachapply(map);
                }).build(), true);
                break;
            case R.id.bottom_right2:
                showDialog(new AlertTemple.Builder().setTitle("提示").setMessage("确认同意违约吗？").setRightClick((dialog, which) -> {
                    dialog.dismiss();
                    Map<String, String> map = new HashMap<>();
                    map.put("type", "1");
                    map.put("breachApplyId", breachApplyId);
                    iPstOrder.isdecidebrachapply(map);
                }).build(), true);
                break;
            case R.id.bottom_right3:
                // Opens the change screen with the order id, the carrier and consignor user ids,
                // and the carrier user type.
                ChangeActivity.startContentUI(getActivity(), item.getOrderId(), item.getCarrierUserId(), item.getConsignorUserId(), item.getCarrierUserType());
                break;
            case R.id.tv_copy:
                UtilTool.setCopyText(getActivity(), "运单号", item.getOrderId());
                showToast("复制成功",Toast.LENGTH_SHORT);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OrderBean item = (OrderBean) adapter.getItem(position);
        // Opens the detail screen with the order's breach application id, the flag "0" and an
        // empty dispatch id.
        MyWayBillDetailActivity.startUI(getActivity(), item.getBreachApplyId(), item.getOrderId(), "0", "", item.getOrderModel(), item.getConsignorUserId(),item.getOrderType(),item.getCargoCategory(),item.getHaveInvoice());
    }

    @Override
    public void onSuccess(TPage<OrderBean> tPage) {
        nowPage = tPage.getNowPage();
        // The second argument is true only for pages above 1. Example: with page 2 of totalPage 2,
        // the rows are passed as a further page and loading is marked complete.
        myorder_refresh_more_layout.onRefreshCompale(tPage.getRootArray(), tPage.getNowPage() > 1);
        if (nowPage >= tPage.getTotalPage()) {
            myorder_refresh_more_layout.onLoadAllCompale();
        }

    }

    @Override
    public void onError(String code, String msg) {
        // Every query error, whether from a refresh or from load-more, is reported as a load-more
        // failure.
        myorder_refresh_more_layout.onLoadMoreFail();
    }

    @Override
    public void onDecideBrachSuccess(TRspBase<String> baseReponse) {
        showToast(baseReponse.getMsg(), Toast.LENGTH_SHORT);
        // Reloads after a decision so the row shows the state now held on the server.
        myorder_refresh_more_layout.onAutoRefresh();
    }

    @Override
    public void onDecideBrachFailed(String err) {
        showToast(err, Toast.LENGTH_LONG);
        // On failure the error text stays up longer, and the list still reloads.
        myorder_refresh_more_layout.onAutoRefresh();
    }

    @Override
    public void onRefreshUI() {
        Map<String, String> map = new HashMap<>();
        // Asks for page "1" directly without resetting nowPage. nowPage becomes 1 once onSuccess
        // reports that page.
        map.put("nowPage", "1");
        map.put("pageSize", String.valueOf(10));
        map.put("type", "0");
        map.put("remark", searchString);
        map.put("periodFlag", periodFlag);
        iPstOrder.queryOrder(map);
    }

    @Override
    public void onLoadMoreUI() {
        Map<String, String> map = new HashMap<>();
        // Example: with nowPage 4 this asks for "5". A failed request leaves nowPage unchanged, so
        // the next attempt asks for the same page.
        map.put("nowPage", String.valueOf(nowPage + 1));
        map.put("pageSize", String.valueOf(10));
        map.put("type", "0");
        map.put("remark", searchString);
        map.put("periodFlag", periodFlag);
        iPstOrder.queryOrder(map);
    }

    /**
     * Stores the page and search text. The period flag is used only for this request, and later
     * refreshes keep using the stored periodFlag.
     */
    public void request(int nowPage, String perIodFlag, String searchText) {
        this.nowPage = nowPage;
        this.searchString = searchText;
        Map<String, String> map = new HashMap<>();
        map.put("nowPage", String.valueOf(this.nowPage));
        map.put("pageSize", String.valueOf(10));
        map.put("type", "0");
        map.put("remark", this.searchString);
        map.put("periodFlag", perIodFlag);
        iPstOrder.queryOrder(map);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one after the view is created.
        myorder_refresh_more_layout.onAutoRefresh();
    }

    /**
     * Part of the order view interface. This list does not use the cancel or bidding results, so
     * this method and the next two do nothing.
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

}
