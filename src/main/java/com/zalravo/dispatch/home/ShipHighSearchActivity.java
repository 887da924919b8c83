/*
 * Lets the user build a shipment search filter (address endpoints, a time range, cargo name,
 * waybill number and ship name) and returns it to the calling fragment as JSON. start serialises
 * the current filter into the launch intent. initExtraData parses it into highFilterReq and copies
 * its address parts into six staging strings, which the address pop windows then overwrite. Time
 * presets and the picker write straight into highFilterReq, while the text fields and staged
 * addresses are copied in only by saveResultData, which returns the filter and finishes.
 * obtainResult parses that result on the caller's side, and a city list received from the
 * presenter is cached to a file.
 */
package com.zalravo.dispatch.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.zalravo.dispatch.city.pop.OrderSelectCityPopWindow;
import com.zalravo.dispatch.util.DateUtils;
import com.zalravo.dispatch.util.JsonUtil;
import com.zalravo.home.ShipHighFilterReq;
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

public class ShipHighSearchActivity extends AbstractUIMVPActivity implements IPstCity.IVCity {
    /**
     * Intent extra key for both the incoming filter JSON and the result JSON, so start,
     * initExtraData, saveResultData and obtainResult must all use it.
     */
    public final static String EXTRA_RESULT_DATA = "extra_result_data";
    private String relationTabType;
    /**
     * Working copy of the filter, replaced by the parsed incoming filter when there is one. Time
     * fields and timeType are edited here in place as the user acts, while the text and address
     * fields are written only on save.
     */
    ShipHighFilterReq highFilterReq = new ShipHighFilterReq();
    @BindView(R.id.btn_time_one_m)
    TextView btnOneM;
    @BindView(R.id.btn_time_three_m)
    TextView btnThreeM;
    @BindView(R.id.btn_time_half_y)
    TextView btnHalfY;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.tv_goods_name)
    EditText etGoodsName;
    @BindView(com.zalravo.pst.R.id.toolbar)
    BaseUIToolber toolber;
    @BindView(R.id.et_waybill_num)
    EditText etWaybillNum;
    @BindView(R.id.ll_waybill_num)
    LinearLayout llWaybillNum;
    @BindView(R.id.et_waybill_ship_name)
    EditText etWaybillShipName;
    @BindView(R.id.ll_waybill_ship_name)
    LinearLayout llWaybillShipName;

    private TimePickerView pvTime;
    private TextView btnTimeStart, btnTimeEnd;
    /**
     * True while the picker edits startTime and false for endTime; onTimeSelect reads it to decide
     * which bound a picked date goes to.
     */
    private boolean mIsStart;

    /**
     * Request codes matched in onActivityResult.
     */
    private static final int START_ADDRESS = 887;
    private static final int END_ADDRESS = 888;
    private String presetFlag = "0";
    /**
     * Staged address parts for the despatch and deliver ends. They are seeded from the incoming
     * filter, replaced by a pop-window pick, emptied by reset, and copied into highFilterReq only
     * in saveResultData.
     */
    private String despatchPro = "";
    private String despatchCity = "";
    private String despatchArea = "";
    private String deliverPro = "";
    private String deliverCity = "";
    private String deliverArea = "";

    private List<ECityAddress> mAddrs = null;
    private String fromType;

    IPstCity pstCity;
    @Override
    public IPresenter createPresenter() {
        // Built once and cached, so repeated calls return the same presenter; onCreate uses
        // pstCity directly and relies on this having run first.
        if (pstCity == null) {
            pstCity = IPstCity.Builder.build();
        }
        return pstCity;
    }

    /**
     * Serialises data to JSON under EXTRA_RESULT_DATA and starts this screen for a result, so the
     * reply reaches the fragment's onActivityResult with requestCode.
     */
    public static void start(Fragment activity, ShipHighFilterReq data, String fromType, int requestCode, String relationTabType) {
        Intent intent = new Intent(activity.getContext(), ShipHighSearchActivity.class);
        intent.putExtra("fromType", fromType);
        intent.putExtra("relationTabType", relationTabType);
        intent.putExtra(EXTRA_RESULT_DATA, JsonUtil.toJson(data));
        activity.startActivityForResult(intent, requestCode);
    }

    public static ShipHighFilterReq obtainResult(Intent intent) {
        // Returns null when there is no intent or the result extra is missing or empty; otherwise
        // parses the JSON back into a filter.
        if (intent == null) {
            return null;
        }
        String data = intent.getStringExtra(EXTRA_RESULT_DATA);
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        return JsonUtil.toJsonObject(data, ShipHighFilterReq.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ship_hight_search_activity);
        // Views must be bound before initExtraData, which toggles llWaybillShipName. initExtraData
        // must in turn run before initView so the fields show the incoming filter rather than an
        // empty one.
        ButterKnife.bind(this);

        initExtraData();
        initView();
        initListener();

        pstCity.queryCitiesNew();
    }

    private void initView() {
        toolber.setTitle("高级搜索");
        toolber.setBackFinish();

        // Each address label is the province, port and wharf names joined with no separator.
        tvStartAddress.setText(highFilterReq.despatchProvince + highFilterReq.despatchPort + highFilterReq.despatchWharf);
        tvEndAddress.setText(highFilterReq.deliverProvince + highFilterReq.deliverPort + highFilterReq.deliverWharf);
        etGoodsName.setText(highFilterReq.cargoName);
        etWaybillNum.setText(highFilterReq.orderId);
        etWaybillShipName.setText(highFilterReq.shipName);
        String timeType = highFilterReq.timeType;
        // timeType holds a preset index as text, so "1" selects the three-month button and an
        // empty value deselects all three. A non-numeric value is only logged and refreshTimeBtn
        // is skipped, but the time labels are still refreshed below.
        try {
            if(!TextUtils.isEmpty(timeType)) {
                refreshTimeBtn(Integer.parseInt(timeType));
            } else {
                refreshTimeBtn(-1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshTimeStartEnd();
    }

    private void initExtraData(){
        String data = getIntent().getStringExtra(EXTRA_RESULT_DATA);
        fromType = getIntent().getStringExtra("fromType");
        relationTabType = "1";
        // An absent extra, or JSON that parses to null, keeps the default empty filter.
        if (!TextUtils.isEmpty(data)) {
            ShipHighFilterReq wayFilterReq = JsonUtil.toJsonObject(data, ShipHighFilterReq.class);
            if(wayFilterReq != null) {
                highFilterReq = wayFilterReq;
            }
        }
        despatchPro = highFilterReq.despatchProvince;
        despatchCity = highFilterReq.despatchPort;
        despatchArea = highFilterReq.despatchWharf;
        deliverPro = highFilterReq.deliverProvince;
        deliverCity = highFilterReq.deliverPort;
        deliverArea = highFilterReq.deliverWharf;
        // The ship-name row is shown only when fromType is "2".
        if(fromType.equals("2")){
            llWaybillShipName.setVisibility(View.VISIBLE);
        }else{
            llWaybillShipName.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Puts the returned address text into the matching label; a non-OK result or an empty
        // address leaves the label unchanged.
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

    @OnClick({R.id.tv_start_address, R.id.tv_end_address, R.id.btn_time_one_m, R.id.btn_time_three_m, R.id.btn_time_half_y, R.id.btn_time_start, R.id.btn_time_end, R.id.btn_reset, R.id.btn_save})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_start_address) {
            // Opens the city pop window anchored on the label. Only the first entry of the
            // returned list is used, and an empty or null list changes nothing.
            new OrderSelectCityPopWindow().setSelectCities(mAddrs).setSelectMode(2)
                    .setOnDismissListener(() -> {
                    })
                    .setListener(list -> {
                        if (list != null && list.size() > 0) {
                            // Each level falls back to "" when the pick stops above it, so a
                            // province-only pick saves an empty port and wharf.
                            despatchPro = list.get(0).getPro() != null ? list.get(0).getPro().getAreaName() : "";
                            despatchCity = list.get(0).getCity() != null ? list.get(0).getCity().getAreaName() : "";
                            despatchArea = list.get(0).getArea() != null ? list.get(0).getArea().getAreaName() : "";
                            ECity lastECity = ECityAddressKt.getLastECity(list.get(0));
                            if (lastECity != null) {
                                String areaName = lastECity.getAreaName();
                                if (areaName.length() > 4) {
                                    tvStartAddress.setText(areaName.substring(0, 3));
                                } else {
                                    tvStartAddress.setText(areaName);
                                }
                            } else {
                                // When the pick has no deepest level at all, a fixed label is
                                // shown in place of a name.
                                tvStartAddress.setText("全国");
                            }
                        }
                    }).show(this, tvStartAddress);
        } else if (i == R.id.tv_end_address) {
            // Same flow as the start address, but it writes the deliver staging fields and the end
            // label.
            new OrderSelectCityPopWindow().setSelectCities(mAddrs).setSelectMode(2)
                    .setOnDismissListener(() -> {
                    })
                    .setListener(list -> {
                        if (list != null && list.size() > 0) {
                            deliverPro = list.get(0).getPro() != null ? list.get(0).getPro().getAreaName() : "";
                            deliverCity = list.get(0).getCity() != null ? list.get(0).getCity().getAreaName() : "";
                            deliverArea = list.get(0).getArea() != null ? list.get(0).getArea().getAreaName(): "";
                            ECity lastECity = ECityAddressKt.getLastECity(list.get(0));
                            if (lastECity != null) {
                                String areaName = lastECity.getAreaName();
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
        } else if (i == R.id.btn_time_one_m) {
            // Preset indices 0, 1 and 2 map to one, three and six months back from now in
            // setTimeByBtn.
            setTimeByBtn(0);
        } else if (i == R.id.btn_time_three_m) {
            setTimeByBtn(1);
        } else if (i == R.id.btn_time_half_y) {
            setTimeByBtn(2);
        } else if (i == R.id.btn_time_start) {
            // The picker opens on the stored bound, parsed from its text form.
            showTimePicker(true, DateUtils.getYMDHMSCalendar(highFilterReq.startTime));
        } else if (i == R.id.btn_time_end) {
            showTimePicker(false, DateUtils.getYMDHMSCalendar(highFilterReq.endTime));
        } else if (i == R.id.btn_reset) {
            resetView();
        } else if (i == R.id.btn_save) {
            saveResultData();
        }
    }

    private void resetView() {
        tvStartAddress.setText("");
        tvEndAddress.setText("");
        etGoodsName.setText("");
        etWaybillNum.setText("");
        // The chained assignment empties all six staged address parts, so a save right after reset
        // sends empty addresses.
        despatchPro = despatchCity = despatchArea = deliverPro = deliverCity = deliverArea = "";
        // Passing -1 empties both times and the preset selection.
        setTimeByBtn(-1);
    }

    private void saveResultData() {
        // The launch intent is reused as the result, so its other extras go back along with the
        // updated filter JSON.
        Intent data = getIntent();
        // Text fields are trimmed, and an empty field saves as "".
        highFilterReq.cargoName = etGoodsName.getText().toString().trim();
        highFilterReq.orderId = etWaybillNum.getText().toString().trim();
        highFilterReq.shipName = etWaybillShipName.getText().toString().trim();

        // All six address fields come from the pop-window picks made during this launch; without a
        // pick they keep the incoming values, and after a reset they are saved as "".
        highFilterReq.deliverProvince = deliverPro;
        highFilterReq.deliverPort = deliverCity;
        highFilterReq.deliverWharf = deliverArea;

        highFilterReq.despatchProvince = despatchPro;
        highFilterReq.despatchPort = despatchCity;
        highFilterReq.despatchWharf = despatchArea;

        data.putExtra(EXTRA_RESULT_DATA, JsonUtil.toJson(highFilterReq));
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * 最近1个月 0
     * 最近3个月 1
     * 最近半年 2
     *
     * @param type
     */
    private void setTimeByBtn(int type) {
        // For any preset the range ends now and starts the given number of months earlier. For
        // example, type 1 sets endTime to the current time and startTime to getNearestByMonth(3),
        // both in date-time text form. Type -1 matches no case, so both bounds become "".
        String endData = "";
        if (type == -1) {
            highFilterReq.endTime = endData;
        } else {
            highFilterReq.endTime = DateUtils.getYMDHMSTime(Calendar.getInstance());
        }
        String str = "";
        switch (type) {
            case 0:
                str = DateUtils.getYMDHMSTime(DateUtils.getNearestByMonth(1));
                break;
            case 1:
                str = DateUtils.getYMDHMSTime(DateUtils.getNearestByMonth(3));
                break;
            case 2:
                str = DateUtils.getYMDHMSTime(DateUtils.getNearestByMonth(6));
                break;
        }
        highFilterReq.startTime = str;
        // refreshTimeBtn rewrites timeType right after this, turning -1 into "" and keeping 0 to 2
        // as their digit.
        highFilterReq.timeType = String.valueOf(type);
        refreshTimeBtn(type);
        refreshTimeStartEnd();
    }

    /**
     * Selects at most one preset button. It also stores timeType, so any caller passing -1 clears
     * the preset.
     */
    private void refreshTimeBtn(int type) {
        btnOneM.setSelected(type == 0);
        btnThreeM.setSelected(type == 1);
        btnHalfY.setSelected(type == 2);
        if(type<0) {
            highFilterReq.timeType = "";
        }else {
            highFilterReq.timeType = "" + type;
        }
    }

    private void refreshTimeStartEnd() {
        String startTime = highFilterReq.startTime;
        String endTime = highFilterReq.endTime;
        // The labels show the stored text as is, so an empty bound shows blank.
        tvTimeStart.setText(startTime);
        tvTimeEnd.setText(endTime);
    }

    private void showTimePicker(boolean isStart, Calendar calendar) {
        // mIsStart is set before building so that the initial button highlight and the first
        // confirmed date both go to the requested bound.
        mIsStart = isStart;
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            onTimeSelect(date);
        }).setLayoutRes(R.layout.pickerview_custom_time, view -> {
            TextView btnFinish = view.findViewById(R.id.tv_finish);
            btnTimeStart = view.findViewById(R.id.btn_time_start);
            btnTimeEnd = view.findViewById(R.id.btn_time_end);
            btnTimeEnd.setOnClickListener(v -> {
                // returnData first hands the value on the wheels to onTimeSelect for the bound
                // still being edited. Only then does the picker load the other bound and flip
                // mIsStart; reversing the order would write the shown date into the wrong bound.
                pvTime.returnData();
                pvTime.setDate(DateUtils.getYMDHMSCalendar(highFilterReq.endTime));
                mIsStart = false;
                setTimeBtn(mIsStart);
            });
            btnTimeStart.setOnClickListener(v -> {
                pvTime.returnData();
                pvTime.setDate(DateUtils.getYMDHMSCalendar(highFilterReq.startTime));
                mIsStart = true;
                setTimeBtn(mIsStart);
            });

            btnFinish.setOnClickListener(v -> {
                // Finish commits the current wheel value and then closes the picker.
                pvTime.returnData();
                pvTime.dismiss();
            });
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setDividerColor(0xFF444444)
                .setContentTextSize(20)
                .setDate(calendar)
                .setDecorView(null)
                .setBackgroundId(0)
                .setOutSideCancelable(true)
                .build();
        // Called after build, when the layout callback has already set the toggle buttons, so the
        // highlight matches mIsStart.
        setTimeBtn(mIsStart);
        pvTime.show();
    }

    private void setTimeBtn(boolean isStart) {
        btnTimeStart.setSelected(isStart);
        btnTimeEnd.setSelected(!isStart);
    }

    private void onTimeSelect(Date date) {
        // A picked date is checked against the other bound. When that bound parses to a Calendar
        // and the order would invert, a toast is shown and nothing is stored; equal times pass
        // both checks.
        if (mIsStart) {
            Calendar startTime = DateUtils.toCalendar(date);
            Calendar endTime = DateUtils.getYMDHMSCalendar(highFilterReq.endTime);
            if (endTime != null && startTime.after(endTime)) {
                showToast("开始时间不能在结束时间之后", Toast.LENGTH_SHORT);
                return;
            } else {
                highFilterReq.startTime = DateUtils.getYMDHMSTime(startTime);
            }
        } else {
            Calendar endTime = DateUtils.toCalendar(date);
            Calendar startTime = DateUtils.getYMDHMSCalendar(highFilterReq.startTime);
            if (startTime != null && endTime.before(startTime)) {
                showToast("结束时间不能在开始时间之前", Toast.LENGTH_SHORT);
                return;
            } else {
                highFilterReq.endTime = DateUtils.getYMDHMSTime(endTime);
            }
        }
        // A manual time clears the preset selection, because the range no longer matches a preset.
        refreshTimeBtn(-1);
        refreshTimeStartEnd();
    }

    private void initListener(){

    }

    @Override
    public void onCity(List<RCityPickerAreaBean> bean) {

    }

    @Override
    public void onGetCityList(List<ECity> cities) {
        // Caches the received city list as JSON in city.json under the app cache directory; a null
        // or empty list returns before the file is touched.
        File cathceFile = new File(AppCacheManager.getApplication().getCacheDir(), "city.json");
        if (cities == null || cities.isEmpty()) {
            return;
        }
        try {
            // A failed createNewFile is only logged; the sink below opens the file itself and
            // overwrites any previous contents.
            cathceFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // try-with-resources closes the sink after the write, and any I/O failure is logged, not
        // rethrown.
        try (BufferedSink s = Okio.buffer(Okio.sink(cathceFile))) {
            s.writeUtf8(com.zalravo.comm.utils.json.JsonUtil.toJson(cities));
            s.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationCity(RLocationCity location) {
    }

    @Override
    public void onSelect(int position, RCityPickerAreaBean rCityPickerAreaBean) {

    }
}
