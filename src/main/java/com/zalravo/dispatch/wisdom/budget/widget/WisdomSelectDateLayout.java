/*
 * A list header that shows a date text beside a calendar icon and an optional car filter, and
 * forwards taps on either to one listener set by the caller. The constructors chain into initView,
 * which inflates the layout and wires the icon, while the car filter stays hidden and unclickable
 * until showCarFilter is called.
 */
package com.zalravo.dispatch.wisdom.budget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalravo.dispatch.R;

/**
 * 该控件带有日期选择, 作为header放置于list中使用
 */
public class WisdomSelectDateLayout extends LinearLayout implements View.OnClickListener {

    private TextView tvSelectDate;

    private ImageView ivCalendar;

    private TextView tvSelectCar;

    private Context context;

    public WisdomSelectDateLayout(Context context) {
        this(context, null);
    }

    public WisdomSelectDateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WisdomSelectDateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflating with this as the root attaches the header layout's views as children, so the
        // findViewById calls below resolve inside this header.
        inflate(getContext(), R.layout.wisdom_budget_list_header, this);
        tvSelectDate = findViewById(R.id.tv_select_date);
        ivCalendar = findViewById(R.id.iv_calendar);
        tvSelectCar = findViewById(R.id.filter_car);

        ivCalendar.setOnClickListener(this);
        // Hidden by default, and its click listener is only attached in showCarFilter.
        tvSelectCar.setVisibility(GONE);
    }

    public void showCarFilter() {
        tvSelectCar.setVisibility(VISIBLE);
        tvSelectCar.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Taps are routed by view id; with no listener set, taps on either view are ignored.
        if(v.getId() == R.id.iv_calendar){
            if(onSelectListener == null)return;
            onSelectListener.onDateSelectListener();
        }else if(v.getId() == R.id.filter_car){
            if(onSelectListener == null)return;
            onSelectListener.onCarSelectListener();
        }
    }

    private OnDateSelectListener onSelectListener;

    public void setTvSelectDate(String selectDate) {
        if(tvSelectDate == null)return;
        tvSelectDate.setText(selectDate);
    }

    public void setOnDateSelectListener(OnDateSelectListener listener) {
        onSelectListener = listener;
    }

    public interface OnDateSelectListener {

        void onDateSelectListener();

        void onCarSelectListener();
    }
}
