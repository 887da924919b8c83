/*
 * Shows a paged list of budget records sent with finance type "1", with date and plate filters and
 * pull-to-refresh plus load-more. In initView, a refresh queries page 1 and a load-more queries
 * the page after nowPage. Both pass the request to the presenter from createPresenter. onSuccess
 * and onError, the view callbacks this fragment implements, feed results back into the layout and
 * into nowPage. Choosing dates in the picker activity or calling setPlateNumber updates the stored
 * filter and starts a new refresh. A row tap opens a detail screen chosen by its ordType.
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
 * 智慧预算，收入
 */
public class WisdomBudgetIncomeFragment extends AbstractUIMVPFragment implements
        IPstWisdomBudget.IVWisdomBudget, WisdomSelectDateLayout.OnDateSelectListener {

    @BindView(R.id.select_date)
    WisdomSelectDateLayout selectDate;
    @BindView(R.id.lvContent)
    SwipeRefreshMoreLayout oilRecordListRefreshMoreLayout;

    /**
     * Page counter: reset to 1 on refresh and replaced by the server's page in onSuccess;
     * load-more asks for the page after it.
     */
    private int nowPage;
    private WisdomBudgetAllAdapter mAdapter;
    private IPstWisdomBudget pstWisdomBudget;
    private String subsidiaryId; // 分子公司id
    private RxDateSelect mRxDateSelect; // 日期选择
    private String currentDate; // 默认显示当前月
    private String plateNumber = ""; // 选择车辆

    /**
     * Creates the fragment with subsidiaryId placed in its arguments under the key initView reads.
     * Building it another way leaves initView without an arguments bundle.
     */
    public static WisdomBudgetIncomeFragment newFragmnet(String subsidiaryId) {
        WisdomBudgetIncomeFragment fragmnet = new WisdomBudgetIncomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("subsidiaryId", subsidiaryId);
        fragmnet.setArguments(bundle);
        return fragmnet;
    }

    @Override
    public IPresenter createPresenter() {
        // Lazily creates the presenter once and keeps returning that instance, so all queries use
        // the same presenter.
        if (pstWisdomBudget == null) {
            pstWisdomBudget = IPstWisdomBudget.Builder.build();
        }
        return pstWisdomBudget;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.wisdom_budget_income_fragment, container, false);
        // Views must be bound before initView runs, because initView immediately configures
        // selectDate and the list layout.
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    public void initView() {
        // A missing key gives null here. Null or empty ids are then never set on a request, as the
        // isEmpty checks show.
        subsidiaryId = getArguments().getString("subsidiaryId");

        // 获取当前月作为默认月份
        currentDate = WisdomUtils.INSTANCE.getCurrentMonth();
        selectDate.setTvSelectDate(currentDate);
        selectDate.setOnDateSelectListener(this);
        mAdapter = new WisdomBudgetAllAdapter();
        oilRecordListRefreshMoreLayout.setAdapter(mAdapter, true);
        oilRecordListRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(getActivity()));
        // Takes the item at the tapped position from the adapter's data; a null item is skipped.
        oilRecordListRefreshMoreLayout.setOnItemClickListener((adapter, view, position) -> {
            RspBudgetIncome item = (RspBudgetIncome) adapter.getData().get(position);
            if (item == null) return;
            String ordType = item.getOrdType();
            String recordId = item.getRecordId();
            // "1" goes to the recharge detail screen and "2" to the cash detail screen. Everything
            // else, including a null ordType, goes to the general detail screen along with the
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
                ReqQueryBudget req = new ReqQueryBudget();
                // The assignment inside the call resets nowPage to 1 as the request is built, so
                // paging restarts before any response arrives.
                req.setNowPage(nowPage = 1);
                // Ten rows per page and finance type "1" are fixed for both refresh and load-more.
                req.setPageSize(10);
                req.setFinanceType("1");
                if (!TextUtils.isEmpty(subsidiaryId)) { //分子公司id
                    req.setSubsidiaryId(subsidiaryId);
                }
                // Once a pick exists, its month and day range are sent, with null or empty parts
                // turned into "". Without a pick, currentDate is sent as the month and both day
                // bounds are empty. plateNumber is sent either way and starts as "".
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
                ReqQueryBudget req = new ReqQueryBudget();
                // Requests the page after the last one counted. nowPage itself changes only in
                // onSuccess or on refresh.
                req.setNowPage(nowPage + 1);
                req.setPageSize(10);
                req.setFinanceType("1");
                if (!TextUtils.isEmpty(subsidiaryId)) {
                    req.setSubsidiaryId(subsidiaryId);
                }
                // Same filter rules as the refresh branch, so paging stays within the current
                // filters.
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
        // Runs after both listeners are set, so the automatic refresh loads the first page as soon
        // as the view is built.
        oilRecordListRefreshMoreLayout.onAutoRefresh();
    }

    /**
     * 选择日期筛选
     */
    @Override
    public void onDateSelectListener() {
        Intent intent = new Intent(getActivity(), WisdomSelectDateActivity.class);
        // Code 4114 must match the case in onActivityResult for the picked dates to be applied.
        startActivityForResult(intent, 4114);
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
        // Only code 4114 is handled; other codes go no further than the super call.
        switch (requestCode) {
            case 4114:
                if (resultCode == Activity.RESULT_OK) {
                    // Stored before the refresh because the refresh listener reads this field. A
                    // missing extra sets it to null and returns without reloading, and later
                    // queries then use currentDate.
                    mRxDateSelect = data.getParcelableExtra("selectDate");
                    if (mRxDateSelect == null) return;

                    String selectMonth = mRxDateSelect.getSelectMonth(); // 按月选择
                    String selectDayStart = mRxDateSelect.getSelectDayStart(); // 按照时间，从
                    String selectDayEnd = mRxDateSelect.getSelectDayEnd(); // 按照时间，到
                    // Month takes priority. Both days give a label such as "start  至  end". One
                    // day alone is shown by itself. An empty pick shows currentDate again.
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
                    // Starts a new load from page 1 with the chosen dates.
                    oilRecordListRefreshMoreLayout.onAutoRefresh();
                }
                break;
        }
    }

    // 筛选车牌号
    public void setPlateNumber(String numbet) {
        // Reloads immediately with the new plate. It relies on the list layout bound in
        // onCreateView, so the view must have been created.
        plateNumber = numbet;
        oilRecordListRefreshMoreLayout.onAutoRefresh();
    }

    @Override
    public void onError(String msg) {
        // Shows the error text briefly and reports the failed load to the list layout.
        showToast(msg, Toast.LENGTH_SHORT);
        oilRecordListRefreshMoreLayout.onLoadMoreFail();
    }

    @Override
    public void onSuccess(TPage<RspBudgetIncome> tPage) {
        // Ignores a null page, so nowPage and the list stay as they were.
        if (tPage == null) return;
        // The next load-more asks for this server-reported page plus one.
        nowPage = tPage.getNowPage();
        // The flag is false for page 1 and true for later pages; for example, a refresh returning
        // page 1 gives false and a load-more returning page 2 gives true.
        oilRecordListRefreshMoreLayout.onRefreshCompale(tPage.getRootArray(), tPage.getNowPage() > 1);
        // The last page closes paging: 4 of 4 stops load-more, 3 of 4 does not. Page 1 with a
        // totalPage of 0 stops it as well.
        if (nowPage >= tPage.getTotalPage()) {
            oilRecordListRefreshMoreLayout.onLoadAllCompale();//有分贝的形式，调这个方法。
        }
    }

}
