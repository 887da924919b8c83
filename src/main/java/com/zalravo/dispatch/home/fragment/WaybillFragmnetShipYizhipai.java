/*
 * Shows a paged list of ship orders fetched through OrderShipModel.querryHaveAppointList and lets
 * each row be acted on: copy the order id, open the change-assignment screen, open the detail web
 * page, or confirm the agree-breach or reject-breach button in a dialog. Refresh and load-more
 * callbacks call request with the stored periodFlag and title. The havePointSucc and
 * havePointError handlers update the layout and keep nowPage in step. Breach actions go through
 * ShipViolateModel, and their result handlers reload the list only when resultCode is "0000".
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
import com.zalravo.dispatch.home.WebPageActivity;
import com.zalravo.dispatch.order.MyWaybillShipAdapter;
import com.zalravo.dispatch.order.assign.ChangeAssignShipActivity;
import com.zalravo.dispatch.order.shipdatafetch.model.OrderShipModel;
import com.zalravo.dispatch.order.shipdatafetch.req.OrderShipHaveAppointReq;
import com.zalravo.dispatch.order.shipdatafetch.resp.OrderShipResp;
import com.zalravo.dispatch.order.shipdatafetch.resp.OrderShipRespItem;
import com.zalravo.dispatch.order.violate.model.ShipViolateModel;
import com.zalravo.dispatch.order.violate.req.ApplyShipViolateReq;
import com.zalravo.dispatch.order.violate.req.RejectShipViolateReq;
import com.zalravo.dispatch.order.violate.resp.ApplyShipViolateResp;
import com.zalravo.dispatch.order.violate.resp.RejectShipViolateResp;
import com.zalravo.dispatch.util.DateUtilKt;
import com.zalravo.http.HttpApplication;
import com.zalravo.refresh.SwipeRefreshMoreLayout;

import java.util.Calendar;

public class WaybillFragmnetShipYizhipai extends AbstractLifecycleFragment<OrderShipModel> implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener, SwipeRefreshMoreLayout.OnLoadingListener {

    private MyWaybillShipAdapter mAdapter;
    @BindView(R.id.myorder_refresh_more_layout)
    SwipeRefreshMoreLayout refreshMoreLayout;
    /**
     * Page last asked for: reset to 1 on refresh, raised before load-more, lowered after a failed
     * load, and compared with totalPage on success.
     */
    protected int nowPage = 1;
    /**
     * When empty, requests end at the current time; otherwise this string is sent as endTime
     * unchanged.
     */
    private String periodFlag = "";
    private String title = "";


    public static WaybillFragmnetShipYizhipai newInstance() {
        return new WaybillFragmnetShipYizhipai();
    }

    @Override
    public int getLayout() {
        return R.layout.home_waybill_ship_fragment;
    }

    @Override
    public void initData(View mView) {
        ButterKnife.bind(this, mView);
        init();
    }

    private void init() {
        mAdapter = new MyWaybillShipAdapter();
        refreshMoreLayout.setAdapter(mAdapter, true);
        refreshMoreLayout.setOnItemClickListener(this);
        refreshMoreLayout.setOnItemChildClickListener(this);
        refreshMoreLayout.setOnLoadingListener(this);
        refreshMoreLayout.onAutoRefresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
        // Every case works on the tapped row's item. The dialog lambdas capture it, so a confirm
        // sends the breachApplyId of the row that was tapped even if the list has been reloaded
        // since.
        OrderShipRespItem item = (OrderShipRespItem) adapter.getItem(pos);
        switch (view.getId()) {
            case R.id.tv_agree_breach:
                DialogBuilder builder = new DialogBuilder();
                builder.setTitle("提示");
                builder.setMessage("确认同意违约吗？");
                // Nothing is sent until the user confirms; the request goes to ShipViolateModel,
                // and its outcome arrives in applyShipViolateResult.
                builder.setOkListener((dialog, which) -> {
                    ApplyShipViolateReq req = new ApplyShipViolateReq();
                    req.breachApplyId = item.breachApplyId;
                    getViewModel(ShipViolateModel.class).applyShipViolate(req);
                    dialog.dismiss();
                });
                showDialog(builder);
                break;
            case R.id.tv_reject_breach:
                DialogBuilder builder1 = new DialogBuilder();
                builder1.setTitle("提示");
                builder1.setMessage("确认取消违约吗？");
                // Same confirm flow as the agree case, but the outcome arrives in
                // rejectShipViolateResult.
                builder1.setOkListener((dialog, which) -> {
                    RejectShipViolateReq req = new RejectShipViolateReq();
                    req.breachApplyId = item.breachApplyId;
                    getViewModel(ShipViolateModel.class).rejectShipViolate(req);
                    dialog.dismiss();
                });
                showDialog(builder1);
                break;
            case R.id.tv_copy:
                UtilTool.setCopyText(getActivity(), "运单号", item.orderId);
                showToast("复制成功", Toast.LENGTH_SHORT);
                break;
            case R.id.tv_change_dispatch:
                // Passes both the order id and the row's captainUserId to the change-assignment
                // screen.
                ChangeAssignShipActivity.startContentUI(getContext(), item.orderId,item.captainUserId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OrderShipRespItem item = (OrderShipRespItem) adapter.getItem(position);
        // Builds the same detail page as WaybillFragmnetShipYiShiFangV1.onItemClick: the apiTender
        // base, a fixed path and hash route, then the row's orderId.
        String url = HttpApplication.config.apiTender + "ship-app/page/h5jmylDetail/index.html?" +
                "_t=%E6%97%B6%E9%97%B4%E6%88%B3#/orderDetail?type=2" + "&orderId=" + item.orderId;
        WebPageActivity.startContentUI(getActivity(), "", url, true, 0, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list on every resume once the layout is bound; the null check skips this
        // before initData has run.
        if (null != refreshMoreLayout) {
            refreshMoreLayout.onAutoRefresh();
        }
    }

    @Override
    public void onRefreshUI() {
        nowPage = 1;
        request(1, periodFlag, title);
    }

    @Override
    public void onLoadMoreUI() {
        // Pre-increments so the field holds the page being asked for; querryHaveAppointListError
        // steps it back on failure, so the next load-more retries that page.
        request(++nowPage, periodFlag, title);
    }

    /**
     * Sends a three-month window ending now or at periodFlag, ten rows a page; it puts no title on
     * the request and leaves the stored title as it was.
     */
    public void request(int nowPage, String periodFlag) {
        this.periodFlag = periodFlag;
        OrderShipHaveAppointReq req = new OrderShipHaveAppointReq();
        req.pageSize = 10;
        req.nowPage = nowPage;
        Calendar instance = Calendar.getInstance();
        String end = instance.getTimeInMillis() + "";
        // Calendar.add clamps the day, so a day missing three months earlier becomes the last day
        // of that month.
        instance.add(Calendar.MONTH, -3);
        req.startTime = DateUtilKt.longStrToDateStr(instance.getTimeInMillis() + "");
        if (TextUtils.isEmpty(periodFlag)) {
            req.endTime = DateUtilKt.longStrToDateStr(end);
        } else {
            req.endTime = periodFlag;
        }
        getViewModel(OrderShipModel.class).querryHaveAppointList(req);
    }

    /**
     * Stores both filters so the refresh and load-more callbacks resend them with every later
     * page.
     */
    public void request(int nowPage, String periodFlag, String title) {
        this.periodFlag = periodFlag;
        this.title = title;
        OrderShipHaveAppointReq req = new OrderShipHaveAppointReq();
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
        getViewModel(OrderShipModel.class).querryHaveAppointList(req);
    }

    /**
     * Sends a caller-built request as is, without touching nowPage, periodFlag or title.
     */
    public void request(OrderShipHaveAppointReq req) {
        getViewModel(OrderShipModel.class).querryHaveAppointList(req);
    }

    @LiveDataMatch(from = "havePointSucc")
    public void querryHaveAppointListSuccess(OrderShipResp response) {

        // The second argument is true for any page after the first. The local nowPage is then
        // checked against totalPage: nowPage 2 with totalPage 2 reports everything loaded, while
        // nowPage 1 with totalPage 3 reaches onLoadMoreFail.
        refreshMoreLayout.onRefreshCompale(response.rootArray, response.nowPage != 1);
        if (nowPage >= response.totalPage) {
            refreshMoreLayout.onLoadAllCompale();
        } else {
            refreshMoreLayout.onLoadMoreFail();
        }
    }

    @LiveDataMatch(from = "havePointError")
    public void querryHaveAppointListError(OrderShipResp response) {
        // Undoes the load-more increment: a failing page 3 returns nowPage to 2 so the next
        // load-more asks for page 3 again, and a failed page 1 stays at 1.
        if (nowPage > 1) {
            nowPage--;
        }
        refreshMoreLayout.onLoadMoreFail();
    }

    /**
     * A null response, a code other than "0000", and success each show their own toast. Only
     * success triggers an automatic refresh, so the list is reloaded after the change.
     */
    @LiveDataMatch(from = "同意违约结果")
    public void applyShipViolateResult(ApplyShipViolateResp mResp) {
        if (null != mResp) {
            if (!TextUtils.isEmpty(mResp.resultCode) && "0000".equals(mResp.resultCode)) {
                showToast("同意违约成功");
                if (null != refreshMoreLayout) {
                    refreshMoreLayout.onAutoRefresh();
                }

            } else {
                // resultMsg is appended as it is, so a null message shows up as the text null.
                showToast("同意违约失败: " + mResp.resultMsg);
            }
        } else {
            showToast("同意违约失败, 系统异常");
        }
    }

    /**
     * The success and failure rules match applyShipViolateResult.
     */
    @LiveDataMatch(from = "拒绝违约结果")
    public void rejectShipViolateResult(RejectShipViolateResp mResp) {
        if (null != mResp) {
            if (!TextUtils.isEmpty(mResp.resultCode) && "0000".equals(mResp.resultCode)) {
                showToast("拒绝违约成功");
                if (null != refreshMoreLayout) {
                    refreshMoreLayout.onAutoRefresh();
                }

            } else {
                showToast("拒绝违约失败: " + mResp.resultMsg);
            }
        } else {
            showToast("拒绝违约失败, 系统异常");
        }
    }
}
