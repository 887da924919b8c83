/*
 * Hosts the waybill tabs: a TabLayout over a ViewPager holding four list fragments, plus a search
 * box, a period picker and a search button. initFragment fixes the fragment order, and onClick1
 * relies on that order when it casts the entry for the selected tab and calls its request with
 * page 1. Picking a period turns the label into a flag and posts it with the search text as
 * IPstOrder.RIntentData on the RxBus, where list fragments that subscribe pick it up and refresh.
 * A RESULT_OK reply for REQUEST_SEARCH_FILTER is stored in highFilterReq.
 */
package com.zalravo.dispatch.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.adapter.BaseFragmentPagerAdapter;
import com.zalravo.dispatch.certification.NoDoubleClickListener;
import com.zalravo.dispatch.home.HightSearchActivity;
import com.zalravo.dispatch.wight.MenuDialogV1;
import com.zalravo.home.HighFilterReq;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.order.IPstOrder;
import com.zalravo.ui.AbstractUIMVPFragment;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.util.UtilTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 运单管理
 */
public class WaybillFragmnet extends AbstractUIMVPFragment {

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
  @BindView(R.id.ly_top)
  View ly_top;
  @BindView(R.id.iv_final_search)
  ImageView iv_final_search;
  /**
   * Index order must stay in step with the tab titles in initFragment and the casts in onClick1.
   */
  List<Fragment> mFragmentList = new ArrayList<>();

  @BindView(R.id.tvTime)
  TextView tvTime;
  /**
   * Empty until a period is picked, then passed to the selected tab's request by onClick1.
   */
  String periodFlag = "";
  HighFilterReq highFilterReq = new HighFilterReq();
  private static final int REQUEST_SEARCH_FILTER = 0X41;

  public static WaybillFragmnet newInstance() {
    return new WaybillFragmnet();
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.waybill_list_fragment, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    init();
  }

  @Override
  public IPresenter createPresenter() {
    // No presenter; this fragment only hosts the child lists.
    return null;
  }

  @OnClick(R.id.tvTime)
  public void onClick(View view) {
    // The options are a recent-three-months entry, then the current year and the three years
    // before it.
    int i = Calendar.getInstance().get(Calendar.YEAR);
    List<String> strings = Arrays.asList("近三个月", i + "年", (i-1)+ "年", (i-2) + "年", (i-3)+ "年");
    MenuDialogV1.instance(strings).setTitle("请选择时间范围").setClick((obj, position) -> {
      String s = strings.get(position);
      tvTime.setText(s);
      periodFlag = "";
      // The first option maps to "1". A year label built as i + "年" loses its last character,
      // which leaves just the digits of i.
      if (TextUtils.equals(s, "近三个月")) {
        periodFlag = "1";
      } else if (!TextUtils.isEmpty(s)) {
        periodFlag = s.substring(0, s.length() - 1);
      }
      // Posts the new period together with the current search text; WaybillFragmentYibaojia's
      // subscriber stores both and reloads.
      ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstOrder.RIntentData(searchTv.getText().toString(), periodFlag));
      return null;
    }).show(this);
  }

  private void init() {
    toolbar.setTitle("我的运单");
    search.setOnClickListener(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        // Opens the advanced search screen with this fragment as the caller.
        HightSearchActivity.start(WaybillFragmnet.this, null, "2", 0, "");
      }
    });
    initFragment();
  }

  @OnClick(R.id.iv_final_search)
  public void onClick1(View view) {
    // The tab position indexes mFragmentList directly; positions outside 0 to 3 do nothing.
    int position = cyListSlidingtabstrip.getSelectedTabPosition();
    switch (position) {
      case 0:
        WaybillFragmentYibaojia waybillFragmentYibaojia = (WaybillFragmentYibaojia) mFragmentList.get(0);
        waybillFragmentYibaojia.request(1,periodFlag, searchTv.getText().toString());
        break;
      case 1:
        WaybillFragmnetDaizhipai waybillFragmnetDaizhipai = (WaybillFragmnetDaizhipai) mFragmentList.get(1);
        waybillFragmnetDaizhipai.request(1,periodFlag, searchTv.getText().toString());
        break;
      case 2:
        WaybillFragmnetYizhipai waybillFragmnetYizhipai = (WaybillFragmnetYizhipai) mFragmentList.get(2);
        waybillFragmnetYizhipai.request(1,periodFlag, searchTv.getText().toString());
        break;
      case 3:
        WaybillFragmnetYiShiFangV1 waybillFragmnetYiShiFang = (WaybillFragmnetYiShiFangV1) mFragmentList.get(3);
        waybillFragmnetYiShiFang.request(1, periodFlag,searchTv.getText().toString());
        break;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled results leave highFilterReq unchanged.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    switch (requestCode) {
      case REQUEST_SEARCH_FILTER:
        highFilterReq = HightSearchActivity.obtainResult(data);
        break;
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Posted to the view's queue so the indicator is adjusted after the tab strip has been laid
    // out.
    cyListSlidingtabstrip.post(new Runnable() {
      @Override
      public void run() {
        UtilTool.setIndicator(cyListSlidingtabstrip, 0, 0);
      }
    });
  }

  /**
   * 页面适配器
   */
  private void initFragment() {
    WaybillFragmentYibaojia yibaojiaFragment = WaybillFragmentYibaojia.newInstance();
    WaybillFragmnetDaizhipai daizhipaiFragment = WaybillFragmnetDaizhipai.newInstance();
    WaybillFragmnetYizhipai yizhipaiFragment = WaybillFragmnetYizhipai.newInstance();
    WaybillFragmnetYiShiFangV1 yishiFangFragment = WaybillFragmnetYiShiFangV1.newInstance();
    mFragmentList.add(yibaojiaFragment);
    mFragmentList.add(daizhipaiFragment);
    mFragmentList.add(yizhipaiFragment);
    mFragmentList.add(yishiFangFragment);
    // Titles pair with mFragmentList by index, so both lists must keep the same order.
    List<String> list = Arrays.asList("已报价", "待指派", "已指派", "已释放");
    BaseFragmentPagerAdapter sfragmentTransAdapter = new BaseFragmentPagerAdapter(
        getChildFragmentManager(), mFragmentList, list);
    cyListViwepager.setAdapter(sfragmentTransAdapter);
    // 附加到tab
    cyListSlidingtabstrip.setupWithViewPager(cyListViwepager);
    cyListViwepager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }
}
