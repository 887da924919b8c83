/*
 * Checks DateUtilKt conversions between date text and epoch milliseconds with the default zone
 * pinned to Asia/Shanghai, restoring the previous zone after each test so later tests see the zone
 * they started with.
 */
package com.zalravo.dispatch.util;

import static org.junit.Assert.assertEquals;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Waybill and tender times: "yyyy-MM-dd HH:mm:ss" text and epoch milliseconds.
 */
public class DateUtilTest {

    private TimeZone saved;

    @Before
    public void china() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void dateTextAndMillis() {
        assertEquals(1700000000000L, DateUtilKt.dateStrToLong("2023-11-15 06:13:20", "yyyy-MM-dd HH:mm:ss"));
        assertEquals(1700000000000L, DateUtilKt.dateStrToLongOf("2023-11-15 06:13:20"));
        // Dropping the time part moves the result back 22400000 ms (6 h 13 min 20 s), to local
        // midnight of the same day.
        assertEquals(1699977600000L, DateUtilKt.dateStrToLong("2023-11-15", "yyyy-MM-dd"));
        assertEquals(0L, DateUtilKt.dateStrToLong(" ", "yyyy-MM-dd"));
        assertEquals("2023-11-15 06:13:20", DateUtilKt.longStrToDateStr("1700000000000"));
        // Text that is not a number falls back to 0 ms, which the UTC+8 zone formats with hour 08.
        assertEquals("1970-01-01 08:00:00", DateUtilKt.longStrToDateStr("x"));
    }
}
