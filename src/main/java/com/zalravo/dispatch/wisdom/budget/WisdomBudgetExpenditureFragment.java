/*
 * Shows a paged, filterable list of budget records sent with finance type "2", using a
 * swipe-refresh layout that also supports load-more. initView wires everything together. A refresh
 * builds a query for page 1, and a load-more builds one for the page after nowPage. Both hand the
 * query to the presenter from createPresenter, and onSuccess and onError then update the layout
 * and nowPage. The date picker result and setPlateNumber each store a new filter in mRxDateSelect
 * or plateNumber and then trigger a refresh, so every query reads the current filters. Tapping a
 * row opens a detail screen chosen by the row's ordType.
 */
package com.zalravo.dispatch.wisdom.budget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdom.budget.adapter.WisdomBudgetAllAdapter;
import com.zalravo.dispatch.wisdom.budget.date.RxDateSelect;
import com.zalravo.dispatch.wisdom.budget.date.WisdomSelectDateActivity;
import com.zalravo.dispatch.wisdom.budget.widget.WisdomSelectDateLayout;
import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.wisdom.IPstWisdomBudget;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.req.ReqQueryBudget;
import com.zalravo.rsp.RspBudgetIncome;
import com.zalravo.ui.AbstractUIMVPFragment;
import com.zalravo.util.WisdomUtils;

/**
 * 智慧预算，支出
 */
public class WisdomBudgetExpenditureFragment extends AbstractUIMVPFragment implements
        IPstWisdomBudget.IVWisdomBudget, WisdomSelectDateLayout.OnDateSelectListener {

    @BindView(R.id.select_date)
    WisdomSelectDateLayout selectDate;
    @BindView(R.id.lvContent)
    SwipeRefreshMoreLayout oilRecordListRefreshMoreLayout;

    /**
     * Page counter: set to 1 on refresh, then replaced by the page the server reports in
     * onSuccess; load-more asks for the page after it.
     */
    private int nowPage;
    private WisdomBudgetAllAdapter mAdapter;
    private IPstWisdomBudget pstWisdomBudget;
    private String subsidiaryId; // 分子公司id
    private RxDateSelect mRxDateSelect; // 日期选择
    private String currentDate; // 默认显示当前月
    private String plateNumber = ""; // 选择车辆

    /**
     * Factory that stores subsidiaryId in the arguments bundle under the key initView reads back.
     * A fragment created any other way has no arguments bundle for initView to read.
     */
    public static WisdomBudgetExpenditureFragment newFragmnet(String subsidiaryId) {
        WisdomBudgetExpenditureFragment fragmnet = new WisdomBudgetExpenditureFragment();
        Bundle bundle = new Bundle();
        bundle.putString("subsidiaryId", subsidiaryId);
        fragmnet.setArguments(bundle);
        return fragmnet;
    }

    @Override
    public IPresenter createPresenter() {
        // Builds the presenter only on the first call and returns the same instance after that, so
        // the queries in initView go through the object this method hands out.
        if (pstWisdomBudget == null) {
            pstWisdomBudget = IPstWisdomBudget.Builder.build();
        }
        return pstWisdomBudget;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.wisdom_budget_income_fragment, container, false);
        // Binding must come before initView, which uses selectDate and the list layout straight
        // away; both fields are still null until this call.
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    public void initView() {
        // Bundle.getString returns null for a missing key. A null or empty id is then left out of
        // every query by the isEmpty checks below.
        subsidiaryId = getArguments().getString("subsidiaryId");

        // 获取当前月作为默认月份
        currentDate = WisdomUtils.INSTANCE.getCurrentMonth();
        selectDate.setTvSelectDate(currentDate);
        selectDate.setOnDateSelectListener(this);
        mAdapter = new WisdomBudgetAllAdapter();
        oilRecordListRefreshMoreLayout.setAdapter(mAdapter, true);
        oilRecordListRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(getActivity()));
        // Reads the item at the tapped position from the adapter's data and ignores a null entry.
        oilRecordListRefreshMoreLayout.setOnItemClickListener((adapter, view, position) -> {
            RspBudgetIncome item = (RspBudgetIncome) adapter.getData().get(position);
            if (item == null) return;
            String ordType = item.getOrdType();
            String recordId = item.getRecordId();
            // ordType "1" opens the recharge detail screen and "2" the cash detail screen. Any
            // other value, null included, opens the general detail screen, which also receives the
            // row's title.
            if (TextUtils.equals("1", ordType)) {
                //充值详情
                WisdomRechargeDetailActivity.startContentUI(getActivity(), recordId, ordType);
            } else if (TextUtils.equals("2", ordType)) {
                //提现详情
                WisdomCashDetailActivity.startContentUI(getActivity(), recordId, ordType);
            } else {
                //交易详情
                WisdomBudgetDetailActivity.startContentUI(getActivity(), recordId, ordType, item.getTitle());
            }
        });

        oilRecordListRefreshMoreLayout.setOnLoadingListener(new SwipeRefreshMoreLayout.OnLoadingListener() {
            @Override
            public void onRefreshUI() {
                // Builds a fresh request and resets nowPage to 1 in the same expression, so a
                // load-more counts from the first page even before onSuccess runs.
                ReqQueryBudget req = new ReqQueryBudget();
                req.setNowPage(nowPage = 1);
                // Page size is fixed at 10, and finance type "2" is sent on every query of this
                // list, in both refresh and load-more.
                req.setPageSize(10);
                req.setFinanceType("2");
                if (!TextUtils.isEmpty(subsidiaryId)) {
                    req.setSubsidiaryId(subsidiaryId);
                }

                // After a date has been picked, month, start and end come from mRxDateSelect, with
                // null or empty values sent as "". Before any pick, the default month in
                // currentDate is sent with empty start and end dates. plateNumber goes out in both
                // branches and starts as "".
                if (mRxDateSelect != null) {
                    req.setFinanceMonth(TextUtils.isEmpty(mRxDateSelect.getSelectMonth())?"":mRxDateSelect.getSelectMonth());
                    req.setFinanceDateS(TextUtils.isEmpty(mRxDateSelect.getSelectDayStart())?"":mRxDateSelect.getSelectDayStart());
                    req.setFinanceDateE(TextUtils.isEmpty(mRxDateSelect.getSelectDayEnd())?"":mRxDateSelect.getSelectDayEnd());
                    req.setPlateNumber(plateNumber);
                } else {
                    req.setFinanceMonth(currentDate);
                    req.setFinanceDateS("");
                    req.setFinanceDateE("");
                    req.setPlateNumber(plateNumber);
                }

                pstWisdomBudget.queryData(req);
            }

            @Override
            public void onLoadMoreUI() {
                // Carries the same filters as a refresh; only the page number differs.
                ReqQueryBudget req = new ReqQueryBudget();
                // Asks for the page after the last one counted; the counter moves only in onSuccess.
                req.setNowPage(nowPage + 1);
                req.setPageSize(10);
                req.setFinanceType("2");
                if (!TextUtils.isEmpty(subsidiaryId)) {
                    req.setSubsidiaryId(subsidiaryId);
                }
                if (mRxDateSelect != null) {
                    req.setFinanceMonth(TextUtils.isEmpty(mRxDateSelect.getSelectMonth())?"":mRxDateSelect.getSelectMonth());
                    req.setFinanceDateS(TextUtils.isEmpty(mRxDateSelect.getSelectDayStart())?"":mRxDateSelect.getSelectDayStart());
                    req.setFinanceDateE(TextUtils.isEmpty(mRxDateSelect.getSelectDayEnd())?"":mRxDateSelect.getSelectDayEnd());
                    req.setPlateNumber(plateNumber);
                } else {
                    req.setFinanceMonth(currentDate);
                    req.setFinanceDateS("");
                    req.setFinanceDateE("");
                    req.setPlateNumber(plateNumber);
                }

                pstWisdomBudget.queryData(req);
            }
        });
        // Requests an automatic refresh once both listeners are set, so the first page loads as
        // soon as the view is built.
        oilRecordListRefreshMoreLayout.onAutoRefresh();
    }

    /**
     * 选择日期筛选
     */
    @Override
    public void onDateSelectListener() {
        // Request code 4115 must match the case in onActivityResult, or the picked dates are never
        // applied.
        Intent intent = new Intent(getActivity(), WisdomSelectDateActivity.class);
        startActivityForResult(intent, 4115);
    }

    /**
     * 选择车辆
     */
    @Override
    public void onCarSelectListener() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4115 is handled; any other code does nothing beyond the super call.
        switch (requestCode) {
            case 4115:
                if (resultCode == Activity.RESULT_OK) {
                    // The selection is stored before the refresh below because the refresh
                    // listener reads the filters from this field. If the extra is missing, the
                    // field becomes null and the method returns without reloading. Later queries
                    // then fall back to currentDate.
                    mRxDateSelect = data.getParcelableExtra("selectDate");
                    if (mRxDateSelect == null) return;

                    String selectMonth = mRxDateSelect.getSelectMonth(); // 按月选择
                    String selectDayStart = mRxDateSelect.getSelectDayStart(); // 按照时间，从
                    String selectDayEnd = mRxDateSelect.getSelectDayEnd(); // 按照时间，到
                    // Label priority: a month wins. With both days set the label reads "start  至
                    // end". A single day shows on its own. With nothing picked, the label returns
                    // to currentDate.
                    if (!TextUtils.isEmpty(selectMonth)) { // 按月选择月份时，筛选
                        selectDate.setTvSelectDate(mRxDateSelect.getSelectMonth());
                    } else if (!TextUtils.isEmpty(selectDayStart) && !TextUtils.isEmpty(selectDayEnd)) {
                        selectDate.setTvSelectDate(selectDayStart + "  " + "至" + "  " + selectDayEnd);
                    } else if (!TextUtils.isEmpty(selectDayStart)) {
                        selectDate.setTvSelectDate(selectDayStart);
                    } else if (!TextUtils.isEmpty(selectDayEnd)) {
                        selectDate.setTvSelectDate(selectDayEnd);
                    } else {
                        selectDate.setTvSelectDate(currentDate);
                    }
                    // Reloads from page 1 with the newly picked dates.
                    oilRecordListRefreshMoreLayout.onAutoRefresh();
                }
                break;
        }
    }

    /**
     * Stores the plate filter and reloads at once. The list layout is only bound in onCreateView,
     * so this needs the view to exist first.
     */
    public void setPlateNumber(String numbet) {
        plateNumber = numbet;
        oilRecordListRefreshMoreLayout.onAutoRefresh();
    }

    @Override
    public void onError(String msg) {
        // Shows the message as a short toast and reports the failed load to the list layout.
        showToast(msg, Toast.LENGTH_SHORT);
        oilRecordListRefreshMoreLayout.onLoadMoreFail();
    }

    @Override
    public void onSuccess(TPage<RspBudgetIncome> tPage) {
        // A null page is ignored, leaving nowPage and the list unchanged.
        if (tPage == null) return;
        // nowPage takes the server's page number, so the next load-more asks for that number plus
        // one.
        nowPage = tPage.getNowPage();
        // The flag is true only for pages after the first: page 1 from a refresh passes false,
        // page 2 from a load-more passes true.
        oilRecordListRefreshMoreLayout.onRefreshCompale(tPage.getRootArray(), tPage.getNowPage() > 1);
        // Marks the list as fully loaded once the last page is reached. For example, page 3 of 3
        // ends paging while page 2 of 3 keeps load-more open. Page 1 with totalPage 0 also ends
        // it, since 1 >= 0.
        if (nowPage >= tPage.getTotalPage()) {
            oilRecordListRefreshMoreLayout.onLoadAllCompale();//有分贝的形式，调这个方法。
        }
    }

}
