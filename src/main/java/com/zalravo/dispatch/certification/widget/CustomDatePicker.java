/*
 * Builds the date dialog entirely in code: a button bar over five NumberPicker wheels. Any wheel's
 * value change runs limit, which re-narrows every wheel top-down so the chosen date stays within
 * start and end. show clamps the requested time into the range, widens the wheels, sets their
 * values, then calls limit before showing. 确定 rebuilds a Calendar from the wheel values, zeroing
 * hidden time wheels and seconds.
 */
package com.zalravo.dispatch.certification.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期选择: a bottom dialog with year/month/day (and, with showSpecificTime(true), hour/minute)
 * wheels limited to [startTime, endTime], both "yyyy-MM-dd HH:mm". 确定 hands the picked time to
 * ResultHandler as "yyyy-MM-dd HH:mm".
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final Dialog dialog;
    /**
     * Range bounds from the constructor; an unparseable start becomes the epoch and an unparseable
     * end the current time.
     */
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final NumberPicker year, month, day, hour, minute;
    /**
     * isLoop governs the year, hour and minute wheels, the other two flags govern month and day;
     * they take effect at the next limit run.
     */
    private boolean isLoop = true, monIsLoop = true, dayIsLoop = true;

    public CustomDatePicker(Context context, String title, ResultHandler handler, String startTime, String endTime) {
        start.setTime(parse(startTime, new Date(0)));
        end.setTime(parse(endTime, new Date()));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        // The bar is 48dp tall; dp truncates, so at density 2.75 that is 132px.
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 48)));
        TextView tvCancel = text(context, "取消", Color.parseColor("#999999"));
        TextView tvTitle = text(context, title, Color.parseColor("#333333"));
        TextView tvSelect = text(context, "确定", Color.parseColor("#3c75ed"));
        bar.addView(tvCancel, new LinearLayout.LayoutParams(dp(context, 64), ViewGroup.LayoutParams.MATCH_PARENT));
        bar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        bar.addView(tvSelect, new LinearLayout.LayoutParams(dp(context, 64), ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout wheels = new LinearLayout(context);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        year = wheel(context, wheels);
        month = wheel(context, wheels);
        day = wheel(context, wheels);
        hour = wheel(context, wheels);
        minute = wheel(context, wheels);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvSelect.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            // clear() zeroes seconds and milliseconds, and the month is made 0-based for Calendar:
            // wheel value 3 is set as 2.
            c.clear();
            c.set(year.getValue(), month.getValue() - 1, day.getValue(),
                    hour.getVisibility() == NumberPicker.VISIBLE ? hour.getValue() : 0,
                    minute.getVisibility() == NumberPicker.VISIBLE ? minute.getValue() : 0);
            handler.handle(new SimpleDateFormat(FORMAT, Locale.CHINA).format(c.getTime()));
            dialog.dismiss();
        });
        // Time wheels are visible unless the caller later passes false.
        showSpecificTime(true);
    }

    private static Date parse(String time, Date fallback) {
        // The full pattern is tried first, so a string with no time part fails it and then parses
        // with the date-only pattern at 00:00. A null time throws NullPointerException, which is
        // caught like a parse failure and yields the fallback.
        for (String format : new String[]{FORMAT, "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(format, Locale.CHINA).parse(time);
            } catch (ParseException | NullPointerException ignored) {
            }
        }
        return fallback;
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    private static TextView text(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private NumberPicker wheel(Context context, LinearLayout parent) {
        NumberPicker picker = new NumberPicker(context);
        // Blocking descendant focus keeps the wheel's inner text field from taking focus and
        // opening the keyboard.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener((p, oldVal, newVal) -> limit());
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private static void range(NumberPicker picker, int min, int max, boolean loop) {
        // The current value is clamped into the new bounds before they are set, e.g. 31 becomes 28
        // when day is narrowed to 1..28.
        int value = Math.max(min, Math.min(max, picker.getValue()));
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(loop);
    }

    /**
     * Narrows each wheel to what the chosen upper wheels allow inside [start, end].
     */
    private void limit() {
        // Each level starts from its full span and is pinned to start or end only while every
        // wheel above equals start or end. Example: start in month 3, day 15, 08:30. Choosing
        // start's year gives months 3..12, month 3 gives days 15 to the last day, day 15 gives
        // hours 8..23, and hour 8 gives minutes 30..59.
        range(year, start.get(Calendar.YEAR), end.get(Calendar.YEAR), isLoop);
        boolean atStart = year.getValue() == start.get(Calendar.YEAR);
        boolean atEnd = year.getValue() == end.get(Calendar.YEAR);
        // Calendar months are 0-based, so one is added for the 1..12 wheel.
        range(month, atStart ? start.get(Calendar.MONTH) + 1 : 1, atEnd ? end.get(Calendar.MONTH) + 1 : 12, monIsLoop);
        atStart &= month.getValue() == start.get(Calendar.MONTH) + 1;
        atEnd &= month.getValue() == end.get(Calendar.MONTH) + 1;
        // The day cap comes from the chosen year and month, for example 28 or 29 for February.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        range(day, atStart ? start.get(Calendar.DAY_OF_MONTH) : 1,
                atEnd ? end.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH), dayIsLoop);
        atStart &= day.getValue() == start.get(Calendar.DAY_OF_MONTH);
        atEnd &= day.getValue() == end.get(Calendar.DAY_OF_MONTH);
        range(hour, atStart ? start.get(Calendar.HOUR_OF_DAY) : 0, atEnd ? end.get(Calendar.HOUR_OF_DAY) : 23, isLoop);
        atStart &= hour.getValue() == start.get(Calendar.HOUR_OF_DAY);
        atEnd &= hour.getValue() == end.get(Calendar.HOUR_OF_DAY);
        range(minute, atStart ? start.get(Calendar.MINUTE) : 0, atEnd ? end.get(Calendar.MINUTE) : 59, isLoop);
    }

    /**
     * Opens on time ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm"), kept inside the range.
     */
    public void show(String time) {
        Calendar c = Calendar.getInstance();
        // An unparseable time opens at start.
        c.setTime(parse(time, start.getTime()));
        if (c.before(start)) c.setTime(start.getTime());
        if (c.after(end)) c.setTime(end.getTime());
        // Widen every wheel first so the values below are not clipped by an earlier range.
        int[] max = {end.get(Calendar.YEAR), 12, 31, 23, 59};
        NumberPicker[] pickers = {year, month, day, hour, minute};
        for (int i = 0; i < pickers.length; i++) {
            pickers[i].setMinValue(0);
            pickers[i].setMaxValue(max[i]);
        }
        year.setValue(c.get(Calendar.YEAR));
        month.setValue(c.get(Calendar.MONTH) + 1);
        day.setValue(c.get(Calendar.DAY_OF_MONTH));
        hour.setValue(c.get(Calendar.HOUR_OF_DAY));
        minute.setValue(c.get(Calendar.MINUTE));
        // limit then applies the real bounds, e.g. months 1..12 and days from 1 to the month's
        // last day.
        limit();
        dialog.show();
    }

    /**
     * false hides the hour and minute wheels; the result then carries 00:00.
     */
    public void showSpecificTime(boolean show) {
        hour.setVisibility(show ? NumberPicker.VISIBLE : NumberPicker.GONE);
        minute.setVisibility(show ? NumberPicker.VISIBLE : NumberPicker.GONE);
    }

    /**
     * Each loop setter is read only by limit, so it applies from the next value change or show.
     */
    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    public void setMonIsLoop(boolean monIsLoop) {
        this.monIsLoop = monIsLoop;
    }

    public void setDayIsLoop(boolean dayIsLoop) {
        this.dayIsLoop = dayIsLoop;
    }
}
