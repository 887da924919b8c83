/*
 * Lists income and expense records grouped by month in an expandable list. onCreate asks the
 * presenter for the months, and wisdomMonthDataSuccess turns them into empty groups, with an extra
 * blank Month placed first. The records of the group at mLastExpandedGroupPosition are then
 * fetched page by page through getBalance, using that group's title. Pull-down restarts from page
 * 1 and pull-up asks for the next page. The success and error callbacks end the refresh, and the
 * error callback also steps nowPage back.
 */
package com.zalravo.dispatch.wisdomold.balanceOfPayments;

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
import com.zalravo.pst.pstwisdom.balance.IPstBalance;
import com.zalravo.wisdom.balance.BalanceListBean;
import com.zalravo.wisdom.month.Month;

import java.util.ArrayList;
import java.util.List;

public class balanceOfPaymentsActivity extends AGroupBaseActivity<balanceOfPaymentsAdapter> implements IPstBalance.IViewBalance {

    public static void startUI(Context context) {
        context.startActivity(new Intent(context, balanceOfPaymentsActivity.class));
    }

    @Override
    public balanceOfPaymentsAdapter createAdapter() {
        return new balanceOfPaymentsAdapter(this);
    }

    private IPstBalance pstBalance;
    /**
     * Holds the page of the latest request, starting at 1. It is raised before a pull-up request
     * and lowered again on error, so a failed page is requested again next time.
     */
    private int nowPage = 1;


    @Override
    public void onRefresh() {
        nowPage = 1;
        pstBalance.getBalance(getAdapter().getGroup(mLastExpandedGroupPosition).getTitle(), nowPage);

    }

    @Override
    public void onPullUpToRefres() {
        nowPage++;
        pstBalance.getBalance(getAdapter().getGroup(mLastExpandedGroupPosition).getTitle(), nowPage);

    }

    @Override
    public IPresenter createPresenter() {
        if (pstBalance == null) {
            pstBalance = IPstBalance.Builder.build();
        }
        return pstBalance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wisdomGroupBaseToolBar.setTitle("收支明细");
        wisdomGroupBaseToolBar.setBackFinish();
        pstBalance.getMonthData();
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        BalanceListBean child = getAdapter().getChild(groupPosition, childPosition);
        balanceOfPaymentsRecordDetailActivity.startContentUI(this,child.getOrdId(),child.getTitle());
        return true;
    }

    @Override
    public void getBalanceError(String message) {
        onRefreshComplete();
        // Only a pull-up raises nowPage, so only pages above 1 are stepped back; a failed first
        // page stays at 1.
        if (nowPage > 1) {
            nowPage--;
        }
        showToast(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void getBalanceSucess(TPage<BalanceListBean> page) {
        onRefreshComplete();
        // Once nowPage reaches the total page count, only pull-down stays enabled. For example,
        // page 3 of 3 turns pull-up off, while page 2 of 3 keeps both directions.
        if (nowPage >= page.getTotalPage()) {
            elvGroupBase.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            elvGroupBase.setMode(PullToRefreshBase.Mode.BOTH);
        }
        setNoDataBackGround(page.getRootArray());
        // A page number above 1 appends rows to the expanded group; page 1 replaces its rows.
        getAdapter().updateChild(mLastExpandedGroupPosition, page.getNowPage() > 1, page.getRootArray());
    }


    @Override
    public void wisdomMonthDataSuccess(List<Month> data) {
        if(data!=null&&!data.isEmpty()){
            // The blank Month inserted at index 0 becomes the first group, titled with whatever a
            // new Month's getMonth returns. The insert also changes the list the caller passed in.
            data.add(0,new Month());
            List<AGroupData<BalanceListBean>> list = new ArrayList<>(data.size());
            for(Month mode:data){
                if(mode!=null){
                    String month = mode.getMonth();
                    AGroupData<BalanceListBean> dispatchListBeanAGroupData = new AGroupData<>();
                    dispatchListBeanAGroupData.setTitle(month);
                    list.add(dispatchListBeanAGroupData);
                }
            }
            getAdapter().onRefreshList(list,false);
        }
    }

    @Override
    public void wisdomMonthDataError(String message) {
        showToast(message,Toast.LENGTH_SHORT);
    }
}
