/*
 * Hosts the cargo-source screen: a ViewPager of three IMListFragment pages, a search box, two
 * relation tabs (social "2", cooperation "1"), three goods-type buttons and several shortcut
 * icons. Search clicks, tab clicks and the RSwitchSource bus event all post an
 * IPstImCargos.RIntentData carrying the last submitted search text and the current relationTabType
 * on the RxBus. Page selection and the goods-type buttons are kept in step, so either one moves
 * the pager and restyles all three buttons. The view must be bound in onCreateView before init
 * runs, and init's bus registration is released in onDestroyView.
 */
package com.zalravo.dispatch.home.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravo.ApplicationEntity;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.adapter.BaseFragmentPagerAdapter;
import com.zalravo.dispatch.certification.NoDoubleClickListener;
import com.zalravo.dispatch.home.HightSearchActivity;
import com.zalravo.dispatch.home.model.IMModel;
import com.zalravo.dispatch.home.widget.InsuranceMallView;
import com.zalravo.dispatch.inviteruser.InviterUserActivity;
import com.zalravo.dispatch.user.capacity.CapacityActivity;
import com.zalravo.dispatch.user.lively.LivelyActivity;
import com.zalravo.dispatch.user.message.MessageListActivity;
import com.zalravo.dispatch.user.registration.RegistrationManagerActivity;
import com.zalravo.dispatch.util.ViewUtilKt;
import com.zalravo.dispatch.wight.WholeScrollView;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.imcargos.IPstImCargos;
import com.zalravo.ui.AbstractUIMVPFragment;
import com.zalravo.ui.ClearEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscription;

/**
 * 货源列表
 */
public class IMFragment extends AbstractUIMVPFragment {


    /**
     * Holds the three cargo pages; its height is set in code at the end of init rather than taken
     * from the layout.
     */
    @BindView(R.id.cy_list_viwepager)
    ViewPager cyListViwepager;
    @BindView(R.id.searchTv)
    ClearEditText searchTv;
    @BindView(R.id.iv_final_search)
    ImageView search;
    @BindView(R.id.type_social)
    TextView tvTitleSocial;
    @BindView(R.id.type_cooperation)
    TextView tvTitleCooperation;
    @BindView(R.id.insuranceMall)
    InsuranceMallView insuranceMall;
    @BindView(R.id.goods_type_normal)
    TextView tvTypeNormal;
    @BindView(R.id.goods_type_bulk)
    TextView tvTypeBulk;
    @BindView(R.id.goods_type_best)
    TextView tvTypeBest;

    @BindView(R.id.scroll_layout)
    WholeScrollView mScrollView;

    BaseFragmentPagerAdapter<IMListFragment> pagerAdapter;
    /**
     * Supplies the insurance-mall flag and errors through LiveData observed against the view
     * lifecycle.
     */
    private IMModel viewModel;

    /**
     * Set to "0" when page 0 is selected and to "1" for pages 1 and 2.
     */
    String goodsType = "0";
    /**
     * Relation filter sent with every RIntentData: "2" for the social tab (the starting state) and
     * "1" for the cooperation tab.
     */
    String relationTabType = "2";
    /**
     * Updated only when the search icon is clicked, so tab switches resend the last submitted text
     * rather than whatever is typed in the box.
     */
    String searchStr = "";
    /**
     * Kept so onDestroyView can unregister the bus listener made in init.
     */
    Subscription switchSubscription;

    public static IMFragment newInstance() {
        return new IMFragment();
    }

    @Override
    public IPresenter createPresenter() {
        // No presenter is used; data comes from the ViewModel and the RxBus.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cargo_list_fragment, container, false);
        // Fills the @BindView fields, which init depends on, so this must run before
        // onViewCreated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // Scoped to this fragment, so the same IMModel instance is returned while the fragment
        // lives.
        viewModel = new ViewModelProvider(this).get(IMModel.class);
        // TextUtils.equals treats null safely, so any value other than "0", including null, passes
        // true to setGone for the insurance mall view.
        viewModel.getInsuranceMall().observe(getViewLifecycleOwner(), x -> ViewUtilKt.setGone(insuranceMall, !TextUtils.equals(x, "0")));
        viewModel.getError().observe(getViewLifecycleOwner(), x -> showToast(x.getMessage(), Toast.LENGTH_SHORT));
        // Observers are attached first so they receive whatever this query publishes.
        viewModel.queryInsuranceMallShow();

        // The search icon uses NoDoubleClickListener rather than the @OnClick binding, so a rapid
        // second tap does not post the search twice.
        search.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                searchStr = searchTv.getText().toString();
                // List pages listening for RIntentData refresh with this text and the current
                // relation filter.
                ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstImCargos.RIntentData(searchStr, relationTabType));
            }
        });
        initFragment();


        // The listener is registered on the UI side, so the view updates below run where views may
        // be touched.
        switchSubscription = ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstImCargos.RSwitchSource.class, rSwitchSource -> {
            // This event forces the cooperation filter "1" and highlights the cooperation tab.
            selectCooperation();
            // The page change and the rebroadcast wait 300 ms after the tab restyle.
            cyListViwepager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A huge source opens page 1 (bulk); any other opens page 0 (normal).
                    if (rSwitchSource.huge) {
                        cyListViwepager.setCurrentItem(1);
                    } else {
                        cyListViwepager.setCurrentItem(0);
                    }
                    // Sent after the page change so the selected page receives the new cooperation
                    // filter.
                    ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstImCargos.RIntentData(searchStr, relationTabType));
                }
            },300);

        });
        //修改viewpager高度
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Screen height minus 210 pixels and minus 99 dp in pixels; with a 1920-pixel screen and
        // dp2px(99) returning 297 this gives 1920 − 210 − 297 = 1413.
        int hight = dm.heightPixels - 210 - ResUtil.dp2px(99);
        // The cast needs the pager's parent to be a LinearLayout; any other parent would throw
        // ClassCastException here.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) cyListViwepager.getLayoutParams();
        linearParams.height = hight;
        cyListViwepager.setLayoutParams(linearParams);

    }


    @Override
    public void onDestroyView() {
        // The super call runs before unsubscribing, and the event handler only touches views, so
        // nothing should reach a destroyed view after this method.
        super.onDestroyView();
        // Releases the switch-source registration made in init.
        switchSubscription.unsubscribe();
    }

    /**
     * Cooperation tab: the mirror of the social case, with filter "1". Used by its click and by
     * the switch-source event.
     */
    private void selectCooperation() {
        // Unlike the tab click path, this does not post RIntentData; each caller posts it
        // afterwards.
        relationTabType = "1";
        tvTitleSocial.setTextColor(Color.parseColor("#999999"));
        tvTitleSocial.setTextSize(14);
        tvTitleSocial.setCompoundDrawables(null, null, null, null);
        tvTitleCooperation.setTextColor(Color.parseColor("#333333"));
        tvTitleCooperation.setTextSize(15);
        Drawable drawable1 = getResources().getDrawable(R.mipmap.main_select_bottom_line);
        /// 这一步必须要做,否则不会显示.  最小左上右下
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        tvTitleCooperation.setCompoundDrawables(null, null, null, drawable1);
    }

    @OnClick({R.id.online_service, R.id.advanced_search, R.id.online_msg, R.id.type_social,
            R.id.type_cooperation, R.id.goods_type_normal, R.id.goods_type_bulk, R.id.goods_type_best,
            R.id.new_home_icon_my_team, R.id.new_home_icon_develop_team, R.id.new_home_icon_agent_register, R.id.new_home_icon_active_team})
    public void onClick(View v) {
        // Clicks reach here through the binding's debouncing listeners for the twelve listed ids.
        switch (v.getId()) {
            case R.id.online_service://客服
                new CallServerDialog(getActivity()).show();
                break;
            case R.id.advanced_search://高级搜索
                // The advanced search screen receives the current relation filter, so it searches
                // within the selected tab.
                HightSearchActivity.start(this, null, "1", 0,relationTabType);
                break;
            case R.id.online_msg://消息
                MessageListActivity.startContentUI(getActivity());
                break;
            case R.id.type_social://社会货源
                // Mirror of selectCooperation with the styles swapped and filter "2", followed by
                // a post so the lists reload.
                relationTabType = "2";
                tvTitleSocial.setTextColor(Color.parseColor("#333333"));
                tvTitleSocial.setTextSize(15);
                Drawable drawable = getResources().getDrawable(R.mipmap.main_select_bottom_line);
                /// 这一步必须要做,否则不会显示.  最小左上右下
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTitleSocial.setCompoundDrawables(null, null, null, drawable);
                tvTitleCooperation.setTextColor(Color.parseColor("#999999"));
                tvTitleCooperation.setTextSize(14);
                tvTitleCooperation.setCompoundDrawables(null, null, null, null);
                ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstImCargos.RIntentData(searchStr, relationTabType));

                break;
            case R.id.type_cooperation://合作货源
                selectCooperation();
                ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstImCargos.RIntentData(searchStr, relationTabType));

                break;
            // Each goods-type case styles its buttons directly, because setCurrentItem does not
            // call onPageSelected when the pager is already on that page.
            case R.id.goods_type_normal:
                tvTypeNormal.setBackgroundResource(R.drawable.select_type_item_bg);
                tvTypeNormal.setTextColor(Color.parseColor("#ffffff"));
                tvTypeBulk.setBackgroundResource(R.drawable.select_type_item_normal_bg);
                tvTypeBulk.setTextColor(Color.parseColor("#8A8F9C"));
                tvTypeBest.setBackgroundResource(R.drawable.select_type_item_normal_bg);
                tvTypeBest.setTextColor(Color.parseColor("#8A8F9C"));
                cyListViwepager.setCurrentItem(0);
                break;
            case R.id.goods_type_bulk:
                tvTypeBulk.setBackgroundResource(R.drawable.select_type_item_bg);
                tvTypeBulk.setTextColor(Color.parseColor("#ffffff"));
                tvTypeNormal.setBackgroundResource(R.drawable.select_type_item_normal_bg);
                tvTypeNormal.setTextColor(Color.parseColor("#8A8F9C"));
                tvTypeBest.setBackgroundResource(R.drawable.select_type_item_normal_bg);
                tvTypeBest.setTextColor(Color.parseColor("#8A8F9C"));
                cyListViwepager.setCurrentItem(1);
                break;
            case R.id.goods_type_best:
                tvTypeBest.setBackgroundResource(R.drawable.select_type_item_bg);
                tvTypeBest.setTextColor(Color.parseColor("#ffffff"));
                tvTypeBulk.setBackgroundResource(R.drawable.select_type_item_normal_bg);
                tvTypeBulk.setTextColor(Color.parseColor("#8A8F9C"));
                tvTypeNormal.setBackgroundResource(R.drawable.select_type_item_normal_bg);
                tvTypeNormal.setTextColor(Color.parseColor("#8A8F9C"));
                cyListViwepager.setCurrentItem(2);
                break;
            case R.id.new_home_icon_my_team:
                // The code "001" is passed through unchanged.
                CapacityActivity.startContentUI(getActivity(), "001");
                break;
            case R.id.new_home_icon_develop_team://招募推广
                InviterUserActivity.startContentUI(getActivity());
                break;
            case R.id.new_home_icon_agent_register://代理注册
                RegistrationManagerActivity.startContentUI(getActivity());
                break;
            case R.id.new_home_icon_active_team:
                LivelyActivity.startContentUI(getActivity());
                break;
        }

    }

    /**
     * viewpager   fragment 适配
     */
    private void initFragment() {
        List<IMListFragment> fragments = new ArrayList<>();
        // Pages are ordered normal, bulk, best, but their newInstance arguments are 1, 2 and 0, so
        // page index and argument differ for every page.
        IMListFragment normal = IMListFragment.newInstance(1);
        IMListFragment bulk = IMListFragment.newInstance(2);
        IMListFragment best = IMListFragment.newInstance(0);
        fragments.add(normal);
        fragments.add(bulk);
        fragments.add(best);
        // Titles follow page order, not the newInstance arguments.
        List<String> titles = Arrays.asList("普通货", "批量货", "优选专区");
        // The child fragment manager ties the three pages to this fragment's lifecycle.
        pagerAdapter = new BaseFragmentPagerAdapter<>(getChildFragmentManager(), fragments, titles);
        cyListViwepager.setAdapter(pagerAdapter);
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
                // All three buttons are reset first so that exactly one stays highlighted after
                // the switch below.
                tvTypeNormal.setBackgroundResource(R.drawable.select_type_item_normal_bg);
                tvTypeNormal.setTextColor(Color.parseColor("#8A8F9C"));
                tvTypeBulk.setBackgroundResource(R.drawable.select_type_item_normal_bg);
                tvTypeBulk.setTextColor(Color.parseColor("#8A8F9C"));
                tvTypeBest.setBackgroundResource(R.drawable.select_type_item_normal_bg);
                tvTypeBest.setTextColor(Color.parseColor("#8A8F9C"));
                switch (position) {
                    case 0:
                        tvTypeNormal.setBackgroundResource(R.drawable.select_type_item_bg);
                        tvTypeNormal.setTextColor(Color.parseColor("#ffffff"));
                        break;
                    case 1:
                        tvTypeBulk.setBackgroundResource(R.drawable.select_type_item_bg);
                        tvTypeBulk.setTextColor(Color.parseColor("#ffffff"));
                        break;
                    case 2:

                        tvTypeBest.setBackgroundResource(R.drawable.select_type_item_bg);
                        tvTypeBest.setTextColor(Color.parseColor("#ffffff"));
                        break;
                    // The adapter has only three pages, so this branch leaves every button in its
                    // reset state.
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

}
