/*
 * Lists fee records of one fee type, grouped by month, in an expandable list with pull-to-refresh
 * paging. onCreate checks the fee type, sets the title and asks the presenter for the months.
 * wisdomMonthDataSuccess turns the months into empty groups, and refresh or pull-up requests fetch
 * one page for the group in mLastExpandedGroupPosition. getFeeRecordSucess writes that page into
 * the group, updates the total line and decides whether loading more is allowed. nowPage is the
 * shared page counter: it is raised before a request and lowered again when the request fails.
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

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.pstwisdom.IPstFeeRecord;
import com.zalravo.wisdom.FeeRecordDetailResp;
import com.zalravo.wisdom.FeeRecordListResp;
import com.zalravo.wisdom.TWisdomPage;
import com.zalravo.wisdom.month.Month;

import java.util.ArrayList;
import java.util.List;

public class FeeRecordActivity extends AGroupBaseActivity<FeeRecordAdapter> implements IPstFeeRecord.IViewFeeRecord {
    /**
     * The three accepted fee types; onCreate finishes the screen for any other value, including
     * null.
     */
    public static final String TYPE_SETTLED = "1";//已结算
    public static final String TYPE_REWARD = "2";//奖励
    public static final String TYPE_OIL = "3";//油补

    public static void startUI(Context context, String feeType){
        Intent intent = new Intent(context,FeeRecordActivity.class);
        intent.putExtra("feeType",feeType);
        context.startActivity(intent);
    }

    private String mFeeType;

    private IPstFeeRecord pstCash;
    /**
     * Page counter starting at 1; a request leaves it at the page asked for, and a success
     * replaces it with the page the server reports.
     */
    private int nowPage=1;

    @Override
    public FeeRecordAdapter createAdapter() {
        return new FeeRecordAdapter(this);
    }

    /**
     * Pull-down restarts at page 1 for the month title of the last expanded group; the success
     * handler then replaces that group's rows.
     */
    @Override
    public void onRefresh() {
        nowPage = 1;
        pstCash.getCashList(getAdapter().getGroup(mLastExpandedGroupPosition).getTitle(),mFeeType,nowPage);
    }

    /**
     * The counter is raised before the request, e.g. from 2 to 3; if the request fails,
     * getFeeRecordError lowers it back to 2, so the next pull-up asks for page 3 again.
     */
    @Override
    public void onPullUpToRefres() {
        nowPage = nowPage+1;
        pstCash.getCashList(getAdapter().getGroup(mLastExpandedGroupPosition).getTitle(),mFeeType,nowPage);
    }

    @Override
    public IPresenter createPresenter() {

        if(pstCash==null){
            pstCash = IPstFeeRecord.Builder.build();
        }

        return pstCash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFeeType = getIntent().getStringExtra("feeType");

        if(TYPE_SETTLED.equals(mFeeType)){
            wisdomGroupBaseToolBar.setTitle("结算服务记录");
        }else if(TYPE_REWARD.equals(mFeeType)){
            wisdomGroupBaseToolBar.setTitle("额外奖励记录");
        }else if(TYPE_OIL.equals(mFeeType)){
            wisdomGroupBaseToolBar.setTitle("油品奖励记录");
        }else {
            // finish() does not end onCreate, so the back-button setup and the month request below
            // still run for an unknown fee type.
            showToast("参数异常");
            finish();
        }


        wisdomGroupBaseToolBar.setBackFinish();

        pstCash.getMonthData();

    }

    /**
     * Opens the detail screen with the same fee type, but only for a record with a non-empty id;
     * returning true marks the click as handled either way.
     */
    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {

        String oid =getAdapter().getChild(groupPosition,childPosition).getOid();

        if(!TextUtils.isEmpty(oid)){
            FeeDetailActivity.startUI(this,oid,mFeeType);
        }


        return true;
    }

    @Override
    public void wisdomMonthDataSuccess(List<Month> months) {
        // A null or empty result returns without touching the adapter, so any existing groups
        // stay.
        if(months==null||months.isEmpty())return;
        // Inserts a fresh Month at position 0, so the first group comes from it and the server's
        // months follow; group 0 is the only one that shows the total line. This modifies the list
        // passed in.
        months.add(0,new Month());
        List<AGroupData<FeeRecordListResp>> groups = new ArrayList<>(months.size());
        for (Month month : months) {
            // Null entries are skipped, so there can be fewer groups than months.
            if(month==null)continue;
            String monthName = month.getMonth();
            AGroupData<FeeRecordListResp> group = new AGroupData<FeeRecordListResp>().setTitle(monthName);
            groups.add(group);
        }
        getAdapter().onRefreshList(groups,false);
    }

    @Override
    public void wisdomMonthDataError(String mess) {

        showToast(mess, Toast.LENGTH_SHORT);

    }

    @Override
    public void getFeeRecordError(String message) {

        onRefreshComplete();

        // Only a load-more failure rolls the counter back; a failed refresh leaves it at 1.
        if (nowPage > 1) {
            nowPage = nowPage - 1;
        }

        showToast(message, Toast.LENGTH_SHORT);

    }

    @Override
    public void getFeeRecordSucess(TWisdomPage<FeeRecordListResp> twisdomPage) {
        onRefreshComplete();

        // The first page updates the no-data background.
        if (twisdomPage.getNowPage() <= 1) {
            setNoDataBackGround(twisdomPage.getRootArray());
        }

        TextView mchildView = getAdapter().getMchildView();
        if (mchildView != null) {
            // Only the first group shows the total line: an empty total gives "服务费合计金额: 0元", and a
            // total of "260" gives "服务费合计金额: 260元".
            if (mLastExpandedGroupPosition == 0) {
                mchildView.setVisibility(View.VISIBLE);
                String messages = TextUtils.isEmpty(twisdomPage.getTotalMoney()) ?"服务费合计金额: 0元":"服务费合计金额: "+twisdomPage.getTotalMoney()+"元";
                mchildView.setText(messages);
            } else {
                mchildView.setVisibility(View.GONE);
            }
        }

        nowPage = twisdomPage.getNowPage();

        int totalnowPage = twisdomPage.getTotalPage();

        // On the last page, e.g. page 3 of 3, only pull-down remains; otherwise pull-up is enabled
        // to load the next page.
        if(nowPage>=totalnowPage){
            elvGroupBase.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }else{
            elvGroupBase.setMode(PullToRefreshBase.Mode.BOTH);
        }
        // Page 1 replaces the group's rows; any later page appends to them.
        boolean isadd = !(nowPage<=1);
        getAdapter().updateChild(mLastExpandedGroupPosition,isadd,twisdomPage.getRootArray());

    }

    @Override
    public void getFeeDetailSucess(FeeRecordDetailResp feeRecordDetailResp) {

    }
}
