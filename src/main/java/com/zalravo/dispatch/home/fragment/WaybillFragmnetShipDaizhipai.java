/*
 * Lists waiting ship orders ten per page through OrderShipModel.querryWaitAppointList, and shows
 * results and errors in the @LiveDataMatch methods. Refresh resets nowPage to 1 and load-more
 * increments it, and both resend the stored periodFlag and title. Cancelling takes two requests: a
 * breach-money query first, then cancelOrder, run from the confirm dialog that
 * queryBondMoneySuccess shows with the amount. The list refreshes after a successful cancel. A row
 * tap opens a web page for that order. The copy and dispatch buttons copy the order number or open
 * the assign screen.
 */
package com.zalravo.dispatch.home.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.mvvm.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.cargos.model.WaybillListShipAdapter;
import com.zalravo.dispatch.home.WebPageActivity;
import com.zalravo.dispatch.home.datafetch.req.CancleOrderReq;
import com.zalravo.dispatch.home.datafetch.req.QueryShipBreachMoneyReq;
import com.zalravo.dispatch.home.datafetch.resp.QueryShipBondMoneyResp;
import com.zalravo.dispatch.order.assign.AssignShipActivity;
import com.zalravo.dispatch.order.shipdatafetch.model.OrderShipModel;
import com.zalravo.dispatch.order.shipdatafetch.req.OrderShipWaitAppointReq;
import com.zalravo.dispatch.order.shipdatafetch.resp.OrderShipResp;
import com.zalravo.dispatch.order.shipdatafetch.resp.OrderShipRespItem;
import com.zalravo.dispatch.util.DateUtilKt;
import com.zalravo.http.HttpApplication;
import com.zalravo.refresh.SwipeRefreshMoreLayout;

import java.util.Calendar;

/**
 * 处理船舶的
 */
public class WaybillFragmnetShipDaizhipai extends AbstractLifecycleFragment<OrderShipModel>
        implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener,
        SwipeRefreshMoreLayout.OnLoadingListener {

    public static WaybillFragmnetShipDaizhipai newInstance() {
        return new WaybillFragmnetShipDaizhipai();
    }

    @BindView(R.id.myorder_refresh_more_layout)
    SwipeRefreshMoreLayout refreshMoreLayout;

    private WaybillListShipAdapter cargosListAdapter;

    /**
     * Page last requested. The error handler steps it back, and the success handler compares it
     * with totalPage.
     */
    private int nowPage = 1;

    @Override
    public void initData(View view) {
        // Binding must come before initView, which reads refreshMoreLayout.
        ButterKnife.bind(this, view);
        initView();
    }


    private void initView() {
        cargosListAdapter = new WaybillListShipAdapter();
        refreshMoreLayout.setAdapter(cargosListAdapter, true);
        refreshMoreLayout.setOnItemClickListener(this);
        refreshMoreLayout.setOnItemChildClickListener(this);
        refreshMoreLayout.setOnLoadingListener(this);
        refreshMoreLayout.onAutoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Set by each child click and read later by cancelOrder, so confirming cancels the row whose
     * button was last clicked.
     */
    private String orderId;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final OrderShipRespItem cargos = (OrderShipRespItem) adapter.getItem(position);
        orderId = cargos.orderId;
        switch (view.getId()) {
            case R.id.tv_cancle:
                cancelWarn();
                break;
            case R.id.tv_copy:
                UtilTool.setCopyText(getActivity(), "运单号", cargos.orderId);
                showToast("复制成功", Toast.LENGTH_SHORT);
                break;
            case R.id.tv_dispatch:
                AssignShipActivity.startContentUI(getContext(), cargos.orderId, "dispatch");
                break;
        }

    }

    private void cancelWarn() {
        // The request is sent with no fields set here.
        QueryShipBreachMoneyReq req = new QueryShipBreachMoneyReq();
        getViewModel(OrderShipModel.class).queryBreachMoney(req);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final OrderShipRespItem cargos = (OrderShipRespItem) adapter.getItem(position);

        // The order id is appended last, after the hash route, so it ends the route's query
        // string.
        final String msgUrl = HttpApplication.config.apiTender + "ship-app/page/h5jmylDetail/index.html?_t=%E6%97%B6%E9%97" +
                "%B4%E6%88%B3#/orderDetail?type=2&orderId=" + cargos.orderId;
        WebPageActivity.startContentUI(getActivity(),
                "", msgUrl, true, 0, true);

    }

    @Override
    public void onRefreshUI() {
        // Reset before requesting, so the success handler's check against totalPage uses page 1.
        nowPage = 1;
        request(1, periodFlag, title);
    }

    @Override
    public void onLoadMoreUI() {
        // Pre-increment moves nowPage before the request; the error handler steps it back if the
        // load fails.
        request(++nowPage, periodFlag, title);
    }

    /**
     * Stored by the three-argument request; refresh and load-more resend these values.
     */
    private String periodFlag = "";
    private String title = "";

    /**
     * Sets periodFlag but sends no title and leaves the stored title as it is. The date window is
     * built the same way as in the three-argument request.
     */
    public void request(int nowPage, String periodFlag) {
        this.periodFlag = periodFlag;

        OrderShipWaitAppointReq req = new OrderShipWaitAppointReq();
        req.pageSize = 10;
        req.nowPage = nowPage;

        Calendar calendar = Calendar.getInstance();
        // The current time in epoch milliseconds, as a string, ends the default three-month
        // window.
        String endTimeStr = calendar.getTimeInMillis() + "";
        // add carries into the year before and clamps the day, e.g. 31 May minus 3 gives 28 or 29
        // February.
        calendar.add(Calendar.MONTH, -3);

        String startTimeStr = calendar.getTimeInMillis() + "";

        if (TextUtils.isEmpty(periodFlag)) {

            //没有指定时间段
            req.startTime = DateUtilKt.longStrToDateStr(startTimeStr);
            req.endTime = DateUtilKt.longStrToDateStr(endTimeStr);
        } else {
            //指定时间段

            String[] split = periodFlag.split("-12-31 23:59:59");
            // For a flag of the form <year>-12-31 23:59:59, split leaves just the year in
            // split[0]. If the suffix is missing, split[0] is the whole flag, and "-01-01
            // 00:00:00" is still appended to it.
            String startTimeStr1 = split[0];

            startTimeStr1 = startTimeStr1 + "-01-01 00:00:00";

            req.startTime = startTimeStr1;
            req.endTime = periodFlag;
        }

        getViewModel(OrderShipModel.class).querryWaitAppointList(req);
    }

    /**
     * Used by refresh and load more. The start is three months back, and a non-empty year-end
     * periodFlag sets the start to that year's first day and the end to periodFlag. periodFlag
     * and title are stored for the next page.
     */
    public void request(int nowPage, String periodFlag, String title) {
        this.periodFlag = periodFlag;
        this.title = title;

        OrderShipWaitAppointReq req = new OrderShipWaitAppointReq();
        req.pageSize = 10;
        req.nowPage = nowPage;

        Calendar calendar = Calendar.getInstance();
        String endTimeStr = calendar.getTimeInMillis() + "";
        calendar.add(Calendar.MONTH, -3);

        String startTimeStr = calendar.getTimeInMillis() + "";

        // Set as the default first; a non-empty periodFlag overwrites it below.
        req.startTime = DateUtilKt.longStrToDateStr(startTimeStr);

        if (TextUtils.isEmpty(periodFlag)) {
            //没有指定时间段
            req.endTime = DateUtilKt.longStrToDateStr(endTimeStr);
        } else {
            //指定时间段
            req.startTime = periodFlag.split("-12-31 23:59:59")[0] + "-01-01 00:00:00";
            // The flag is sent unchanged as the end time.
            req.endTime = periodFlag;
        }


        // Sent even when empty; title starts as "" and refresh passes the stored value.
        req.title = title;

        getViewModel(OrderShipModel.class).querryWaitAppointList(req);
    }

    /**
     * Sends a request built by the caller as it is. nowPage, periodFlag and title are not updated,
     * so later refreshes don't reuse its filters.
     */
    public void request(OrderShipWaitAppointReq orderShipReq) {
        getViewModel(OrderShipModel.class).querryWaitAppointList(orderShipReq);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (refreshMoreLayout != null) {
            // Null when the view isn't bound; each resume triggers an auto refresh.
            refreshMoreLayout.onAutoRefresh();
        }
    }

    @LiveDataMatch(from = "")
    public void querryWaitAppointListSuccess(OrderShipResp respTPage) {

        // The second argument is true for any reply past page 1.
        refreshMoreLayout.onRefreshCompale(respTPage.rootArray, respTPage.nowPage != 1);
        // This uses the local nowPage, not the reply's. For example, nowPage 5 with totalPage 5
        // marks everything loaded, while nowPage 2 of 5 takes the else branch.
        if (nowPage >= respTPage.totalPage) {
            refreshMoreLayout.onLoadAllCompale();
        } else {
            refreshMoreLayout.onLoadMoreFail();

        }
    }

    @LiveDataMatch(from = "")
    public void querryWaitAppointListError() {
        // Steps nowPage back so the next load more asks for the same page again.
        if (nowPage > 1) {
            nowPage--;
        }
        refreshMoreLayout.onLoadMoreFail();

    }

    @LiveDataMatch(from = "")
    public void queryBondMoneySuccess(QueryShipBondMoneyResp respRecord) {

        // The dialog quotes the amount from the reply; confirming runs cancelOrder with the
        // orderId stored at click time.
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setTitle("提示");
        dialogBuilder.setMessage("取消将扣除" + respRecord.money + "元诚意金，确认取消吗？");
        dialogBuilder.setOkListener((dialog, which) -> {
            cancelOrder();
            dialog.dismiss();
        });

        showDialog(dialogBuilder);

    }

    private void cancelOrder() {
        CancleOrderReq cancleOrderReq = new CancleOrderReq();
        cancleOrderReq.orderId = orderId;
        getViewModel(OrderShipModel.class).cancelOrder(cancleOrderReq);
    }

    @LiveDataMatch(from = "")
    public void cancleOrderSuccess() {
        this.showToast("取消成功");
        // Refreshes so the list shows the state after the cancel.
        refreshMoreLayout.onAutoRefresh();
    }

    @Override
    public int getLayout() {
        // This layout must contain myorder_refresh_more_layout, or the view binding throws.
        return R.layout.home_waybill_ship_fragment;
    }
}
