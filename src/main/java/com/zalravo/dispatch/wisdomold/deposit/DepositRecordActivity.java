/*
 * Lists deposit records grouped by month and loads one page at a time into the group last
 * expanded. onCreate asks the presenter for the months, and wisdomMonthDataSuccess turns them into
 * empty groups. Pull-down and pull-up request page 1 or the next page for that group's title.
 * getDepositSucess writes the page into the group and sets the pull modes, while getDepositError
 * rolls the page counter back. Tapping a record opens the detail screen with its imei.
 */
package com.zalravo.dispatch.wisdomold.deposit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zalravo.dispatch.wisdomold.AGroupBaseActivity;
import com.zalravo.dispatch.wisdomold.AGroupData;
import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.pstwisdom.deposit.IPstDeposit;
import com.zalravo.wisdom.deposit.DepositeRecordListBean;
import com.zalravo.wisdom.month.Month;

import java.util.ArrayList;
import java.util.List;

public class DepositRecordActivity extends AGroupBaseActivity<DepositRecordAdapter> implements IPstDeposit.IViewDeposit {


    /**
     * Page of the last request, starting at 1; pull-up raises it before requesting, so a failed
     * load has to lower it again.
     */
    private int nowPage = 1;
    private IPstDeposit pstDeposit;

    @Override
    public DepositRecordAdapter createAdapter() {
        return new DepositRecordAdapter(this);
    }

    @Override
    public void onRefresh() {
        nowPage = 1;
        // Asks for page 1 again; the success callback replaces rather than appends when the reply
        // reports page 1.
        pstDeposit.getDeposit(getAdapter().getGroup(mLastExpandedGroupPosition).getTitle(), nowPage);
    }

    @Override
    public void onPullUpToRefres() {
        nowPage++;
        pstDeposit.getDeposit(getAdapter().getGroup(mLastExpandedGroupPosition).getTitle(), nowPage);
    }

    @Override
    public com.zalravo.mvp.IPresenter createPresenter() {
        if (pstDeposit == null) {
            pstDeposit = IPstDeposit.Builder.build();
        }
        return pstDeposit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wisdomGroupBaseToolBar.setTitle("转入记录");
        wisdomGroupBaseToolBar.setBackFinish();
        pstDeposit.getMonthData();

    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        DepositeRecordListBean depositeRecordListBean = getAdapter().getChild(groupPosition, childPosition);
        String imei = depositeRecordListBean.getImei();
        Intent intent = new Intent(this, DepositDetailActivity.class);
        intent.putExtra("imei", imei);
        startActivity(intent);
        return false;
    }


    public static void startUI(Context context) {
        Intent intent = new Intent(context, DepositRecordActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void getDepositError(String msg) {
        onRefreshComplete();
        if (nowPage > 1) {
            // Undoes the increment from a failed pull-up: after a failure on page 3 the counter is
            // back at 2, so the next pull-up asks for 3 again. It never drops below 1.
            nowPage--;
        }
        showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void getDepositSucess(TPage<DepositeRecordListBean> tPage) {

        onRefreshComplete();
        // Once nowPage reaches the total page count, pull-up is disabled. Otherwise both
        // directions stay on.
        if (nowPage >= tPage.getTotalPage()) {
            // With 0 total pages, page 1 is already at or past the end, so an empty result also
            // turns pull-up off.
            elvGroupBase.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            elvGroupBase.setMode(PullToRefreshBase.Mode.BOTH);
        }

        setNoDataBackGround(tPage.getRootArray());
        // Whether to append comes from the page number in the reply: page 1 clears the group
        // first, and page 2 or later adds to it.
        getAdapter().updateChild(mLastExpandedGroupPosition, tPage.getNowPage() > 1, tPage.getRootArray());

    }

    @Override
    public void wisdomMonthDataSuccess(List<Month> dataList) {
        // A null or empty month list leaves the groups unchanged and shows no message.
        if (dataList != null && !dataList.isEmpty()) {
            // Puts a freshly constructed Month ahead of the returned ones, so group 0 takes its
            // title from that default Month; this also changes the caller's list. Null entries are
            // skipped, so there can be fewer groups than list entries.
            dataList.add(0, new Month());
            List<AGroupData<DepositeRecordListBean>> monthStrList = new ArrayList<>(dataList.size());
            for (int i = 0; i < dataList.size(); i++) {
                Month month = dataList.get(i);
                if (month != null) {
                    String date = month.getMonth();
                    monthStrList.add(new AGroupData<DepositeRecordListBean>().setTitle(date));//把所有月份添加到组上面
                }
            }
            getAdapter().onRefreshList(monthStrList, false);//刷新adapter，把月份在页面上显示出来
        }
    }

    @Override
    public void wisdomMonthDataError(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }


}
