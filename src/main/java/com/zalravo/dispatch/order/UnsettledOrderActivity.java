/*
 * Shows a paged list of orders in a SwipeRefreshMoreLayout, either unsettled or settled depending
 * on the "flag" extra. Refresh and load-more callbacks build a query map and pass it to the
 * presenter. The presenter's answers come back through onSuccess and onError, which update nowPage
 * and the list's loading state. In settled mode, a period dialog sets periodFlag and triggers a
 * new refresh. In unsettled mode, the period filter is hidden and is never sent.
 */
package com.zalravo.dispatch.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wight.MenuDialogV1;
import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.order.OrderBean;
import com.zalravo.pst.order.IPstUnsettledAndSettle;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 未结算运单
 */
public class UnsettledOrderActivity extends AbstractUIMVPActivity implements IPstUnsettledAndSettle.IVUnsettled, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshMoreLayout.OnLoadingListener {

    @BindView(R.id.toolbar_settled)
    BaseUIToolber toolbarSettled;
    @BindView(R.id.settled_refresh_more_layout)
    SwipeRefreshMoreLayout settledRefreshMoreLayout;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.rl_filter)
    RelativeLayout rl_filter;
    private MysettledOrderAdapter mAdapter;
    /**
     * Page number of the last response, not of the last request; load-more asks for nowPage + 1.
     */
    protected int nowPage = 1;
    /**
     * Either "1" for the last three months or a year string taken from the dialog. It is sent only
     * when flag is not "0".
     */
    private String periodFlag = "1";//近三个月
    private String flag;

    @Override
    public IPresenter createPresenter() {
        // Creates the presenter once and returns the cached instance afterwards, so the field used
        // by the query methods is the same presenter returned here.
        return iPstUnsettledAndSettle == null ? iPstUnsettledAndSettle = IPstUnsettledAndSettle.Builder.build() : iPstUnsettledAndSettle;
    }

    IPstUnsettledAndSettle iPstUnsettledAndSettle;
    /**
     * flag is stored as the "flag" extra. "0" opens unsettled orders; any other value opens settled
     * orders.
     */
    public static void startContentUI(Context context, String flag) {
        Intent intent = new Intent(context, UnsettledOrderActivity.class);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.settled_activity);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Any failure reading the extra is swallowed and leaves flag null, which the next check
        // handles.
        try {
            flag = getIntent().getStringExtra("flag");//"0" 未结算
        }catch (Exception e){}

        // A null flag returns before the adapter and listeners are set up and before the first
        // load, so the list stays empty.
        if (null == flag){
            return;
        }
        if (TextUtils.equals("0", flag)){
            toolbarSettled.setTitle("未结算运单");
            // The period filter is hidden in unsettled mode because the unsettled query never
            // includes periodFlag.
            rl_filter.setVisibility(View.GONE);
         }else {
            toolbarSettled.setTitle("结算运单");
        }
        toolbarSettled.setBackFinish();

        mAdapter = new MysettledOrderAdapter(this);

        settledRefreshMoreLayout.setAdapter(mAdapter, true);
        settledRefreshMoreLayout.setOnItemClickListener(this);
        settledRefreshMoreLayout.setOnItemChildClickListener(this);
        settledRefreshMoreLayout.setOnLoadingListener(this);
        // Starts the first load without waiting for the user to pull the list.
        settledRefreshMoreLayout.onAutoRefresh();
    }

    @OnClick({R.id.rl_filter})
    public void onClick(View view) {
        // 获取当前的年
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);

        // The dialog returns an index into this list. For a current year Y, the options are the
        // three-month entry, then Y, Y-1, Y-2 and Y-3, each followed by the year character.
        List<String> periods = Arrays.asList("近三个月", year + "年", year - 1 + "年", year - 2 + "年", year - 3 + "年");

        MenuDialogV1.instance(periods)
                .setTitle("请选择时间范围")
                .setClick((text, which) -> {
                    String selectedPeriod = periods.get(which);
                    tvTime.setText(selectedPeriod);

                    // 将所选项转换为查询用的 periodFlag
                    String formattedPeriod = "";
                    // Cleared first, so a selection that matches neither branch leaves periodFlag
                    // empty rather than keeping the old value.
                    periodFlag = "";
                    if (TextUtils.equals(selectedPeriod, "近三个月")) {
                        formattedPeriod = "1";
                        periodFlag = formattedPeriod;
                    } else if(!TextUtils.isEmpty(selectedPeriod)){
                        // 去掉最后一个字符来获取年份部分
                        formattedPeriod = selectedPeriod.substring(0, selectedPeriod.length() - 1) ;
                        // For example, the label "Y年" is cut to "Y", and that year string becomes
                        // the query's periodFlag.
                        periodFlag = formattedPeriod;
                    }

                    // Re-queries from page 1 so the list reflects the new period.
                    settledRefreshMoreLayout.onAutoRefresh();
                    return null;
                })
                .show(this);
    }


    @Override
    public void onSuccess(TPage<OrderBean> tPage) {
        // The second argument is true only for pages after the first. Page 1 therefore counts as a
        // fresh list, and later pages count as additions.
        nowPage = tPage.getNowPage();
        settledRefreshMoreLayout.onRefreshCompale(tPage.getRootArray(), tPage.getNowPage() > 1);
        // Once the returned page reaches the total page count, the layout is told no more pages
        // remain.
        if (nowPage >= tPage.getTotalPage()) {
            settledRefreshMoreLayout.onLoadAllCompale();
        }
    }

    @Override
    public void onError(String code, String msg) {
        // Both refresh and load-more errors end up here and are reported as a load-more failure.
        settledRefreshMoreLayout.onLoadMoreFail();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        OrderBean mySettledEwayBillEntity = (OrderBean) adapter.getItem(position);
        // Only the copy button is handled; clicks on other child views are ignored.
        if (view.getId() == R.id.tv_copy) {
            UtilTool.setCopyText(this, "运单号", mySettledEwayBillEntity.getOrderId());
            showToast("复制成功", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //点击item 的View
        OrderBean mySettledEwayBillEntity = (OrderBean) adapter.getItem(position);
        // Opens the order detail with a fixed "0" and an empty string in the fourth and fifth
        // positions; every other argument comes from the clicked order.
        MyWayBillDetailActivity.startUI(UnsettledOrderActivity.this, mySettledEwayBillEntity.getBreachApplyId()
                , mySettledEwayBillEntity.getOrderId(),
                "0", "", mySettledEwayBillEntity.getOrderModel(), mySettledEwayBillEntity.getConsignorUserId(), mySettledEwayBillEntity.getOrderType(), mySettledEwayBillEntity.getCargoCategory(), mySettledEwayBillEntity.getHaveInvoice());

    }

    @Override
    public void onRefreshUI() {
        Map<String, String> maps = new HashMap<>();
        // Refresh asks for page 1 but leaves nowPage alone; onSuccess sets it from the response.
        maps.put("nowPage", "1");
        maps.put("pageSize", "10");
        // Flag "0" queries unsettled orders with no period. Any other flag sends "1" together with
        // the current periodFlag.
        if(TextUtils.equals("0",flag)){
            maps.put("flag", "0");
        }else{
            maps.put("flag", "1");
            maps.put("periodFlag", periodFlag);
        }
        iPstUnsettledAndSettle.querySettleOrderList(maps);
    }


    @Override
    public void onLoadMoreUI() {
        Map<String, String> maps = new HashMap<>();
        // For example, after page 2 has arrived, this asks for "3".
        maps.put("nowPage", nowPage + 1 + "");
        maps.put("pageSize", "10");
        if(TextUtils.equals("0",flag)){
            maps.put("flag", "0");
        }else{
            maps.put("flag", "1");
            maps.put("periodFlag", periodFlag);
        }
        iPstUnsettledAndSettle.querySettleOrderList(maps);
    }
}
