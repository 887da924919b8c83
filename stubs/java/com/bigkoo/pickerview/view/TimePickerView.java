// Stand-in for Android-PickerView view.TimePickerView: wheels for the chosen fields (year, month, day, hour,
// minute, second) kept inside the range, shown over the decor view (or in a dialog). A custom layout may hold
// the wheels as WheelViews with the ids "year", "month", "day", "hour", "min", "second" inside "timepicker",
// as in PickerView; missing wheels are added. returnData() hands the date to OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private final PickerOptions options;
    private final Calendar start;
    private final Calendar end;
    private final int[] value = new int[6];
    private final WheelView[] wheels = new WheelView[6];
    private final FrameLayout rootView;
    private final LinearLayout content;
    private Dialog dialog;
    private View clickView;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        start = options.startDate != null ? options.startDate : new GregorianCalendar(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? options.endDate : new GregorianCalendar(2100, 11, 31, 23, 59, 59);
        // As PickerView: no date, or one outside the range, starts at the range start (when a range is set).
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        if (options.startDate != null && options.endDate != null && (options.date == null
                || date.getTimeInMillis() < start.getTimeInMillis() || date.getTimeInMillis() > end.getTimeInMillis())) {
            date = start;
        }
        read(date);

        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setClickable(true);
        if (options.layoutRes != 0) {
            LayoutInflater.from(context).inflate(options.layoutRes, content);
            if (options.customListener != null) options.customListener.customLayout(content);
        } else {
            content.addView(topBar(context));
        }
        int pickerId = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
        ViewGroup wheelBox = pickerId != 0 ? (ViewGroup) content.findViewById(pickerId) : null;
        if (wheelBox == null) {
            LinearLayout box = new LinearLayout(context);
            content.addView(box);
            wheelBox = box;
        }
        for (int i = 0; i < 6; i++) {
            int id = context.getResources().getIdentifier(IDS[i], "id", context.getPackageName());
            WheelView wheel = id != 0 ? (WheelView) wheelBox.findViewById(id) : null;
            if (wheel == null && options.type[i]) {
                wheel = new WheelView(context);
                wheelBox.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            if (wheel == null) continue;
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            final int index = i;
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    value[index] = newVal;
                    refresh();
                    if (TimePickerView.this.options.timeSelectChangeListener != null) {
                        TimePickerView.this.options.timeSelectChangeListener.onTimeSelectChanged(getDate());
                    }
                }
            });
            wheels[i] = wheel;
        }
        refresh();

        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(options.outSideColor);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimePickerView.this.options.cancelable) dismiss();
            }
        });
        if (options.isDialog) {
            dialog = new Dialog(context);
            dialog.setContentView(content);
            dialog.setCanceledOnTouchOutside(options.cancelable);
        } else {
            rootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    /** 取消 and 确定, used when no custom layout is given. */
    private View topBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setGravity(Gravity.END);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickView = v;
                returnData();
                dismiss();
            }
        });
        return bar;
    }

    private void read(Calendar date) {
        for (int i = 0; i < 6; i++) value[i] = date.get(FIELDS[i]);
    }

    /** Keeps every field inside the range and puts each wheel on its value. */
    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int lo = i == 0 ? start.get(Calendar.YEAR) : i == 2 ? 1 : 0;
            int hi = i == 0 ? end.get(Calendar.YEAR) : i == 1 ? 11 : i == 3 ? 23 : 59;
            if (i == 2) hi = new GregorianCalendar(value[0], value[1], 1).getActualMaximum(Calendar.DAY_OF_MONTH);
            if (atStart) lo = Math.max(lo, start.get(FIELDS[i]));
            if (atEnd) hi = Math.min(hi, end.get(FIELDS[i]));
            value[i] = Math.max(lo, Math.min(hi, value[i]));
            atStart &= value[i] == start.get(FIELDS[i]);
            atEnd &= value[i] == end.get(FIELDS[i]);
            WheelView wheel = wheels[i];
            if (wheel == null) continue;
            String label = options.labels[i] == null ? "" : options.labels[i].trim();
            String[] shown = new String[Math.max(hi - lo + 1, 1)];
            for (int k = 0; k < shown.length; k++) shown[k] = (i == 1 ? lo + k + 1 : lo + k) + label;
            wheel.setDisplayedValues(null);
            wheel.setMinValue(lo);
            wheel.setMaxValue(lo + shown.length - 1);
            wheel.setDisplayedValues(shown);
            wheel.setValue(value[i]);
            wheel.setWrapSelectorWheel(options.cyclic);
        }
    }

    private Date getDate() {
        return new GregorianCalendar(value[0], value[1], value[2], value[3], value[4], value[5]).getTime();
    }

    public void setDate(Calendar date) {
        read(date);
        refresh();
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
            return;
        }
        if (rootView.getParent() != null) return;
        ViewGroup decorView = options.decorView != null ? options.decorView
                : (ViewGroup) ((Activity) options.context).getWindow().getDecorView();
        decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Removes the view at once, whereas PickerView's dismiss first plays its out animation and
     * removes the view after it ends.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** Hands the date on the wheels to OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(getDate(), clickView);
    }
}
