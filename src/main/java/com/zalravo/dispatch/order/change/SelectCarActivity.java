/*
 * Shows the carrier's vehicles for an order in a paged pull-to-refresh list, lets the user pick
 * one, and hands it back over the app's bus. Refresh and load-more build the same query map and
 * call listCar, and onCarSuccess and onCarError keep nowPage in step with the server. Taps on a
 * row or on its child views select it through the adapter. The show-number toggle switches what
 * the adapter displays, and OK posts the selected car as an IPstCar.RxCarRefre event before
 * closing.
 */
package com.zalravo.dispatch.order.change;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.order.match.adapter.CarAdapter;
import com.zalravo.http.base.TPage;
import com.zalravo.match.RCar;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.order.change.IPstChangeCar;
import com.zalravo.pst.order.match.IPstCar;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.rsp.VertifyCarTypeResp;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

import java.util.HashMap;
import java.util.Map;

/**
 * 变更选择车辆
 */
public class SelectCarActivity extends AbstractUIMVPActivity implements IPstChangeCar.IVChangeCar, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshMoreLayout.OnLoadingListener {

    IPstChangeCar pstCar;

    @BindView(com.zalravo.pst.R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(R.id.srLy)
    SwipeRefreshMoreLayout srLy;
    @BindView(R.id.tvShowData)
    TextView tvShowData;

    CarAdapter adapter;
    /**
     * Page last requested or loaded, starting at 1.
     */
    int nowPage = 1;
    String orderId;
    private String carrierUserId;

    static final String DATA = "data";

    /**
     * Stores the order id under DATA and the carrier id under its own key; init reads both back
     * under the same keys.
     */
    public static void startContentUI(Context context, String orderId, String carrierUserId) {
        Intent intent = new Intent(context, SelectCarActivity.class);
        intent.putExtra(DATA, orderId);
        intent.putExtra("carrierUserId", carrierUserId);
        context.startActivity(intent);
    }

    @Override
    public IPresenter createPresenter() {
        if (pstCar == null) {
            pstCar = IPstChangeCar.Builder.build();
        }
        return pstCar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.match_car_activity);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        orderId = getIntent().getStringExtra(DATA);
        carrierUserId = getIntent().getStringExtra("carrierUserId");
        toolbar.setTitle("选择车辆");
        toolbar.setBackFinish();
        adapter = new CarAdapter();
        srLy.setAdapter(adapter, true);
        srLy.setPadding(0, 0, 0, 0);
        srLy.setOnItemClickListener(this);
        srLy.setOnItemChildClickListener(this);
        // The item, child and loading listeners are all attached before onAutoRefresh is called.
        srLy.setOnLoadingListener(this);
        srLy.onAutoRefresh();
        // Each tap flips isShowData, switches the label to the opposite action and pushes the new
        // state to the adapter.
        tvShowData.setOnClickListener(v -> {
            isShowData = !isShowData;
            if (isShowData) {
                tvShowData.setText("隐藏号码");
            } else {
                tvShowData.setText("显示号码");
            }
            adapter.setIsShowData(isShowData);
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Row taps and child taps both mark the row as selected in the adapter, and getSelect
        // later returns it.
        this.adapter.selectRDriver(position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.selectRDriver(position);
    }

    @Override
    public void onRefreshUI() {
        // A refresh always starts again at page 1 with a page size of 10; load more sends the same
        // map with the next page.
        nowPage = 1;
        Map<String, String> map = new HashMap<>(10);
        map.put("carrierUserId", carrierUserId);
        map.put("nowPage", String.valueOf(nowPage));
        map.put("pageSize", "10");
        map.put("orderId", orderId);
        pstCar.listCar(map);
    }

    @Override
    public void onLoadMoreUI() {
        nowPage++;
        Map<String, String> map = new HashMap<>(10);
        map.put("carrierUserId", carrierUserId);
        map.put("nowPage", String.valueOf(nowPage));
        map.put("pageSize", "10");
        map.put("orderId", orderId);
        pstCar.listCar(map);
    }

    @Override
    public void onCarSuccess(TPage<RCar> tPage) {
        // Takes the page number from the response and passes true as the second argument for any
        // page after the first. Once nowPage reaches totalPage, the layout is told everything is
        // loaded; for example, page 3 of 3 triggers onLoadAllCompale.
        nowPage = tPage.getNowPage();
        srLy.onRefreshCompale(tPage.getRootArray(), tPage.getNowPage() > 1);
        if (tPage.getNowPage() >= tPage.getTotalPage()) {
            srLy.onLoadAllCompale();
        }
    }

    @Override
    public void onCarError(String code, String errorMessage) {
        // Undoes the increment from onLoadMoreUI so the failed page is requested again. For
        // example, on page 3 load more asks for 4, an error sets nowPage back to 3, and the next
        // load more asks for 4 again. A failed first page stays at 1.
        if (nowPage > 1) {
            nowPage--;
        }
        srLy.onLoadMoreFail();
    }

    @Override
    public void onChangeSuccess(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
        HomeActivity.startContentUI(this);
        finish();
    }

    @Override
    public void onQuerryVertifyCarType(VertifyCarTypeResp response) {

    }

    @OnClick({R.id.btCancle, R.id.btOK})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btCancle:
                finish();
                break;
            case R.id.btOK:
                // Sends the selected car over the bus, so any subscriber to RxCarRefre receives
                // it. Nothing is sent when no row is selected.
                RCar driver = adapter.getSelect();
                if (driver == null) {
                    showToast("请选择车辆", Toast.LENGTH_SHORT);
                    return;
                }
                ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstCar.RxCarRefre(driver));
                finish();
                break;
        }
    }

    /**
     * Starts false and is flipped only by the tvShowData listener set in init.
     */
    private boolean isShowData = false;


}
