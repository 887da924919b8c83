/*
 * Advanced search screen that edits a HighFilterReq and passes it to a cargo or waybill search
 * screen. A calling fragment starts it with the current filter as JSON. onCreate decodes that
 * filter into highFilterReq, shows it in the buttons and text fields, and asks the city presenter
 * for a city list. The three refresh*Btn helpers keep button selection and the matching filter
 * field in step, and the time presets and the date picker write start and end times straight into
 * the filter. Address picks, text fields and the preset flag reach the filter only when the
 * confirm button runs saveResultData.
 */
package com.zalravo.dispatch.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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

/**
 * Only onGetCityList of the IVCity callbacks does any work; the others are empty because the
 * interface requires them.
 */
public class HightSearchActivity extends AbstractUIMVPActivity implements IPstCity.IVCity {

    /**
     * Request codes that onActivityResult compares to decide which address label gets the returned
     * "address" extra.
     */
    private static final int START_ADDRESS = 887;
    private static final int END_ADDRESS = 888;
    /**
     * Extra key for the JSON form of a HighFilterReq, used both for the filter passed in and by
     * obtainResult.
     */
    private static final String EXTRA_RESULT_DATA = "extra_result_data";

    /**
     * fromType decides which sections initView hides and which search screen saveResultData opens
     * ("1" or "2"); relationTabType is copied into the filter on confirm. Because the fragment
     * starts the activity, any result goes to the fragment's onActivityResult with requestCode.
     */
    public static void start(Fragment mFragment, HighFilterReq req, String fromType, int requestCode, String relationTabType) {
        Intent activity = new Intent(mFragment.getContext(), HightSearchActivity.class);
        activity.putExtra("fromType",fromType);
        activity.putExtra("relationTabType",relationTabType);
        activity.putExtra(EXTRA_RESULT_DATA, JsonUtil.toJson(req));
        mFragment.startActivityForResult(activity, requestCode);
    }

    /**
     * Returns null for a null intent or a missing or empty extra; otherwise returns whatever
     * JsonUtil parses from the JSON, including its result for malformed input.
     */
    public static HighFilterReq obtainResult(Intent intent) {
        if (intent == null) return null;
        String data = intent.getStringExtra(EXTRA_RESULT_DATA);
        if (TextUtils.isEmpty(data)) {
            return null;
        } else {
            return JsonUtil.toJsonObject(data, HighFilterReq.class);
        }
    }


    @BindView(com.zalravo.pst.R.id.toolbar)
    BaseUIToolber toolber;
    @BindView(R.id.btn_all)
    TextView btnAll;
    @BindView(R.id.btn_senior)
    TextView btnSenior;
    @BindView(R.id.btn_dulk)
    TextView btnDulk;
    @BindView(R.id.btn_waybill_all)
    TextView btnWaybillAll;
    @BindView(R.id.btn_waybill_offered)
    TextView btnWaybillWaitassign;
    @BindView(R.id.btn_waybill_assiged)
    TextView btnWaybillAssiged;
    @BindView(R.id.btn_time_one_m)
    TextView btnOneM;
    @BindView(R.id.btn_time_three_m)
    TextView btnThreeM;
    @BindView(R.id.btn_time_half_y)
    TextView btnHalfY;
    private TextView btnTimeStart;
    private TextView btnTimeEnd;
    private TimePickerView pvTime;
    /**
     * Starts as an empty filter and is replaced in initExtraData only when the extra parses to a
     * non-null object; every handler below changes this one instance.
     */
    HighFilterReq highFilterReq = new HighFilterReq();
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.tv_goods_name)
    EditText etGoodsName;
    @BindView(R.id.et_waybill_num)
    EditText etWaybillNum;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.cl_goods_type)
    ConstraintLayout clGoodsType;
    @BindView(R.id.cl_waybill)
    ConstraintLayout clWayBill;
    //是否支持预配
    @BindView(R.id.preformCb)
    CheckBox preformCb;
    //车牌号
    @BindView(R.id.tvPlateNumber)
    TextView tvPlateNumber;
    @BindView(R.id.ll_waybill_num)
    LinearLayout llWaybillNum;
    @BindView(R.id.llPlateNumber)
    LinearLayout llPlateNumber;

    /**
     * Which end of the range the open date picker edits; onTimeSelect reads it to choose start or
     * end.
     */
    private boolean mIsStart;
    /**
     * Mirrors the checkbox as "1" or "0" through the listener set in initListener; saveResultData
     * copies it into the filter.
     */
    private String presetFlag = "0";
    /**
     * Province and city names from the address popups, kept outside the filter until confirm; an
     * empty string means no choice.
     */
    private String despatchPro = "";
    private String despatchCity = "";
    private String deliverPro = "";
    private String deliverCity = "";
    private String fromType;
    private String relationTabType;
    IPstCity pstCity;
    /**
     * Passed to each address popup as its current selection.
     */
    private List<ECityAddress> mAddrs = null;

    /**
     * Builds the presenter once and then reuses it; onCreate calls queryCitiesNew on pstCity, so
     * it must be set by then.
     */
    @Override
    public IPresenter createPresenter() {
        if (pstCity == null)
            pstCity = IPstCity.Builder.build();
        return pstCity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hight_search_activity);
        ButterKnife.bind(this);
        // Must run before initView, which reads highFilterReq and fromType.
        initExtraData();
        // The listener is attached before initView checks the box, so a stored "1" flag also sets
        // presetFlag to "1" through the change event.
        initListener();
        initView();
        // The answer comes back through the IVCity callbacks; onGetCityList writes it to the
        // cache.
        pstCity.queryCitiesNew();
    }

    private void initListener() {
        preformCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                presetFlag = "1";
            } else {
                presetFlag = "0";
            }
        });
    }

    private void initView() {
        toolber.setTitle("高级搜索");
        toolber.setBackFinish();
        // The address labels and the province/city fields start empty even if the incoming filter
        // had places, so confirming without picking again writes empty places into the filter.
        tvStartAddress.setText("");
        tvEndAddress.setText("");
        etGoodsName.setText(highFilterReq.getGoodsName());
        etWaybillNum.setText(highFilterReq.getWaybillNum());
        String timeType = highFilterReq.getTimeType();
        String orderType = highFilterReq.getOrderType();
        String waybillType = highFilterReq.getWaybillType();
        if (TextUtils.equals(highFilterReq.getOrderPresetFlag(), "1")) {
            preformCb.setChecked(true);
        } else {
            preformCb.setChecked(false);
        }


        // parseInt throws on non-numeric text, and the catch skips the rest. For example, timeType
        // "x" leaves the goods and waybill buttons unrefreshed.
        try {
            if (!TextUtils.isEmpty(timeType)) {
                // The refresh also stores the type back, so "1" selects the three-month button and
                // keeps timeType as "1".
                refreshTimeBtn(Integer.parseInt(timeType));
            } else {
                refreshTimeBtn(-1);
            }
            if (!TextUtils.isEmpty(orderType)) {
                refreshGoodsTypeBtn(Integer.parseInt(orderType));
            } else {
                refreshGoodsTypeBtn(-1);
            }
            if (!TextUtils.isEmpty(waybillType)) {
                refreshWaybillBtn(Integer.parseInt(waybillType));
            } else {
                refreshWaybillBtn(-1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshTimeStartEnd();

        // "1" hides the waybill section and the waybill number and plate rows; "2" hides the goods
        // type section; any other value shows everything.
        if (TextUtils.equals(fromType, "1")) {
            clWayBill.setVisibility(View.GONE);
            llWaybillNum.setVisibility(View.GONE);
            llPlateNumber.setVisibility(View.GONE);
        } else if (TextUtils.equals(fromType, "2")) {
            clGoodsType.setVisibility(View.GONE);
        }
    }

    private void initExtraData() {
        String stringExtra = getIntent().getStringExtra(EXTRA_RESULT_DATA);
        fromType = getIntent().getStringExtra("fromType");
        relationTabType = getIntent().getStringExtra("relationTabType");
        if (!TextUtils.isEmpty(stringExtra)) {
            HighFilterReq req = JsonUtil.toJsonObject(stringExtra, HighFilterReq.class);
            if (req != null) highFilterReq = req;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == START_ADDRESS) {
            if (resultCode == RESULT_OK) {
                String address = data.getStringExtra("address");
                if (!TextUtils.isEmpty(address)) {
                    tvStartAddress.setText(address);
                }
            }
        } else if (requestCode == END_ADDRESS) {
            if (resultCode == RESULT_OK) {
                String address = data.getStringExtra("address");
                if (!TextUtils.isEmpty(address)) {
                    tvEndAddress.setText(address);
                }
            }
        }
    }

    /**
     * The goods type, waybill and time preset buttons each pass 0, 1 or 2 by position; the time
     * presets mean one month, three months and half a year.
     */
    @OnClick({R.id.btn_reset, R.id.btn_all, R.id.btn_senior, R.id.btn_dulk, R.id.btn_waybill_all, R.id.btn_waybill_offered, R.id.btn_waybill_assiged,
            R.id.btn_time_one_m, R.id.btn_time_three_m, R.id.btn_time_half_y, R.id.btn_sure, R.id.tv_start_address, R.id.tv_end_address
            , R.id.btn_time_start, R.id.btn_time_end})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_all) {
            refreshGoodsTypeBtn(0);
        } else if (id == R.id.btn_senior) {
            refreshGoodsTypeBtn(1);
        } else if (id == R.id.btn_dulk) {
            refreshGoodsTypeBtn(2);
        } else if (id == R.id.btn_reset) {
            resetView();
        } else if (id == R.id.btn_waybill_all) {
            refreshWaybillBtn(0);
        } else if (id == R.id.btn_waybill_offered) {
            refreshWaybillBtn(1);
        } else if (id == R.id.btn_waybill_assiged) {
            refreshWaybillBtn(2);
        } else if (id == R.id.btn_time_one_m) {
            setTimeByBtn(0);
        } else if (id == R.id.btn_time_three_m) {
            setTimeByBtn(1);
        } else if (id == R.id.btn_time_half_y) {
            setTimeByBtn(2);
        } else if (id == R.id.btn_sure) {
            saveResultData();
        } else if (id == R.id.tv_start_address) {
            // Only the first selected entry is used. Province and city names fall back to "" when
            // that part is null, and the label shows the deepest city from getLastECity.
            new OrderSelectCityPopWindow().setSelectCities(mAddrs).setSelectMode(2).
                    setOnDismissListener(() -> {
                    }).setListener(selectCities -> {
                if (selectCities != null && selectCities.size() > 0) {
                    despatchPro = selectCities.get(0).getPro() != null ? selectCities.get(0).getPro().getAreaName() : "";
                    despatchCity = selectCities.get(0).getCity() != null ? selectCities.get(0).getCity().getAreaName() : "";
                    ECity eCity = ECityAddressKt.getLastECity(selectCities.get(0));
                    if (eCity != null) {
                        String areaName = eCity.getAreaName();
                        // Names longer than four characters are cut to their first three. A
                        // five-character name shows three characters, and a four-character name
                        // shows in full. With no city, a fixed fallback label is shown.
                        if (areaName.length() > 4) {
                            tvStartAddress.setText(areaName.substring(0, 3));
                        } else {
                            tvStartAddress.setText(areaName);
                        }
                    } else {
                        tvStartAddress.setText("全国");
                    }
                }
            }).show(this, tvStartAddress);
        } else if (id == R.id.tv_end_address) {
            // Same as the departure picker, but it fills the deliver fields and the end label.
            new OrderSelectCityPopWindow().setSelectCities(mAddrs).setSelectMode(2).
                    setOnDismissListener(() -> {
                    }).setListener(selectCities -> {
                if (selectCities != null && selectCities.size() > 0) {
                    deliverPro = selectCities.get(0).getPro() != null ? selectCities.get(0).getPro().getAreaName() : "";
                    deliverCity = selectCities.get(0).getCity() != null ? selectCities.get(0).getCity().getAreaName() : "";
                    ECity eCity = ECityAddressKt.getLastECity(selectCities.get(0));
                    if (eCity != null) {
                        String areaName = eCity.getAreaName();
                        if (areaName.length() > 4) {
                            tvEndAddress.setText(areaName.substring(0, 3));
                        } else {
                            tvEndAddress.setText(areaName);
                        }
                    } else {
                        tvEndAddress.setText("全国");
                    }
                }
            }).show(this, tvEndAddress);
        } else if (id == R.id.btn_time_start) {
            // The picker opens at the stored start time as DateUtils.getCalendar parses it.
            showTimePicker(true, DateUtils.getCalendar(highFilterReq.getCreatedTimeStart()));
        } else if (id == R.id.btn_time_end) {
            showTimePicker(false, DateUtils.getCalendar(highFilterReq.getCreatedTimeEnd()));
        }
    }

    /**
     * Clears the address labels and place fields, the text fields, both type selections and the
     * times. setTimeByBtn(-1) empties start, end and timeType, and unchecking the box resets
     * presetFlag to "0" through the listener.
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
     * 保存结果信息
     */
    private void saveResultData() {
        // Text is trimmed before storing. For a fromType other than "1" or "2", the filter is
        // still updated but no screen opens.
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
        } else if (TextUtils.equals("2", fromType)) {
            SearchWabillActivity.start(this, highFilterReq);
        }
    }

    /**
     * @param type 0,1,2 ,1个月,3个月,半年
     */
    private void setTimeByBtn(int type) {
        // A preset sets the end to now and the start to DateUtils.getNearestByMonth of 1, 3 or 6
        // months. For -1, no case matches, so start and end both become "".
        String timeStart = "";
        if (type == -1) {
            highFilterReq.setCreatedTimeEnd("");
        } else {
            highFilterReq.setCreatedTimeEnd(DateUtils.getDefTime(Calendar.getInstance()));
        }
        switch (type) {
            case 0:
                timeStart = DateUtils.getDefTime(DateUtils.getNearestByMonth(1));
                break;
            case 1:
                timeStart = DateUtils.getDefTime(DateUtils.getNearestByMonth(3));
                break;
            case 2:
                timeStart = DateUtils.getDefTime(DateUtils.getNearestByMonth(6));
                break;
        }
        highFilterReq.setCreatedTimeStart(timeStart);
        // For -1 this briefly stores "-1", and refreshTimeBtn then replaces it with "".
        highFilterReq.setTimeType(String.valueOf(type));
        refreshTimeBtn(type);
        refreshTimeStartEnd();
    }

    /**
     * Selects at most one preset button. A negative type clears timeType, and a value above 2
     * selects none but is still stored; for example, 5 stores "5".
     */
    private void refreshTimeBtn(int type) {
        btnOneM.setSelected(type == 0);
        btnThreeM.setSelected(type == 1);
        btnHalfY.setSelected(type == 2);
        if (type < 0) {
            highFilterReq.setTimeType("");
        } else {
            highFilterReq.setTimeType("" + type);
        }
    }

    private void refreshGoodsTypeBtn(int type) {
        btnAll.setSelected(type == 0);
        btnSenior.setSelected(type == 1);
        btnDulk.setSelected(type == 2);
        if (type < 0) {
            highFilterReq.setOrderType("");
        } else {
            highFilterReq.setOrderType("" + type);
        }
    }

    private void refreshWaybillBtn(int type) {
        btnWaybillAll.setSelected(type == 0);
        btnWaybillWaitassign.setSelected(type == 1);
        btnWaybillAssiged.setSelected(type == 2);
        if (type < 0) {
            highFilterReq.setWaybillType("");
        } else {
            highFilterReq.setWaybillType("" + type);
        }
    }

    private void refreshTimeStartEnd() {
        String timeStart = highFilterReq.getCreatedTimeStart();
        String timeEnd = highFilterReq.getCreatedTimeEnd();
        tvTimeStart.setText(timeStart);
        tvTimeEnd.setText(timeEnd);
    }

    /**
     * Builds a new picker on every call with a custom layout holding start/end toggles and a
     * finish button. The wheels show year to minute, without seconds.
     */
    private void showTimePicker(boolean isStart, Calendar calendar) {
        mIsStart = isStart;
        pvTime = new TimePickerBuilder(HightSearchActivity.this, (date, v) -> onTimeSelect(date))
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    final TextView tvFinish = v.findViewById(R.id.tv_finish);
                    btnTimeStart = v.findViewById(R.id.btn_time_start);
                    btnTimeEnd = v.findViewById(R.id.btn_time_end);
                    btnTimeEnd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // returnData runs before mIsStart flips, so the value on the wheels is
                            // saved to the current end before the picker jumps to the other end's
                            // stored time.
                            pvTime.returnData();
                            pvTime.setDate(DateUtils.getCalendar(highFilterReq.getCreatedTimeEnd()));
                            mIsStart = false;
                            setTimeBtn(mIsStart);
                        }
                    });
                    btnTimeStart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            pvTime.returnData();
                            pvTime.setDate(DateUtils.getCalendar(highFilterReq.getCreatedTimeStart()));
                            mIsStart = true;
                            setTimeBtn(mIsStart);
                        }
                    });
                    tvFinish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            pvTime.returnData();
                            pvTime.dismiss();
                        }
                    });
                }).setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setDate(calendar)
                .setDecorView(null)
                .setBackgroundId(0)
                .setOutSideCancelable(true)
                .build();
        // Uses btnTimeStart and btnTimeEnd, which the layout callback above assigns.
        setTimeBtn(mIsStart);
        pvTime.show();
    }

    private void setTimeBtn(boolean isStart) {
        btnTimeStart.setSelected(isStart);
        btnTimeEnd.setSelected(!isStart);
    }

    /**
     * Stores the chosen date in the start or end field by mIsStart. refreshTimeBtn(-1) then
     * deselects the presets and clears timeType, because a hand-picked time no longer matches a
     * preset.
     */
    private void onTimeSelect(Date date) {
        if (mIsStart) {
            Calendar c1 = DateUtils.toCalendar(date);
            DateUtils.getCalendar(highFilterReq.getCreatedTimeStart());
            highFilterReq.setCreatedTimeStart(DateUtils.getDefTime(c1));
        } else {
            Calendar c1 = DateUtils.toCalendar(date);
            DateUtils.getCalendar(highFilterReq.getCreatedTimeEnd());
            highFilterReq.setCreatedTimeEnd(DateUtils.getDefTime(c1));
        }
        refreshTimeBtn(-1);
        refreshTimeStartEnd();
    }

    @Override
    public void onSelect(int locationPro, RCityPickerAreaBean rCityPickerAreaBean) {

    }

    @Override
    public void onCity(List<RCityPickerAreaBean> rCityPickerAreaBeans) {

    }

    @Override
    public void onLocationCity(RLocationCity rLocationCity) {

    }

    /**
     * A null or empty list returns before any write, so an earlier cache file stays. Otherwise
     * city.json in the app cache dir is overwritten with the list as JSON by a different JsonUtil
     * than the one used for the filter. Try-with-resources closes the sink, and IO errors are only
     * logged.
     */
    @Override
    public void onGetCityList(List<ECity> eCities) {
        File file = new File(AppCacheManager.getApplication().getCacheDir(), "city.json");
        if (eCities == null || eCities.isEmpty()) {
            return;
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try (BufferedSink bufferedSink = Okio.buffer(Okio.sink(file))) {
            bufferedSink.writeUtf8(com.zalravo.comm.utils.json.JsonUtil.toJson(eCities));
            bufferedSink.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
