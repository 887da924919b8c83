/*
 * Shows a paged list of active carriers, each with the name, last settled amount, phone number and
 * latest deal time, plus a total count, a month filter and a toggle that masks or reveals the
 * numbers. The swipe layout reports refreshes and load-mores through onRefreshUI and onLoadMoreUI,
 * which build request parameters and call the presenter; replies come back through onPage and
 * onPageError. A separate queryAll reply (onSize) supplies the month choices for the selector.
 * State shared across these callbacks: nowPage, settleMonth, data and isShowData.
 */
package com.zalravo.dispatch.user.lively;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.util.SelectDialog;
import com.zalravo.http.base.TPage;
import com.zalravo.lively.RLively;
import com.zalravo.lively.RLivelyTime;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.user.IPstLively;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LivelyActivity extends AbstractUIMVPActivity implements IPstLively.IVLively, SwipeRefreshMoreLayout.OnLoadingListener {

    @BindView(R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(R.id.tvSelect)
    TextView tvSelect;
    @BindView(R.id.tvAllSize)
    TextView tvAllSize;
    @BindView(R.id.tvShowData)
    TextView tvShowData;
    @BindView(R.id.srLy)
    SwipeRefreshMoreLayout srLy;

    /**
     * Starts the screen with no extras; everything it shows is fetched after launch.
     */
    public static void startContentUI(Context context) {
        context.startActivity(new Intent(context, LivelyActivity.class));
    }

    /**
     * The page last requested or reported: reset to 1 on refresh, raised by load-more, overwritten
     * by the server's page in onPage, and lowered again when a load-more fails.
     */
    int nowPage = 1;
    IPstLively pstLively;
    LivelyListAdapter adapter;

    @Override
    public IPresenter createPresenter() {
        // The presenter is built once and reused, so init and the paging callbacks all talk to the
        // same instance; init relies on this field being set already.
        if (pstLively == null) {
            pstLively = IPstLively.Builder.build();
        }
        return pstLively;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lively_activity);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Month choices from the queryAll reply; it stays null until onSize runs, and until then
     * tapping the selector does nothing.
     */
    RLivelyTime data;
    private boolean isShowData = false;

    private void init() {
        toolbar.setTitle("活跃运力");
        toolbar.setBackFinish();
        adapter = new LivelyListAdapter();
        srLy.setAdapter(adapter, true);
        srLy.addItemDecoration(R.dimen.y1);
        srLy.setPadding(0, 0, 0, 0);
        srLy.setOnLoadingListener(this);
        // Starts the first page load; the month-options query on the next line runs independently,
        // and its reply lands in onSize.
        srLy.onAutoRefresh();
        pstLively.queryAll();
        // Flips the mask state, swaps the label and icon to offer the opposite action, then hands
        // the state to the adapter, which redraws every row.
        tvShowData.setOnClickListener(view -> {
            isShowData = !isShowData;
            if (isShowData) {
                tvShowData.setText("隐藏号码");
                tvShowData.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.hide_icon, 0);

            } else {
                tvShowData.setText("显示号码");
                tvShowData.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.show_icon, 0);
            }
            adapter.setIsShowData(isShowData);
        });
    }

    /**
     * An empty value means no month filter; it is sent as-is with every page request.
     */
    String settleMonth = "";

    @OnClick(R.id.tvSelect)
    public void onViewClicked() {
        if (data == null) {
            return;
        }
        // The arrow points down while the dialog is open; both picking an item and dismissing set
        // it back up.
        tvSelect.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_down, 0);
        // The choices are the three months from data, in the order the RLivelyTime getters give
        // them, followed by "全部".
        List<String> _data = new ArrayList<>(4);
        _data.add(data.getCurrentMonth());
        _data.add(data.getLastMonth());
        _data.add(data.getLast2Month());
        _data.add("全部");
        new SelectDialog<String>(this).setCallBack(new SelectDialog.ICallBack<String>() {
            @Override
            public void onItemClick(String item) {
                tvSelect.setText(item);
                tvSelect.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_up, 0);
                settleMonth = item;
                // Picking "全部" clears the filter, so an empty settleMonth is sent; any other item
                // is sent as the month text. The refresh then reloads from page 1.
                if (TextUtils.equals("全部", item)) {
                    settleMonth = "";
                }
                srLy.onAutoRefresh();
            }

            @Override
            public void onDismiss() {
                tvSelect.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_up, 0);
            }

            @Override
            public String getShowContent(String item) {
                return item;
            }
        }).setData(_data).show(tvSelect);
    }

    @Override
    public void onRefreshUI() {
        // A refresh always restarts at page 1, so the list is replaced rather than extended.
        nowPage = 1;
        Map<String, String> params = new HashMap<>(10);
        params.put("nowPage", String.valueOf(nowPage));
        params.put("pageSize", "10");
        params.put("settleMonth", settleMonth);
        // The business type is read from the cache on each request and falls back to "001" when
        // nothing is stored.
        params.put("businessType", AppCacheManager.getCache("S_KEY_BUSINESS_TYPE", String.class, "001"));
        pstLively.queryPage(params);
    }

    @Override
    public void onLoadMoreUI() {
        // Apart from the page number, load-more sends the same parameters as a refresh.
        nowPage++;
        Map<String, String> params = new HashMap<>(10);
        params.put("nowPage", String.valueOf(nowPage));
        params.put("pageSize", "10");
        params.put("settleMonth", settleMonth);
        params.put("businessType", AppCacheManager.getCache("S_KEY_BUSINESS_TYPE", String.class, "001"));
        pstLively.queryPage(params);
    }

    @Override
    public void onSize(RLivelyTime rLivelyTime) {
        data = rLivelyTime;
    }

    @Override
    public void onSizeError(String s, String s1) {

    }

    @Override
    public void onPage(TPage<RLively> rPage) {
        tvAllSize.setText("合计：" + rPage.getTotalSize() + "人");
        // Takes the page number the server reports, so local counting follows the server.
        nowPage = rPage.getNowPage();
        // The second argument is true only past page 1: page 1 replaces the list, later pages are
        // appended.
        srLy.onRefreshCompale(rPage.getRootArray(), rPage.getNowPage() > 1);
        // Marks the list complete on the last page, e.g. nowPage 3 with totalPage 3; with
        // totalPage 0, an empty result, page 1 also satisfies this test.
        if (rPage.getNowPage() >= rPage.getTotalPage()) {
            srLy.onLoadAllCompale();
        }
    }

    @Override
    public void onPageError(String s, String s1) {
        // A failed load-more gives back the page it claimed, so the next attempt asks for it again.
        if (nowPage > 1) {
            nowPage--;
        }
        srLy.onLoadMoreFail();
    }
}
