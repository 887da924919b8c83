/*
 * Lists water-transport settled or unsettled waybills, chosen by the flag extra, with paging and a
 * time-range filter. init builds one request object holding the flag and a default range of the
 * last three months. The filter dialog rewrites its dates, and each refresh or load-more changes
 * only its page before sending it through the view model. Results arrive in onSuccess, which feeds
 * rows to the refresh layout and records nowPage for the next load-more.
 */
package com.zalravo.dispatch.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.mvvm.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.order.model.ShipUnsettledOrderModel;
import com.zalravo.dispatch.order.model.req.ReqQuerySettleOrderList;
import com.zalravo.dispatch.wight.MenuDialogV1;
import com.zalravo.http.base.TPage;
import com.zalravo.order.ShipSettleOrder;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.toolbar.BaseUIToolber;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 水运：结算订单列表
 */
public class ShipUnsettledOrderActivity extends AbstractLifecycleActivity<ShipUnsettledOrderModel> implements   BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener, SwipeRefreshMoreLayout.OnLoadingListener {

    /**
     * The flag travels as a string extra that init reads back; "0" opens the unsettled view.
     */
    public static void startContentUI(Context context,String flag) {
        Intent intent = new Intent(context, ShipUnsettledOrderActivity.class);
        intent.putExtra("flag",flag);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar_settled)
    BaseUIToolber toolbarSettled;
    @BindView(R.id.settled_refresh_more_layout)
    SwipeRefreshMoreLayout settledRefreshMoreLayout;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.rl_filter)
    RelativeLayout rl_filter;

    private ShipMysettledOrderAdapter mAdapter;
    protected int nowPage = 1;

    private String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settled_activity);
        ButterKnife.bind(this);
        init();
    }
    private void init() {
        try {
            flag = getIntent().getStringExtra("flag");
        } catch (Exception e) {
        }
        // With no flag, init stops here, and no title, adapter, request or first load is set up.
        if (flag == null) return;

        // Unsettled mode hides the time filter, so the default three-month range stays in force.
        if (TextUtils.equals("0",flag)) {
            toolbarSettled.setTitle("未结算运单");
            rl_filter.setVisibility(View.GONE);
        }else {
            toolbarSettled.setTitle("结算运单");
        }

        req = new ReqQuerySettleOrderList(flag);
        Calendar date = Calendar.getInstance();
        // The patterns contain fixed time text, so only the date comes from the calendar: the
        // range runs from 00:00:00 three months ago to 23:59:59 today.
        req.setEndTime(new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(date.getTime()));
        date.add(Calendar.MONTH, -3);
        req.setStartTime(new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(date.getTime()));
        toolbarSettled.setBackFinish();
        mAdapter = new ShipMysettledOrderAdapter(this,flag);
        settledRefreshMoreLayout.setAdapter(mAdapter, true);
        settledRefreshMoreLayout.setOnItemClickListener(this);
        settledRefreshMoreLayout.setOnItemChildClickListener(this);
        settledRefreshMoreLayout.setOnLoadingListener(this);
        settledRefreshMoreLayout.onAutoRefresh();
    }

    @OnClick(R.id.tvTime)
    public void onClick(View view) {
        Calendar date = Calendar.getInstance();
        int year = date.get(Calendar.YEAR);
        // Offers five choices: the last three months, the current year and the three years before
        // it.
        final List<String> timeList = Arrays.asList(new String[]{"近三个月", year + "年", (year - 1) + "年", (year - 2) + "年", (year - 3) + "年"});
        MenuDialogV1.instance(timeList)
                .setTitle("请选择时间范围")
                .setClick((view1, position) -> {
                    String time = timeList.get(position);
                    tvTime.setText(time);
                    if (TextUtils.equals(time, "近三个月")) {
                        req.setEndTime(new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(date.getTime()));
                        date.add(Calendar.MONTH, -3);
                        req.setStartTime(new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(date.getTime()));
                    } else if (!TextUtils.isEmpty(time)) {
                        // Dropping the last character removes the 年 suffix and leaves the year.
                        // The range then covers that whole year, from 01-01 00:00:00 to 12-31
                        // 23:59:59.
                        time = time.substring(0, time.length() - 1);
                        req.setStartTime(String.format("%s-01-01 00:00:00", time));
                        req.setEndTime(String.format("%s-12-31 23:59:59", time));
                    }
                    // Reloads so the list reflects the new range.
                    settledRefreshMoreLayout.onAutoRefresh();
                    return null;
                })
                .show(this);
    }
    @LiveDataMatch(from = "分页")
    public void onSuccess(TPage<ShipSettleOrder> data) {
        // A null page is handled as a failed load.
        if (data == null) {
            settledRefreshMoreLayout.onLoadMoreFail();
        } else {
            this.nowPage = data.getNowPage();
            // Page 1 replaces the list and later pages are appended. Once nowPage reaches
            // totalPage, the layout is told that everything has loaded.
            settledRefreshMoreLayout.onRefreshCompale(data.getRootArray(), data.getNowPage() > 1);
            if (nowPage >= data.getTotalPage()) {
                settledRefreshMoreLayout.onLoadAllCompale();
            }
        }
    }

    @Override
    public void onRefreshUI() {
        // The same req object is reused, so the flag and date range persist between requests and
        // only the page number changes.
        req.setNowPage(1);
        getViewModel(ShipUnsettledOrderModel.class).querySettleOrderList(req);
    }

    @Override
    public void onLoadMoreUI() {
        // Requests the page after the last one received, for example page 3 after page 2.
        req.setNowPage(nowPage + 1);
        getViewModel(ShipUnsettledOrderModel.class).querySettleOrderList(req);
    }

    /**
     * Shared request, built in init and then changed by the filter dialog and the paging
     * callbacks.
     */
    ReqQuerySettleOrderList req;
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

    }
}
