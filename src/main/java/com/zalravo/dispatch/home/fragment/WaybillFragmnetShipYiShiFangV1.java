/*
 * Shows a paged list of ship orders fetched through OrderShipModel.querryHaveReleaseList, lets a
 * row's order id be copied, and opens the order detail web page when a row is tapped. The
 * SwipeRefreshMoreLayout's refresh and load-more callbacks call request with the stored periodFlag
 * and title. The results come back through the success and error methods matched by their
 * LiveDataMatch keys, and those methods feed the layout. nowPage, periodFlag and title are the
 * state shared by the callbacks, the request methods and the result handlers.
 */
package com.zalravo.dispatch.home.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.mvvm.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.cargos.model.WaybillListShipAdapter;
import com.zalravo.dispatch.home.WebPageActivity;
import com.zalravo.dispatch.order.shipdatafetch.model.OrderShipModel;
import com.zalravo.dispatch.order.shipdatafetch.req.OrderShipHaveReleaseReq;
import com.zalravo.dispatch.order.shipdatafetch.resp.OrderShipResp;
import com.zalravo.dispatch.order.shipdatafetch.resp.OrderShipRespItem;
import com.zalravo.dispatch.util.DateUtilKt;
import com.zalravo.http.HttpApplication;
import com.zalravo.refresh.SwipeRefreshMoreLayout;

import java.util.Calendar;

/**
 * 已释放货
 */
public class WaybillFragmnetShipYiShiFangV1 extends AbstractLifecycleFragment<OrderShipModel> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshMoreLayout.OnLoadingListener {

    /**
     * Rows come from querryHaveReleaseListSuccess; initView makes and attaches one for each view.
     */
    private WaybillListShipAdapter cargosListAdapter;
    @BindView(R.id.myorder_refresh_more_layout)
    SwipeRefreshMoreLayout refreshMoreLayout;
    /**
     * Kept so onDestroyView can release the binding; it is set to null afterwards so a second
     * onDestroyView does nothing.
     */
    private Unbinder unbinder;

    /**
     * Page last asked for: reset to 1 on refresh, raised before each load-more, lowered after a
     * failed load, and compared with totalPage on success.
     */
    private int nowPage = 1;
    /**
     * When empty, requests end at the current time; otherwise this string is sent as endTime
     * unchanged.
     */
    private String periodFlag = "";
    private String title = "";


    public static WaybillFragmnetShipYiShiFangV1 newInstance() {
        return new WaybillFragmnetShipYiShiFangV1();
    }

    @Override
    public int getLayout() {
        return R.layout.home_waybill_ship_fragment;
    }

    @Override
    public void initData(View mView) {
        unbinder = ButterKnife.bind(this, mView);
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
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
        OrderShipRespItem orderShipRespItem = (OrderShipRespItem) adapter.getItem(pos);
        switch (view.getId()) {
            case R.id.tv_copy:
                UtilTool.setCopyText(getActivity(), "运单号", orderShipRespItem.orderId);
                showToast("复制成功", Toast.LENGTH_SHORT);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OrderShipRespItem item = (OrderShipRespItem) adapter.getItem(position);
        // The detail URL is the configured apiTender base plus a fixed page path and hash route,
        // ending with the tapped row's orderId.
        String url = HttpApplication.config.apiTender + "ship-app/page/h5jmylDetail/index.html?_t=%E6%97%B6%E9%97%B4%E6%88%B3#/orderDetail?type=2" + "&orderId=" + item.orderId;
        WebPageActivity.startContentUI(getActivity(), "", url, true, 0, true);
    }

    @Override
    public void onRefreshUI() {
        nowPage = 1;
        request(1, periodFlag, title);
    }

    @Override
    public void onLoadMoreUI() {
        // Pre-increments so the field already holds the page being asked for; if that load fails
        // the error handler steps it back, so the next load-more asks for the same page again.
        request(++nowPage, periodFlag, title);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips the refresh before initData has bound the layout or after
        // onDestroyView.
        if (null != refreshMoreLayout) {
            refreshMoreLayout.onAutoRefresh();
        }
    }

    /**
     * Sends a three-month window ending now or at periodFlag, ten rows a page; unlike the
     * three-argument form, it puts no title on the request and keeps the stored title.
     */
    public void request(int nowPage, String periodFlag) {
        this.periodFlag = periodFlag;
        OrderShipHaveReleaseReq req = new OrderShipHaveReleaseReq();
        req.pageSize = 10;
        req.nowPage = nowPage;
        Calendar instance = Calendar.getInstance();
        // The end is read before the calendar moves back, so both bounds come from one instant;
        // longStrToDateStr takes the milliseconds as a decimal string.
        String end = instance.getTimeInMillis() + "";
        // Calendar.add clamps the day, so a day that does not exist three months earlier becomes
        // the last day of that month.
        instance.add(Calendar.MONTH, -3);
        req.startTime = DateUtilKt.longStrToDateStr(instance.getTimeInMillis() + "");
        if (TextUtils.isEmpty(periodFlag)) {
            req.endTime = DateUtilKt.longStrToDateStr(end);
        } else {
            req.endTime = periodFlag;
        }

        getViewModel(OrderShipModel.class).querryHaveReleaseList(req);
    }

    /**
     * Stores both filters so onRefreshUI and onLoadMoreUI resend them for every later page.
     */
    public void request(int nowPage, String periodFlag, String title) {
        this.periodFlag = periodFlag;
        this.title = title;
        OrderShipHaveReleaseReq req = new OrderShipHaveReleaseReq();
        req.pageSize = 10;
        req.nowPage = nowPage;
        Calendar instance = Calendar.getInstance();
        String end = instance.getTimeInMillis() + "";
        instance.add(Calendar.MONTH, -3);
        req.startTime = DateUtilKt.longStrToDateStr(instance.getTimeInMillis() + "");
        if (TextUtils.isEmpty(periodFlag)) {
            req.endTime = DateUtilKt.longStrToDateStr(end);
        } else {
            req.endTime = periodFlag;
        }
        req.title = title;
        getViewModel(OrderShipModel.class).querryHaveReleaseList(req);
    }

    public void request(OrderShipHaveReleaseReq req) {
        getViewModel(OrderShipModel.class).querryHaveReleaseList(req);
    }

    @LiveDataMatch(from = "releaseSucc")
    public void querryHaveReleaseListSuccess(OrderShipResp response) {

        // The second argument is true for any page after the first, which tells page 1 apart from
        // later pages.
        refreshMoreLayout.onRefreshCompale(response.rootArray, response.nowPage != 1);
        // Uses the local nowPage, not the response's page. With nowPage 2 and totalPage 2 the
        // layout is told everything is loaded; with nowPage 1 and totalPage 3 it gets
        // onLoadMoreFail, the same call the error path makes.
        if (nowPage >= response.totalPage) {
            refreshMoreLayout.onLoadAllCompale();
        } else {
            refreshMoreLayout.onLoadMoreFail();
        }
    }

    @LiveDataMatch(from = "releaseError")
    public void querryHaveReleaseListError(OrderShipResp response) {
        // Undoes the load-more increment: a failing page 3 returns nowPage to 2, so the next
        // load-more retries page 3, while a failed page 1 leaves it at 1.
        if (nowPage > 1) {
            nowPage--;
        }
        refreshMoreLayout.onLoadMoreFail();
    }
}
