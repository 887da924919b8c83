/*
 * Lets the user pick one vehicle of the driver passed in the launch intent, from a paged list that
 * refreshes on open and loads more on scroll. Queries go through the IPstCar presenter, whose
 * results come back in onCarSuccess or onCarError and drive the list's state. nowPage tracks the
 * last page the server returned so load-more asks for the next one. On OK the adapter's selection
 * is posted on the app's Rx bus and the screen closes; with nothing selected a toast asks for a
 * choice.
 */
package com.zalravo.dispatch.order.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.order.match.adapter.CarAdapter;
import com.zalravo.http.base.TPage;
import com.zalravo.match.RCar;
import com.zalravo.match.RDriver;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.order.match.IPstCar;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

import java.util.HashMap;
import java.util.Map;

/**
 * 派单/变更 选择车辆: lists the vehicles of the chosen driver; the confirmed car is posted as
 * IPstCar.RxCarRefre and the screen closes.
 */
public class MatchCarActivity extends AbstractUIMVPActivity implements IPstCar.IVCar, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshMoreLayout.OnLoadingListener, View.OnClickListener {

    /**
     * Intent extra key for the RDriver that startContentUI passes in.
     */
    static final String DATA = "data";

    IPstCar pstCar;
    BaseUIToolber toolbar;
    SwipeRefreshMoreLayout srLy;
    TextView tvShowData;
    CarAdapter adapter;
    int nowPage = 1;
    private RDriver driver;
    private boolean isShowData = false;

    public static void startContentUI(Context context, RDriver driver) {
        Intent intent = new Intent(context, MatchCarActivity.class);
        intent.putExtra(DATA, driver);
        context.startActivity(intent);
    }

    @Override
    public IPresenter createPresenter() {
        // query calls pstCar directly, so the presenter has to be built here before the first
        // load; the null check keeps one instance across calls.
        if (pstCar == null) {
            pstCar = IPstCar.Builder.build();
        }
        return pstCar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.match_car_activity);
        // A missing extra leaves driver null, and query then sends an empty carrierUserId.
        driver = getIntent().getParcelableExtra(DATA);
        toolbar = findViewById(com.zalravo.pst.R.id.toolbar);
        srLy = findViewById(R.id.srLy);
        tvShowData = findViewById(R.id.tvShowData);
        findViewById(R.id.btCancle).setOnClickListener(this);
        findViewById(R.id.btOK).setOnClickListener(this);
        toolbar.setTitle("选择车辆");
        toolbar.setBackFinish();
        adapter = new CarAdapter();
        srLy.setAdapter(adapter, true);
        srLy.setPadding(0, 0, 0, 0);
        srLy.setOnItemClickListener(this);
        srLy.setOnItemChildClickListener(this);
        srLy.setOnLoadingListener(this);
        srLy.onAutoRefresh();
        tvShowData.setOnClickListener(v -> {
            // The label names what the next tap will do: after the first tap numbers are shown and
            // it reads 隐藏号码.
            isShowData = !isShowData;
            tvShowData.setText(isShowData ? "隐藏号码" : "显示号码");
            adapter.setIsShowData(isShowData);
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Row and child clicks both select the row at that position in the adapter; OK reads that
        // selection back.
        this.adapter.selectRDriver(position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.selectRDriver(position);
    }

    private void query(int page) {
        Map<String, String> map = new HashMap<>(10);
        // Asks for 10 vehicles per page for this driver's user id.
        map.put("carrierUserId", driver == null ? "" : driver.getUserId());
        map.put("nowPage", String.valueOf(page));
        map.put("pageSize", "10");
        pstCar.queryCar(map);
    }

    @Override
    public void onRefreshUI() {
        nowPage = 1;
        query(nowPage);
    }

    @Override
    public void onLoadMoreUI() {
        // Requests the page after the last one received, e.g. after page 2 arrived this asks for
        // page 3; nowPage itself changes only when the response lands.
        query(nowPage + 1);
    }

    @Override
    public void onCarSuccess(TPage<RCar> car) {
        // Takes the page number from the response, and passes true to the list only for pages
        // after the first.
        nowPage = car.getNowPage();
        srLy.onRefreshCompale(car.getRootArray(), car.getNowPage() > 1);
        // Once the returned page reaches the total, e.g. page 3 of 3, the list is told everything
        // has loaded.
        if (car.getNowPage() >= car.getTotalPage()) {
            srLy.onLoadAllCompale();
        }
    }

    @Override
    public void onCarError(String code, String msg) {
        // No message is shown for a failed car query; the list is only told the load failed.
        srLy.onLoadMoreFail();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btCancle) {
            finish();
        } else if (view.getId() == R.id.btOK) {
            RCar car = adapter.getSelect();
            if (car == null) {
                showToast("请选择车辆", Toast.LENGTH_SHORT);
                return;
            }
            // The car goes out on the Rx bus as RxCarRefre for any subscriber, then this screen
            // closes.
            ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstCar.RxCarRefre(car));
            finish();
        }
    }
}
