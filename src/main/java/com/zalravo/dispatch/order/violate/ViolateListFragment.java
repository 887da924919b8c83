/*
 * Paged list of breach applications with pull-to-refresh, load-more and per-row agree and cancel
 * actions. Refresh and load-more ask the IPstViolate presenter for a page, and the presenter
 * replies through onPage or onPageError, which pass results to the SwipeRefreshMoreLayout. Agree
 * and cancel each confirm in a dialog and then call isdecidebrachapply; on success the list
 * reloads by auto-refresh. Tapping a row opens ViolateInfoActivity with that row's breach apply
 * number.
 */
package com.zalravo.dispatch.order.violate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalravo.dispatch.R;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.mvp.IPresenter;
import com.zalravo.order.RViolateOrder;
import com.zalravo.pst.order.violate.IPstViolate;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.AbstractUIMVPFragment;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.IAlertTemple;

import java.util.HashMap;
import java.util.Map;

public class ViolateListFragment extends AbstractUIMVPFragment implements IPstViolate.IVViolate, BaseQuickAdapter.OnItemClickListener, SwipeRefreshMoreLayout.OnLoadingListener {

    @BindView(R.id.rmLy)
    SwipeRefreshMoreLayout violateListLvContent;

    IPstViolate pstViolate;
    ViolateListAdapter adapter;
    /**
     * Last page number the presenter returned. It starts at 1 and changes only on refresh or in
     * onPage, never when a load-more is merely requested.
     */
    int nowPage = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.violate_list_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Runs from onViewCreated, so the bound layout exists; all listeners are set before
     * onAutoRefresh starts the first load.
     */
    private void init() {
        adapter = new ViolateListAdapter();
        violateListLvContent.setAdapter(adapter, true);
        violateListLvContent.addItemDecorationSize(10);
        violateListLvContent.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read before the dialog opens and captured by the confirm action, so
                // the request uses the tapped row even if the list changes before confirmation.
                RViolateOrder item = ViolateListFragment.this.adapter.getItem(position);
                if (view.getId() == R.id.tv_age) {
                    // Confirming agree sends type 1 with the row's breachApplyId, after closing
                    // the dialog.
                    IAlertTemple alertTemple = new AlertTemple.Builder().setTitle("提示").setMessage("确认同意违约吗？").setRightClick((dialog, which) -> {
                        dialog.dismiss();
                        Map<String, String> params = new HashMap<>();
                        params.put("type", "1");
                        params.put("breachApplyId", item.getBreachApplyId());
                        pstViolate.isdecidebrachapply(params);
                    }).build();
                    showDialog(alertTemple, true);
                } else if (view.getId() == R.id.tv_cancel) {
                    // Cancel takes the same path but sends type 2.
                    IAlertTemple alertTemple = new AlertTemple.Builder().setTitle("提示").setMessage("确认取消违约吗？").setRightClick((dialog, which) -> {
                        dialog.dismiss();
                        Map<String, String> params = new HashMap<>();
                        params.put("type", "2");
                        params.put("breachApplyId", item.getBreachApplyId());
                        pstViolate.isdecidebrachapply(params);
                    }).build();
                    showDialog(alertTemple, true);
                }
            }
        });
        violateListLvContent.setOnItemClickListener(this);
        violateListLvContent.setOnLoadingListener(this);
        violateListLvContent.onAutoRefresh();
    }

    @Override
    public IPresenter createPresenter() {
        if (pstViolate == null)
            pstViolate = IPstViolate.Builder.build();
        return pstViolate;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The breach apply number becomes the DATA extra that ViolateInfoActivity queries.
        RViolateOrder item = (RViolateOrder) adapter.getItem(position);
        ViolateInfoActivity.startContentUI(getActivity(), item.getBreachApplyNumber());
    }

    @Override
    public void onRefreshUI() {
        // Resetting to 1 first means a refresh always restarts from the first page.
        nowPage = 1;
        pstViolate.queryPage(nowPage);
    }

    @Override
    public void onLoadMoreUI() {
        // Asks for the next page without advancing nowPage, so a failed load-more repeats the same
        // request: with nowPage at 2, page 3 is requested until a page-3 result arrives.
        pstViolate.queryPage(nowPage + 1);
    }

    @Override
    public void onPage(TPage<RViolateOrder> rViolateOrderTPage) {
        nowPage = rViolateOrderTPage.getNowPage();
        // The flag is true only past the first page: a page-1 result passes false and a page-3
        // result passes true.
        violateListLvContent.onRefreshCompale(rViolateOrderTPage.getRootArray(), rViolateOrderTPage.getNowPage() > 1);
        // Loading is closed off once the current page reaches the total, e.g. page 3 of 3; a
        // result reporting 0 total pages also ends it after page 1.
        if (rViolateOrderTPage.getNowPage() >= rViolateOrderTPage.getTotalPage()) {
            violateListLvContent.onLoadAllCompale();
        }
    }

    @Override
    public void onPageError(String code, String msg) {
        // The same call is made whether the failed request was a refresh or a load-more.
        violateListLvContent.onLoadMoreFail();
    }

    @Override
    public void onDecideBrachSuccess(TRspBase<String> base) {
        // Shows the server message and reloads the list so the decided row reflects the change.
        showToast(base.getMsg(), Toast.LENGTH_SHORT);
        violateListLvContent.onAutoRefresh();
    }

    @Override
    public void onDecideBrachFailed(String msg) {
        // On failure the list is left as it is and the message stays up longer.
        showToast(msg, Toast.LENGTH_LONG);
    }
}
