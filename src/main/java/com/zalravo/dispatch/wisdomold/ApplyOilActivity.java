/*
 * Lists oil reward records grouped by month. On create it requests the month list, builds one
 * empty AGroupData per month plus a leading group from a Month made by its no-argument
 * constructor, and appends them to ApplyOilAdapter. Expanding a month calls onRefresh, which loads
 * page 1 of that month by its title; pulling up loads the next page until totalPage. Presenter
 * callbacks update the paging state, the no-data image, the group-0 total and the expanded month's
 * children. Tapping a record with an oid opens ApplyOilDetailActivity.
 */
package com.zalravo.dispatch.wisdomold;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.pstwisdom.IPstApplyOil;
import com.zalravo.wisdom.ReqApplyOilV1;
import com.zalravo.wisdom.TWisdomPage;
import com.zalravo.wisdom.month.Month;

import java.util.ArrayList;
import java.util.List;

public class ApplyOilActivity extends AGroupBaseActivity<ApplyOilAdapter> implements IPstApplyOil.IViewApplyOil {
    private IPstApplyOil pstApplyOil;
    /**
     * 1-based page of the expanded month: reset on refresh, raised on pull-up and stepped back
     * after a failed request.
     */
    private int nowPage = 1;
    /**
     * Total pages from the last successful response; it stays 0 until one arrives, so an earlier
     * pull-up only closes the spinner.
     */
    private int totalPage ;

    public static void startUI(Context context) {
        context.startActivity(new Intent(context, ApplyOilActivity.class));
    }

    @Override
    public ApplyOilAdapter createAdapter() {
        return new ApplyOilAdapter(this);
    }

    //用来刷新当前月份的第一页数据
    @Override
    public void onRefresh() {
        nowPage = 1;
        // With no groups loaded, getGroup returns null, so the spinner is closed and nothing is
        // queried.
        if (getAdapter().getGroup(mLastExpandedGroupPosition) == null) {
            onRefreshComplete();
            return;
        }
        String title = getAdapter().getGroup(mLastExpandedGroupPosition).getTitle();
        pstApplyOil.queryData(title,nowPage);
    }

    @Override
    public void onPullUpToRefres() {
        ++nowPage;
        // Example: with totalPage 3 and nowPage 3, the increment gives 4, which is greater than 3,
        // so only the spinner is closed.
        if (nowPage > totalPage) {
            onRefreshComplete();
            return;
        }
        String title = getAdapter().getGroup(mLastExpandedGroupPosition).getTitle();

        pstApplyOil.queryData(title,nowPage);
    }

    @Override
    public IPresenter createPresenter() {
        if (pstApplyOil == null) {
            // Built on the first call and returned again on later calls.
            pstApplyOil = IPstApplyOil.Builder.build();
        }
        return pstApplyOil;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wisdomGroupBaseToolBar.setTitle("油品奖励记录");
        wisdomGroupBaseToolBar.setBackFinish();
        // The month list is requested after super.onCreate has built the list and installed the
        // adapter.
        pstApplyOil.getMonthData();
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        ReqApplyOilV1 child = getAdapter().getChild(groupPosition, childPosition);
        String oid= child.getOid();
        if(!TextUtils.isEmpty(oid)){
            ApplyOilDetailActivity.startUI(this,oid);
        }
        // Returning true marks the click as handled even when the oid is empty and nothing opens.
        return true;
    }

    @Override
    public void wisdomMonthDataSuccess(List<Month> data) {
        if (data == null || data.isEmpty()) {
            return;
        }data.add(0,new Month());
        List<AGroupData<ReqApplyOilV1>> datas = new ArrayList<>(data.size());
        for (Month month : data) {
            if (month == null) continue;
            String month1 = month.getMonth();
            AGroupData<ReqApplyOilV1> datValue = new AGroupData<>();
            datValue.setTitle(month1);
            datas.add(datValue);
        }
        getAdapter().onRefreshList(datas, false);
    }
    @Override
    public void wisdomMonthDataError(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }
    @Override
    public void getApplyServerRecordError(String message) {
        // Undoes the page increment of a failed pull-up so the same page is requested again; page
        // 1 is never lowered.
        if (nowPage > 1) {
            nowPage--;
        }
        onRefreshComplete();
        showToast(message, Toast.LENGTH_SHORT);
    }

    /**
     * Handles a loaded page: stores totalPage, stops the spinner and updates the total label.
     * updateChild then replaces the expanded month's children for page 1 and appends to them for
     * later pages.
     */
    @Override
    public void getApplyServerRecordSucess(TWisdomPage<ReqApplyOilV1> obj) {

        //1：当前标明当前组的页码总数
        totalPage =obj.getTotalPage();

        //2：更新条目
        onRefreshComplete();
        // The no-data image is updated only for the first page.
        if(obj.getNowPage() <= 1){
            // Only the first page decides whether the month is empty.
            setNoDataBackGround(obj.getRootArray());
        }

        //3：更新总金额数据
        TextView mchildView = getAdapter().getMchildView();
        if(mchildView != null){
            // The total is shown only while group 0 is the expanded group; an empty total is shown
            // as 0.
            if (mLastExpandedGroupPosition == 0) {
                mchildView.setVisibility(View.VISIBLE);
                String totalMoney = obj.getTotalMoney() ;
                String mMoney = TextUtils.isEmpty(totalMoney) ? "额外奖励合计金额: 0元" : "额外奖励合计金额: " + totalMoney + "元";
                mchildView.setText(mMoney);
            }else {
                mchildView.setVisibility(View.GONE);
            }
        }

        //4：更新条目
        getAdapter().updateChild(mLastExpandedGroupPosition,obj.getNowPage() > 1,obj.getRootArray());
    }

}
