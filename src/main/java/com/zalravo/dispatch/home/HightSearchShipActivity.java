/*
 * Provides an advanced-search filter screen that edits a HighFilterReq and then opens a cargo or
 * waybill result screen with it. A caller passes the filter as JSON through start(). onCreate
 * loads that filter, and initView copies it into the controls. Clicks, the city popups and the
 * date picker all write into the shared highFilterReq field. saveResultData copies the text
 * inputs, chosen cities and preset flag into it and launches SearchCargoActivity or
 * SearchWabillActivity according to fromType. City lists delivered by the presenter are cached as
 * JSON in the app cache directory.
 */
package com.zalravo.dispatch.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.calvidor.lib.AppCacheManager;
import com.zalravo.city.RCityPickerAreaBean;
import com.zalravo.city.RLocationCity;
import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.data.entity.ECityAddress;
import com.zalravo.comm.data.entity.ECityAddressKt;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.cargos.SearchCargoActivity;
import com.zalravo.dispatch.cargos.SearchWabillActivity;
import com.zalravo.dispatch.city.pop.OrderSelectCityPopWindow;
import com.zalravo.dispatch.util.DateUtils;
import com.zalravo.dispatch.util.JsonUtil;
import com.zalravo.home.HighFilterReq;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.location.IPstCity;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okio.BufferedSink;
import okio.Okio;

public class HightSearchShipActivity extends AbstractUIMVPActivity implements IPstCity.IVCity{

    @BindView(com.zalravo.pst.R.id.toolbar)
    BaseUIToolber toolber;
    @BindView(R.id.tv_goods_name)
    EditText etGoodsName;//货物名称
    @BindView(R.id.cl_waybill)
    ConstraintLayout clWayBill;//根据发放约车过来的，搜索结果为运单
    @BindView(R.id.et_waybill_num)
    EditText etWaybillNum;//运单号
    @BindView(R.id.ll_waybill_num)
    LinearLayout llWaybillNum;//包括运单号的line
    @BindView(R.id.btn_waybill_all)
    TextView btnWaybillAll;//全部运单
    @BindView(R.id.btn_waybill_offered)
    TextView btnWaybillWaitassign;//待派车
    @BindView(R.id.btn_waybill_assiged)
    TextView btnWaybillAssiged;//已派车
    @BindView(R.id.cl_goods_type)
    ConstraintLayout clGoodsType;//根据抢单大厅找到的货源
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;//发货地
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;//收货地
    @BindView(R.id.btn_all)
    TextView btnAll;//普货
    @BindView(R.id.btn_senior)
    TextView btnSenior;//高端车
    @BindView(R.id.btn_dulk)
    TextView btnDulk;//大宗货物
    @BindView(R.id.btn_time_one_m)
    TextView btnOneM;
    @BindView(R.id.btn_time_three_m)
    TextView btnThreeM;
    @BindView(R.id.btn_time_half_y)
    TextView btnHalfY;//时间：一月  三月  半年
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;//开始时间和结束时间
    @BindView(R.id.preformCb)
    CheckBox preformCb;//预约约车
    @BindView(R.id.llPlateNumber)
    LinearLayout llPlateNumber;//车牌号
    @BindView(R.id.tvPlateNumber)
    TextView tvPlateNumber;//车牌号
    /**
     * Screen mode taken from the launching intent: "1" shows goods-type filters for cargo search,
     * "2" shows waybill filters; it also picks the result screen on save.
     */
    private String fromType;

    /**
     * Rebuilt on every showTimePicker call; the tab and submit listeners inside its layout refer
     * to this field.
     */
    private TimePickerView pvTime;

    IPstCity pstCity;

    /**
     * Builds the city presenter once and reuses it on later calls. pstCity is only assigned here,
     * so onCreate's queryCitiesNew depends on this having run first.
     */
    @Override
    public IPresenter createPresenter() {
        if (pstCity == null){
            pstCity = IPstCity.Builder.build();
        }
        return pstCity;
    }

    @BindView(R.id.img_time_start_arrow)
    ImageView imgStartArrow;
    @BindView(R.id.img_time_end_arrow)
    ImageView imgEndArrow;

    /**
     * Start and end tabs inside the picker's custom layout, looked up when the picker is built.
     */
    private TextView btnTimeStart;
    private TextView btnTimeEnd;

    /**
     * True while the picker is editing the start time, false for the end time; onTimeSelect reads
     * it to decide which field gets the picked date.
     */
    private boolean mIsStart;
    /**
     * Single mutable filter shared by every handler; initExtraData replaces it with the decoded
     * incoming filter when one is present.
     */
    HighFilterReq highFilterReq = new HighFilterReq();
    private static final String EXTRA_RESULT_DATA = "extra_result_data";
    private String relationTabType;

    /**
     * Serializes the filter to JSON under EXTRA_RESULT_DATA so initExtraData can rebuild it, and
     * starts this screen from a fragment for a result.
     */
    public static void start(Fragment activity, HighFilterReq data, String fromType, int requestCode, String relationTabType) {
        Intent intent = new Intent(activity.getContext(), HightSearchShipActivity.class);
        intent.putExtra("fromType",fromType);
        intent.putExtra("relationTabType",relationTabType);
        intent.putExtra(EXTRA_RESULT_DATA, JsonUtil.toJson(data));
        activity.startActivityForResult(intent,requestCode);
    }

    /**
     * Reverses the JSON packing used by start(); it returns null for a null intent or a missing or
     * empty extra, so callers must check for null.
     */
    public static HighFilterReq obtainResult(Intent data) {
        if (data == null){
            return null;
        } else {

            String stringExtra = data.getStringExtra(EXTRA_RESULT_DATA);
            if (TextUtils.isEmpty(stringExtra)){
                return null;
            }

            return JsonUtil.toJsonObject(stringExtra, HighFilterReq.class);
        }
    }


    /**
     * Order matters: views are bound before anything touches them, and initExtraData must run
     * before initView, because initView reads highFilterReq and fromType.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hight_search_activity);
        ButterKnife.bind(this);
        initExtraData();
        initView();
        initListener();
        pstCity.queryCitiesNew();
    }

    /**
     * Stored as "1" or "0" and copied into the filter on save; it starts as "0" for an unchecked
     * box.
     */
    private String presetFlag="0";
    private void initListener() {
        // Registered after initView has set the box, so that initial setChecked does not reach
        // this listener; initView sets presetFlag itself for that reason.
        preformCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                presetFlag="1";
            } else {
                presetFlag="0";
            }
        });
    }

    private void initView(){
        toolber.setTitle("高级搜索");
        toolber.setBackFinish();
        // Address labels always start empty, even when the incoming filter carries cities.
        tvStartAddress.setText("");
        tvEndAddress.setText("");
        etGoodsName.setText(highFilterReq.getGoodsName());
        etWaybillNum.setText(highFilterReq.getWaybillNum());
        String timeType = highFilterReq.getTimeType();
        String orderType = highFilterReq.getOrderType();
        String waybillType = highFilterReq.getWaybillType();

        if (TextUtils.equals(highFilterReq.getOrderPresetFlag(),"1")){
            presetFlag="1";
            preformCb.setChecked(true);
        } else {
            preformCb.setChecked(false);
        }
        // Each stored type is an index string; an empty value goes through -1, which clears all
        // three buttons and stores "". A non-numeric value throws, and the catch then skips the
        // remaining refreshes in this block. For example, a bad timeType leaves the goods and
        // waybill buttons unset.
        try {
            if (!TextUtils.isEmpty(timeType)){
                refreshTimeBtn(Integer.parseInt(timeType));
            } else {
                refreshTimeBtn(-1);
            }
            if (!TextUtils.isEmpty(orderType)){
                refreshGoodsTypeBtn(Integer.parseInt(orderType));
            } else {
                refreshGoodsTypeBtn(-1);
            }
            if (!TextUtils.isEmpty(waybillType)){
                refreshWaybillBtn(Integer.parseInt(waybillType));
            } else {
                refreshWaybillBtn(-1);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        refreshTimeStartEnd();
        // Any fromType other than "1" or "2" leaves every group visible.
        if (TextUtils.equals(fromType,"1")) {
            clWayBill.setVisibility(View.GONE);
            llWaybillNum.setVisibility(View.GONE);
            llPlateNumber.setVisibility(View.GONE);
        } else if (TextUtils.equals(fromType,"2")){
            clGoodsType.setVisibility(View.GONE);
        }
    }



    private void initExtraData(){
        String extraData = getIntent().getStringExtra(EXTRA_RESULT_DATA);
        fromType = getIntent().getStringExtra("fromType");
        relationTabType = getIntent().getStringExtra("relationTabType");
        if (!TextUtils.isEmpty(extraData)){
            HighFilterReq highFilterReq = JsonUtil.toJsonObject(extraData, HighFilterReq.class);
            if (highFilterReq != null){
                this.highFilterReq = highFilterReq;
            }
        }
    }

    /**
     * Request codes checked in onActivityResult; on RESULT_OK, a non-empty "address" extra
     * replaces the matching label text.
     */
    private static final int START_ADDRESS = 887;
    private static final int END_ADDRESS = 888;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == START_ADDRESS){//发货地址
            if (resultCode == RESULT_OK){
                String address = data.getStringExtra("address");
                if (!TextUtils.isEmpty(address)){
                    tvStartAddress.setText(address);
                }

            }
        } else  if (requestCode == END_ADDRESS){
            if (resultCode == RESULT_OK){
                String address = data.getStringExtra("address");
                if (!TextUtils.isEmpty(address)){
                    tvEndAddress.setText(address);
                }
            }
        }
    }

    /**
     * Province and city names from the end-address popup (deliver*) and the start-address popup
     * (despatch*). They are held here until saveResultData copies them into the filter, and are
     * cleared by resetView.
     */
    private String deliverPro = "", deliverCity = "";
    private String despatchPro = "", despatchCity = "";

    @OnClick({R.id.tv_start_address, R.id.tv_end_address, R.id.btn_waybill_all, R.id.btn_waybill_offered,
            R.id.btn_waybill_assiged,
            R.id.btn_all,R.id.btn_senior,R.id.btn_dulk,R.id.btn_time_one_m,R.id.btn_time_three_m,R.id.btn_time_half_y,
            R.id.btn_time_start,R.id.btn_time_end, R.id.btn_reset, R.id.btn_save})
    public void onClick(View view){
        int id = view.getId();
        // Only the first picked address is used. The province and city names fall back to "" when
        // missing. The label shows the last level's name, or "全国" when there is none. A name
        // longer than 4 characters is cut to its first 3: a 5-character name shows 3, while a
        // 4-character name shows in full.
        if (id == R.id.tv_start_address) {
            new OrderSelectCityPopWindow()
                    .setSelectCities(mAddrs)
                    .setSelectMode(2)
                    .setOnDismissListener(() -> {
                    })
                    .setListener(eCityAddresses -> {
                        if (eCityAddresses != null && eCityAddresses.size() > 0) {
                            despatchPro = eCityAddresses.get(0).getPro() != null ? eCityAddresses.get(0).getPro().getAreaName() : "";
                            despatchCity = eCityAddresses.get(0).getCity() != null ? eCityAddresses.get(0).getCity().getAreaName() : "";
                            ECity lastECity = ECityAddressKt.getLastECity(eCityAddresses.get(0));
                            if (lastECity != null) {
                                String name = lastECity.getAreaName();
                                if (name.length() > 4) {
                                    tvStartAddress.setText(name.substring(0, 3));
                                } else {
                                    tvStartAddress.setText(name);
                                }
                            } else {
                                tvStartAddress.setText("全国");
                            }
                        }
                    })
                    .show(this, tvStartAddress);


        } else if (id == R.id.tv_end_address){
            // Same handling as the start address, but it fills deliverPro and deliverCity and the
            // end label.
            new OrderSelectCityPopWindow()
                    .setSelectCities(mAddrs)
                    .setSelectMode(2)
                    .setOnDismissListener(() -> {
                    })
                    .setListener(eCityAddresses -> {
                        if (eCityAddresses != null && eCityAddresses.size() > 0) {
                            deliverPro = eCityAddresses.get(0).getPro() != null ? eCityAddresses.get(0).getPro().getAreaName() : "";
                            deliverCity = eCityAddresses.get(0).getCity() != null ? eCityAddresses.get(0).getCity().getAreaName() : "";
                            ECity lastECity = ECityAddressKt.getLastECity(eCityAddresses.get(0));
                            if (lastECity != null) {
                                String name = lastECity.getAreaName();
                                if (name.length() > 4) {
                                    tvEndAddress.setText(name.substring(0, 3));
                                } else {
                                    tvEndAddress.setText(name);
                                }
                            } else {
                                tvEndAddress.setText("全国");
                            }
                        }
                    })
                    .show(this, tvEndAddress);
        } else if (id == R.id.btn_waybill_all){
            refreshWaybillBtn(0);
        } else if (id == R.id.btn_waybill_offered){
            refreshWaybillBtn(1);
        } else if (id == R.id.btn_waybill_assiged){
            refreshWaybillBtn(2);
        } else if (id == R.id.btn_all){//普货
            refreshGoodsTypeBtn(0);
        } else if (id == R.id.btn_senior){//高端车
            refreshGoodsTypeBtn(1);
        } else if (id == R.id.btn_dulk){//大宗货物
            refreshGoodsTypeBtn(2);
        } else if (id == R.id.btn_time_one_m){
            setTimeByBtn(0);
        } else if (id == R.id.btn_time_three_m){
            setTimeByBtn(1);
        } else if (id == R.id.btn_time_half_y){
            setTimeByBtn(2);
        } else if (id == R.id.btn_time_start){
            showTimePicker(true, DateUtils.getCalendar(highFilterReq.getCreatedTimeStart()));
        } else if (id == R.id.btn_time_end){
            showTimePicker(false,DateUtils.getCalendar(highFilterReq.getCreatedTimeEnd()));
        } else if (id == R.id.btn_reset){
            resetView();
        } else if (id == R.id.btn_save){
            saveResultData();
        }

    }

    /**
     * Unchecking preformCb fires the listener and sets presetFlag back to "0". setTimeByBtn(-1)
     * clears both the start and end times and the time type.
     */
    private void resetView() {
        tvStartAddress.setText("");
        tvEndAddress.setText("");
        despatchPro = "";
        despatchCity = "";
        deliverPro = "";
        deliverCity = "";
        etGoodsName.setText("");
        etWaybillNum.setText("");
        highFilterReq.setOrderType("");
        highFilterReq.setWaybillType("");
        refreshGoodsTypeBtn(-1);
        refreshWaybillBtn(-1);
        setTimeByBtn(-1);
        preformCb.setChecked(false);
    }

    /**
     * The filter keeps any time range and type selections already stored. A fromType other than
     * "1" or "2" saves the fields but launches nothing.
     */
    private void saveResultData() {
        //保存搜索条件，返回搜索结果页面
        highFilterReq.setGoodsName(etGoodsName.getText().toString().trim());
        highFilterReq.setWaybillNum(etWaybillNum.getText().toString().trim());

        highFilterReq.setDeliverPro(deliverPro);
        highFilterReq.setDeliverCity(deliverCity);
        highFilterReq.setDespatchPro(despatchPro);
        highFilterReq.setDespatchCity(despatchCity);

        highFilterReq.setOrderPresetFlag(presetFlag);
        highFilterReq.setPlateNumber(tvPlateNumber.getText().toString().trim());
        highFilterReq.setRelationTabType(relationTabType);
        if (TextUtils.equals("1", fromType)) {
            SearchCargoActivity.start(this, highFilterReq);
        } else if (TextUtils.equals("2",fromType)){
            SearchWabillActivity.start(this, highFilterReq);
        }
    }

    /**
     *
     * @param i 0 一月  1 3月  2  半年
     */
    private void setTimeByBtn(int i){
        // Stays "" for -1, so a reset clears the start time as well as the end time.
        String startTime = "";
        //当为重新设置时
        if (i == -1){
            highFilterReq.setCreatedTimeEnd("");
        } else {
            // Any quick range ends at the current moment, formatted by DateUtils.getDefTime.
            highFilterReq.setCreatedTimeEnd(DateUtils.getDefTime(Calendar.getInstance()));
        }
        switch (i){
            case 0://最近一个月
                startTime =DateUtils.getDefTime(DateUtils.getNearestByMonth(1));
                break;
            case 1://最近三个月
                startTime = DateUtils.getDefTime(DateUtils.getNearestByMonth(3));
                break;
            case 2://最近半年
                startTime = DateUtils.getDefTime(DateUtils.getNearestByMonth(6));
                break;
        }
        highFilterReq.setCreatedTimeStart(startTime);
        // For -1 this stores "-1", but the refreshTimeBtn(-1) call just below overwrites it with
        // "". For example, i=1 ends with timeType "1", the start taken from getNearestByMonth(3),
        // and the three-month button selected.
        highFilterReq.setTimeType(String.valueOf(i));
        refreshTimeBtn(i);
        refreshTimeStartEnd();
    }


    /**
     *
     * @param i // -1,重置， 0 一月  1 3月  2  半年
     */
    private void refreshTimeBtn(int i){
        btnOneM.setSelected(i == 0);
        btnThreeM.setSelected(i == 1);
        btnHalfY.setSelected(i == 2);
        if (i < 0){
            highFilterReq.setTimeType("");
        } else {
            highFilterReq.setTimeType(i + "");
        }
    }

    /**
     *
     * @param i //默认 -1 0  1 2
     */
    private void refreshGoodsTypeBtn(int i){
        btnAll.setSelected(i == 0);
        btnSenior.setSelected(i == 1);
        btnDulk.setSelected(i == 2);
        if (i<0){
            highFilterReq.setOrderType("");
        } else {
            highFilterReq.setOrderType(i + "");
        }
    }

    /**
     *
     * @param i  //默认 -1 0  1  2
     */
    private void refreshWaybillBtn(int i){
        btnWaybillAll.setSelected(i == 0);
        btnWaybillWaitassign.setSelected(i == 1);
        btnWaybillAssiged.setSelected(i == 2);
        if (i<0){
            highFilterReq.setWaybillType("");
        } else {
            highFilterReq.setWaybillType(i + "");
        }
    }

    /**
     * Shows the stored strings as they are, so an empty stored time shows an empty label.
     */
    private void refreshTimeStartEnd(){
        String start = highFilterReq.getCreatedTimeStart();
        String end = highFilterReq.getCreatedTimeEnd();
        tvTimeStart.setText(start);
        tvTimeEnd.setText(end);
    }

    /**
     * Opens on selectedDate, which onClick derives from the stored start or end string.
     */
    private void showTimePicker(boolean isStart, Calendar selectedDate) {
        mIsStart = isStart;
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            onTimeSelect(date);
        })

                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                    btnTimeStart = (TextView) v.findViewById(R.id.btn_time_start);
                    btnTimeEnd = (TextView) v.findViewById(R.id.btn_time_end);
                    btnTimeEnd.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // returnData passes the wheel's current date to onTimeSelect while
                            // mIsStart still names the side being left, so that side is saved
                            // before the wheel jumps to the other stored time.
                            pvTime.returnData();
                            pvTime.setDate(DateUtils.getCalendar(highFilterReq.getCreatedTimeEnd()));
                            mIsStart = false;
                            setTimeBtn(false);
                        }
                    });
                    btnTimeStart.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            pvTime.returnData();
                            pvTime.setDate(DateUtils.getCalendar(highFilterReq.getCreatedTimeStart()));
                            mIsStart = true;
                            setTimeBtn(true);
                        }
                    });
                    tvSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pvTime.returnData();
                            pvTime.dismiss();
                        }
                    });
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setDividerColor(0xFF444444)
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setDecorView(null)
                .setBackgroundId(0)
                .setOutSideCancelable(true)

                .build();

        // btnTimeStart and btnTimeEnd are assigned in the layout callback set above, so this call
        // must come after build().
        setTimeBtn(mIsStart);
        pvTime.show();
    }

    private void setTimeBtn(boolean isStart){
        btnTimeStart.setSelected(isStart);
        btnTimeEnd.setSelected(!isStart);
    }




    /**
     * Writes the picked date, formatted by DateUtils.getDefTime, to the start or end field
     * according to mIsStart.
     */
    private void onTimeSelect(Date date){
        //开始时间
       if (mIsStart){
           Calendar startCalendar = DateUtils.toCalendar(date);
           Calendar calendar = DateUtils.getCalendar(highFilterReq.getCreatedTimeStart());
           highFilterReq.setCreatedTimeStart(DateUtils.getDefTime(startCalendar));
       } else {
           Calendar endCalendar = DateUtils.toCalendar(date);
           Calendar calendar = DateUtils.getCalendar(highFilterReq.getCreatedTimeEnd());
           highFilterReq.setCreatedTimeEnd(DateUtils.getDefTime(endCalendar));
       }
        // A hand-picked date replaces any quick range, so all three range buttons are cleared and
        // timeType becomes "".
        refreshTimeBtn(-1);
        refreshTimeStartEnd();
    }

    /**
     * Passed to both address popups as their selected cities.
     */
    private List<ECityAddress> mAddrs = null;

    @Override
    public void onGetCityList(List<ECity> cityList) {
        File file = new File(AppCacheManager.getApplication().getCacheDir(), "city.json");
        if ((cityList != null) && !cityList.isEmpty()){
            try {
                // A failure here is only logged; the sink below still tries to open the file.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Okio.sink replaces the file's previous contents, and try-with-resources closes the
            // sink even when the write throws.
            try (BufferedSink bufferedSink = Okio.buffer(Okio.sink(file))){
                bufferedSink.writeUtf8(com.zalravo.comm.utils.json.JsonUtil.toJson(cityList));
                bufferedSink.flush();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The remaining IPstCity.IVCity callbacks ignore their data on this screen.
     */
    @Override
    public void onCity(List<RCityPickerAreaBean> tabs) {

    }

    @Override
    public void onLocationCity(RLocationCity locationCity) {

    }


    @Override
    public void onSelect(int selectType, RCityPickerAreaBean area) {

    }
}
