/*
 * Converts between Calendar or Date objects and text in two fixed patterns, full date-time and
 * date-only, and turns a date string into epoch milliseconds. Each call builds its own
 * SimpleDateFormat, so no formatter is shared between calls or threads. Parse failures are printed
 * and returned as null or an empty string, never thrown.
 */
package com.zalravo.dispatch.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    public static String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";

    /**
     * Returns the current moment moved back by month months in the default time zone. Calendar
     * clamps the day, so 3 applied on May 31 lands on the last day of February.
     */
    public static Calendar getNearestByMonth(int month) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -month);
        return c;
    }
    /**
     * Parses time with the given pattern and returns its epoch milliseconds as decimal text. Any
     * exception, including a null input or an invalid pattern, yields "".
     */
    public static String getLongTime(String time, String format) {
        try {
            return String.valueOf(new SimpleDateFormat(format).parse(time).getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    public static String getYMDHMSTime(Calendar calendar) {
        if (calendar == null) return "";
        SimpleDateFormat format = new SimpleDateFormat(dateFormatYMDHMS);
        return format.format(calendar.getTime());
    }
    /**
     * Returns null for empty text and also when the text does not match yyyy-MM-dd HH:mm:ss,
     * because calendar is only assigned after a successful parse.
     */
    public static Calendar getYMDHMSCalendar(String dataStr ) {
        if(TextUtils.isEmpty(dataStr))
            return null;
        Calendar calendar = null;
        SimpleDateFormat format = new SimpleDateFormat(dateFormatYMDHMS);
        try {
            Date date = format.parse(dataStr);
            calendar = Calendar.getInstance();
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    public static String getDefTime(Calendar calendar) {
        if (calendar == null) return "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(calendar.getTime());
    }
    /**
     * 日期字符串转 日期calendar
     */
    public static Calendar getCalendar(String dataStr) {
        // Returns a Calendar set to local midnight of the given day, for example "2020-03-05"
        // gives 00:00:00 on that date. Empty or unparseable text gives null.
        if (TextUtils.isEmpty(dataStr))
            return null;
        Calendar calendar = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = format.parse(dataStr);
            calendar = Calendar.getInstance();
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }
    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}
