/*
 * Hosts the offline-zone screen. After binding its views it titles the toolbar, wires the search
 * button and fills a two-tab pager, with the source list first and the waybill list second. The
 * search button does not call the fragments directly. It posts the typed text as an
 * OfflineZoneSearchEvent on the app-wide rx bus, and any fragment subscribed to that event reloads
 * with it. Other screens open it through startContentUI.
 */
package com.zalravo.dispatch.offlinezone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.certification.NoDoubleClickListener;
import com.zalravo.dispatch.offlinezone.event.OfflineZoneSearchEvent;
import com.zalravo.mvp.IPresenter;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.util.UtilTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 线下专区主页面
 */

public class OfflineZoneActivity extends AbstractUIMVPActivity {

    /**
     * Unlike the other bindings, the toolbar id comes from com.zalravo.pst.R rather than this
     * module's R.
     */
    @BindView(com.zalravo.pst.R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(R.id.cy_list_slidingtabstrip)
    TabLayout cyListSlidingtabstrip;
    @BindView(R.id.cy_list_viwepager)
    ViewPager cyListViewPager;
    @BindView(R.id.searchTv)
    ClearEditText searchTv;

    @BindView(R.id.searchBtn)
    TextView search;



    /**
     * Holds the two fragments in the order initFragment adds them, which is also the tab order.
     */
    OfflineZoneFragmentPagerAdapter cargoFragmentPagerAdapter;
    /**
     * Last submitted search text; it stays empty until the search button is first pressed.
     */
    private String searchStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_zone_source);
        // Binding has to come before init, because init dereferences the toolbar, the search
        // button and the pager views.
        ButterKnife.bind(this);
        init();
    }

    private void init(){

        toolbar.setTitle("线下专区");
        toolbar.setBackFinish();

        search.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                searchStr = searchTv.getText().toString();
                // Posts even an empty string, so clearing the box and pressing search sends empty
                // text to subscribers.
                ApplicationEntity.getRxBusEvent().rxBusPostUI (new OfflineZoneSearchEvent(searchStr));
            }
        });
        initFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Deferred through post so the indicator change runs on the tab strip after it has been
        // attached, not during onStart itself.
        cyListSlidingtabstrip.post(() -> UtilTool.setIndicator(cyListSlidingtabstrip, 50, 50));
    }

    private void initFragment(){
        List<Fragment> fragments = new ArrayList<>();
        OfflineZoneSourceFragment offlineZoneSourceFragment = OfflineZoneSourceFragment.newInstance();
        OfflineZoneWaybillFragment offlineZoneWaybillFragment = OfflineZoneWaybillFragment.newInstance();

        fragments.add(offlineZoneSourceFragment);
        fragments.add(offlineZoneWaybillFragment);
        cargoFragmentPagerAdapter = new OfflineZoneFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        cyListViewPager.setAdapter(cargoFragmentPagerAdapter);
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter has to be
        // set first, as on the line above.
        cyListSlidingtabstrip.setupWithViewPager(cyListViewPager);
        cyListViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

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

    /**
     * Starts the screen with an intent that carries no extras, since the activity reads no input.
     */
    public static void startContentUI(Context context) {
        context.startActivity(new Intent(context, OfflineZoneActivity.class));
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }
}
