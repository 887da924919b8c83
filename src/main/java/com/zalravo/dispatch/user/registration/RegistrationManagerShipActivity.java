/*
 * Lists ship registrations ten per page through the IPstShipRegistration presenter. Every request
 * also carries the logged-in user's id taken from the cached login. The refresh layout calls
 * onRefreshUI or onLoadMoreUI, and results come back through onPage or onPageError. Unlike the
 * general registration screen, this one has its own back and add views and no total count in the
 * label. The edit button on a rejected row opens the ship edit screen for that carrier's user id.
 */
package com.zalravo.dispatch.user.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.ship.ShipRegistrationCertificationActivity;
import com.zalravo.dispatch.ship.ShipRegistrationCertificationEditActivity;
import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.user.registration.IPstShipRegistration;
import com.zalravo.pst.user.registration.RegistrationManagerShipItem;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.server.UserCacheData;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.user.RLogin;

import java.util.HashMap;
import java.util.Map;

public class RegistrationManagerShipActivity extends AbstractUIMVPActivity implements IPstShipRegistration.IVRegistration,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshMoreLayout.OnLoadingListener {

    @BindView(R.id.refreshMoreLayout)
    SwipeRefreshMoreLayout refreshMoreLayout;
    private IPstShipRegistration iPstRegistration;
    private RegistrationShipAdapter adapter;
    @BindView(R.id.tvShowPhone)
    TextView tvShowPhone;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    private int pageNum = 1;
    /**
     * This is the page number of the last successful response. It starts at 1 and is updated only
     * in onPage.
     */
    private int nowPage = 1;
    private boolean isShowPhone = false;

    public static void startContentUI(Context context) {
        context.startActivity(new Intent(context, RegistrationManagerShipActivity.class));
    }

    /**
     * Creates the presenter on the first call and returns that same instance afterward.
     */
    @Override
    public IPresenter createPresenter() {
        if (iPstRegistration == null)
            iPstRegistration = IPstShipRegistration.Builder.build();
        return iPstRegistration;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_ship);
        // Binding has to happen before init, because init attaches listeners to the bound views.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        adapter = new RegistrationShipAdapter();
        refreshMoreLayout.setAdapter(adapter, true);
        refreshMoreLayout.setOnLoadingListener(this);
        refreshMoreLayout.setOnItemChildClickListener(this);
        // Starts the first refresh after the listeners are in place.
        refreshMoreLayout.onAutoRefresh();
        iv_back.setOnClickListener(v -> finish());
        tvAdd.setOnClickListener(v -> ShipRegistrationCertificationActivity.startUI(this));
        // Flips display mode. The label names the next action with no count, and the adapter
        // redraws its rows.
        tvShowPhone.setOnClickListener(v -> {
            isShowPhone = !isShowPhone;
            if (isShowPhone) {
                tvShowPhone.setText("隐藏号码");
                tvShowPhone.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.hide_icon, 0);
            } else {
                tvShowPhone.setText("显示号码");
                tvShowPhone.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.show_icon, 0);
            }
            adapter.setIsShowPhone(isShowPhone);
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_edit:
                // Ship rows expose carrierUserId as a field, and that value is passed to the edit
                // screen.
                ShipRegistrationCertificationEditActivity.startUI(this, ((RegistrationManagerShipItem) adapter.getItem(position)).carrierUserId);
                break;
            case R.id.tv_add:
                ShipRegistrationCertificationActivity.startUI(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefreshUI() {
        // Both refresh and load-more send the user id from the cached login along with the paging
        // values.
        RLogin rLogin = UserCacheData.getRLogin();
        Map<String, String> map = new HashMap<>();
        map.put("nowPage", "1");
        map.put("pageSize", "10");
        map.put("userId", rLogin.getUserId());
        iPstRegistration.queryShipPage(map);
    }

    @Override
    public void onLoadMoreUI() {
        RLogin rLogin = UserCacheData.getRLogin();
        Map<String, String> map = new HashMap<>();
        // Asks for the page after the last successful one. For example, nowPage 1 sends "2". A
        // failure leaves nowPage unchanged, so a retry asks for the same page.
        map.put("nowPage", String.valueOf(nowPage + 1));
        map.put("pageSize", "10");
        map.put("userId", rLogin.getUserId());
        iPstRegistration.queryShipPage(map);
    }

    @Override
    public void onPage(TPage<RegistrationManagerShipItem> page) {
        nowPage = page.getNowPage();
        refreshMoreLayout.onRefreshCompale(page.getRootArray(), page.getNowPage() == 1 ? false : true);
        // Once the returned page reaches the total page count, the layout stops offering more
        // loads.
        if (nowPage >= page.getTotalPage()) {
            refreshMoreLayout.onLoadAllCompale();
        }
    }

    @Override
    public void onPageError(String code, String msg) {
        // Every query failure goes to the load-more failure handler.
        refreshMoreLayout.onLoadMoreFail();
    }
}
