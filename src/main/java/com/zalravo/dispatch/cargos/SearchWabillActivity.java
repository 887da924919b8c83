/*
 * Shows a paged list of waybills that match the filter passed in a HighFilterReq extra, and lets
 * the user act on each row. initData copies every filter value into a string field and turns
 * missing values into empty strings. onRefreshUI and onLoadMoreUI send those same fields, plus a
 * page number, through the IPstOrder presenter. Replies come back through the IVOrder callbacks:
 * onSuccess fills the list and tracks nowPage, and the cancel-bid and breach-decision callbacks
 * reload the list. Row buttons are routed by the row's type: "0" rows get bid, call and cancel-bid
 * actions, and "1" rows get change and breach-decision actions.
 */
package com.zalravo.dispatch.cargos;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalravo.dispatch.order.MyWayBillDetailActivity;
import com.zalravo.dispatch.order.SearchWaybillAdapter;
import com.zalravo.dispatch.order.change.ChangeActivity;
import com.zalravo.home.HighFilterReq;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.imgoods.BulkOfferCheck;
import com.zalravo.mvp.IPresenter;
import com.zalravo.order.OrderBean;
import com.zalravo.pst.R;
import com.zalravo.pst.order.IPstOrder;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.IAlertTemple;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.dispatch.util.PhoneUtilKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The one instance handles row taps, paging requests and presenter replies, because it is the
 * list's click listener, its loading listener and the presenter's view.
 */
public class SearchWabillActivity extends AbstractUIMVPActivity implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener, SwipeRefreshMoreLayout.OnLoadingListener, IPstOrder.IVOrder {

    @BindView(R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(R.id.rows)
    SwipeRefreshMoreLayout refreshMoreLayout;
    /**
     * Starts empty; rows arrive only when onSuccess hands them to refreshMoreLayout.
     */
    SearchWaybillAdapter waybillAdapter = new SearchWaybillAdapter(new ArrayList<>());
    IPstOrder iPstOrder;
    /**
     * Page number last reported by the server in onSuccess; onLoadMoreUI asks for the page after
     * it. It stays 1 until the first reply arrives.
     */
    protected int nowPage = 1;
    /**
     * Breach application id of the row most recently tapped in onItemChildClick. The breach
     * confirm dialogs read this field when their button is pressed, not when they are built.
     */
    private String breachApplyId;
    /**
     * Filter values sent with every list request. After initData each one is a non-null string,
     * and it is empty when the filter carried no value.
     */
    private String deliverPro,deliverCity,desPro,desCity,goodsName,plateNumber,waybillType;
    private String waybillNum,createdTimeStart,createdTimeEnd,timeType,orderPresetFlag;//搜索运单号

    /**
     * Puts the highFilterReq extra that initData reads, so initData expects the activity to be
     * started through this method.
     */
    public static void start(Context context, HighFilterReq highFilterReq){
        Intent intent = new Intent(context, SearchWabillActivity.class);
        intent.putExtra("highFilterReq", highFilterReq);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.dispatch.R.layout.search_cargo_activity);
        ButterKnife.bind(this);
        toolbar.setTitle("搜索结果");
        toolbar.setBackFinish();
        // Must run before onAutoRefresh below, because the list request reads the filter fields
        // that initData fills.
        initData();
        refreshMoreLayout.setAdapter(waybillAdapter, true);
        refreshMoreLayout.setOnItemClickListener(this);
        refreshMoreLayout.setOnItemChildClickListener(this);
        refreshMoreLayout.setOnLoadingListener(this);
        // Starts the first list load; the same call reloads the list after each server-side change
        // further down.
        refreshMoreLayout.onAutoRefresh();
        refreshMoreLayout.setPadding(0,0,0,0);

    }

    private void initData(){

        // The cast depends on the extra put by start(). Each field below is normalised so that no
        // null reaches the request map.
        HighFilterReq filterReq = (HighFilterReq) getIntent().getSerializableExtra("highFilterReq");
         deliverPro = filterReq.getDeliverPro();
        // The value 全国 is handled like an empty province and is never sent, and the other three
        // place fields follow the same rule; for example, deliverPro "全国" becomes "".
        if (TextUtils.isEmpty(deliverPro) || "全国".equals(deliverPro)) {
            deliverPro = "";
        }

         deliverCity = filterReq.getDeliverCity();
        if (TextUtils.isEmpty(deliverCity) || "全国".equals(deliverCity)) {
            deliverCity = "";
        }

         desPro = filterReq.getDespatchPro();
        if (TextUtils.isEmpty(desPro) || "全国".equals(desPro)) {
            desPro = "";
        }

         desCity = filterReq.getDespatchCity();
        if (TextUtils.isEmpty(desCity) || "全国".equals(desCity)) {
            desCity = "";
        }

         // The non-place fields only map null or empty to "", with no special value.
         goodsName = filterReq.getGoodsName();
        if (TextUtils.isEmpty(goodsName)) {
            goodsName = "";
        }

        plateNumber = filterReq.getPlateNumber();
        if(TextUtils.isEmpty(plateNumber)) {
            plateNumber = "";
        }

        waybillType = filterReq.getWaybillType();
        if(TextUtils.isEmpty(waybillType)){
            waybillType = "";
        }
        waybillNum = filterReq.getWaybillNum();
        if (TextUtils.isEmpty(waybillNum)){
            waybillNum = "";
        }
        createdTimeEnd = filterReq.getCreatedTimeEnd();
        if (TextUtils.isEmpty(createdTimeEnd)){
            createdTimeEnd = "";
        }
        createdTimeStart = filterReq.getCreatedTimeStart();
        if (TextUtils.isEmpty(createdTimeStart)){
            createdTimeStart = "";
        }
        timeType  =   filterReq.getTimeType();
        if (TextUtils.isEmpty(timeType)){
            timeType = "";
        }
        orderPresetFlag  =   filterReq.getOrderPresetFlag();
        if (TextUtils.isEmpty(orderPresetFlag)){
            orderPresetFlag = "";
        }

    }


    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The switch that runs depends on the row's type: "0" rows handle bid actions and "1" rows
        // handle change and breach actions. Child clicks on a row of any other type do nothing.
        OrderBean bean = (OrderBean) adapter.getItem(position);
        // Stored before the switch so that the breach dialogs below can read it when the user
        // confirms.
        breachApplyId = bean.getBreachApplyId();
        if (TextUtils.equals(bean.getType(), String.valueOf(0))){
            switch (view.getId()) {
                case com.zalravo.dispatch.R.id.tvCancelOffer: //取消报价
                    IAlertTemple iAlertTemple = new AlertTemple.Builder()
                            .setTitle("提示")
                            .setLeftText("返回")
                            .setRightText("取消报价")
                            .setMessage("取消报价后将不能再对此单报价请您确认是否取消报价")
                            .setRightClick(((dialog, which) -> {
                                // A bid is cancelled using only the row's expectId; success is
                                // reported in onDispatcherCancelSuccess.
                                Map<String, String> map = new HashMap<>();
                                map.put("expectId", bean.getExpectId());
                                iPstOrder.dispatcherCancelOrderBidding(map);
                                dialog.dismiss();
                            }))
                            .build();

                    showDialog(iAlertTemple, true);
                    break;
                case com.zalravo.dispatch.R.id.car_owner_phone:
                    //电话
                    IAlertTemple alertTempleb = new AlertTemple.Builder()
                            .setMessage("将要拨打承运人号码: " + bean.getDriverMobile())
                            .setRightText("呼叫")
                            .setRightClick(((dialog, which) -> {
                                dialog.dismiss();
                                // 电话
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + bean.getDriverMobile()));
                                try {
                                    startActivity(intent);
                                } catch (SecurityException e) {
                                    PhoneUtilKt.callPhone(SearchWabillActivity.this, bean.getDriverMobile());
                                }

                            }))
                            .build();
                    showDialog(alertTempleb, false);

                    break;
                case com.zalravo.dispatch.R.id.btn_order_pick:
                    // 报价
                    CargosOfferActivity.startUI(this, bean.getOrderId(), bean.getExpectId(), "1",bean.getFreightType(), bean.getBlockMoney());
                    break;
            }

        }else if (TextUtils.equals(bean.getType(), String.valueOf(1))){
            switch (view.getId()) {
                case com.zalravo.dispatch.R.id.bottom_right3:
                    // Opens the change screen with the row's order id and the ids of both parties.
                    ChangeActivity.startContentUI(this, bean.getOrderId(), bean.getCarrierUserId(),
                            bean.getConsignorUserId(), bean.getCarrierUserType());
                    break;
                // 同意解约
                case com.zalravo.dispatch.R.id.bottom_right2:
                    IAlertTemple iAlertTemple4 = new AlertTemple.Builder()
                            .setTitle("提示")
                            .setMessage("确认同意违约吗？")
                            .setRightClick(((dialog, which) -> {
                                dialog.dismiss();
                                // Type "1" goes with the agree choice, and type "2" in the next
                                // case goes with the cancel choice. Both go to isdecidebrachapply
                                // and are answered by onDecideBrachSuccess or onDecideBrachFailed.
                                Map<String, String> map= new HashMap<>();
                                map.put("type","1");
                                map.put("breachApplyId",breachApplyId);
                                iPstOrder.isdecidebrachapply(map);

                            }))
                            .build();
                    showDialog(iAlertTemple4, true);
                    break;
                case com.zalravo.dispatch.R.id.bottom_right1:
                    IAlertTemple iAlertTemple3 = new AlertTemple.Builder()
                            .setTitle("提示")
                            .setMessage("确认取消违约吗？")
                            .setRightClick(((dialog, which) -> {
                                dialog.dismiss();
                                Map<String, String> map= new HashMap<>();
                                map.put("type","2");
                                map.put("breachApplyId",breachApplyId);
                                iPstOrder.isdecidebrachapply(map);
                            }))
                            .build();

                    showDialog(iAlertTemple3, true);
                    break;
            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        OrderBean orderBean = (OrderBean) adapter.getItem(position);
        // A tap on the whole row opens the detail screen for any row type, unlike child clicks,
        // which depend on the type.
        MyWayBillDetailActivity.startUI(this, orderBean.getBreachApplyId(), orderBean.getOrderId(), "0", "",orderBean.getOrderModel(),orderBean.getConsignorUserId(),orderBean.getOrderType(),orderBean.getCargoCategory(),orderBean.getHaveInvoice());
    }

    @Override
    public void onSuccess(TPage<OrderBean> tPage) {
        // nowPage follows the server's page, so the next load-more asks for one more than this.
        // Passing nowPage > 1 tells the layout whether this result is a later page rather than the
        // first.
        nowPage = tPage.getNowPage();
        refreshMoreLayout.onRefreshCompale(tPage.getRootArray(),tPage.getNowPage() > 1);
        // Paging stops once the returned page reaches the total. For example, totalPage 3 with
        // page 3 marks everything loaded, and so does totalPage 0 with page 1.
        if (nowPage >= tPage.getTotalPage()) {
            refreshMoreLayout.onLoadAllCompale();
        }
    }

    @Override
    public void onDecideBrachSuccess(TRspBase<String> tRspBase) {
        showToast(tRspBase.getMsg(),Toast.LENGTH_SHORT);
        // Success and failure both reload the list, so the row's breach state matches the server.
        refreshMoreLayout.onAutoRefresh();
    }

    @Override
    public void onDecideBrachFailed(String msg) {
        showToast(msg, Toast.LENGTH_LONG);
        refreshMoreLayout.onAutoRefresh();
    }

    @Override
    public void onError(String s, String msg) {
        // Every list error, from a refresh or a load-more, is reported to the layout the same way.
        // nowPage is not changed, so a retry asks for the same next page.
        refreshMoreLayout.onLoadMoreFail();
    }

    @Override
    public void onQueryOrderBiddingRecordSuccess(TRspBase<BulkOfferCheck> result) {

    }

    @Override
    public void onDispatcherCancelSuccess(String success) {
        // The list reloads only when the user presses the dialog button, not as soon as the
        // cancellation succeeds.
        showDialog(new AlertTemple.Builder()
                .setTitle("提示")
                .setMessage("取消报价成功!")
                .setRightClick((dialog, which) -> {
                    refreshMoreLayout.onAutoRefresh();
                    dialog.dismiss();})
                .build(), true);
    }



    @Override
    public IPresenter createPresenter() {
        // Built once and kept; every request in this class goes through this same instance.
        if (iPstOrder == null) {
            iPstOrder = IPstOrder.Builder.build();
        }
        return iPstOrder;
    }

    @Override
    public void onRefreshUI() {

        // A refresh always asks for page 1 with 10 rows. It uses the same filter keys as
        // onLoadMoreUI, so the two requests differ only in nowPage.
        Map<String, String> map = new HashMap<>();
        map.put("nowPage", "1");
        map.put("pageSize", "10");
        map.put("type", waybillType);
        map.put("deliverPro", deliverPro);
        map.put("deliverCity", deliverCity);
        map.put("despatchPro", desPro);
        map.put("despatchCity", desCity);
        map.put("goodsName", goodsName);
        map.put("plateNumber", plateNumber);
        map.put("createdTimeEnd", createdTimeEnd);
        map.put("createdTimeStart", createdTimeStart);
        map.put("timeType", timeType);
        map.put("waybillNum", waybillNum);
        map.put("orderPresetFlag",orderPresetFlag);

        // The reply arrives in onSuccess, or in onError when the request fails.
        iPstOrder.queyAllyundanOrder(map);

    }

    @Override
    public void onLoadMoreUI() {

        // The next page is requested without changing nowPage. For example, once page 2 is shown,
        // load-more asks for page 3.
        int nextPage = nowPage + 1;

        // Keys and page size match onRefreshUI; the pages only line up if both requests use a page
        // size of 10.
        Map<String, String> map = new HashMap<>();
        map.put("nowPage", nextPage +"");
        map.put("pageSize", "10");
        map.put("type", waybillType);
        map.put("deliverPro", deliverPro);
        map.put("deliverCity", deliverCity);
        map.put("despatchPro", desPro);
        map.put("despatchCity", desCity);
        map.put("goodsName", goodsName);
        map.put("plateNumber", plateNumber);
        map.put("createdTimeEnd", createdTimeEnd);
        map.put("createdTimeStart", createdTimeStart);
        map.put("timeType", timeType);
        map.put("waybillNum", waybillNum);
        map.put("orderPresetFlag",orderPresetFlag);

        iPstOrder.queyAllyundanOrder(map);

    }

    @Override
    public void OncancelDispatcherMatchOrderSuccess(String data) {
    }

}
