/*
 * Lets the user pick either one month or a start and end day, and returns the choice as an
 * RxDateSelect extra named "selectDate". Three wheel pickers are built into flContent, one with
 * only month wheels and two with day wheels. The fields currentDateType and currentDayType decide
 * which picker is shown, which label a wheel change updates, and which picker the 完成 button asks
 * for data. Wheel changes write formatted text into the labels through onTimeSelectChanged, and
 * onTimeSelect later builds the result from that label text, not from the Date it receives, then
 * finishes.
 */
package com.zalravo.dispatch.wisdom.budget.date;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.zalravo.dispatch.R;
import com.zalravo.mvp.IPresenter;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.util.WisdomUtils;

import java.util.Calendar;
import java.util.Date;

//智运宝 时间选择
public class WisdomSelectDateActivity extends AbstractUIMVPActivity implements OnTimeSelectChangeListener, CustomListener, OnTimeSelectListener, View.OnClickListener {

    /**
     * Both mode fields start at "1": the screen opens in month mode, and the start field is active
     * when the user first switches to day mode.
     */
    private String currentDateType = "1";//当前选择按月份还是按日期 1代表按月份  2代表按日期
    private String currentDayType = "1";//当前选择时间类型  1开始时间  2结束时间


    private BaseUIToolber appToolber;
    private TextView tvSelectType;//切换的按钮
    private LinearLayout llDateSwitch;//切换按钮
    private TextView tvSelectDate;//按月份选择时的View
    private TextView tvSelectStartDate;//按日选择时选择开始时间
    private View lineStartDate;//线条颜色
    private TextView tvSelectEndDate;//按日选择时选择结束时间
    private View lineEndDate;//线条颜色
    private LinearLayout llDaySelect;//按日选择
    private ImageView ivClear;
    private TimePickerView timePickerMonth;//年月
    private TimePickerView timePickerStart;//年月日
    private TimePickerView timePickerEnd;//年月日

    private FrameLayout flContent;//整个包裹view
    private View lineMonthDate;//月份后面的下划线


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_select_date_activity);
        // initView must run before initData, because creatDayTimePicker passes flContent to
        // setDecorView and that field is null until initView finds it.
        initView();
        initData();
    }

    private void initData() {
        timePickerMonth = creatDayTimePicker("1");
        timePickerStart = creatDayTimePicker("2");
        timePickerEnd = creatDayTimePicker("2");
    }

    private void initView() {
        appToolber = findViewById(com.zalravo.R.id.appToolber);
        llDateSwitch = findViewById(R.id.ll_date_switch);
        tvSelectDate = findViewById(R.id.tv_select_date);
        ivClear = findViewById(R.id.iv_clear);
        llDateSwitch.setOnClickListener(this);
        tvSelectDate.setOnClickListener(this);
        tvSelectStartDate = findViewById(R.id.tv_select_start_date);
        tvSelectStartDate.setOnClickListener(this);

        lineStartDate = findViewById(R.id.line_start_date);
        tvSelectEndDate = findViewById(R.id.tv_select_end_date);
        tvSelectEndDate.setOnClickListener(this);
        lineEndDate = findViewById(R.id.line_end_date);
        llDaySelect = findViewById(R.id.ll_day_select);
        ivClear.setOnClickListener(this);
        flContent = findViewById(R.id.fl_content);
        lineMonthDate = findViewById(R.id.line_month_date);
        appToolber.setTitle("时间选择");
        //单独选择每个按钮
        appToolber.setRightTitleAndOnClick("完成", v -> {
            if (TextUtils.equals("1", currentDateType)) {
                timePickerMonth.returnData();
            } else if (TextUtils.equals("2", currentDateType) && TextUtils.equals("1", currentDayType)) {
                timePickerStart.returnData();
            } else {
                timePickerEnd.returnData();
            }
        });

        // Leaves without setResult, so the caller gets RESULT_CANCELED and no "selectDate" extra.
        appToolber.setBackOnClickListener(v -> {
            timePickerEnd = null;
            timePickerStart = null;
            timePickerMonth = null;
            finish();
        });
        tvSelectType = findViewById(R.id.tv_select_type);
    }


    //时间选择器创建
    private TimePickerView creatDayTimePicker(String type) {

        // Today is both the wheels' starting position and the upper bound passed to setRangDate,
        // so no day after today can be chosen; the first TimePickerBuilder argument registers this
        // activity as the listener that returnData reports to.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间

        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 1 here is the second month of the year; this is the
        // earliest selectable day.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);
        //时间选择器 ，自定义布局；可选范围截止到当前时间
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, this)
                .setLayoutRes(R.layout.wisdom_select_date_layout, this)
                .setDividerColor(Color.parseColor("#999999"))
                .setDividerType(WheelView.DividerType.FILL)
                .setTimeSelectChangeListener(this)
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setTextColorCenter(Color.parseColor("#333333"))
                .isCenterLabel(true)
                .setLineSpacingMultiplier(2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .setRangDate(startDate, selectedDate)
                .setDecorView(flContent) //非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .setBackgroundId(Color.parseColor("#5d000000")) //设置外部遮罩颜色
                .setOutSideCancelable(false);//点击屏幕，点在控件外部范围时，是否取消显示
        // Type "1" shows only the year and month wheels; any other type, here "2", adds the day
        // wheel.
        if (TextUtils.equals("1", type)) {
            timePickerBuilder.setLabel("年     ", "月       ", "", "", "", "")
                    .setType(new boolean[]{true, true, false, false, false, false});//选中年月日时分秒，设置需要展示的字段
        } else {
            timePickerBuilder.setLabel("年 ", "月   ", "日   ", "", "", "")
                    .setType(new boolean[]{true, true, true, false, false, false});//选中年月日时分秒，设置需要展示的字段
        }


        // Each call builds a separate picker, but all three share flContent and this activity as
        // listener, so callbacks are told apart only by the mode fields, not by which picker
        // fired.
        return timePickerBuilder.build();
    }


    @Override
    public IPresenter createPresenter() {
        // This screen uses no presenter, so the base class receives null.
        return null;
    }

    /**
     * No views inside the custom picker layout are bound here.
     */
    @Override
    public void customLayout(View v) {
    }

    //时间改变监听
    @Override
    public void onTimeSelectChanged(Date date) {

        // In month mode a wheel change writes WisdomUtils' month text into tvSelectDate and colors
        // it and its underline as chosen; the three checks test different mode pairs, so at most
        // one label changes.
        if (TextUtils.equals("1", currentDateType)) {
            String monthTime = WisdomUtils.INSTANCE.getMonthTime(date);
            tvSelectDate.setText(monthTime);
            tvSelectDate.setTextColor(ContextCompat.getColor(this, R.color.color_5086fc));
            lineMonthDate.setBackgroundColor(ContextCompat.getColor(this, R.color.color_5086fc));
        }

        // The text set here is what onTimeSelect later returns, so a field whose wheel has not
        // changed since the last clear still shows its placeholder and comes back as "".
        if (TextUtils.equals("2", currentDateType) && TextUtils.equals("1", currentDayType)) {
            String dayTime = WisdomUtils.INSTANCE.getDayTime(date);
            tvSelectStartDate.setText(dayTime);
            tvSelectStartDate.setTextColor(ContextCompat.getColor(this, R.color.color_5086fc));
            lineStartDate.setBackgroundColor(ContextCompat.getColor(this, R.color.color_5086fc));
        }


        if (TextUtils.equals("2", currentDateType) && TextUtils.equals("2", currentDayType)) {
            String dayTime = WisdomUtils.INSTANCE.getDayTime(date);
            tvSelectEndDate.setText(dayTime);
            tvSelectEndDate.setTextColor(ContextCompat.getColor(this, R.color.color_5086fc));
            lineEndDate.setBackgroundColor(ContextCompat.getColor(this, R.color.color_5086fc));

        }

    }

    /*点击保存*/
    @Override
    public void onTimeSelect(Date date, View v) {
        // The Date argument is not used; every value comes from the label texts.
        RxDateSelect dateSelect = new RxDateSelect();
        // Only the active mode's fields are set; for example, month mode leaves both day fields
        // null in the extra.
        if (TextUtils.equals("1", currentDateType)) {
            String text = tvSelectDate.getText().toString().trim();
            // The placeholder text means nothing was chosen, and it is sent as an empty string.
            if (TextUtils.equals(text, "选择月份")) {
                dateSelect.setSelectMonth("");
            }else {
                dateSelect.setSelectMonth(text);
            }

        }
        if (TextUtils.equals("2", currentDateType)) {
            String startTime = tvSelectStartDate.getText().toString().trim();
            if (TextUtils.equals("开始时间", startTime)) {
                dateSelect.setSelectDayStart("");
            }else {
                dateSelect.setSelectDayStart(startTime);
            }
            String endTime = tvSelectEndDate.getText().toString().trim();
            if (TextUtils.equals("结束时间", endTime)) {
                dateSelect.setSelectDayEnd("");
            }else {
                dateSelect.setSelectDayEnd(endTime);
            }

        }
        Intent intent = new Intent();
        intent.putExtra("selectDate",dateSelect);
        // The caller unpacks RESULT_OK and the parcelable stored under "selectDate".
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Switching mode updates the toggle text, then showMonthView opens the matching picker;
        // currentDayType is kept, so going back to day mode reopens whichever day field was active
        // last.
        if (v.getId() == R.id.ll_date_switch) {//切换 按月选择与按日选择
            if (TextUtils.equals("1", currentDateType)) {
                currentDateType = "2";
                tvSelectType.setText("按日选择");
            } else {
                currentDateType = "1";
                tvSelectType.setText("按月选择");
            }
            showMonthView();

        } else if (v.getId() == R.id.tv_select_date) {//按月选择

            // A label that already holds a month ignores taps, so the user must clear it with the
            // X before picking again.
            String startTime = tvSelectDate.getText().toString().trim();
            if (!TextUtils.equals(startTime, "选择月份")) {
                return;
            }
            // The other two pickers are dismissed first so that only one is open inside flContent
            // at a time.
            timePickerStart.dismiss();
            timePickerEnd.dismiss();

            timePickerMonth.show();
        } else if (v.getId() == R.id.tv_select_start_date) {//按日选择 选择开始日期
            // currentDayType is set before the early return, so tapping a filled start label still
            // makes 完成 and later wheel changes target the start picker, even though no picker
            // opens.
            currentDayType = "1";
            String startTime = tvSelectStartDate.getText().toString().trim();
            if (!TextUtils.equals(startTime, "开始时间") && TextUtils.equals("1", currentDayType)) {
                return;
            }
            timePickerStart.show();
            timePickerEnd.dismiss();
            timePickerMonth.dismiss();
        } else if (v.getId() == R.id.tv_select_end_date) {//按日选择 结束时间

            currentDayType = "2";
            String endTime = tvSelectEndDate.getText().toString().trim();
            // Same rule for the end label: a picker opens only while the label shows its
            // placeholder.
            if (!TextUtils.equals(endTime, "结束时间") && TextUtils.equals("2", currentDayType)) {
                return;
            }

            timePickerStart.dismiss();
            timePickerEnd.show();
            timePickerMonth.dismiss();

        } else if (v.getId() == R.id.iv_clear) {//点击X
            //将上边文字重置为选择月份
            if (TextUtils.equals("1", currentDateType)) {
                // Clearing resets only the active mode's labels and colors, and leaves the pickers
                // as they are; restoring the placeholder is what lets those labels open a picker
                // again.
                tvSelectDate.setText("选择月份");
                tvSelectDate.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                lineMonthDate.setBackgroundColor(ContextCompat.getColor(this, R.color.color_666666));
            }
            //将上边文字重置为选择开始时间和结束时间
            if (TextUtils.equals("2", currentDateType)) {
                // In day mode start and end are cleared together, whichever field is active.
                tvSelectStartDate.setText("开始时间");
                tvSelectStartDate.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                lineStartDate.setBackgroundColor(ContextCompat.getColor(this, R.color.color_666666));
                tvSelectEndDate.setText("结束时间");
                tvSelectEndDate.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                lineEndDate.setBackgroundColor(ContextCompat.getColor(this, R.color.color_666666));
            }

        }
    }

    /**
     * Driven only by the two mode fields; each of the three combinations shows its own views and
     * leaves exactly one picker open.
     */
    private void showMonthView() {
        if (TextUtils.equals("1", currentDateType)) {
            tvSelectDate.setVisibility(View.VISIBLE);
            llDaySelect.setVisibility(View.GONE);
            lineMonthDate.setVisibility(View.VISIBLE);

            timePickerEnd.dismiss();
            timePickerStart.dismiss();
            timePickerMonth.show();

        }

        // For example, after switching to day mode while currentDayType is still "1", the day row
        // appears and the start picker opens.
        if (TextUtils.equals("2", currentDateType) && TextUtils.equals("1", currentDayType)) {
            tvSelectDate.setVisibility(View.GONE);
            lineMonthDate.setVisibility(View.GONE);
            llDaySelect.setVisibility(View.VISIBLE);
            timePickerEnd.dismiss();
            timePickerStart.show();
            timePickerMonth.dismiss();
        }

        if (TextUtils.equals("2", currentDateType) && TextUtils.equals("2", currentDayType)) {
            tvSelectDate.setVisibility(View.GONE);
            lineMonthDate.setVisibility(View.GONE);
            llDaySelect.setVisibility(View.VISIBLE);
            timePickerEnd.show();
            timePickerStart.dismiss();
            timePickerMonth.dismiss();
        }
    }
}
