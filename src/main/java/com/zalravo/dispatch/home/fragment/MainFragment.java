/*
 * Builds the home screen: toolbar shortcuts that open message, service, registration, team and
 * search screens, a search box, and a ViewPager holding a single ShipIMListFragment page. Views
 * are bound in onCreateView and init runs in onViewCreated, so the bound views exist before the
 * pager is filled and resized. The search button and advanced-search results are both handed to
 * that page, which does the loading. This fragment keeps only the search text and tab type it
 * sends out.
 */
package com.zalravo.dispatch.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravo.comm.utils.ResUtil;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.adapter.BaseFragmentPagerAdapter;
import com.zalravo.dispatch.home.ShipHighSearchActivity;
import com.zalravo.dispatch.home.model.IMModel;
import com.zalravo.dispatch.inviteruser.InviterUserActivity;
import com.zalravo.dispatch.user.capacity.CapacityActivity;
import com.zalravo.dispatch.user.lively.LivelyActivity;
import com.zalravo.dispatch.user.message.MessageListActivity;
import com.zalravo.dispatch.user.registration.RegistrationManagerShipActivity;
import com.zalravo.dispatch.wight.WholeScrollView;
import com.zalravo.home.ShipHighFilterReq;
import com.zalravo.mvp.IPresenter;
import com.zalravo.ui.AbstractUIMVPFragment;
import com.zalravo.ui.AbstractUIStyleFragment;
import com.zalravo.ui.ClearEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 首页
 */
public class MainFragment extends AbstractUIMVPFragment {

    /**
     * Request code for the advanced-search screen. onActivityResult only forwards results that
     * carry it together with RESULT_OK.
     */
    public final static int REQUEST_HIGH_SEARCH = 66;
    @BindView(R.id.scroll_layout)
    WholeScrollView mScrollView;

    @BindView(R.id.base_toolbar_title)
    TextView mTitle;
    @BindView(R.id.llToolBar)
    LinearLayout mToolbarLayout;
    @BindView(R.id.new_home_icon_agent_register)
    TextView mIconRegister;
    @BindView(R.id.new_home_icon_my_team)
    TextView mIconMyTeam;
    @BindView(R.id.new_home_icon_develop_team)
    TextView mIconDevelopTeam;
    @BindView(R.id.new_home_icon_active_team)
    TextView mIconActiveTeam;
    @BindView(R.id.searchTv)
    ClearEditText searchTv;
    @BindView(R.id.iv_final_search)
    ImageView search;
    @BindView(R.id.cy_list_viwepager)
    ViewPager cyListViwepager;

    BaseFragmentPagerAdapter<AbstractUIStyleFragment> pagerAdapter;

    /**
     * Scoped to this fragment; errors it reports are shown as short toasts.
     */
    private IMModel viewModel;

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    /**
     * Set from the selected pager page: "0" for the first page and "1" for any other.
     */
    String goodsType = "0";
    private ShipHighFilterReq shipHighFilterReq;
    private String relationTabType = "1";

    private String searchStr = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.main_fragment, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {

        viewModel = new ViewModelProvider(this).get(IMModel.class);

        // The observer is tied to the view's lifecycle owner rather than to the fragment.
        viewModel.getError().observe(getViewLifecycleOwner(),
                e -> showToast(e.getMessage(), Toast.LENGTH_SHORT));

        // The pager is filled before its height is set; both steps need the views bound in
        // onCreateView.
        initFragment();

        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        //计算列表的高度
        int h = outMetrics.heightPixels - 210 - ResUtil.dp2px(99f);
        // The pager height is the screen height minus 210 pixels minus the value ResUtil.dp2px
        // returns for 99f. With a 2000-pixel screen and dp2px returning 297, the pager gets 2000 -
        // 210 - 297 = 1493 pixels. The cast requires the pager's parent to be a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cyListViwepager.getLayoutParams();
        lp.height = h;
        cyListViwepager.setLayoutParams(lp);
    }

    @OnClick({R.id.advanced_search, R.id.online_msg, R.id.online_service,
            R.id.new_home_icon_agent_register, R.id.new_home_icon_my_team,
            R.id.new_home_icon_develop_team, R.id.new_home_icon_active_team, R.id.iv_final_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.online_msg:
                // 消息
                MessageListActivity.startContentUI(getActivity());
                break;
            case R.id.online_service:
                // 联系客服
                CallServerDialog dialog = new CallServerDialog(getActivity());
                dialog.show();
                break;
            case R.id.new_home_icon_agent_register:
                // 注册代理
                RegistrationManagerShipActivity.startContentUI(getActivity());
                break;
            case R.id.new_home_icon_my_team:
                // 我的团队
                CapacityActivity.startContentUI(getActivity(),"010");
                break;
            case R.id.new_home_icon_develop_team:
                //发展团队
                InviterUserActivity.startContentUI(getActivity());
                break;
            case R.id.new_home_icon_active_team:
                //活跃团队
                LivelyActivity.startContentUI(getActivity());
                break;
            case R.id.advanced_search:
                //高级搜索
                ShipHighSearchActivity.start(this, shipHighFilterReq, "1", REQUEST_HIGH_SEARCH,relationTabType);
                break;
            case R.id.iv_final_search:
                //搜索
                searchStr = searchTv.getText().toString();
                ShipIMListFragment shipIMListFragmentSenior = (ShipIMListFragment) pagerAdapter.getItem(0);
                shipIMListFragmentSenior.refreshData(searchStr);
                break;
        }

    }

    /**
     * After the fragment is recreated, the child manager may still hold the earlier list page.
     * Reusing it avoids a second instance, and a new page is made only when none is attached.
     */
    private void initFragment() {
        List<AbstractUIStyleFragment> fragments = new ArrayList<>();
        ShipIMListFragment shipIMListFragmentSenior = findAttachedListFragment();
        if (shipIMListFragmentSenior == null) {
            shipIMListFragmentSenior = ShipIMListFragment.newInstance(1);
        }
        fragments.add(shipIMListFragmentSenior);
        // Title list with one entry, for the one page.
        List<String> nameList = Arrays.asList("普通货");
        pagerAdapter = new BaseFragmentPagerAdapter<>(getChildFragmentManager(), fragments, nameList);
        cyListViwepager.setAdapter(pagerAdapter);
        cyListViwepager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With a single page only position 0 occurs, so goodsType stays "0".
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


    /**
     * Returns the first attached child that is a ShipIMListFragment, or null when there is none.
     */
    private ShipIMListFragment findAttachedListFragment() {
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f instanceof ShipIMListFragment) {
                return (ShipIMListFragment) f;
            }
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful advanced-search results are forwarded, and always to page 0.
        if (REQUEST_HIGH_SEARCH == requestCode && Activity.RESULT_OK == resultCode) {
            AbstractUIStyleFragment fragment = pagerAdapter.getItem(0);
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }
}
