/*
 * Shows the paged list of orders this dispatcher has already quoted on, with refresh, load-more,
 * copy, cancel-quote and requote actions. The SwipeRefreshMoreLayout callbacks onRefreshUI and
 * onLoadMoreUI build a query map from searchString and periodFlag and pass it to the IPstToOffer
 * presenter. The presenter's onSuccessQueryList reply fills the adapter and updates nowPage.
 * Filter changes arrive over the RxBus as IPstOrder.RIntentData posted by WaybillFragmnet, and a
 * CargoListAdapter.RxBusData carrying "1" forces a reload. The order tapped in onItemChildClick is
 * kept in orderBean, so later presenter callbacks and their dialogs act on that same order.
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
import com.zalravo.dispatch.cargos.CargoBulkOfferActivity;
import com.zalravo.dispatch.cargos.CargoListAdapter;
import com.zalravo.dispatch.cargos.CargosOfferActivity;
import com.zalravo.dispatch.cargos.WaybillListAdapter;
import com.zalravo.dispatch.order.MyWayBillDetailActivity;
import com.zalravo.http.base.RspTQueryMoney;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.imgoods.BulkOfferCheck;
import com.zalravo.match.OfferNum;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.mvp.IPresenter;
import com.zalravo.order.OrderBean;
import com.zalravo.pst.imcargos.IPstToOffer;
import com.zalravo.pst.order.IPstOrder;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.server.common.ICacheServer;
import com.zalravo.ui.AbstractUIMVPFragment;
import com.zalravo.ui.AlertTemple;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

/**
 * 运单管理 -已报价
 */
public class WaybillFragmentYibaojia extends AbstractUIMVPFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshMoreLayout.OnLoadingListener,
        IPstToOffer.IPstToOfferView {
    @BindView(R.id.myorder_refresh_more_layout)
    SwipeRefreshMoreLayout refreshMoreLayout;

    /**
     * Presenter built lazily in createPresenter and reused for every list, cancel and
     * bidding-record request.
     */
    IPstToOffer iPstToOffer;

    WaybillListAdapter waybillYibaojiaListAdapter;

    /**
     * Page last reported by the server; load-more asks for nowPage + 1.
     */
    private int nowPage = 1;

    /**
     * Order from the most recent child-view click, read again inside dialog callbacks after the
     * presenter replies.
     */
    private OrderBean orderBean;

    /**
     * Sent as "remark" and "periodFlag" in every list query. periodFlag starts at "1", the same
     * flag WaybillFragmnet posts for its first period option, and both fields are replaced when
     * RIntentData arrives.
     */
    String searchString = "";
    private String periodFlag = "1";

    @Override
    public IPresenter createPresenter() {
        // Built only on the first call, so repeated calls return the same presenter.
        if (iPstToOffer == null) {
            iPstToOffer = IPstToOffer.Builder.build();
        }
        return iPstToOffer;
    }

    public static WaybillFragmentYibaojia newInstance() {
        return new WaybillFragmentYibaojia();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_waybill_fragment, container, false);
        ButterKnife.bind(this, view);
        init();
        // Any poster of RxBusData whose string is "1" triggers a full reload, and other strings
        // are ignored. getStr() must not be null here, or equals throws.
        ApplicationEntity.getRxBusEvent().rxBusregisterUI(CargoListAdapter.RxBusData.class, new Action1<CargoListAdapter.RxBusData>() {
            @Override
            public void call(CargoListAdapter.RxBusData rxBusData) {
                if (rxBusData == null) {
                    return;
                }
                if (rxBusData.getStr().equals("1")) {
                    refreshMoreLayout.onAutoRefresh();
                }
            }
        });
        return view;
    }

    private void init() {
        waybillYibaojiaListAdapter = new WaybillListAdapter(0);
        refreshMoreLayout.setAdapter(waybillYibaojiaListAdapter, true);
        refreshMoreLayout.setOnItemClickListener(this);
        refreshMoreLayout.setOnItemChildClickListener(this);
        refreshMoreLayout.setOnLoadingListener(this);
        // Requests an initial refresh as soon as the listeners are attached.
        refreshMoreLayout.onAutoRefresh();
        refreshMoreLayout.setPadding(0, 0, 0, 0);
        ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstOrder.RIntentData.class, new Action1<IPstOrder.RIntentData>() {
            @Override
            public void call(IPstOrder.RIntentData data) {
                if (data == null) {
                    return;
                }
                // Null or empty values become empty strings, so an empty periodFlag clears the
                // period filter instead of keeping the old one. The refresh then queries again
                // with both values.
                searchString = TextUtils.isEmpty(data.searchStr) ? "" : data.searchStr;
                periodFlag = TextUtils.isEmpty(data.periodFlag) ? "" : data.periodFlag;
                refreshMoreLayout.onAutoRefresh();
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored in the field, not a local, because the requote path reads it again once the
        // presenter answers.
        orderBean = (OrderBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.tv_copy:
                UtilTool.setCopyText(getActivity(), "运单号", orderBean.getOrderId());
                showToast("复制成功", Toast.LENGTH_SHORT);
                break;
            // The cancel request runs only after the user confirms in the dialog. It is keyed by
            // the order's expectId, and success comes back through onDispatcherCancelSuccess.
            case R.id.tvCancelOffer:
                showDialog(new AlertTemple.Builder()
                        .setTitle("提示")
                        .setLeftText("返回")
                        .setRightText("取消报价")
                        .setMessage("取消报价后将不能再对此单报价请您确认是否取消报价")
                        .setRightClick((dialog, which) -> {
                            Map<String, String> map = new HashMap<>();
                            map.put("expectId", orderBean.getExpectId());
                            iPstToOffer.dispatcherCancelOrderBidding(map);
                            dialog.dismiss();
                        }).build(), true);

                break;
            case R.id.tv_requote:
                // Checks the order's bidding records first; whether to reopen an offer screen is
                // decided in onQueryOrderBiddingRecordSuccess.
                iPstToOffer.queryOrderBiddingRecords(orderBean.getOrderId());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A local variable, so a plain row tap does not replace the order held for pending
        // child-click actions.
        OrderBean orderBean = (OrderBean) adapter.getItem(position);
        MyWayBillDetailActivity.startUI(getActivity(), "", orderBean.getOrderId(), "2", orderBean.getDispatchId(), orderBean.getOrderModel(), orderBean.getConsignorUserId(), orderBean.getOrderType(), orderBean.getCargoCategory(), orderBean.getHaveInvoice());
    }


    @Override
    public void onRefreshUI() {
        // Each list request is preceded by a server-time fetch, whose success only redraws the
        // adapter.
        initTime();
        Map<String, String> stringStringMap = new HashMap<>();
        // A refresh always asks for page 1 with 10 rows; type "1" is sent by every list query in
        // this fragment.
        stringStringMap.put("nowPage", "1");
        stringStringMap.put("pageSize", "10");
        stringStringMap.put("type", "1");
        stringStringMap.put("remark", searchString);
        stringStringMap.put("periodFlag", periodFlag);
        iPstToOffer.getCargoList(stringStringMap);
    }

    @Override
    public void onLoadMoreUI() {
        initTime();
        Map<String, String> stringStringMap = new HashMap<>();
        // Example: after the server reports page 2, this requests page 3. nowPage changes only
        // when a reply arrives, so a failed load-more leaves it where it was.
        stringStringMap.put("nowPage", String.valueOf(nowPage + 1));
        stringStringMap.put("pageSize", "10");
        stringStringMap.put("type", "1");
        stringStringMap.put("remark", searchString);
        stringStringMap.put("periodFlag", periodFlag);
        iPstToOffer.getCargoList(stringStringMap);
    }

    /**
     * Loads a given page directly; the parent's search button calls it with page 1. It overwrites
     * nowPage and searchString, but the period argument goes only into this request, and the
     * periodFlag field keeps its value.
     */
    public void request(int page, String period,String searchStr) {
        nowPage = page;
        searchString = searchStr;
        Map<String, String> map = new HashMap<>();
        map.put("nowPage", String.valueOf(nowPage));
        map.put("pageSize", "10");
        map.put("type", "1");
        map.put("remark", searchString);
        map.put("periodFlag", period);
        iPstToOffer.getCargoList(map);
    }

    @Override
    public void onSuccessQueryList(TRspBase<TPage<OrderBean>> tRspBase) {
        // Takes the page number from the server. Page 1 replaces the rows, and any other page is
        // appended. Example: with totalPage 3, a reply for page 3 or higher calls
        // onLoadAllCompale.
        nowPage = tRspBase.getData().getNowPage();
        refreshMoreLayout.onRefreshCompale(tRspBase.getData().getRootArray(), tRspBase.getData().getNowPage() != 1);
        if (nowPage >= tRspBase.getData().getTotalPage()) {
            refreshMoreLayout.onLoadAllCompale();
        }
    }


    @Override
    public void onCancelBzjSuccess(RspTQueryMoney<String> stringRspTQueryMoney) {

    }

    @Override
    public void onCancelFail(String msg) {

    }


    @Override
    public void quoteSuccess(TRspBase tRspBase) {

    }

    @Override
    public void quoteFailed(String msg) {

    }

    @Override
    public void onError(String code, String msg) {
        // Reports the failure to the layout as a failed load-more.
        refreshMoreLayout.onLoadMoreFail();
    }

    @Override
    public void onQueryOrderBiddingRecordSuccess(TRspBase<BulkOfferCheck> bulkOfferCheckTRspBase) {
        // expectState "1" offers to continue quoting, and "2" shows the server message with a
        // single confirm button. Any other state shows nothing. getData() is expected to be
        // non-null here.
        if (bulkOfferCheckTRspBase == null) {
            return;
        }
        if (TextUtils.equals(bulkOfferCheckTRspBase.getData().getExpectState(), "1")) {
            showDialog(new AlertTemple.Builder()
                    .setMessage(bulkOfferCheckTRspBase.getMsg())
                    .setRightText("继续报价")
                    .setRightClick((dialog, which) -> {
                        // Reads the orderBean set by the click that started this query. orderType
                        // "1" opens the single offer screen and "2" the bulk offer screen; any
                        // other type just closes the dialog.
                        String orderType = orderBean.getOrderType();
                        if (TextUtils.equals(orderType, "1")) {
                            CargosOfferActivity.startUI(getActivity(), orderBean.getOrderId(), orderBean.getExpectId(), "1", orderBean.getFreightType(),orderBean.getBlockMoney());
                        } else if (TextUtils.equals(orderType, "2")) {
                            CargoBulkOfferActivity.startActivity(getActivity(), orderBean.getOrderId(), orderBean.getFreightType(), orderBean.getCargoCategory(), orderBean.getHaveInvoice(), orderBean.getExpectId(), "1");
                        }
                        dialog.dismiss();
                    }).build(), true);
        } else if (TextUtils.equals(bulkOfferCheckTRspBase.getData().getExpectState(), "2")) {
            showDialog(new AlertTemple.Builder()
                    .setMessage(bulkOfferCheckTRspBase.getMsg())
                    .setLeft(false)
                    .setRightClick((dialog, which) -> {
                        dialog.dismiss();
                    }).build(), true);
        }
    }

    @Override
    public void onDispatcherCancelSuccess(String msg) {
        // The list reloads only after the user confirms the success dialog.
        showDialog(new AlertTemple.Builder()
                .setTitle("提示")
                .setMessage("取消报价成功!")
                .setRightClick((dialog, which) -> {
                    refreshMoreLayout.onAutoRefresh();
                    dialog.dismiss();
                }).build(), true);
    }

    @Override
    public void onQueryOfferNumSuccess(OfferNum offerNum) {

    }

    private void initTime() {
        // Server time is fetched before each refresh and load-more. Success redraws the current
        // rows, an unsuccessful reply shows the server message, and transport errors are ignored.
        ICacheServer.Builder.build().getTime(new IHttpResponseListener<TRspBase<Long>>() {
            @Override
            public void onSuccess(TRspBase<Long> tRspBase) {
                if (tRspBase.isSuccess()) {
                    waybillYibaojiaListAdapter.notifyDataSetChanged();
                } else {
                    showToast(tRspBase.getMsg(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(ResponeHandleException responeHandleException) {

            }
        });
    }
}
