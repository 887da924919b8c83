/*
 * Lists extra reward records grouped by month in an expandable list with paging. On creation it
 * asks the presenter for the available months, and each month becomes an empty group behind a
 * blank leading group. Refresh and pull-up requests then fetch one page of records for the group
 * at mLastExpandedGroupPosition. The success callback replaces or appends that group's children
 * and updates the total-money line shown for the leading group, while nowPage and totalPage are
 * shared between the request and callback methods to track paging.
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
import com.zalravo.pst.pstwisdom.IPstApplyReward;
import com.zalravo.wisdom.RApplyReward;
import com.zalravo.wisdom.TWisdomPage;
import com.zalravo.wisdom.month.Month;

import java.util.ArrayList;
import java.util.List;

public class ApplyRewardActivity extends AGroupBaseActivity<ApplyRewardAdapter> implements IPstApplyReward.IViewApplyReward {
    /**
     * Page count from the last successful response; it stays 0 until one arrives.
     */
    private int totalPage;
    private IPstApplyReward pstApplyReward;
    /**
     * 1-based index of the last requested page.
     */
    private int nowPage = 1;

    public static void startUI(Context context) {
        Intent intent = new Intent(context, ApplyRewardActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ApplyRewardAdapter createAdapter() {
        return new ApplyRewardAdapter(this);
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes the success callback replace the group's children instead of
        // appending to them.
        nowPage = 1;
        pstApplyReward.queryData(getAdapter().getGroup(mLastExpandedGroupPosition).getTitle(), nowPage);
    }

    @Override
    public void onPullUpToRefres() {
        // Example: with nowPage 3 and totalPage 3 the counter becomes 4, no request is sent and
        // only the refresh indicator is stopped; before any successful load totalPage is 0, so
        // pull-up never sends a request.
        nowPage++;
        if (nowPage > totalPage) {
            onRefreshComplete();
            return;
        }
        pstApplyReward.queryData(getAdapter().getGroup(mLastExpandedGroupPosition).getTitle(), nowPage);
    }

    @Override
    public IPresenter createPresenter() {
        // Built lazily and reused; this is the only place the presenter field is assigned.
        if (pstApplyReward == null) {
            pstApplyReward = IPstApplyReward.Builder.build();
        }
        return pstApplyReward;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wisdomGroupBaseToolBar.setTitle("额外奖励记录");
        wisdomGroupBaseToolBar.setBackFinish();
        // Relies on createPresenter having run before this point, because the presenter field is
        // otherwise still null.
        pstApplyReward.getMonthData();
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        RApplyReward child = getAdapter().getChild(groupPosition, childPosition);
        String oid = child.getOid();
        // Rows without an id open nothing, but the click is still reported as handled.
        if (!TextUtils.isEmpty(oid)) {
            ApplyRewardDetailActivity.startUI(this, oid);
        }
        return true;
    }

    @Override
    public void wisdomMonthDataSuccess(List<Month> result) {
        // A null or empty month list leaves the current groups unchanged; otherwise the incoming
        // list itself is modified by the insert below.
        if (result != null && !result.isEmpty()) {
            // A blank Month is put first, so group 0 is the leading group for which the
            // total-money line is shown.
            result.add(0, new Month());
            List<AGroupData<RApplyReward>> aGroupDatas = new ArrayList<>(result.size());
            for (Month month : result) {
                if (month != null) {
                    String monthString = month.getMonth();
                    AGroupData<RApplyReward> child = new AGroupData<RApplyReward>()
                            .setTitle(monthString);
                    aGroupDatas.add(child);

                }
            }
            getAdapter().onRefreshList(aGroupDatas, false);
        }

    }

    @Override
    public void wisdomMonthDataError(String error) {
        showToast(error, Toast.LENGTH_SHORT);
    }

    @Override
    public void getApplyServerRecordError(String error) {
        // Rolls back the page counter so the next pull-up retries the same page; page 1 is never
        // decremented.
        if (nowPage > 1) {
            nowPage--;
        }
        onRefreshComplete();
        showToast(error, Toast.LENGTH_SHORT);
    }

    @Override
    public void getApplyServerRecordSucess(TWisdomPage<RApplyReward> result) {
        totalPage = result.getTotalPage();
        onRefreshComplete();
        boolean isMore = true;
        // The first page updates the no-data background.
        if (result.getNowPage() <= 1) {
            setNoDataBackGround(result.getRootArray());
        }
        // The total line is shown only while the leading group is the one being loaded, and an
        // empty total is shown as zero.
        TextView mchildView = getAdapter().getMchildView();
        if (mchildView != null) {
            if (mLastExpandedGroupPosition == 0) {
                mchildView.setVisibility(View.VISIBLE);
                mchildView.setText(TextUtils.isEmpty(result.getTotalMoney()) ? "额外奖励合计金额: 0元" : "额外奖励合计金额: " + result.getTotalMoney() + "元");
            } else {
                mchildView.setVisibility(View.GONE);
            }
        }
        // Page 1 replaces the group's children; any later page is appended to them.
        if (result.getNowPage() <= 1) {
            isMore = false;
        }
        getAdapter().updateChild(mLastExpandedGroupPosition, isMore, result.getRootArray());
    }
}
