/*
 * Shows a paged list of RViolateOrder records in a pull-to-refresh layout with load-more, driven
 * by an IPstViolate presenter. Once the view exists, init wires the adapter and listeners and
 * starts an automatic refresh. Refresh and load-more requests go through pstViolate.queryPage2,
 * and results come back through onPage or onPageError. The nowPage field is shared between these
 * paths: onPage sets it from the server's page and onLoadMoreUI asks for the page after it.
 */
package com.zalravo.dispatch.order.violate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class ViolateListFragment2 extends AbstractUIMVPFragment
        implements IPstViolate.IVViolate, BaseQuickAdapter.OnItemClickListener, SwipeRefreshMoreLayout.OnLoadingListener {

    /**
     * Assigned by ViolateListFragment2_ViewBinding when ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.rmLy)
    SwipeRefreshMoreLayout violateListLvContent;

    IPstViolate pstViolate;
    ViolateListAdapter2 adapter;

    /**
     * Holds the last page number the server returned, not the one requested, so a failed load-more
     * does not move it.
     */
    int nowPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.violate_list_fragment,container,false);
        // Binding here fills violateListLvContent before onViewCreated calls init, which uses it
        // straight away.
        ButterKnife.bind(this,root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        adapter = new ViolateListAdapter2();
        violateListLvContent.setAdapter(adapter,true);
        violateListLvContent.addItemDecorationSize(10);
        violateListLvContent.setOnItemClickListener(this);
        violateListLvContent.setOnLoadingListener(this);
        violateListLvContent.onAutoRefresh();
    }

    @Override
    public IPresenter createPresenter() {
        // Built lazily and kept, so repeated calls return the same presenter; onRefreshUI and
        // onLoadMoreUI use pstViolate without a null check, so it must exist before they run.
        if(pstViolate == null){
            pstViolate = IPstViolate.Builder.build();
        }
        return pstViolate;
    }

    @Override
    public void onDecideBrachSuccess(TRspBase<String> resultTRspBase) {

    }

    @Override
    public void onDecideBrachFailed(String msg) {

    }

    @Override
    public void onPage(TPage<RViolateOrder> page) {
        nowPage = page.getNowPage();
        // The second argument is true only after the first page. For example, page 2 of 3 gives
        // true and sets nowPage to 2; at page 3, 3 >= 3 also marks the list as fully loaded.
        violateListLvContent.onRefreshCompale(page.getRootArray(),page.getNowPage()>1);
        if(page.getNowPage()>=page.getTotalPage()){
            violateListLvContent.onLoadAllCompale();
        }
    }

    @Override
    public void onPageError(String code, String msg) {
        // Every page error is reported as a load-more failure, and nowPage stays unchanged, so the
        // next load-more asks for the same page again.
        violateListLvContent.onLoadMoreFail();
    }

    @Override
    public void onRefreshUI() {
        nowPage = 1;
        pstViolate.queryPage2(nowPage);
    }

    @Override
    public void onLoadMoreUI() {
        // nowPage is not advanced here; it only changes when onPage receives the server's answer.
        pstViolate.queryPage2(nowPage + 1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
