/*
 * Lets the user pick one carrier from a paged list: it refreshes on open, loads more on scroll,
 * has a toggle for phone numbers, and on OK posts the choice on the Rx bus and closes. It reuses
 * the match_car_activity layout, so it looks up the same view ids as the car picker. Queries go
 * through the IPstDriver presenter and come back in onDriverSuccess or onDriverError, which drive
 * the list. nowPage holds the last page the server returned.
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
import com.zalravo.dispatch.order.match.adapter.DriverAdapter;
import com.zalravo.http.base.TPage;
import com.zalravo.match.RDriver;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.order.match.IPstDriver;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

import java.util.HashMap;
import java.util.Map;

/**
 * 派单/变更 选择司机: lists the carriers; the confirmed driver is posted as IPstDriver.RxDriverRefre
 * and the screen closes. Uses the same page layout as the car picker.
 */
public class MatchDriverActivity extends AbstractUIMVPActivity implements IPstDriver.IVDriver, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshMoreLayout.OnLoadingListener, View.OnClickListener {

    IPstDriver pstDriver;
    BaseUIToolber toolbar;
    SwipeRefreshMoreLayout srLy;
    TextView tvShowData;
    DriverAdapter adapter;
    int nowPage = 1;
    private boolean isShowData = false;

    public static void startContentUI(Context context) {
        context.startActivity(new Intent(context, MatchDriverActivity.class));
    }

    @Override
    public IPresenter createPresenter() {
        // query calls pstDriver directly, so the presenter has to be built here before the first
        // load; the null check keeps one instance.
        if (pstDriver == null) {
            pstDriver = IPstDriver.Builder.build();
        }
        return pstDriver;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.match_car_activity);
        toolbar = findViewById(com.zalravo.pst.R.id.toolbar);
        srLy = findViewById(R.id.srLy);
        tvShowData = findViewById(R.id.tvShowData);
        findViewById(R.id.btCancle).setOnClickListener(this);
        findViewById(R.id.btOK).setOnClickListener(this);
        toolbar.setTitle("选择司机");
        toolbar.setBackFinish();
        adapter = new DriverAdapter();
        srLy.setAdapter(adapter, true);
        srLy.setPadding(0, 0, 0, 0);
        srLy.setOnItemClickListener(this);
        srLy.setOnItemChildClickListener(this);
        srLy.setOnLoadingListener(this);
        srLy.onAutoRefresh();
        tvShowData.setOnClickListener(v -> {
            // The label names what the next tap will do: after the first tap numbers show and it
            // reads 隐藏号码.
            isShowData = !isShowData;
            tvShowData.setText(isShowData ? "隐藏号码" : "显示号码");
            adapter.setIsShowData(isShowData);
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Row and child clicks both select the row in the adapter; OK reads that selection back.
        this.adapter.selectRDriver(position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.selectRDriver(position);
    }

    private void query(int page) {
        Map<String, String> map = new HashMap<>(10);
        // Unlike the car query, no user id is sent; only the page and a page size of 10.
        map.put("nowPage", String.valueOf(page));
        map.put("pageSize", "10");
        pstDriver.queryCarrier(map);
    }

    @Override
    public void onRefreshUI() {
        nowPage = 1;
        query(nowPage);
    }

    @Override
    public void onLoadMoreUI() {
        // Requests the page after the last one received, e.g. after page 1 this asks for page 2.
        query(nowPage + 1);
    }

    @Override
    public void onDriverSuccess(TPage<RDriver> driver) {
        // Takes the page number from the response, and passes true to the list only for pages
        // after the first.
        nowPage = driver.getNowPage();
        srLy.onRefreshCompale(driver.getRootArray(), driver.getNowPage() > 1);
        // Once the returned page reaches the total, the list is told everything has loaded.
        if (driver.getNowPage() >= driver.getTotalPage()) {
            srLy.onLoadAllCompale();
        }
    }

    @Override
    public void onDriverError(String code, String msg) {
        // PstDriver leaves the message to the view.
        showToast(msg, Toast.LENGTH_SHORT);
        srLy.onLoadMoreFail();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btCancle) {
            finish();
        } else if (view.getId() == R.id.btOK) {
            // A null selection means no row was tapped, so the user is asked to choose and the
            // screen stays open.
            RDriver driver = adapter.getSelect();
            if (driver == null) {
                showToast("请选择司机", Toast.LENGTH_SHORT);
                return;
            }
            // The driver goes out on the Rx bus as RxDriverRefre, then this screen closes.
            ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstDriver.RxDriverRefre(driver));
            finish();
        }
    }
}
