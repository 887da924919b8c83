/*
 * Builds a two-tab screen: the toolbar gets a title and a back action, and a ViewPager holds
 * ShipViolateListFragment and ShipViolateRecordListFragment, with a TabLayout linked to the pager
 * as its tab strip. startContentUI is the way in for other screens and needs no extras.
 */
package com.zalravo.dispatch.order.violate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.adapter.BaseFragmentPagerAdapter;
import com.zalravo.mvp.IPresenter;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShipViolateListActivity extends AbstractUIMVPActivity {

    @BindView(com.zalravo.pst.R.id.toolbar)
    BaseUIToolber violateToolber;
    @BindView(R.id.cy_list_slidingtabstrip)
    TabLayout cyListSlidingtabstrip;
    @BindView(R.id.cy_list_viwepager)
    ViewPager cyListViwepager;

    public static void startContentUI(Context context) {
        Intent intent = new Intent(context, ShipViolateListActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.violate_list_activity);
        // Binding must follow setContentView, since the views it looks up live in that layout, and
        // init then relies on the bound fields being set.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        violateToolber.setTitle("我的违约单");
        violateToolber.setBackFinish();

        // Fragments and titles are matched by index, so the first tab takes the first title; a new
        // tab needs an entry at the same position in both lists.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new ShipViolateListFragment());
        fragmentList.add(new ShipViolateRecordListFragment());
        List<String> titleList = Arrays.asList("违约申请", "违约记录");

        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        cyListViwepager.setAdapter(adapter);
        // Linking after setAdapter lets the TabLayout build its tabs from the pager's adapter.
        cyListSlidingtabstrip.setupWithViewPager(cyListViwepager);
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }
}
