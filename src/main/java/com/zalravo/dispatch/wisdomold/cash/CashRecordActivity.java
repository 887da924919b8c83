/*
 * Lists transfer-out records grouped by month in a pull-to-refresh expandable list. onCreate asks
 * the presenter for the month list, and wisdomMonthDataSuccess turns it into adapter groups. A
 * refresh or a pull-up fetches one page of records for the group at mLastExpandedGroupPosition, an
 * inherited field. nowPage tracks the page requested, is rolled back on error, and together with
 * the server's total page count decides whether pull-up stays enabled. Tapping a record that has
 * an imei opens CashRecordDetailActivity.
 */
package com.zalravo.dispatch.wisdomold.cash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zalravo.dispatch.wisdomold.AGroupBaseActivity;
import com.zalravo.dispatch.wisdomold.AGroupData;
import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.pstwisdom.cash.IPstCash;
import com.zalravo.wisdom.cash.CashRecerodListBean;
import com.zalravo.wisdom.month.Month;

import java.util.ArrayList;
import java.util.List;

//转出记录
public class CashRecordActivity extends AGroupBaseActivity<CashRecordAdapter> implements IPstCash.IViewCash {

    public static void startUI(Context context) {
        context.startActivity(new Intent(context, CashRecordActivity.class));
    }

    private IPstCash pstCash;
    /**
     * Page counter that starts at 1. A refresh resets it to 1, a pull-up raises it and a failed
     * fetch lowers it.
     */
    private int nowPage = 1;

    @Override
    public CashRecordAdapter createAdapter() {
        return new CashRecordAdapter(this);
    }


    @Override
    public void onRefresh() {
        nowPage = 1;
        // The group title is sent as the month filter, so the group order built in
        // wisdomMonthDataSuccess decides which month is loaded.
        pstCash.getCash(getAdapter().getGroup(mLastExpandedGroupPosition).getTitle(), nowPage);
    }

    @Override
    public void onPullUpToRefres() {
        // Raised before the request is sent, and getCashError undoes it if the request fails. For
        // example, if page 3 fails, nowPage goes back to 2, so the next pull-up asks for page 3
        // again.
        nowPage++;
        pstCash.getCash(getAdapter().getGroup(mLastExpandedGroupPosition).getTitle(), nowPage);
    }

    @Override
    public IPresenter createPresenter() {
        if (pstCash == null) {
            pstCash = IPstCash.Builder.build();
        }
        return pstCash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wisdomGroupBaseToolBar.setTitle("转出记录");
        wisdomGroupBaseToolBar.setBackFinish();
        pstCash.getMonthData();
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // A record with an empty or null imei opens nothing. Returning true marks the click as
        // handled in both cases.
        String imei = getAdapter().getChild(groupPosition, childPosition).getImei();
        if (!TextUtils.isEmpty(imei)) {
            Intent intent = new Intent(this, CashRecordDetailActivity.class);
            intent.putExtra("imei", imei);
            startActivity(intent);
        }
        return true;
    }

    @Override
    public void getCashError(String message) {
        // Never drops below 1, so a failed first-page refresh leaves nowPage at 1.
        if (nowPage > 1) {
            nowPage--;
        }
        onRefreshComplete();
        showToast(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void getCashSucess(TPage<CashRecerodListBean> cashTPage) {
        onRefreshComplete();
        // Pull-up is turned off once nowPage reaches totalPage. For example, page 3 of
        // 3 allows pull-from-start only.
        if (nowPage >= cashTPage.getTotalPage()) {
            elvGroupBase.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            elvGroupBase.setMode(PullToRefreshBase.Mode.BOTH);
        }
        setNoDataBackGround(cashTPage.getRootArray());
        // The server's page number, not nowPage, decides between replacing and appending. Page 1
        // clears the group's records, and later pages are added after them.
        getAdapter().updateChild(mLastExpandedGroupPosition, cashTPage.getNowPage() > 1, cashTPage.getRootArray());
    }

    @Override
    public void wisdomMonthDataSuccess(List<Month> list) {
        // A null or empty month list leaves the adapter untouched.
        if (list != null && !list.isEmpty()) {
            List<AGroupData<CashRecerodListBean>> aGroupDatas = new ArrayList<>(list.size());
            // Inserts a newly built Month at the front of the caller's list, so the groups begin
            // with one extra entry before the fetched months. Null months are skipped.
            list.add(0, new Month());
            for (Month month : list) {
                if (month != null) {
                    String monthName = month.getMonth();
                    AGroupData<CashRecerodListBean> child = new AGroupData<CashRecerodListBean>().setTitle(monthName);
                    aGroupDatas.add(child);
                }
            }
            getAdapter().onRefreshList(aGroupDatas, false);
        }
    }

    @Override
    public void wisdomMonthDataError(String messsage) {
        showToast(messsage, Toast.LENGTH_SHORT);
    }
}
