/*
 * Shows a paged, searchable list of offline-zone cargo that is waiting for a quote, and lets the
 * user quote, change a quote or cancel a quote. onRefreshUI and onLoadMoreUI ask the view model
 * for a page using the current searchString. The observer set up in init feeds each returned page
 * back into the refresh layout and records nowPage. Two RxBus subscriptions trigger an
 * auto-refresh: a search event that replaces searchString, and the adapter's countdown event
 * carrying "1". Cancelling a quote goes through the IPstToOffer presenter, and cargos keeps the
 * last row whose button was tapped so that later dialog callbacks can read it.
 */
package com.zalravo.dispatch.offlinezone;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.cargos.CargoListAdapter;
import com.zalravo.dispatch.offlinezone.adapter.OfflineZoneBaoJiaListAdapter;
import com.zalravo.dispatch.offlinezone.bean.OfflineCargoListReq;
import com.zalravo.dispatch.offlinezone.event.OfflineZoneSearchEvent;
import com.zalravo.dispatch.offlinezone.model.OfflineCargosModel;
import com.zalravo.http.base.RspTQueryMoney;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.imgoods.BulkOfferCheck;
import com.zalravo.imgoods.CargoBean;
import com.zalravo.match.OfferNum;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.mvp.IPresenter;
import com.zalravo.order.OrderBean;
import com.zalravo.pst.imcargos.IPstToOffer;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.server.common.ICacheServer;
import com.zalravo.ui.AbstractUIMVPFragment;
import com.zalravo.ui.AlertTemple;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述:离线专区待报价
 * <p>
 */
public class OfflineZoneWaybillFragment extends AbstractUIMVPFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshMoreLayout.OnLoadingListener, IPstToOffer.IPstToOfferView {

    /**
     * Filled by ButterKnife in onCreateView; null before that call.
     */
    @BindView(R.id.offline_zone_waybill_list_refresh_more_layout)
    SwipeRefreshMoreLayout refreshMoreLayout;



    OfflineZoneBaoJiaListAdapter adapter;

    /**
     * Page number of the last page the view model delivered; load-more asks for nowPage + 1.
     */
    private int nowPage = 1;
    private OfflineCargosModel viewModel;
    /**
     * Sent as the first request argument on every refresh and load-more; set to "" whenever the
     * search event carries empty text.
     */
    String searchString = "";
    //报价
    private CargoBean cargos; //报价的那个货源
    /**
     * Created lazily in createPresenter, so the instance handed to the base class is the same one
     * used for offlineCancelBid.
     */
    IPstToOffer iPstToOffer;
    @Override
    public IPresenter createPresenter() {
        // The null check makes repeated createPresenter calls return the same presenter instead of
        // building a new one.
        if (iPstToOffer == null) {
            iPstToOffer = IPstToOffer.Builder.build();
        }

        return iPstToOffer;
    }

    public static OfflineZoneWaybillFragment newInstance() {

        return new OfflineZoneWaybillFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.offline_waybill_list_fragment, container, false);
        ButterKnife.bind(this, view);
        // Must run after ButterKnife.bind, because init uses refreshMoreLayout straight away.
        init();

        //倒计时结束时刷新列表
        ApplicationEntity.getRxBusEvent().rxBusregisterUI(CargoListAdapter.RxBusData.class, rxBusData -> {
            if(rxBusData == null){
                return;
            }
            // Only the payload "1" refreshes; the adapter posts it when a row's countdown digits
            // reach all zeros.
            if(rxBusData.getStr().equals("1")){
                refreshMoreLayout.onAutoRefresh();
            }
        });
        return view;
    }


    private void init() {
        viewModel = new ViewModelProvider(this).get(OfflineCargosModel.class);
        // Observing with the view lifecycle owner stops updates once the view is destroyed. The
        // second argument to onRefreshCompale is true for any page after the first.
        viewModel.getCargoListData().observe(getViewLifecycleOwner(), page -> {
            nowPage = page.getNowPage();
            refreshMoreLayout.onRefreshCompale(page.getRootArray(), nowPage != 1);
            // For example, with totalPage 3 and nowPage 3 the layout is told that everything is
            // loaded, so no further load-more follows.
            if (nowPage >= page.getTotalPage()) {
                refreshMoreLayout.onLoadAllCompale();
            }
        });
        adapter = new OfflineZoneBaoJiaListAdapter(getActivity());
        refreshMoreLayout.setAdapter(adapter, true);
        refreshMoreLayout.setOnItemClickListener(this);
        refreshMoreLayout.setOnItemChildClickListener(this);
        refreshMoreLayout.setOnLoadingListener(this);
        // The first load starts here, before the search subscription below is registered.
        refreshMoreLayout.onAutoRefresh();
        refreshMoreLayout.setPadding(0, 0, 0, 0);
        ApplicationEntity.getRxBusEvent().rxBusregisterUI(OfflineZoneSearchEvent.class, rxBusData -> {
            if (rxBusData == null) {
                return;
            }
            // A null or empty search text becomes "", so the request never carries null.
            searchString = TextUtils.isEmpty(rxBusData.searchStr) ? "":rxBusData.searchStr;
            refreshMoreLayout.onAutoRefresh();
        });


    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Kept in a field because the cancel dialog and onQueryOrderBiddingRecordSuccess read it
        // later, after this method has returned.
        cargos = (CargoBean)adapter.getItem(position);
        switch (view.getId()) {
            case R.id.toQuote://报价或者改价
            case R.id.toChangeOffer:
                OfflineCargosOfferActivity.startContentUI(getContext(), cargos.getOrderId(), cargos.getFreightType(),cargos.getBlockMoney());
                break;
            case R.id.tvCancelOffer://取消报价
                showDialog(new AlertTemple.Builder()
                                .setTitle("提示")
                                .setLeftText("返回")
                                .setRightText("取消报价")
                                .setMessage("是否确认取消报价")
                                .setRightClick((di, which) -> {
                                    // The cancel request carries a single entry, the expectId of
                                    // the stored row, read when the user confirms.
                                    Map<String,String> map = new HashMap<>();
                                    map.put("expectId",cargos.getExpectId());
                                    iPstToOffer.offlineCancelBid(map);
                                    di.dismiss();
                                })
                                .build()
                        , true);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CargoBean cargoBean = (CargoBean) adapter.getItem(position);
        if (cargoBean != null) {
            OfflineMyWayBillDetailActivity.startContentUI(getContext(), cargoBean.getOrderId());
        }
    }


    @Override
    public void onRefreshUI() {
        // Starts a server-time request whose success redraws every row; it runs alongside the list
        // request, not before it.
        initTime();
        // A refresh always asks for page "1" with page size "10", whatever nowPage was.
        viewModel.getOfflineZoneCargoList(new OfflineCargoListReq(searchString, "1", "10"));
    }

    @Override
    public void onLoadMoreUI() {
        initTime();
        // Asks for the page after the last one received; for example, nowPage 2 requests "3".
        viewModel.getOfflineZoneCargoList(new OfflineCargoListReq(searchString, String.valueOf(nowPage + 1), "10"));
    }

    @Override
    public void onError(String code, String message) {
        // Any presenter error is passed to the layout as a failed load-more.
        refreshMoreLayout.onLoadMoreFail();

    }


    @Override
    public void onDispatcherCancelSuccess(String msg) {
        // The list is refreshed only when the user taps the dialog's right button.
        showDialog(new AlertTemple.Builder()
                .setTitle("提示")
                .setMessage("取消报价成功!")
                .setRightClick((di, which) -> {
                    refreshMoreLayout.onAutoRefresh();
                    di.dismiss();
                })
                .build()
        , true);
    }

    @Override
    public void onCancelBzjSuccess(RspTQueryMoney<String> data) {

    }

    @Override
    public void onCancelFail(String msg) {

    }
    @Override
    public void quoteSuccess(TRspBase data) {

    }

    @Override
    public void quoteFailed(String data) { }

    @Override
    public void onQueryOfferNumSuccess(OfferNum data) {

    }

    @Override
    public void onSuccessQueryList(TRspBase<TPage<OrderBean>> data) {

    }

    @Override
    public void onQueryOrderBiddingRecordSuccess(TRspBase<BulkOfferCheck> data) {
        // A null response or a response without data is ignored.
        if(data == null || data.getData() == null){
            return;
        }
        // An expectState of "1" offers to continue quoting, and "2" shows the message with only a
        // dismiss button; any other value does nothing.
        if(TextUtils.equals(data.getData().getExpectState(),"1") ){
            showDialog(new AlertTemple.Builder()
                            .setMessage(data.getMsg())
                            .setRightText("继续报价")
                            .setRightClick((di, i) -> {
                                String orderModel = cargos.getOrderType();
                                // Only an order type of "1" opens the quote screen; any other type
                                // just closes the dialog.
                                if(TextUtils.equals(orderModel,"1")){
                                    OfflineCargosOfferActivity.startContentUI(getContext(), cargos.getOrderId(), cargos.getFreightType(),cargos.getBlockMoney());
                                }else if(TextUtils.equals(orderModel,"2")){
                                }
                                di.dismiss();
                            })
                            .build()
                    , true);
        }else if(TextUtils.equals(data.getData().getExpectState(),"2")){
            showDialog(new AlertTemple.Builder()
                            .setMessage(data.getMsg())
                            .setLeft(false)
                            .setRightClick((di, i) -> di.dismiss())
                            .build()
                    , true);
        }
    }


    private void initTime() {
        ICacheServer.Builder.build().getTime(new IHttpResponseListener<TRspBase<Long>>() {
            @Override
            public void onSuccess(TRspBase<Long> t) {
                // When the response is not successful, its message is shown as a long toast;
                // network errors in onError are ignored.
                if (t.isSuccess()) {
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(t.getMsg(), Toast.LENGTH_LONG);
                }
            }
            @Override
            public void onError(ResponeHandleException e) {
            }
        });
    }


}
