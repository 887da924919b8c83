/*
 * Shows a paged, pull-to-refresh list of budget records for one subsidiary, filtered by a month or
 * day range and by plate number. initView reads the subsidiary id from the arguments, wires the
 * list and its click routing, and starts the first load. Refresh and load-more each build a
 * ReqQueryBudget for the presenter, whose onSuccess and onError callbacks update the list and the
 * shared nowPage counter. A date picked in WisdomSelectDateActivity comes back through
 * onActivityResult, and a plate number comes through setPlateNumber. Both trigger a refresh, so
 * the list starts again with the new filters.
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
 * 智慧预算——收支记录——全部Fragment
 */
public class WisdomBudgetAllFragment extends AbstractUIMVPFragment implements IPstWisdomBudget.IVWisdomBudget, WisdomSelectDateLayout.OnDateSelectListener {

    /**
     * Both views are assigned by ButterKnife.bind in onCreateView and are null before it.
     */
    @BindView(R.id.select_date)
    WisdomSelectDateLayout selectDate;
    @BindView(R.id.lvContent)
    SwipeRefreshMoreLayout oilRecordListRefreshMoreLayout;


    private IPstWisdomBudget pstWisdomBudget;

    private String subsidiaryId;

    /**
     * Page of the latest request: reset to 1 on refresh, raised before load-more, lowered again on
     * error, and replaced by the server's page on success.
     */
    private int nowPage;

    private WisdomBudgetAllAdapter mAdapter;

    /**
     * Stays null until a date is picked; while it is null, requests use currentDate as the month.
     */
    private RxDateSelect mRxDateSelect;
    /**
     * Starts as an empty string, so every request carries a non-null plate filter.
     */
    private String plateNumber = "";
    private String currentDate;


    /**
     * The subsidiary id is stored in the arguments under the key that initView reads back.
     */
    public static WisdomBudgetAllFragment newFragmnet(String subsidiaryId) {
        WisdomBudgetAllFragment wisdomBudgetAllFragment = new WisdomBudgetAllFragment();
        Bundle bundle = new Bundle();
        bundle.putString("subsidiaryId", subsidiaryId);
        wisdomBudgetAllFragment.setArguments(bundle);
        return wisdomBudgetAllFragment;
    }

    /**
     * The presenter is built only once, so repeated calls return the same instance.
     */
    @Override
    public IPresenter createPresenter() {
        if (pstWisdomBudget == null) {
            pstWisdomBudget = IPstWisdomBudget.Builder.build();
        }
        return pstWisdomBudget;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.wisdom_budget_income_fragment, container, false);
        ButterKnife.bind(this, contentView);
        // Must run after bind, because initView uses both bound views.
        initView();
        return contentView;
    }

    public void initView() {
        subsidiaryId = getArguments().getString("subsidiaryId");
        currentDate = WisdomUtils.INSTANCE.getCurrentMonth();
        selectDate.setTvSelectDate(currentDate);
        selectDate.setOnDateSelectListener(this);

        mAdapter = new WisdomBudgetAllAdapter();
        oilRecordListRefreshMoreLayout.setAdapter(mAdapter, true);
        oilRecordListRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(getActivity()));
        // Routes by ordType: "1" opens the recharge detail, "2" the cash detail, and any other
        // value, including null, the general detail page with the record's title.
        oilRecordListRefreshMoreLayout.setOnItemClickListener((adapter, view, pos) -> {
                    RspBudgetIncome rspBudgetIncome = (RspBudgetIncome) adapter.getData().get(pos);
                    if (rspBudgetIncome == null) return;
                    String ordType = rspBudgetIncome.getOrdType();
                    String recordId = rspBudgetIncome.getRecordId();

                    if (TextUtils.equals("1", ordType)) {
                        WisdomRechargeDetailActivity.startContentUI(getActivity(), recordId, ordType);
                    } else if (TextUtils.equals("2", ordType)) {
                        WisdomCashDetailActivity.startContentUI(getActivity(), recordId, ordType);
                    } else {
                        //预算详情先通用
                        WisdomBudgetDetailActivity.startContentUI(getActivity(), recordId, ordType, rspBudgetIncome.getTitle());
                    }
                });
        oilRecordListRefreshMoreLayout.setOnLoadingListener(new SwipeRefreshMoreLayout.OnLoadingListener() {
            @Override
            public void onRefreshUI() {
                // A refresh always asks for page 1 with 10 rows and an empty financeType.
                ReqQueryBudget mReq = new ReqQueryBudget();
                nowPage = 1;
                mReq.setNowPage(nowPage);
                mReq.setPageSize(10);
                mReq.setFinanceType("");
                // The subsidiary id is set only when it is non-empty; otherwise the request keeps
                // its own default.
                if (!TextUtils.isEmpty(subsidiaryId))
                    mReq.setSubsidiaryId(subsidiaryId);
                // With a saved selection, month, start and end are each sent, with null turned
                // into "". For example, a day range with no month sends an empty month. Without a
                // selection, the current month is sent and both day bounds are empty.
                if (mRxDateSelect != null) {
                    mReq.setFinanceMonth(TextUtils.isEmpty(mRxDateSelect.getSelectMonth()) ? "" : mRxDateSelect.getSelectMonth());
                    mReq.setFinanceDateS(TextUtils.isEmpty(mRxDateSelect.getSelectDayStart()) ? "" : mRxDateSelect.getSelectDayStart());
                    mReq.setFinanceDateE(TextUtils.isEmpty(mRxDateSelect.getSelectDayEnd()) ? "" : mRxDateSelect.getSelectDayEnd());
                    mReq.setPlateNumber(plateNumber);

                } else {
                    mReq.setFinanceMonth(currentDate);
                    mReq.setPlateNumber(plateNumber);
                    mReq.setFinanceDateS("");
                    mReq.setFinanceDateE("");
                }
                pstWisdomBudget.queryData(mReq);
            }

            @Override
            public void onLoadMoreUI() {
                ReqQueryBudget mReq = new ReqQueryBudget();
                // Raised before sending; onError lowers it again if it is above 1.
                nowPage++;
                mReq.setNowPage(nowPage);
                mReq.setPageSize(10);
                mReq.setFinanceType("");
                if (!TextUtils.isEmpty(subsidiaryId))
                    mReq.setSubsidiaryId(subsidiaryId);
                if (mRxDateSelect != null) {
                    mReq.setFinanceMonth(TextUtils.isEmpty(mRxDateSelect.getSelectMonth()) ? "" : mRxDateSelect.getSelectMonth());
                    mReq.setFinanceDateS(TextUtils.isEmpty(mRxDateSelect.getSelectDayStart()) ? "" : mRxDateSelect.getSelectDayStart());
                    mReq.setFinanceDateE(TextUtils.isEmpty(mRxDateSelect.getSelectDayEnd()) ? "" : mRxDateSelect.getSelectDayEnd());
                    mReq.setPlateNumber(plateNumber);

                } else {
                    mReq.setFinanceMonth(currentDate);
                    mReq.setPlateNumber(plateNumber);
                    mReq.setFinanceDateS("");
                    mReq.setFinanceDateE("");
                }
                pstWisdomBudget.queryData(mReq);
            }
        });
        // Runs last, after the adapter, empty view and listeners are set.
        oilRecordListRefreshMoreLayout.onAutoRefresh();
    }

    @Override
    public void onCarSelectListener() {

    }

    @Override
    public void onDateSelectListener() {
        // 0x1011 must match the request code checked in onActivityResult.
        startActivityForResult(new Intent(getActivity(), WisdomSelectDateActivity.class), 0x1011);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x1011 && resultCode == Activity.RESULT_OK) {
            // If the extra is missing, the selection becomes null, so later requests fall back to
            // currentDate while the label keeps its old text.
            mRxDateSelect = data.getParcelableExtra("selectDate");
            if (mRxDateSelect == null) return;
            String selectMonth = mRxDateSelect.getSelectMonth();
            String selectDayStart = mRxDateSelect.getSelectDayStart();
            String selectDayEnd = mRxDateSelect.getSelectDayEnd();
            // Label priority: month, then "start  至  end" when both bounds exist, then whichever
            // single bound is set, otherwise currentDate.
            if (!TextUtils.isEmpty(selectMonth)) {
                selectDate.setTvSelectDate(selectMonth);
            } else if (!TextUtils.isEmpty(selectDayStart) && !TextUtils.isEmpty(selectDayEnd)) {
                selectDate.setTvSelectDate(selectDayStart + "  至  " + selectDayEnd);
            } else if (!TextUtils.isEmpty(selectDayStart)) {
                selectDate.setTvSelectDate(selectDayStart);
            } else if (!TextUtils.isEmpty(selectDayEnd)) {
                selectDate.setTvSelectDate(selectDayEnd);
            } else {
                selectDate.setTvSelectDate(currentDate);
            }
            // Refreshing reloads from page 1 under the new date filter.
            oilRecordListRefreshMoreLayout.onAutoRefresh();

        }
    }

    /**
     * Calling this before onCreateView finds an unbound list layout, because the refresh runs at
     * once.
     */
    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
        oilRecordListRefreshMoreLayout.onAutoRefresh();
    }

    @Override
    public void onError(String message) {
        showToast(message, Toast.LENGTH_SHORT);
        // Undoes the increment from load-more, so a retry asks for the same page again.
        if (nowPage > 1) nowPage--;
        oilRecordListRefreshMoreLayout.onLoadMoreFail();
    }

    @Override
    public void onSuccess(TPage<RspBudgetIncome> data) {
        if (data == null) return;
        // nowPage takes the server's page. Page 1 replaces the rows, and any later page, such as
        // page 3, is appended.
        nowPage = data.getNowPage();
        oilRecordListRefreshMoreLayout.onRefreshCompale(data.getRootArray(), data.getNowPage() > 1);
        // When the returned page reaches totalPage, load-more is ended. For example, page 1 of a
        // result whose totalPage is 0 or 1 stops paging at once.
        if (nowPage >= data.getTotalPage()) {
            oilRecordListRefreshMoreLayout.onLoadAllCompale();
        }
    }
}
