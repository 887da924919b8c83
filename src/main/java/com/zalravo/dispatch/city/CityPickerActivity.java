/*
 * Lets the user choose a region level by level across three list pages, or take the region found
 * by device location, and on Done posts the chosen province, city and district with the required
 * depth on the RxBus and closes. The presenter loads the area data through queryCity, and each
 * tapped level arrives in onSelect, which stores it and moves the pager on. For location, the AMap
 * client calls onLocationChanged, the presenter resolves the names through queryLocation, and
 * onLocationCity receives the result. Both paths write the same three fields, so Done posts
 * whichever wrote last.
 */
package com.zalravo.dispatch.city;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.google.android.material.tabs.TabLayout;
import com.zalravo.ApplicationEntity;
import com.zalravo.city.RCityPickerAreaBean;
import com.zalravo.city.RLocationCity;
import com.zalravo.comm.data.entity.ECity;
import com.zalravo.dispatch.R;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.location.IPstCity;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.util.PermissionCallBack;
import com.zalravo.util.PermissionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CityPickerActivity extends AbstractUIMVPActivity implements IPstCity.IVCity, AMapLocationListener {

    @BindView(com.zalravo.pst.R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(R.id.zczy_citypicker_index_tv_quyu)
    TextView zczyCitypickerIndexTvQuyu;
    @BindView(R.id.tabLy)
    TabLayout tab;
    @BindView(R.id.vpCity)
    ViewPager mViewPager;
    @BindView(R.id.tvLocation)
    TextView tvLocation;

    /**
     * The type extra sets how many levels Done requires; init reads it with 1 as the default.
     */
    public static void startContentUI(Context context, int type) {
        Intent intent = new Intent(context, CityPickerActivity.class);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    /**
     * Null means that level is not chosen yet; picking a higher level clears the lower ones, and a
     * location result replaces all three.
     */
    RCityPickerAreaBean province,city,district;
    AMapLocationClient mapLocationClient;
    int type = 1;

    /**
     * init calls pstCity.queryCity, so the presenter must exist by then; the null check keeps one
     * instance however often this runs.
     */
    @Override
    public IPresenter createPresenter() {
        if(pstCity == null){
            pstCity = IPstCity.Builder.build();
        }
        return pstCity;
    }

    IPstCity pstCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city_activity);
        // Views must be bound before init, which uses every one of them.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        toolbar.setTitle("选择区域");
        toolbar.setBackFinish();
        type = getIntent().getIntExtra("TYPE",1);
        // Pages 0 to 2 get types 1 to 3; each fragment shows only refresh events whose type
        // matches its own.
        List<CityPickerFragmentList> list = new ArrayList<>(3);
        list.add(CityPickerFragmentList.newFragment(this, 1));
        list.add(CityPickerFragmentList.newFragment(this, 2));
        list.add(CityPickerFragmentList.newFragment(this, 3));
        CityFragmentPagerAdapter adapter = new CityFragmentPagerAdapter(getSupportFragmentManager(), list);
        mViewPager.setAdapter(adapter);
        // A limit of 2 with three pages keeps every page alive, so a list filled while off screen
        // is not discarded.
        mViewPager.setOffscreenPageLimit(2);
        tab.setupWithViewPager(mViewPager);
        toolbar.setRightTitleAndOnClick("完成",new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 needs a province; types 2 and 4 need province and city; type 3 needs all
                // three; any other type passes unchecked. For type 3 with province and city but no
                // district, the district prompt shows and the screen stays open.
                if(type == 1 && province == null){
                    showToast("请选择省份",Toast.LENGTH_SHORT);
                    return;
                }
                if(type == 2){
                    if(province == null){
                        showToast("请选择省份",Toast.LENGTH_SHORT);;
                        return;
                    }
                    if(city == null){
                        showToast("请选择城市",Toast.LENGTH_SHORT);;
                        return;
                    }
                }
                if(type == 3){
                    if(province == null){
                        showToast("请选择省份",Toast.LENGTH_SHORT);;
                        return;
                    }
                    if(city == null){
                        showToast("请选择城市",Toast.LENGTH_SHORT);;
                        return;
                    }
                    if(district == null){
                        showToast("请选择区",Toast.LENGTH_SHORT);;
                        return;
                    }
                }
                if(type == 4){
                    if(province == null){
                        showToast("请选择省份",Toast.LENGTH_SHORT);;
                        return;
                    }
                    if(city == null){
                        showToast("请选择城市",Toast.LENGTH_SHORT);;
                        return;
                    }
                }
                // Levels the type does not require are posted as they are, possibly null.
                ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstCity.RxCitySelectEdRefresh(province,city,district,type));
                finish();
            }
        });

        // Area data loads whether or not location permission is granted; the location client
        // starts only once it is.
        pstCity.queryCity();
        PermissionUtil.location(this, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                mapLocationClient = LocationUtil.getEinmalMapLocationClient(getApplicationContext(),CityPickerActivity.this);
            }
        });
    }

    @Override
    public void onCity(List<RCityPickerAreaBean> data) {

    }

    @Override
    public void onGetCityList(List<ECity> data) {

    }

    /**
     * Types 1 and 2 store the level, clear the levels below, reread the required depth from the
     * intent (undoing a 4 set earlier) and move to the next page; type 3 only stores the district;
     * type 4 stores it and lowers the requirement to province and city.
     */
    @Override
    public void onSelect(int type, RCityPickerAreaBean selectObj) {
        switch (type){
            case 1:
                province = selectObj;
                this.type = getIntent().getIntExtra("TYPE",1);
                city = null;
                district = null;
                mViewPager.setCurrentItem(1);
                break;
            case 2:
                city = selectObj;
                this.type = getIntent().getIntExtra("TYPE",1);
                district = null;
                mViewPager.setCurrentItem(2);
                break;
            case 3:
                district = selectObj;
                break;
            case 4:
                district = selectObj;
                this.type = 4;
                break;
        }
        // The label joins the chosen names with no separator, e.g. province "A" and city "B" give
        // "AB"; a district with a null name adds nothing.
        StringBuffer buffer = new StringBuffer(50);
        if(province != null){
            buffer.append(province.getAreaNm());
        }
        if(city != null){
            buffer.append(city.getAreaNm());
        }
        if(district != null){
            buffer.append(district.getAreaNm() == null  ? "" : district.getAreaNm());
        }
        zczyCitypickerIndexTvQuyu.setText(buffer.toString());
    }

    @Override
    public void onLocationCity(RLocationCity data) {
        // A null result leaves the earlier selection and label untouched.
        if(data == null){
            return;
        }
        // Fresh beans carry only code and name, replacing any tapped selection so Done posts the
        // located region.
        province = new RCityPickerAreaBean();
        province.setAreaCode(data.getProCode());
        province.setAreaNm(data.getProNm());
        city = new RCityPickerAreaBean();
        city.setAreaCode(data.getCityCode());
        city.setAreaNm(data.getCityNm());
        district = new RCityPickerAreaBean();
        district.setAreaCode(data.getAreaCode());
        district.setAreaNm(data.getAreaNm());
        StringBuffer buffer = new StringBuffer(50);
        if(!TextUtils.isEmpty(data.getProNm())){
            buffer.append(data.getProNm());
        }
        if(!TextUtils.isEmpty(data.getCityNm())){
            buffer.append(data.getCityNm());
        }
        if(!TextUtils.isEmpty(data.getAreaNm())){
            buffer.append(data.getAreaNm());
        }
        // tvLocation's text is what the timer in onViewClicked checks to decide whether location
        // failed.
        tvLocation.setText(buffer.toString());
        zczyCitypickerIndexTvQuyu.setText(buffer.toString());
    }

    @OnClick(R.id.tvLocation)
    public void onViewClicked() {
        // The previous client is stopped and released before a new one is made, so only one runs
        // at a time.
        if(mapLocationClient != null){
            mapLocationClient.stopLocation();
            mapLocationClient.onDestroy();
        }
        showLoading("", true);
        PermissionUtil.location(this, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                mapLocationClient = LocationUtil.getEinmalMapLocationClient(getApplicationContext(),CityPickerActivity.this);
            }
        });
        // After 5 seconds the loading indicator is hidden and the client released whether or not a
        // fix came; the toast shows only if tvLocation is still empty.
        Subscription subscription = Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                // Skip UI work once the activity is finishing.
                if(isFinishing()){
                    return;
                }
                hideLoading();
                if(mapLocationClient != null) {
                    mapLocationClient.stopLocation();
                    mapLocationClient.onDestroy();
                }
                if(TextUtils.isEmpty(tvLocation.getText())){
                    showToast("自动定位是失败,请手动选择区域",Toast.LENGTH_SHORT);
                }
            }
        });
        // The subscription is handed to the presenter under this key.
        pstCity.putSubscribe(9104,subscription);
    }

    @Override
    protected void onDestroy() {
        if(mapLocationClient != null){
            mapLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Error code 0 is success; the names are joined with "@", e.g. province P, city C, district D
     * give "P@C@D". The query runs only while the presenter is attached.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if(aMapLocation != null && aMapLocation.getErrorCode() == 0){
            if(pstCity != null && pstCity.isAttach()){
                Map<String,String> params = new HashMap<>(15);
                params.put("addressStr",aMapLocation.getProvince()+"@"+aMapLocation.getCity()+"@"+aMapLocation.getDistrict());
                pstCity.queryLocation(params);
            }
        }else{
            // The failure toast and hideLoading are moved onto the main thread before touching the
            // UI.
            Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
                @Override
                public void call(Integer integer) {
                    showToast("自动定位是失败,请手动选择区域",Toast.LENGTH_SHORT);
                    hideLoading();
                }
            });
        }
    }
}
