/*
 * Hosts two pages in a ViewPager with tabs, both built for the same route ID and type passed
 * through newInstance. onCreateView inflates the layout and lets ButterKnife bind the views.
 * onViewCreated then reads the arguments, and initFragment builds the pages and a listener that
 * records the selected page as goodsType. onStart restyles the tab indicator after layout.
 */
package com.zalravo.dispatch.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.convection.ConvectionDulk;
import com.zalravo.dispatch.home.convection.ConvectionSenior;
import com.zalravo.mvp.IPresenter;
import com.zalravo.ui.AbstractUIMVPFragment;
import com.zalravo.util.UtilTool;

import java.util.ArrayList;
import java.util.List;

public class ConvectionSourceFragment extends AbstractUIMVPFragment {
    @BindView(R.id.cy_list_slidingtabstrip)
    TabLayout cyListSlidingtabstrip;
    @BindView(R.id.cy_list_viwepager)
    ViewPager cyListViwepager;
    CargoFragmentPagerAdapter cargoFragmentPagerAdapter;
    /**
     * Read from the arguments in onViewCreated; the fragment must be created through newInstance,
     * or getArguments() returns null.
     */
    private String routeId;
    private int type;
    /**
     * "0" for the first page and "1" for any other; it starts at "0" because the pager opens on
     * page 0.
     */
    String goodsType = "0";

    /**
     * Stores both values in the arguments bundle, so the system keeps them when it recreates the
     * fragment.
     */
    public static ConvectionSourceFragment newInstance(String routeId, int type) {
        ConvectionSourceFragment fragment = new ConvectionSourceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("routeId", routeId);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.convection_source_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        routeId = getArguments().getString("routeId");
        type = getArguments().getInt("type");
        initFragment();
    }

    /**
     * Page order fixes the goodsType mapping: index 0 is ConvectionSenior and index 1 is
     * ConvectionDulk. Using the child fragment manager ties both pages to this fragment's
     * lifecycle.
     */
    private void initFragment() {
        List<Fragment> mFragmentList = new ArrayList<>();
        ConvectionSenior convectionSenior = ConvectionSenior.newInstance(routeId, type);
        ConvectionDulk convectionDulk = ConvectionDulk.newInstance(routeId, type);
        mFragmentList.add(convectionSenior);
        mFragmentList.add(convectionDulk);
        cargoFragmentPagerAdapter = new CargoFragmentPagerAdapter(getChildFragmentManager(), mFragmentList);
        cyListViwepager.setAdapter(cargoFragmentPagerAdapter);
        // Must come after setAdapter, since the tabs are created from the adapter's pages.
        cyListSlidingtabstrip.setupWithViewPager(cyListViwepager);
        cyListViwepager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    goodsType = "0";
                } else {
                    goodsType = "1";
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posting defers the call until the tab strip has been laid out; it runs again on every
        // start.
        cyListSlidingtabstrip.post(() -> UtilTool.setIndicator(cyListSlidingtabstrip, 50, 50));
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }
}
