/*
 * Lists fleet owners page by page, filtered by the search box, and lets the user pick one. The OK
 * button posts the chosen owner on the app's Rx bus as an IPstDriver.RxDriverRefre event and
 * closes the screen. The search button reloads from page 1. Presenter results come back through
 * onCarOwnerSuccess and onCarOwnerError, which update nowPage and the list state. The boolean
 * extra changes only the title.
 */
package com.zalravo.dispatch.order.assign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.order.assign.adapter.CarOwnerAssignAdapter;
import com.zalravo.http.base.TPage;
import com.zalravo.match.RDriver;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.order.assign.IPstCarOwner;
import com.zalravo.pst.order.match.IPstDriver;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.toolbar.BaseUIToolber;

import java.util.HashMap;
import java.util.Map;

/**
 * 选择车老板
 */
public class AssignCarOwnerActivity extends AbstractUIMVPActivity implements IPstCarOwner.IVCarOwner, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshMoreLayout.OnLoadingListener {

    /**
     * Intent key for the boolean that picks the title.
     */
    public static final String DATA = "data";

    @BindView(com.zalravo.pst.R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(R.id.etSearch)
    ClearEditText etSearch;
    @BindView(R.id.srLy)
    SwipeRefreshMoreLayout srLy;
    @BindView(R.id.tvShowData)
    TextView tvShowData;

    CarOwnerAssignAdapter adapter;
    /**
     * Holds the page number of the last response; onLoadMoreUI requests nowPage + 1.
     */
    int nowPage = 1;

    private RDriver driver;

    public static void startContentUI(Context context, boolean type) {
        Intent intent = new Intent(context, AssignCarOwnerActivity.class);
        intent.putExtra(DATA, type);
        context.startActivity(intent);
    }

    IPstCarOwner pstCarOwner;

    @Override
    public IPresenter createPresenter() {
        // Built on the first call and reused afterwards, so the queries run against the presenter
        // returned here.
        return pstCarOwner == null ? pstCarOwner = IPstCarOwner.Builder.build() : pstCarOwner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.carowner_assign_activity);
        ButterKnife.bind(this);
        init();
    }


    private void init() {
        this.toolbar.setBackFinish();

        // A missing extra defaults to true, which shows the "select fleet owner" title.
        boolean data = getIntent().getBooleanExtra(DATA, true);
        if (data) {
            toolbar.setTitle("选择车老板");
        } else {
            toolbar.setTitle("派单成交");
        }
        adapter = new CarOwnerAssignAdapter();
        srLy.setAdapter(adapter, true);
        srLy.setPadding(0, 0, 0, 0);
        srLy.setOnItemClickListener(this);
        srLy.setOnItemChildClickListener(this);
        srLy.setOnLoadingListener(this);

        //显示和隐藏电话号码
        tvShowData.setOnClickListener(v -> {
            // Flips the phone-number visibility, updates the label, and tells the adapter to
            // redraw with the new setting.
            isShowData = !isShowData;

            if (isShowData) {
                tvShowData.setText("隐藏号码");
            } else {
                tvShowData.setText("显示号码");
            }
            adapter.setIsShowData(isShowData);

        });

    }

    /**
     * Starts false, so the first tap switches the label to "hide numbers".
     */
    private boolean isShowData = false;

    @OnClick({R.id.btCancle, R.id.btOK, R.id.btServer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btCancle:
                finish();
                break;
            case R.id.btOK:

                // Takes the adapter's current selection. With nothing selected, a toast is shown
                // and the screen stays open.
                driver = adapter.getSelect();
                if (driver == null) {
                    showToast("请选择车老板", Toast.LENGTH_SHORT);
                    return;
                }
                // The event is posted before finish so that listeners receive the chosen owner.
                ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstDriver.RxDriverRefre(driver));

                finish();
                break;
            case R.id.btServer:
                // With no network, the search does nothing and no refresh starts.
                if (isNoNetwork()) {
                    return;
                }
                srLy.onAutoRefresh();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Item clicks and child-view clicks both select the same row.
        this.adapter.selectRDriver(position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.selectRDriver(position);
    }

    @Override
    public void onRefreshUI() {
        // A refresh resets to page 1 and uses whatever is currently in the search box.
        nowPage = 1;

        String param = etSearch.getText().toString();

        Map<String, String> maps = new HashMap<>(10);
        maps.put("nowPage", String.valueOf(nowPage));
        maps.put("pageSize", "10");
        // An empty search box is sent as an empty param, which the query uses as no filter.
        maps.put("param", TextUtils.isEmpty(param) ? "" : param);
        pstCarOwner.queryCarBossInfo(maps);
    }

    @Override
    public void onLoadMoreUI() {
        String param = etSearch.getText().toString();

        Map<String, String> maps = new HashMap<>(10);
        // The next page is requested without advancing nowPage. onCarOwnerSuccess then sets it
        // to the page the server returned.
        maps.put("nowPage", String.valueOf(nowPage + 1));
        maps.put("pageSize", "10");
        maps.put("param", TextUtils.isEmpty(param) ? "" : param);
        pstCarOwner.queryCarBossInfo(maps);

    }

    @Override
    public void onCarOwnerSuccess(TPage<RDriver> data) {
        // The page number is taken from the server's reply, not from the request.
        nowPage = data.getNowPage();
        srLy.onRefreshCompale(data.getRootArray(), data.getNowPage() > 1);
        // Once the returned page reaches the total page count, the layout stops offering more
        // pages.
        if (data.getNowPage() >= data.getTotalPage()) {
            srLy.onLoadAllCompale();
        }

    }

    @Override
    public void onCarOwnerError(String code, String msg) {
        // Refresh errors and load-more errors both end up as a load-more failure.
        srLy.onLoadMoreFail();
    }
}
