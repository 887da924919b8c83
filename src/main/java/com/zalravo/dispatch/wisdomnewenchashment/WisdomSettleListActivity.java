/*
 * Two tabs share one screen. One is a paged list of settleable entries with a selection total and
 * an apply button; the other is a paged list of past applications. Both lists load through one
 * view model. Each list observer copies the returned page number into its request and into a
 * last-loaded counter, so a failed load can roll the request back. A successful application
 * reloads both lists and switches to the record tab.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdomnewenchashment.adapter.WisdomSettledApplyAdapter;
import com.zalravo.dispatch.wisdomnewenchashment.adapter.WisdomSettledApplyRecordAdapter;
import com.zalravo.dispatch.wisdomnewenchashment.bean.ApplyWisdomSettledReq;
import com.zalravo.dispatch.wisdomnewenchashment.bean.WisdomSettledListItem;
import com.zalravo.dispatch.wisdomnewenchashment.bean.WisdomSettledListReq;
import com.zalravo.dispatch.wisdomnewenchashment.bean.WisdomSettledRecordListItem;
import com.zalravo.dispatch.wisdomnewenchashment.bean.WisdomSettledRecordListReq;
import com.zalravo.dispatch.wisdomnewenchashment.model.WisdomSettledModel;
import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

/**
 * 服务费结算申请: tab "申请结算" lists the months that can be settled (pick some, see the total, apply);
 * tab "结算记录" lists earlier applications, a tap opens WisdomSettledDetailActivity.
 */
public class WisdomSettleListActivity extends AbstractUIMVPActivity {

    private String subsidiaryId;
    private WisdomSettledModel viewModel;
    private TextView tvTabApply, tvTabRecord, tvSelectPrice;
    private View llApplyBottom;
    private CheckBox cbSelectAll;
    private SwipeRefreshMoreLayout settleSml, recordSml;
    private final WisdomSettledApplyAdapter applyAdapter = new WisdomSettledApplyAdapter();
    private final WisdomSettledApplyRecordAdapter recordAdapter = new WisdomSettledApplyRecordAdapter();
    private final WisdomSettledListReq listReq = new WisdomSettledListReq();
    private final WisdomSettledRecordListReq recordReq = new WisdomSettledRecordListReq();
    /**
     * Last page number each list actually received. The error observer restores the requests to
     * these values, so a failed load-more asks for the same page again instead of skipping one.
     */
    private int settledLoadedPage, recordLoadedPage;

    public static void startContentUI(Context context, String subsidiaryId) {
        Intent intent = new Intent(context, WisdomSettleListActivity.class);
        intent.putExtra("subsidiaryId", subsidiaryId);
        context.startActivity(intent);
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_settle_list_activity);
        // Null when the activity is started without this extra; apply then sends an empty string.
        subsidiaryId = getIntent().getStringExtra("subsidiaryId");
        BaseUIToolber toolbar = findViewById(com.zalravo.R.id.appToolber);
        toolbar.setTitle("结算申请");
        toolbar.setBackFinish();
        tvTabApply = findViewById(R.id.tv_tab_apply);
        tvTabRecord = findViewById(R.id.tv_tab_record);
        settleSml = findViewById(R.id.settle_sml);
        recordSml = findViewById(R.id.record_sml);
        llApplyBottom = findViewById(R.id.ll_apply_bottom);
        cbSelectAll = findViewById(R.id.cb_select_all);
        tvSelectPrice = findViewById(R.id.tv_select_price);
        tvTabApply.setOnClickListener(v -> selectTab(true));
        tvTabRecord.setOnClickListener(v -> selectTab(false));
        findViewById(R.id.tv_apply).setOnClickListener(v -> apply());
        // A click, not a check change, so the programmatic setChecked in showSelected stays silent.
        cbSelectAll.setOnClickListener(v -> {
            applyAdapter.oprAllData(cbSelectAll.isChecked());
            showSelected();
        });
        // Selection changes inside the adapter refresh the total and the select-all box through
        // the same method used after paging.
        applyAdapter.setChanged(this::showSelected);

        // Scoped to this activity through ViewModelProvider, so it survives configuration changes.
        viewModel = new ViewModelProvider(this).get(WisdomSettledModel.class);
        viewModel.getSettledList().observe(this, page -> {
            listReq.setNowPage(page.getNowPage());
            settledLoadedPage = page.getNowPage();
            onPage(settleSml, page);
        });
        viewModel.getSettledRecordList().observe(this, page -> {
            recordReq.setNowPage(page.getNowPage());
            recordLoadedPage = page.getNowPage();
            onPage(recordSml, page);
        });
        // After a successful application, the success screen opens, both lists are asked to
        // refresh and the record tab is shown.
        viewModel.getApplySettled().observe(this, resp -> {
            hideLoading();
            WisdomSettledApplySuccActivity.startContentUI(this);
            settleSml.onAutoRefresh();
            recordSml.onAutoRefresh();
            selectTab(false);
        });
        // One error observer serves all three requests and cannot tell which failed, so it rolls
        // back both page numbers and ends loading on both lists. Example: records loaded page 2,
        // load-more sets the request to 3 and fails, so the request goes back to 2 and the next
        // load-more asks for 3 again.
        viewModel.getError().observe(this, e -> {
            hideLoading();
            showToast(e.getMessage(), Toast.LENGTH_SHORT);
            listReq.setNowPage(settledLoadedPage);
            recordReq.setNowPage(recordLoadedPage);
            settleSml.onLoadMoreFail();
            recordSml.onLoadMoreFail();
        });

        settleSml.setAdapter(applyAdapter, true);
        settleSml.setOnLoadingListener(new SwipeRefreshMoreLayout.OnLoadingListener() {
            @Override
            public void onRefreshUI() {
                // Refresh always restarts at page 1; the observer then stores the page the server
                // returned.
                listReq.setNowPage(1);
                viewModel.querySettledList(listReq);
            }

            @Override
            public void onLoadMoreUI() {
                // Advances from the request's current page. The observer and the error rollback
                // keep that number equal to the last page loaded.
                listReq.setNowPage(listReq.getNowPage() + 1);
                viewModel.querySettledList(listReq);
            }
        });
        recordSml.setAdapter(recordAdapter, true);
        // Both row taps and child-view taps open the detail for that position.
        recordSml.setOnItemClickListener((adapter, view, position) -> openDetail(position));
        recordSml.setOnItemChildClickListener((adapter, view, position) -> openDetail(position));
        recordSml.setOnLoadingListener(new SwipeRefreshMoreLayout.OnLoadingListener() {
            @Override
            public void onRefreshUI() {
                recordReq.setNowPage(1);
                viewModel.querySettledRecordList(recordReq);
            }

            @Override
            public void onLoadMoreUI() {
                recordReq.setNowPage(recordReq.getNowPage() + 1);
                viewModel.querySettledRecordList(recordReq);
            }
        });
        // Starts on the apply tab and loads both lists together, so the record tab already has
        // data when first shown.
        selectTab(true);
        settleSml.onAutoRefresh();
        recordSml.onAutoRefresh();
    }

    private void onPage(SwipeRefreshMoreLayout sml, TPage<?> page) {
        // The flag is true only for pages after the first.
        sml.onRefreshCompale(page.getRootArray(), page.getNowPage() > 1);
        // The list is marked fully loaded once the returned page reaches the total, e.g. nowPage 3
        // of totalPage 3. A total of 0 also counts as complete.
        if (page.getNowPage() >= page.getTotalPage()) {
            sml.onLoadAllCompale();
        }
        // Only the apply list carries selections, so only its pages recompute the total.
        if (sml == settleSml) {
            showSelected();
        }
    }

    private void selectTab(boolean applyTab) {
        // The chosen tab turns blue and the other grey. The bottom apply bar is visible only
        // together with the apply list.
        tvTabApply.setTextColor(Color.parseColor(applyTab ? "#3c75ed" : "#666666"));
        tvTabRecord.setTextColor(Color.parseColor(applyTab ? "#666666" : "#3c75ed"));
        settleSml.setVisibility(applyTab ? View.VISIBLE : View.GONE);
        llApplyBottom.setVisibility(applyTab ? View.VISIBLE : View.GONE);
        recordSml.setVisibility(applyTab ? View.GONE : View.VISIBLE);
    }

    private void showSelected() {
        String price = applyAdapter.getSelectedPrice();
        // A null or empty total from the adapter is shown as "0.00".
        tvSelectPrice.setText(TextUtils.isEmpty(price) ? "0.00" : price);
        // Checked only when the adapter reports every row selected. This programmatic change does
        // not reach the click listener.
        cbSelectAll.setChecked(applyAdapter.allSelectState() == WisdomSettledApplyAdapter.FLAG_ALL_SELECTED);
    }

    private void openDetail(int position) {
        WisdomSettledRecordListItem item = recordAdapter.getItem(position);
        // A null item is ignored and no screen opens.
        if (item != null) {
            WisdomSettledDetailActivity.startUI(this, item.getId());
        }
    }

    private void apply() {
        // Joins the selected ids with commas and no leading comma; e.g. ids 11 and 14 give
        // "11,14".
        StringBuilder ids = new StringBuilder();
        for (WisdomSettledListItem item : applyAdapter.getData()) {
            if (item.getSelected()) {
                ids.append(ids.length() > 0 ? "," : "").append(item.getId());
            }
        }
        // With nothing selected, a toast asks the user to choose a month and no request is sent.
        if (ids.length() == 0) {
            showToast("请选择需要结算的月份", Toast.LENGTH_SHORT);
            return;
        }
        ApplyWisdomSettledReq req = new ApplyWisdomSettledReq();
        req.setSettleIds(ids.toString());
        req.setSubsidiaryId(TextUtils.isEmpty(subsidiaryId) ? "" : subsidiaryId);
        // Either the success observer or the error observer hides this loading dialog.
        showLoading("", false);
        viewModel.applySettled(req);
    }
}
