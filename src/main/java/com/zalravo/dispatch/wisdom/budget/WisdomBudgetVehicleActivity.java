/*
 * Pages through vehicles in a three-column grid and returns the user's choice to the caller as an
 * RxSelectVehicleData under the "selectVehicle" extra. Loading is driven by the refresh layout's
 * callbacks, which ask the presenter for pages of 20. onSuccess stores the page number the server
 * reports, so the next load-more asks for the page after it. Selection state lives in the adapter:
 * item taps go to setSelect, the toolbar button calls selectAll, and the submit button reads both
 * back when it builds the result. The list screen starts it for result; startContentUI starts it
 * without one.
 */
package com.zalravo.dispatch.wisdom.budget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdom.budget.adapter.WisdomBudgetVehicleAdapter;
import com.zalravo.dispatch.wisdom.budget.postdata.RxSelectVehicleData;
import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.wisdom.IPstWisdomVehicle;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.req.ReqQueryVehicle;
import com.zalravo.rsp.RspBudgetVehilcle;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

import java.util.ArrayList;

public class WisdomBudgetVehicleActivity extends AbstractUIMVPActivity implements IPstWisdomVehicle.IVWisdomVehicle, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    private BaseUIToolber appToolber;
    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    private IPstWisdomVehicle pstWisdomVehicle;
    private WisdomBudgetVehicleAdapter mAdapter;
    /**
     * Last page number reported by the server; it is 0 until the first success, so a load-more
     * before then asks for page 1.
     */
    private int nowPage;
    private TextView tvSubmit;

    public static void startContentUI(Context context) {
        context.startActivity(new Intent(context, WisdomBudgetVehicleActivity.class));
    }

    @Override
    public IPresenter createPresenter() {
        if (pstWisdomVehicle == null) {
            pstWisdomVehicle = IPstWisdomVehicle.Builder.build();
        }
        return pstWisdomVehicle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_budget_vehicle_activity);
        initView();
    }

    private void initView() {
        appToolber = findViewById(com.zalravo.R.id.appToolber);
        appToolber.setTitle("选择车辆");
        appToolber.setBackFinish();
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(this);
        swipeRefreshMoreLayout = (SwipeRefreshMoreLayout) findViewById(R.id.swipeRefreshMoreLayout);
        // The right toolbar button marks every vehicle through the adapter; onClick later reads
        // this back with isSelectAll.
        appToolber.setRightTitleAndOnClick("全部", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapter.selectAll();
            }
        });
        mAdapter = new WisdomBudgetVehicleAdapter();
        swipeRefreshMoreLayout.setAdapter(mAdapter, true);
        mAdapter.setOnItemClickListener(this);
        swipeRefreshMoreLayout.setOnLoadingListener(new SwipeRefreshMoreLayout.OnLoadingListener() {
            @Override
            public void onRefreshUI() {
                // Pull-to-refresh always starts over at page 1, whatever nowPage holds.
                ReqQueryVehicle reqQueryVehicle = new ReqQueryVehicle();
                reqQueryVehicle.setNowPage(1);
                // Both requests use page size 20. Load more asks for nowPage + 1, so
                // after page 1 it asks for page 2.
                reqQueryVehicle.setPageSize(20);
                pstWisdomVehicle.queryData(reqQueryVehicle);
            }

            @Override
            public void onLoadMoreUI() {
                ReqQueryVehicle reqQueryVehicle = new ReqQueryVehicle();
                reqQueryVehicle.setNowPage(nowPage + 1);
                reqQueryVehicle.setPageSize(20);
                pstWisdomVehicle.queryData(reqQueryVehicle);
            }
        });
        // Three vehicles per row.
        swipeRefreshMoreLayout.setLayoutManager(new GridLayoutManager(this, 3));
        // Starts the first load at once; it runs through onRefreshUI and so asks for page 1.
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    @Override
    public void onError(String error) {
        showToast(error, Toast.LENGTH_SHORT);
        // Whichever request failed, the layout's loading state is ended through onLoadMoreFail.
        swipeRefreshMoreLayout.onLoadMoreFail();
    }

    @Override
    public void onSuccess(TPage<RspBudgetVehilcle> data) {
        if (data == null) {
            return;
        }
        // Stored from the response rather than from the request, so load-more continues from the
        // page the server actually returned.
        nowPage = data.getNowPage();
        // The second argument is true for any page after the first, so the layout can tell page 1
        // apart from pages that follow it.
        swipeRefreshMoreLayout.onRefreshCompale(data.getRootArray(), data.getNowPage() > 1);
        // Once the returned page reaches the total, for example page 3 of 3, the layout is told
        // everything is loaded; a total of 0 also ends loading after page 1.
        if (nowPage >= data.getTotalPage()) {
            swipeRefreshMoreLayout.onLoadAllCompale();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mAdapter.setSelect(position);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_submit) {
            Intent intent = new Intent();
            // In select-all mode an empty list is sent, because the flag alone stands for every
            // vehicle and the receiver checks selectAll before it reads the list.
            if (mAdapter.isSelectAll()){
                intent.putExtra("selectVehicle", new RxSelectVehicleData(mAdapter.isSelectAll(), new ArrayList<RspBudgetVehilcle>()));
            }else {
                ArrayList<RspBudgetVehilcle> list = new ArrayList<>();
                // Otherwise the picked vehicles are copied out of the adapter's SparseArray in
                // ascending key order.
                SparseArray<RspBudgetVehilcle> tempData = mAdapter.getTempData();
                for (int i =0;i<tempData.size();i++){
                    list.add(tempData.valueAt(i));
                }
                intent.putExtra("selectVehicle", new RxSelectVehicleData(mAdapter.isSelectAll(), list));
            }
            // RESULT_OK is required: the list screen ignores any other result code.
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
