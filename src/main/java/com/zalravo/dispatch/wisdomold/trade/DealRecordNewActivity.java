/*
 * Trade record screen that lists trades grouped by month in an expandable pull-to-refresh list. On
 * creation it asks the presenter for the month list, and wisdomMonthDataSuccess turns that list
 * into empty groups. Refresh gestures then request one page of trades for the last expanded group.
 * getTradeSucess and getTradeError end the refresh and adjust paging; on success the rows go to
 * DealGroupAdapter.updateChild.
 */
package com.zalravo.dispatch.wisdomold.trade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zalravo.dispatch.wisdomold.AGroupBaseActivity;
import com.zalravo.dispatch.wisdomold.AGroupData;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.pstwisdom.trade.IPstTrade;
import com.zalravo.wisdom.TWisdomPage;
import com.zalravo.wisdom.month.Month;
import com.zalravo.wisdom.trade.RCommonTradeListBean;

import java.util.ArrayList;
import java.util.List;

public class DealRecordNewActivity extends AGroupBaseActivity<DealGroupAdapter> implements View.OnClickListener, IPstTrade.IViewTrade {

    private IPstTrade pstTrade;
    /**
     * Page last requested for the expanded group. It starts at 1 and is reset on every pull down.
     */
    private int nowPage = 1;

    public static void startUI(Context context) {
        context.startActivity(new Intent(context, DealRecordNewActivity.class));
    }

    @Override
    public DealGroupAdapter createAdapter() {
        return new DealGroupAdapter(this);
    }

    @Override
    public IPresenter createPresenter() {
        // Builds the presenter once; later calls return the same instance.
        if (pstTrade == null) {
            pstTrade = IPstTrade.Builder.build();
        }
        return pstTrade;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wisdomGroupBaseToolBar.setTitle("交易记录");
        wisdomGroupBaseToolBar.setBackFinish();
        // pstTrade is assigned only in createPresenter, so that method must have run before this
        // line.
        pstTrade.getMonthData();
    }

    @Override
    public void onClick(View v) {
        System.out.println();
    }

    @Override
    public void onRefresh() {
        nowPage = 1;
        pstTrade.getTrade(getAdapter().getGroup(mLastExpandedGroupPosition).getTitle(), nowPage);
    }

    @Override
    public void onPullUpToRefres() {
        // The page is raised before the request, and getTradeError lowers it again if the request
        // fails.
        nowPage += 1;
        pstTrade.getTrade(getAdapter().getGroup(mLastExpandedGroupPosition).getTitle(), nowPage);
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        view.getId();
        return false;
    }


    @Override
    public void getTradeError(String errorMsg) {
        // Rolls back a failed load-more. A failure on page 3 leaves nowPage at 2, so the next pull
        // up asks for page 3 again; a failure on page 1 keeps 1.
        if (nowPage > 1) {
            nowPage -= 1;
        }
        showToast(errorMsg, Toast.LENGTH_SHORT);
        onRefreshComplete();
    }

    @Override
    public void getTradeSucess(TWisdomPage<RCommonTradeListBean> value) {
        onRefreshComplete();
        // Pull-up is turned off once nowPage reaches totalPage. Otherwise both
        // directions stay on.
        if (nowPage >= value.getTotalPage()) {
            elvGroupBase.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            elvGroupBase.setMode(PullToRefreshBase.Mode.BOTH);
        }
        setNoDataBackGround(value.getRootArray());
        TextView mchildView = getAdapter().getMchildView();
        // The total service-fee line is written only while the first group is the expanded one.
        if (mchildView != null && mLastExpandedGroupPosition == 0) {
            mchildView.setText(TextUtils.isEmpty(value.getTotalMoney()) ? "服务费合计金额:0" : "服务费合计金额:" + value.getTotalMoney());
        }
        // Rows are appended only when the response reports a page after the first; page 1 replaces
        // the group's rows.
        getAdapter().updateChild(mLastExpandedGroupPosition, value.getNowPage() > 1, value.getRootArray());
    }

    //月份数据
    @Override
    public void wisdomMonthDataSuccess(List<Month> monthRootBeans) {
        if (monthRootBeans != null && !monthRootBeans.isEmpty()) {
            // Inserts an extra new Month at the front of the caller's list. Groups therefore
            // outnumber the months received by one, and group 0 takes whatever title a fresh Month
            // carries.
            monthRootBeans.add(0, new Month());
            List<AGroupData<RCommonTradeListBean>> groups = new ArrayList<>(monthRootBeans.size());
            for (Month data : monthRootBeans) {
                // Null months are skipped, so group positions can shift relative to the input
                // list.
                if (data == null) {
                    continue;
                }
                String title = data.getMonth();
                AGroupData<RCommonTradeListBean> group = new AGroupData<RCommonTradeListBean>();
                group.setTitle(title);
                groups.add(group);
            }
            // When the month list is null or empty, the groups are left unchanged.
            getAdapter().onRefreshList(groups, false);
        }
    }

    @Override
    public void wisdomMonthDataError(String errorMsg) {
        showToast(errorMsg, Toast.LENGTH_SHORT);
    }

}
