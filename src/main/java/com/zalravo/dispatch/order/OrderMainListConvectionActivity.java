/*
 * Lists convection routes page by page with a text search and opens a route's source screen when a
 * row is tapped. As the layout's loading listener, onRefreshUI and onLoadMoreUI build page
 * requests for the presenter. onPage and onPageError then pass the results back to the layout.
 * nowPage and searchPlace are the state these steps share.
 */
package com.zalravo.dispatch.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.convection.ConvectionSourceActivity;
import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.order.ConvectionRouteItem;
import com.zalravo.pst.order.IPstConvection;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.toolbar.BaseUIToolber;

import java.util.HashMap;
import java.util.Map;

/**
 * 对流订单
 */
public class OrderMainListConvectionActivity extends AbstractUIMVPActivity implements IPstConvection.IVConvection, BaseQuickAdapter.OnItemClickListener,
        SwipeRefreshMoreLayout.OnLoadingListener {
    int nowPage = 1;
    IPstConvection iPstConvection;
    private BaseUIToolber toolbar;
    private TextView btn_search;
    ClearEditText searchTv;
    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    private OrderConvectionAdapter orderConvectionAdapter;
    String searchPlace;


    public static void startContentUI(Context context) {
        Intent intent = new Intent(context, OrderMainListConvectionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public IPresenter createPresenter() {
        // Builds the presenter once and returns the same instance on later calls, so the request
        // methods use the instance handed out here.
        if (iPstConvection == null) {
            iPstConvection = IPstConvection.Builder.build();
        }
        return iPstConvection;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_main_list_convection_activity);
        initView();

    }

    /**
     * These lookups depend on setContentView having run in onCreate; initData then uses all four
     * views.
     */
    private void initView() {
        toolbar = (BaseUIToolber) findViewById(com.zalravo.pst.R.id.toolbar);
        swipeRefreshMoreLayout = (SwipeRefreshMoreLayout) findViewById(com.zalravo.comm.widget.R.id.swipe_refresh_more_layout);
        searchTv = findViewById(R.id.searchTv);
        btn_search = findViewById(R.id.btn_search);
        initData();
    }

    private void initData() {
        toolbar.setTitle("热门对流线路");
        toolbar.setBackFinish();
        swipeRefreshMoreLayout.setEmptyView(R.layout.base_empty_layout);
        orderConvectionAdapter = new OrderConvectionAdapter();
        swipeRefreshMoreLayout.setAdapter(orderConvectionAdapter, true);
        swipeRefreshMoreLayout.addItemDecoration(R.dimen.y1);
        swipeRefreshMoreLayout.setPadding(0, 0, 0, 0);
        swipeRefreshMoreLayout.setOnLoadingListener(this);
        swipeRefreshMoreLayout.setOnItemClickListener(this);
        // Starts the first load once the adapter and listeners are in place.
        swipeRefreshMoreLayout.onAutoRefresh();
        // Search stores the trimmed text in searchPlace, which both request builders read, then
        // reloads. An empty box clears the filter.
        btn_search.setOnClickListener(view -> {
            searchPlace = searchTv.getText().toString().trim();
            swipeRefreshMoreLayout.onAutoRefresh();
        });

    }

    @Override
    public void onPage(TPage<ConvectionRouteItem> tPage) {
        nowPage = tPage.getNowPage();
        // Rows replace the list for page 1 and are appended for later pages. When nowPage reaches
        // totalPage, for example page 3 of 3, the layout is told that everything has loaded.
        swipeRefreshMoreLayout.onRefreshCompale(tPage.getRootArray(), nowPage > 1);
        if (tPage.getNowPage() >= tPage.getTotalPage()) {
            swipeRefreshMoreLayout.onLoadAllCompale();
        }

    }

    @Override
    public void onPageError(String s, String errorMsg) {
        // Every error, whether from a refresh or a load-more, is reported to the layout as a
        // load-more failure.
        swipeRefreshMoreLayout.onLoadMoreFail();
    }

    @Override
    public void onRefreshUI() {
        // A refresh restarts at page 1 with 10 rows. A null or empty search term is sent as an
        // empty string, so the key is always present.
        nowPage = 1;
        Map<String, String> map = new HashMap<>(10);
        map.put("nowPage", String.valueOf(nowPage));
        map.put("pageSize", "10");
        map.put("searchPlace", TextUtils.isEmpty(searchPlace) ? "" : searchPlace);
        iPstConvection.queryPage(map);
    }

    @Override
    public void onLoadMoreUI() {
        // The request asks for the page after nowPage, so after page 2 this asks for page 3. onPage
        // later overwrites nowPage with the page the server returns.
        Map<String, String> map = new HashMap<>(10);
        map.put("nowPage", String.valueOf(nowPage + 1));
        map.put("pageSize", "10");
        map.put("searchPlace", TextUtils.isEmpty(searchPlace) ? "" : searchPlace);
        iPstConvection.queryPage(map);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem gives null for a position with no row, and the check skips it.
        ConvectionRouteItem item = orderConvectionAdapter.getItem(position);
        if (item != null) {
            ConvectionSourceActivity.newInstance(this, item.getRouteId());
        }
    }


}
