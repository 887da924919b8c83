/*
 * Builds wheel columns for the chosen date and time parts and keeps the chosen moment in one
 * Calendar, selected. Picking a value in a column writes it into selected through apply. rebuild
 * then runs on every column to its right, listing only the values whose span overlaps [start, end]
 * and clamping the current value into that list. Builder.create sets selected and the range and
 * runs rebuild(0), so every column is filled and selected lies in range before the picker is
 * shown. Fields without a column keep what Builder set, except that a change of year or month can
 * pull the day back into the new month.
 */
package com.zalravo.comm.widget.pickerview.picker;

import android.content.Context;
import android.widget.LinearLayout;

import com.zalravo.comm.widget.pickerview.widget.PickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 时间选择器。type 为各列的位组合：年 1、月 2、日 4、年月日合一列 8、时 16、分 32
 * （如 3 = 年+月，56 = 日期+时+分）。可选范围 [start, end]，各列只列出范围内的值，前一列变动时后面的列随之重排。
 * Formatter 格式化年、月(1-12)、日、时、分列；合一的日期列显示为 “MM月dd日 周X”
 */
public class TimePicker extends BasePicker {

    public static final int TYPE_YEAR = 0x01;
    public static final int TYPE_MONTH = 0x02;
    public static final int TYPE_DAY = 0x04;
    public static final int TYPE_MIXED_DATE = 0x08;
    public static final int TYPE_HOUR = 0x10;
    public static final int TYPE_MINUTE = 0x20;

    /**
     * These parallel arrays are indexed by level: the type bit, the Calendar field and the default
     * unit suffix of each separate column.
     */
    private static final int[] TYPES = {TYPE_YEAR, TYPE_MONTH, TYPE_DAY, TYPE_HOUR, TYPE_MINUTE};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final String[] UNITS = {"年", "月", "日", "时", "分"};

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    public interface Formatter {
        CharSequence format(TimePicker picker, int type, int position, long value);
    }

    /**
     * 一列：level 为 FIELDS 的下标（合一日期列为日那一级）
     */
    private static class Column {
        int type;
        int level;
        PickerView view;
        /**
         * Holds the values this wheel lists, in order: years, months 1 to 12, hours or minutes, or
         * day-start millis for the combined date column.
         */
        List<Long> values = new ArrayList<>();
    }

    private final Calendar selected = Calendar.getInstance();
    private final List<Column> columns = new ArrayList<>();
    private final OnTimeSelectListener listener;
    private long start;
    private long end;
    private Formatter formatter;

    private TimePicker(Context context, int type, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
        for (int level = 0; level < TYPES.length; level++) {
            boolean mixed = level == 2 && (type & TYPE_MIXED_DATE) != 0;
            // With the combined date bit set, the year and month columns are dropped and level 2
            // becomes the single date column; otherwise a level gets a column only if its bit is
            // set. Type 56 gives date, hour and minute columns, and type 3 gives year and month.
            if (!mixed && (level < 3 && (type & TYPE_MIXED_DATE) != 0 || (type & TYPES[level]) == 0)) continue;
            Column column = new Column();
            column.type = mixed ? TYPE_MIXED_DATE : TYPES[level];
            column.level = level;
            column.view = new PickerView(context);
            // The column's own position, so a change rebuilds only the columns to its right.
            final int index = columns.size();
            column.view.setOnSelectedListener((view, position) -> {
                apply(column, column.values.get(position));
                rebuild(index + 1);
            });
            // The combined date column gets double width for its longer labels.
            pickerContainer.addView(column.view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, mixed ? 2f : 1f));
            columns.add(column);
        }
    }

    public Date getSelectedDates() {
        return selected.getTime();
    }

    @Override
    protected void onConfirm() {
        if (listener != null) listener.onTimeSelect(this, getSelectedDates());
    }

    /**
     * 把 fields 中 level 之后的字段置为最小
     */
    private static void truncate(Calendar c, int level) {
        // Used on clones, so a column's candidates are measured from the start of their unit; for
        // example, level 1 gives the first moment of that month.
        for (int i = level + 1; i < FIELDS.length; i++) c.set(FIELDS[i], c.getActualMinimum(FIELDS[i]));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }

    private void apply(Column column, long value) {
        if (column.type == TYPE_MIXED_DATE) {
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(value);
            // Takes only the date; the hour and minute already in selected stay as they are.
            selected.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        } else if (column.level < 2) {
            // 换年/月时日保持不变，超出当月天数则取当月最后一天
            int day = selected.get(Calendar.DAY_OF_MONTH);
            // Moving to day 1 first stops Calendar rolling over: from 31 January, switching to
            // February would otherwise land in March. The saved day is then capped, giving 29
            // February in 2024.
            selected.set(Calendar.DAY_OF_MONTH, 1);
            // Month columns hold 1 to 12, while Calendar.MONTH counts from 0.
            selected.set(FIELDS[column.level], (int) (column.level == 1 ? value - 1 : value));
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            selected.set(FIELDS[column.level], (int) value);
        }
    }

    /**
     * 从第 from 列起按已选的前几列重算可选值，当前值不在其中时取最近的一端
     */
    private void rebuild(int from) {
        for (int i = from; i < columns.size(); i++) {
            Column column = columns.get(i);
            column.values.clear();
            long current;
            if (column.type == TYPE_MIXED_DATE) {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(start);
                // Days run from the midnight that starts start's day up to end, one entry per day,
                // each stored as that day's start in millis.
                truncate(c, 2);
                for (; c.getTimeInMillis() <= end; c.add(Calendar.DAY_OF_MONTH, 1)) column.values.add(c.getTimeInMillis());
                c = (Calendar) selected.clone();
                truncate(c, 2);
                // selected's day is truncated the same way, so it can match an entry.
                current = c.getTimeInMillis();
            } else {
                int field = FIELDS[column.level];
                Calendar c = (Calendar) selected.clone();
                // Truncating below this level makes c the start of a unit, so each candidate v and
                // next span exactly one year, month, day, hour or minute.
                truncate(c, column.level);
                int min = c.getActualMinimum(field), max = c.getActualMaximum(field);
                if (column.level == 0) {
                    Calendar bound = Calendar.getInstance();
                    bound.setTimeInMillis(start);
                    // Years come from the range instead of from the calendar's own limits.
                    min = bound.get(Calendar.YEAR);
                    bound.setTimeInMillis(end);
                    max = bound.get(Calendar.YEAR);
                }
                for (int v = min; v <= max; v++) {
                    c.set(field, v);
                    Calendar next = (Calendar) c.clone();
                    next.add(field, 1);
                    // Keeps v if its span [c, next) overlaps [start, end]. With start at 10:00 on
                    // 15 March, February ends on 1 March and is dropped, while March is kept and
                    // stored as 3.
                    if (next.getTimeInMillis() > start && c.getTimeInMillis() <= end) column.values.add((long) (field == Calendar.MONTH ? v + 1 : v));
                }
                // Adds 1 to the month so it compares with the 1 to 12 values in the list.
                current = field == Calendar.MONTH ? selected.get(field) + 1 : selected.get(field);
            }
            // An empty column ends the rebuild and leaves this column and all later ones as they
            // were.
            if (column.values.isEmpty()) return;
            int position = column.values.indexOf(current);
            // The values form one unbroken run, so a current value that is missing lies either
            // before it or after it and moves to that end.
            if (position < 0) position = current < column.values.get(0) ? 0 : column.values.size() - 1;
            // Writes the clamped value back into selected, so later columns are built from it.
            apply(column, column.values.get(position));
            List<CharSequence> labels = new ArrayList<>();
            for (int p = 0; p < column.values.size(); p++) labels.add(label(column, p));
            column.view.setItems(labels, position);
        }
    }

    private CharSequence label(Column column, int position) {
        long value = column.values.get(position);
        if (column.type == TYPE_MIXED_DATE) {
            // Always uses this fixed Chinese pattern with the weekday, whatever the formatter is.
            return new SimpleDateFormat("MM月dd日 E", Locale.CHINA).format(new Date(value));
        }
        if (formatter != null) return formatter.format(this, column.type, position, value);
        // The default label looks like 2024年 or 3月; month values are already 1 to 12.
        return value + UNITS[column.level];
    }

    public static class Builder {
        private final TimePicker picker;
        /**
         * -1 means the range is not set; create treats any negative value the same way.
         */
        private long start = -1;
        private long end = -1;
        private long selectedDate = System.currentTimeMillis();

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            picker = new TimePicker(context, type, listener);
        }

        public Builder setRangDate(long start, long end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setSelectedDate(long selectedDate) {
            this.selectedDate = selectedDate;
            return this;
        }

        public Builder setFormatter(Formatter formatter) {
            // Labels are first built in create, so setting the formatter before create makes every
            // label use it.
            picker.formatter = formatter;
            return this;
        }

        /**
         * 未设范围时取所选时间前后各 10 年
         */
        public TimePicker create() {
            picker.selected.setTimeInMillis(selectedDate);
            picker.selected.set(Calendar.SECOND, 0);
            picker.selected.set(Calendar.MILLISECOND, 0);
            Calendar c = (Calendar) picker.selected.clone();
            c.add(Calendar.YEAR, -10);
            picker.start = start < 0 ? c.getTimeInMillis() : start;
            c.add(Calendar.YEAR, 20);
            picker.end = end < 0 ? c.getTimeInMillis() : end;
            // Fills every column and clamps selected into the range, so it must run after all
            // settings.
            picker.rebuild(0);
            return picker;
        }
    }
}
