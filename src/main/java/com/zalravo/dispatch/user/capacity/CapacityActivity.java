/*
 * Shows a paged list of capacity records and lets the user filter it and show or hide phone and
 * plate numbers. The list layout calls onRefreshUI and onLoadMoreUI, which send a query map to the
 * presenter pstCapacity. Its results come back through onPage or onPageError. The filter dialog
 * changes type, and the number toggle changes isShowData. Both are kept on the activity. The
 * filter starts a new refresh, while the toggle is passed to the adapter without a new query.
 * selectType is read from the launching intent and sent with every query as businessType.
 */
package com.zalravo.dispatch.user.capacity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravo.capacity.RCapacity;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.util.SelectDialog;
import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.user.IPstCapacity;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CapacityActivity extends AbstractUIMVPActivity implements IPstCapacity.IVCapacity, SwipeRefreshMoreLayout.OnLoadingListener {
    public static final String TYPE_CAR = "001";   //车
    public static final String TYPE_SHIP = "010";  //船
    @BindView(com.zalravo.pst.R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(R.id.tvSelect)
    TextView tvSelect;
    @BindView(R.id.tvAllSize)
    TextView tvAllSize;
    @BindView(R.id.tvShowData)
    TextView tvShowData;
    @BindView(R.id.srLy)
    SwipeRefreshMoreLayout srLy;
    CapacityListAdapter adapter;
    /**
     * The default is replaced in onCreate by the "currentType" intent extra. The value is sent
     * unchanged as businessType in both refresh and load-more queries.
     */
    private String selectType = TYPE_CAR;

    IPstCapacity pstCapacity;

    /**
     * Set to 1 on refresh; load-more asks for the page after it. Once a page arrives, it takes the page
     * number the server reports.
     */
    int nowPage = 1;

    /**
     * Holds the filter value chosen in the dialog, sent as "type". It is empty until the user
     * picks a filter, so the first load uses no type.
     */
    String type = "";

    /**
     * Puts currentType into the intent under "currentType", which onCreate reads back into
     * selectType.
     */
    public static void startContentUI(Context context, String currentType) {
        Intent intent = new Intent(context, CapacityActivity.class);
        intent.putExtra("currentType", currentType);
        context.startActivity(intent);
    }

    /**
     * Builds the presenter only once, so every call returns the same pstCapacity that the query
     * methods use.
     */
    @Override
    public IPresenter createPresenter() {
        if (pstCapacity == null) {
            pstCapacity = IPstCapacity.Builder.build();
        }
        return pstCapacity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.dispatch.R.layout.capacity_activity);
        ButterKnife.bind(this);
        // This must run before init, because init starts the first refresh, which reads
        // selectType.
        selectType = getIntent().getStringExtra("currentType");
        init();
    }

    private void init() {
        toolbar.setTitle("我的运力");
        toolbar.setBackFinish();
        adapter = new CapacityListAdapter();
        srLy.setAdapter(adapter, true);
        srLy.addItemDecoration(R.dimen.y8);
        srLy.setPadding(0, 0, 0, 0);
        // The listener is set before onAutoRefresh so the first refresh can reach onRefreshUI.
        srLy.setOnLoadingListener(this);
        srLy.onAutoRefresh();

        // Each tap flips isShowData. The label and icon then name the next action: after the first
        // tap numbers are shown and the text reads "隐藏号码". The adapter gets the new flag so
        // visible rows redraw at once.
        tvShowData.setOnClickListener(v -> {
            isShowData = !isShowData;
            if (isShowData) {
                tvShowData.setText("隐藏号码");
                tvShowData.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.hide_icon,0);
            } else {
                tvShowData.setText("显示号码");
                tvShowData.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.show_icon,0);

            }
            adapter.setIsShowData(isShowData);
        });
    }
    /**
     * Starts false, so rows first show masked plate and phone numbers, in line with the adapter's
     * own default.
     */
    private  boolean isShowData = false;

    @OnClick(R.id.tvSelect)
    public void onViewClicked() {
        // The arrow points down while the dialog is open, and either onItemClick or onDismiss sets
        // it back to icon_up.
        tvSelect.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_down, 0);
        List<String> types = new ArrayList<>(3);
        types.add("高级承运人");
        types.add("初级承运人");
        types.add("全部");
        new SelectDialog<String>(this).setCallBack(new SelectDialog.ICallBack<String>() {
            @Override
            public void onItemClick(String o) {
                tvSelect.setText(o);
                tvSelect.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_up, 0);
                // Turns the chosen label into the query value: "高级承运人" gives "2", "初级承运人" gives
                // "7", and "全部" or any other label gives an empty string. A new refresh then
                // reloads from page 1 with that filter.
                if (TextUtils.equals("全部",o)) {
                    type = "";
                } else if (TextUtils.equals("高级承运人",o)) {
                    type = "2";
                } else if (TextUtils.equals("初级承运人",o)) {
                    type = "7";
                } else {
                    type = "";
                }
                srLy.onAutoRefresh();
            }

            @Override
            public void onDismiss() {
                tvSelect.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_up, 0);
            }

            @Override
            public String getShowContent(String o) {
                return o;
            }


        })
                .setData(types)
                .show(tvSelect);
    }

    @Override
    public void onRefreshUI() {
        // A refresh always starts again from page 1 with 10 rows per page and the current type and
        // businessType.
        nowPage = 1;
        Map<String, String> data = new HashMap<>(10);
        data.put("nowPage", String.valueOf(nowPage));
        data.put("pageSize", "10");
        data.put("type", type);
        data.put("businessType", selectType);
        pstCapacity.queryPage(data);
    }

    @Override
    public void onLoadMoreUI() {
        Map<String, String> data = new HashMap<>(10);
        // Asks for the page after nowPage but leaves nowPage unchanged. Only onPage moves it
        // forward, so after a failed load-more the next attempt asks for the same page again.
        data.put("nowPage", String.valueOf(nowPage + 1));
        data.put("pageSize", "10");
        data.put("type", type);
        data.put("businessType", selectType);
        pstCapacity.queryPage(data);
    }

    @Override
    public void onPage(TPage<RCapacity> tPage) {
        // Shows the server's total record count with the "人" suffix, for example a totalSize of 25
        // shows "25人".
        tvAllSize.setText(tPage.getTotalSize() + "人");
        nowPage = tPage.getNowPage();
        // The second argument is true only for pages after the first. Page 1 gives false and page
        // 2 or later gives true.
        srLy.onRefreshCompale(tPage.getRootArray(), tPage.getNowPage() > 1);
        // On the last page, for example page 3 of 3, or when totalPage is 0 or 1 after page 1, the
        // layout is told that everything has loaded.
        if (tPage.getNowPage() >= tPage.getTotalPage()) {
            srLy.onLoadAllCompale();
        }
    }

    @Override
    public void onPageError(String s, String s1) {
        // Both error arguments are ignored, and the same onLoadMoreFail call is made whether the
        // failed query was a refresh or a load-more.
        srLy.onLoadMoreFail();
    }
}
