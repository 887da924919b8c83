/*
 * Lists service-fee settlement records grouped by month in an expandable list. onCreate asks the
 * presenter for the months, and wisdomMonthDataSuccess turns them into adapter groups. Pull-down
 * and pull-up load pages of records for the group at mLastExpandedGroupPosition, after which
 * getApplyServerRecordSucess or getApplyServerRecordError updates that group, the page counter and
 * the pull mode. Tapping a record opens ApplyServerDetailActivity with its oid.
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
import com.zalravo.pst.pstwisdom.IPstApplyServerRecord;
import com.zalravo.wisdom.RApplyServerRecerod;
import com.zalravo.wisdom.TWisdomPage;
import com.zalravo.wisdom.month.Month;

import java.util.ArrayList;
import java.util.List;

public class ApplyServerRecordActivity extends AGroupBaseActivity<ApplyServerRecordAdapter> implements IPstApplyServerRecord.IViewApplyServerRecord {

  private IPstApplyServerRecord pstCash;
  /**
   * Page of the last request, starting at 1. It is bumped before a load-more request, rolled back
   * on failure, and replaced on success by the page the response reports.
   */
  private int nowPage = 1;

  public static void startUI(Context context){
    Intent intent = new Intent(context,ApplyServerRecordActivity.class);
    context.startActivity(intent);
  }

  @Override
  public void onRefresh() {
      nowPage = 1;
      // The expanded group's month title picks which records to load; page 1 means its children
      // get replaced.
      pstCash.getCash(getAdapter().getGroup(mLastExpandedGroupPosition).getTitle() , nowPage);
  }

  @Override
  public void onPullUpToRefres() {
      nowPage ++;
      pstCash.getCash(getAdapter().getGroup(mLastExpandedGroupPosition).getTitle(),nowPage);
  }

  @Override
  public ApplyServerRecordAdapter createAdapter() {
    return new ApplyServerRecordAdapter(this);
  }

  @Override
  public IPresenter createPresenter() {
    if (pstCash == null) {
      pstCash = IPstApplyServerRecord.Builder.build();
    }
    return pstCash;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    wisdomGroupBaseToolBar.setTitle("结算服务记录");
    wisdomGroupBaseToolBar.setBackFinish();
    pstCash.getMonthData();
  }

  @Override
  public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
      RApplyServerRecerod item = getAdapter().getChild(groupPosition,childPosition);
      String oid = item.getOid();
      // Tapping a record that has no oid does nothing, yet the click is still reported as handled.
      if (!TextUtils.isEmpty(oid)){
          ApplyServerDetailActivity.startUI(this,oid);
      }
    return true;
  }

    @Override
    public void wisdomMonthDataSuccess(List<Month> month) {
        if (null != month && !month.isEmpty()) {
            // Inserts a default Month at index 0 of the caller's own list, so group 0 comes from
            // it, and the total-money line is shown only for that group. Null entries are skipped.
            month.add(0, new Month());
            List<AGroupData<RApplyServerRecerod>> select = new ArrayList<>(month.size());
            for (Month m : month) {
                if (null != m) {
                    String title = m.getMonth();
                    select.add(new AGroupData()
                            .setTitle(title));
                }
            }
            getAdapter().onRefreshList(select, false);
        }
    }

    @Override
    public void wisdomMonthDataError(String erroMsg) {
        showToast(erroMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void getApplyServerRecordError(String erroMsg) {
        onRefreshComplete();
        // Undoes the increment from onPullUpToRefres so a retry asks for the same page: a failed
        // request for page 3 leaves nowPage at 2.
        if (nowPage > 1) {
            nowPage--;
        }
        showToast(erroMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void getApplyServerRecordSucess(TWisdomPage<RApplyServerRecerod> rCash) {
        onRefreshComplete();
        // Whether the list is empty is judged only on the first page.
        if (rCash.getNowPage() <= 1) {
            setNoDataBackGround(rCash.getRootArray());
        }
        TextView mchildView = getAdapter().getMchildView();
        if (mchildView != null){
            if (mLastExpandedGroupPosition == 0){
                mchildView.setVisibility(View.VISIBLE);
                mchildView.setText(TextUtils.isEmpty(rCash.getTotalMoney())?"服务费合计金额: 0元":"服务费合计金额: " + rCash.getTotalMoney() + "元");
            }else {
                mchildView.setVisibility(View.GONE);
            }
        }
        nowPage = rCash.getNowPage();
        int totalPage = rCash.getTotalPage();
        // Reaching the last page turns off pull-up. Page 3 of 3 leaves only pull-down, while page
        // 2 of 3 allows both.
        if(nowPage >= totalPage){
            elvGroupBase.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }else{
            elvGroupBase.setMode(PullToRefreshBase.Mode.BOTH);
        }
        // Later pages append to the group's children, and page 1 replaces them.
        getAdapter().updateChild(mLastExpandedGroupPosition,nowPage > 1,rCash.getRootArray());

    }
}
