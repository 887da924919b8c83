/*
 * Shows the ship waybill list screen: a toolbar, a time-range menu, a keyword box, an
 * advanced-search button and three tabbed child lists (待指派, 已指派, 已释放) in a ViewPager. initData
 * binds the views and then builds the tabs, so mFragmentList exists before any click or result
 * handler can run. Each filter action reads the selected tab position and sends a page-1 request
 * only to the child at that index, casting mFragmentList by position. The time menu writes endTime
 * and the keyword search reuses it, so these two actions share state; the advanced search result
 * does not use it.
 */
package com.zalravo.dispatch.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.adapter.BaseFragmentPagerAdapter;
import com.zalravo.dispatch.certification.NoDoubleClickListener;
import com.zalravo.dispatch.home.ShipHighSearchActivity;
import com.zalravo.dispatch.order.shipdatafetch.model.OrderShipModel;
import com.zalravo.dispatch.order.shipdatafetch.req.OrderShipHaveAppointReq;
import com.zalravo.dispatch.order.shipdatafetch.req.OrderShipHaveReleaseReq;
import com.zalravo.dispatch.order.shipdatafetch.req.OrderShipWaitAppointReq;
import com.zalravo.dispatch.wight.MenuDialogV1;
import com.zalravo.home.ShipHighFilterReq;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.util.UtilTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 我的运单（船运）
 */

public class WaybillShipFragmnet extends AbstractLifecycleFragment<OrderShipModel> {


    @BindView(R.id.home_hy_toobar)
    BaseUIToolber toolbar;

    @BindView(R.id.cy_list_slidingtabstrip)
    TabLayout cyListSlidingtabstrip;

    @BindView(R.id.cy_list_viwepager)
    ViewPager cyListViwepager;

    @BindView(R.id.searchTv)
    ClearEditText searchTv;

    @BindView(R.id.searchBtn)
    TextView search;

    @BindView(R.id.tvTime)
    TextView tvTime;

    @BindView(R.id.iv_final_search)
    ImageView iv_final_search;
    /**
     * Child fragments in tab order. Index 0, 1 and 2 must stay aligned with the titles in
     * initFragment and with the casts in onClick, onClick1 and onActivityResult, or a cast will
     * fail.
     */
    private List<Fragment> mFragmentList;

    /**
     * Request code given to ShipHighSearchActivity.start and matched in onActivityResult.
     */
    private static final int REQUEST_SEARCH_FILTER = 65;

    /**
     * End bound for the time-menu and keyword requests. Empty means the recent-three-months
     * option; otherwise it holds the chosen year's last second.
     */
    private String endTime = "";

    public static WaybillShipFragmnet newInstance() {
        return new WaybillShipFragmnet();
    }

    /**
     * Binding has to come first, because init uses toolbar, search and the tab and pager views.
     */
    @Override
    public void initData(View root) {
        ButterKnife.bind(this, root);
        init();
    }

    @OnClick(R.id.rl_filter)
    public void onClick(View view) {
        // The year comes from the device clock each time the menu opens, giving five choices:
        // recent three months, then the current year and the three years before it.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        List<String> data = Arrays.asList("近三个月", year + "年", (year - 1) + "年", (year - 2) + "年", (year - 3) + "年");
        MenuDialogV1.instance(data)
                .setTitle("请选择时间范围")
                .setClick((dialog, which) -> {
                    // which indexes the same list that built the menu, so the label shown in
                    // tvTime and the derived endTime always agree.
                    String type = data.get(which);
                    tvTime.setText(type);
                    if (TextUtils.equals(type, "近三个月")) {
                        endTime = "";
                    } else {
                        if (!TextUtils.isEmpty(type)) {
                            // Removes the trailing 年 and appends the year-end time, so a label N年
                            // gives N-12-31 23:59:59. Only an end bound is sent; no start bound is
                            // set here.
                            endTime = type.substring(0, type.length() - 1) + "-12-31 23:59:59";
                        }
                    }
                    // Only the visible tab is asked to reload, from page 1. If no tab is selected,
                    // TabLayout returns -1, no case matches and nothing is sent.
                    int position = cyListSlidingtabstrip.getSelectedTabPosition();
                    switch (position) {
                        case 0:
                            ((WaybillFragmnetShipDaizhipai) mFragmentList.get(0)).request(1, endTime);
                            break;
                        case 1:
                            ((WaybillFragmnetShipYizhipai) mFragmentList.get(1)).request(1, endTime);
                            break;
                        case 2:
                            ((WaybillFragmnetShipYiShiFangV1) mFragmentList.get(2)).request(1, endTime);
                            break;
                    }

                    cyListViwepager.getCurrentItem();
                    return null;
                })
                .show(this);
    }

    @OnClick(R.id.iv_final_search)
    public void onClick1(View view) {
        // Keyword search on the visible tab: it combines the current endTime with the search box
        // text and starts at page 1. An empty box still sends a request, with an empty keyword.
        int position = cyListSlidingtabstrip.getSelectedTabPosition();
        switch (position) {
            case 0:
                ((WaybillFragmnetShipDaizhipai) mFragmentList.get(0)).request(1, endTime, searchTv.getText().toString());
                break;
            case 1:
                ((WaybillFragmnetShipYizhipai) mFragmentList.get(1)).request(1, endTime, searchTv.getText().toString());
                break;
            case 2:
                ((WaybillFragmnetShipYiShiFangV1) mFragmentList.get(2)).request(1, endTime, searchTv.getText().toString());
                break;
        }
    }

    private void init() {
        // Wires the advanced-search button to open ShipHighSearchActivity for a result under
        // REQUEST_SEARCH_FILTER, then builds the tabs.
        toolbar.setTitle("我的运单");
        search.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ShipHighSearchActivity.start(WaybillShipFragmnet.this, null, "2", REQUEST_SEARCH_FILTER, "");
            }
        });

        initFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled search, leaves every list as it
        // was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SEARCH_FILTER:
                    // The filter is copied into the request type that belongs to the visible tab.
                    // The three blocks set the same fields with page 1 and page size 10, so a new
                    // filter field has to be added in all three.
                    ShipHighFilterReq result = ShipHighSearchActivity.obtainResult(data);
                    int position = cyListSlidingtabstrip.getSelectedTabPosition();
                    switch (position) {
                        case 0:
                            OrderShipWaitAppointReq waitReq = new OrderShipWaitAppointReq();
                            waitReq.nowPage = 1;
                            waitReq.pageSize = 10;
                            waitReq.startTime = result.startTime;
                            waitReq.endTime = result.endTime;
                            waitReq.despatchProvince = result.despatchProvince;
                            waitReq.despatchPort = result.despatchPort;
                            waitReq.despatchWharf = result.despatchWharf;
                            waitReq.deliverProvince = result.deliverProvince;
                            waitReq.deliverPort = result.deliverPort;
                            waitReq.deliverWharf = result.deliverWharf;
                            waitReq.cargoName = result.cargoName;
                            waitReq.shipName = result.shipName;
                            ((WaybillFragmnetShipDaizhipai) mFragmentList.get(0)).request(waitReq);
                            break;
                        case 1:
                            OrderShipHaveAppointReq appointReq = new OrderShipHaveAppointReq();
                            appointReq.nowPage = 1;
                            appointReq.pageSize = 10;
                            appointReq.startTime = result.startTime;
                            appointReq.endTime = result.endTime;
                            appointReq.despatchProvince = result.despatchProvince;
                            appointReq.despatchPort = result.despatchPort;
                            appointReq.despatchWharf = result.despatchWharf;
                            appointReq.deliverProvince = result.deliverProvince;
                            appointReq.deliverPort = result.deliverPort;
                            appointReq.deliverWharf = result.deliverWharf;
                            appointReq.cargoName = result.cargoName;
                            appointReq.shipName = result.shipName;
                            ((WaybillFragmnetShipYizhipai) mFragmentList.get(1)).request(appointReq);
                            break;
                        case 2:
                            OrderShipHaveReleaseReq haveReleaseReq = new OrderShipHaveReleaseReq();
                            haveReleaseReq.nowPage = 1;
                            haveReleaseReq.pageSize = 10;
                            haveReleaseReq.startTime = result.startTime;
                            haveReleaseReq.endTime = result.endTime;
                            haveReleaseReq.despatchProvince = result.despatchProvince;
                            haveReleaseReq.despatchPort = result.despatchPort;
                            haveReleaseReq.despatchWharf = result.despatchWharf;
                            haveReleaseReq.deliverProvince = result.deliverProvince;
                            haveReleaseReq.deliverPort = result.deliverPort;
                            haveReleaseReq.deliverWharf = result.deliverWharf;
                            haveReleaseReq.cargoName = result.cargoName;
                            haveReleaseReq.shipName = result.shipName;
                            ((WaybillFragmnetShipYiShiFangV1) mFragmentList.get(2)).request(haveReleaseReq);
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posting to the tab strip runs setIndicator on a later pass of the UI thread, after the
        // view is attached. It runs again on every start.
        cyListSlidingtabstrip.post(new Runnable() {
            @Override
            public void run() {
                UtilTool.setIndicator(cyListSlidingtabstrip, 0, 0);
            }
        });
    }

    /**
     * Creates the three children and their titles in matching order and hands both to the pager
     * adapter. The child fragment manager ties the children to this fragment.
     */
    private void initFragment() {
        mFragmentList = new ArrayList<>();
        WaybillFragmnetShipDaizhipai tab01Fragment = WaybillFragmnetShipDaizhipai.newInstance();
        WaybillFragmnetShipYizhipai tab02Fragment = WaybillFragmnetShipYizhipai.newInstance();
        WaybillFragmnetShipYiShiFangV1 tab03Fragment = WaybillFragmnetShipYiShiFangV1.newInstance();
        mFragmentList.add(tab01Fragment);
        mFragmentList.add(tab02Fragment);
        mFragmentList.add(tab03Fragment);

        // Titles pair with mFragmentList by index.
        List<String> mTitleList = Arrays.asList("待指派", "已指派", "已释放");
        //适配器
        BaseFragmentPagerAdapter mFragmentPagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mFragmentList, mTitleList);
        //给ViewPager设置适配器
        cyListViwepager.setAdapter(mFragmentPagerAdapter);
        //将TabLayout和ViewPager关联起来。
        cyListSlidingtabstrip.setupWithViewPager(cyListViwepager);
        // Every callback of this listener is empty, so a page change here triggers no request.
        cyListViwepager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.waybill_list_ship_fragment;
    }

}
