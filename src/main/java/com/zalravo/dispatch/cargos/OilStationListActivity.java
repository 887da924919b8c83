/*
 * Screen that lists oil stations with pull-to-refresh and paging. After ButterKnife binds the
 * toolbar and list layout, initView attaches the adapter and starts an automatic refresh. The
 * layout then calls onRefreshUI or onLoadMoreUI, which ask the presenter for a page of ten through
 * queryList. Results come back through onOilSuccess or onError. nowpage is the state shared
 * between these: it is set from each response and used to pick the next page. The other presenter
 * and click callbacks have empty bodies.
 */
package com.zalravo.dispatch.cargos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalravo.dispatch.R;
import com.zalravo.http.base.RspTQueryMoney;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.imgoods.CargoBean;
import com.zalravo.match.MatchResult;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.imcargos.IPstImCargos;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.wisdom.ROilStation;

import java.util.HashMap;
import java.util.Map;

public class OilStationListActivity extends AbstractUIMVPActivity implements
        IPstImCargos.IPstCargosView ,BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener, SwipeRefreshMoreLayout.OnLoadingListener {
    @BindView(R.id.toobar)
    BaseUIToolber toobar;
    @BindView(R.id.swLayout)
    SwipeRefreshMoreLayout swLayout;
    IPstImCargos      iPstOilStationList;
    OilStationAdapter oilStationAdapter;
    /**
     * The page number of the last successful response; load-more asks for nowpage + 1.
     */
    int               nowpage = 1;

    public static void startUI(Context context) {
        Intent intent = new Intent(context, OilStationListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public IPresenter createPresenter() {
        // Built lazily and kept in a field, because onRefreshUI and onLoadMoreUI call queryList on
        // it; it must exist before any refresh fires.
        if (iPstOilStationList == null) {
            iPstOilStationList = IPstImCargos.Builder.build();
        }
        return iPstOilStationList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_station_list);
        // The bind must come before initView, which uses toobar and swLayout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        toobar.setBackFinish();
        toobar.setTitle("油站详情");
        oilStationAdapter=new OilStationAdapter();
        swLayout.setAdapter(oilStationAdapter,true);
        swLayout.setOnItemClickListener(this);
        swLayout.setOnItemChildClickListener(this);
        swLayout.setOnLoadingListener(this);
        swLayout.onAutoRefresh();
        swLayout.onAutoRefresh();
    }

    @Override
    public void onSuccess(TRspBase<TPage<CargoBean>> data) {

    }
    @Override
    public void onOilSuccess(TRspBase<TPage<ROilStation>> data) {
        // The flag passed on is false only for page 1. Example: nowPage 3 of totalPage 3 passes
        // true and then marks the list fully loaded.
        nowpage = data.getData().getNowPage();
        swLayout.onRefreshCompale(data.getData().getRootArray(), nowpage != 1);
        if (nowpage == data.getData().getTotalPage())
            swLayout.onLoadAllCompale();
    }

    @Override
    public void onCuoheSuccess(MatchResult data) {

    }


    @Override
    public void onError(String msg) {
        // Every error, including one from a pull-to-refresh, is reported to the layout as a
        // load-more failure.
        swLayout.onLoadMoreFail();
    }

    @Override
    public void onCancelSuccess(TRspBase data) {

    }

    @Override
    public void onCancelFail(String msg) {

    }

    @Override
    public void onCancelBzjSuccess(RspTQueryMoney<String> data) {
    }
    @Override
    public void onRefreshUI() {
        // A refresh always restarts from page 1 with ten rows.
        Map<String,String> parm=new HashMap<>();
        parm.put("nowPage","1");
        parm.put("pageSize","10");
        iPstOilStationList.queryList(parm);
    }

    @Override
    public void onLoadMoreUI() {
        // Example: after page 2 arrives, nowpage is 2, so this requests "3".
        Map<String,String> parm=new HashMap<>();
        parm.put("nowPage",String.valueOf(nowpage+1));
        parm.put("pageSize","10");
        iPstOilStationList.queryList(parm);
    }
    @Override
    public void onCallVirtualTelephone(String phone) {
    }

    @Override
    public void needRefresh(String data) {

    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
