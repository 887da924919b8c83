/*
 * Lists registrations made for carriers, ten per page, through the IPstRegistration presenter. The
 * refresh layout calls onRefreshUI or onLoadMoreUI, and the presenter answers with onPage or
 * onPageError. onPage saves the returned page number, which is used for the next load-more, and
 * the total count, which the phone toggle label reuses. The edit button on a rejected row opens
 * the edit screen for that carrier's user id. The toolbar's right action opens a new registration.
 */
package com.zalravo.dispatch.user.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalravo.dispatch.certification.registration.RegistrationCertificationActivity;
import com.zalravo.dispatch.certification.registration.RegistrationCertificationEditActivity;
import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.R;
import com.zalravo.pst.user.registration.IPstRegistration;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.registration.ReGistration;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

import java.util.HashMap;
import java.util.Map;

public class RegistrationManagerActivity extends AbstractUIMVPActivity implements IPstRegistration.IVRegistration, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshMoreLayout.OnLoadingListener {

    @BindView(R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(R.id.refreshMoreLayout)
    SwipeRefreshMoreLayout refreshMoreLayout;

    private IPstRegistration iPstRegistration;
    RegistrationAdapter adapter;
    @BindView(com.zalravo.dispatch.R.id.tvShowPhone)
    TextView tvShowPhone;
    /**
     * This is the page number of the last successful response. It starts at 1 and changes only in
     * onPage.
     */
    private int nowPage = 1;
    private boolean isShowPhone = false;

    public static void startContentUI(Context context) {
        context.startActivity(new Intent(context, RegistrationManagerActivity.class));
    }

    /**
     * Builds the presenter once and returns the same instance on later calls.
     */
    @Override
    public IPresenter createPresenter() {
        if (iPstRegistration == null)
            iPstRegistration = IPstRegistration.Builder.build();
        return iPstRegistration;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.dispatch.R.layout.activity_registration);
        // Binding has to happen before init, because init uses the bound toolbar, layout and
        // label.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        toolbar.setTitle("代注册管理");
        toolbar.setBackFinish();
        adapter = new RegistrationAdapter();
        refreshMoreLayout.setAdapter(adapter, true);
        refreshMoreLayout.addItemDecoration(com.zalravo.dispatch.R.dimen.y12);
        refreshMoreLayout.setPadding(0, 0, 0, 0);
        refreshMoreLayout.setOnLoadingListener(this);
        refreshMoreLayout.setOnItemChildClickListener(this);
        // Starts the first refresh once the listeners are attached.
        refreshMoreLayout.onAutoRefresh();
        toolbar.setRightTitleAndOnClick("新增", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RegistrationCertificationActivity.startUI(RegistrationManagerActivity.this);
            }
        });
        tvShowPhone.setOnClickListener(v -> {
            // The label names the action the next tap will perform. When numbers are visible it
            // offers to hide them. The count comes from the last onPage and is 0 before any page
            // arrives.
            isShowPhone = !isShowPhone;
            if (isShowPhone) {
                tvShowPhone.setText(String.format("%s人  隐藏号码", size));
                tvShowPhone.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.zalravo.dispatch.R.drawable.hide_icon, 0);
            } else {
                tvShowPhone.setText(String.format("%s人  显示号码", size));
                tvShowPhone.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.zalravo.dispatch.R.drawable.show_icon, 0);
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
            case com.zalravo.dispatch.R.id.tv_edit:
                // The edit screen receives the carrier's user id from the tapped row's record.
                RegistrationCertificationEditActivity.startUI(this, ((ReGistration) adapter.getItem(position)).getCarrierUserId());
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefreshUI() {
        // A refresh always asks for page 1, whatever page was loaded last.
        Map<String, String> map = new HashMap<>();
        map.put("nowPage", "1");
        map.put("pageSize", "10");
        iPstRegistration.queryPage(map);
    }

    @Override
    public void onLoadMoreUI() {
        Map<String, String> map = new HashMap<>();
        // Asks for the page after the last successful one. For example, nowPage 2 sends "3". A
        // failed load does not change nowPage, so the next attempt asks for the same page again.
        map.put("nowPage", String.valueOf(nowPage + 1));
        map.put("pageSize", "10");
        iPstRegistration.queryPage(map);
    }

    /**
     * Total record count reported by the server. It is written into the toggle label.
     */
    private int size = 0;

    @Override
    public void onPage(TPage<ReGistration> page) {
        nowPage = page.getNowPage();
        refreshMoreLayout.onRefreshCompale(page.getRootArray(), page.getNowPage() == 1 ? false : true);
        // When the returned page reaches the total, for example page 3 of 3, the layout is told
        // that everything has been loaded.
        if (nowPage >= page.getTotalPage()) {
            refreshMoreLayout.onLoadAllCompale();
        }
        size = page.getTotalSize();
        // Rebuilds the label with the new count while keeping the current toggle state. For
        // example, 25 records with numbers masked gives "25人  显示号码".
        tvShowPhone.setText(String.format("%s人  %s", size, isShowPhone ? "隐藏号码" : "显示号码"));
    }

    @Override
    public void onPageError(String code, String msg) {
        // Any query failure, including a failed page-1 refresh, goes to the load-more failure
        // handler.
        refreshMoreLayout.onLoadMoreFail();
    }


}
