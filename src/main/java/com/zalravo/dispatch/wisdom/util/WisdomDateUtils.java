/*
 * Static helpers that convert between Calendar, Date, formatted strings and epoch-millisecond
 * strings, using the "yyyy-MM-dd HH:mm:ss" and "yyyy-MM-dd" patterns. Each call builds a new
 * SimpleDateFormat in the default locale and time zone. Failures are printed and turned into
 * fallback values: "" for string results and null for Calendar results.
 */
package com.zalravo.dispatch.wisdom.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WisdomDateUtils {
    /**
     * getYMDHMSTime and getYMDHMSCalendar both read this; because it is not final, reassigning it
     * changes both.
     */
    public static String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";

    /**
     * 当前时间往前推 mon 个月
     */
    public static Calendar getNearestByMonth(int mon) {
        // Calendar.add keeps the time of day and clamps the day to the length of the target month;
        // a negative mon moves forward instead.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -mon);
        return c;
    }

    /**
     * 将时间长空字符串转换成 时间戳 ms。
     *
     * @param time         2019-09-02
     * @param patternParam see {@link  java.text.SimpleDateFormat}
     */
    public static String getLongTime(String time, String patternParam) {
        // Stays "" if the pattern is invalid or the text cannot be parsed, including when either
        // argument is null.
        String longTime = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(patternParam);
            Date date = sdf.parse(time);
            // The milliseconds are counted from the epoch, with the text read in the device's
            // default time zone.
            longTime = String.valueOf(date.getTime());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return longTime;
    }

    /**
     * 获取格式化过的时间
     * <p>
     * 2007-01-01 20:15:00
     *
     * @return yyyy-MM-dd HH:mm:ss
     */

    public static String getYMDHMSTime(Calendar calendar) {
        // A null calendar gives "" rather than an exception.
        if (calendar == null) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormatYMDHMS);
        return sdf.format(calendar.getTime());
    }

    /**
     * 获取格式化字符串，转换成 Calendar
     * 2007-01-01 20:15:00
     *
     * @param currentTime yyyy-MM-dd HH:mm:ss
     */

    public static Calendar getYMDHMSCalendar(String currentTime) {
        // null or "" returns null without attempting a parse.
        if (TextUtils.isEmpty(currentTime)) {
            return null;
        }
        Calendar c = null;
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormatYMDHMS);
        try {
            Date date1 = sdf.parse(currentTime);
            c = Calendar.getInstance();
            // c is created only after a successful parse, so a parse failure returns null.
            c.setTime(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return c;
    }

    /**
     * 获取格式化过的时间
     * <p>
     * 2007-01-01
     *
     * @return yyyy-MM-dd
     */

    public static String getDefTime(Calendar calendar) {
        if (calendar == null) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(calendar.getTime());
    }


    /**
     * @param currentTime like "2019-5-13"
     */
    public static Calendar getCalendar(String currentTime) {
        if (TextUtils.isEmpty(currentTime)) {
            return null;
        }
        Calendar c = null;
        // Any time-of-day fields of the resulting calendar are zero, since the pattern carries
        // only the date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = sdf.parse(currentTime);
            c = Calendar.getInstance();
            c.setTime(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return c;

    }

    /**
     * Wraps a Date in a default-zone Calendar; the date must be non-null.
     */
    public static Calendar toCalendar(Date date) {
        Calendar pickTimeCoupon = Calendar.getInstance();
        pickTimeCoupon.setTime(date);
        return pickTimeCoupon;
    }
}
