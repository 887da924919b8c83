package com.zalravo.dispatch.user.tender.bean;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** When the buttons of a tender row are enabled: its own time window, the server clock and canOperate. */
@RunWith(RobolectricTestRunner.class)
public class TenderBeanTest {

    static final long DAY = 24 * 3600 * 1000L;

    static String at(long offset) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + offset));
    }

    static TenderRes row(String json) {
        return new Gson().fromJson(json, TenderRes.class);
    }

    @Test
    public void buttonTimeRules() {
        long now = System.currentTimeMillis();
        TenderRes open = row("{\"canOperate\":\"1\",\"sysMil\":" + now + ",\"androidSysMil\":" + now + "}");
        assertTrue(TenderBeanKt.checkTimeOf(open, at(-DAY)));
        assertFalse(TenderBeanKt.checkTimeOf(open, at(DAY)));
        assertFalse(TenderBeanKt.checkTimeOf(open, ""));
        assertFalse(TenderBeanKt.checkTimeOf(open, null));
        // not operable: never enabled, whatever the time
        assertFalse(TenderBeanKt.checkTimeOf(row("{\"canOperate\":\"0\"}"), at(-DAY)));
        // the server clock two days ahead of the phone counts, not the phone's
        TenderRes ahead = row("{\"canOperate\":\"1\",\"sysMil\":" + (now + 2 * DAY) + ",\"androidSysMil\":" + now + "}");
        assertTrue(TenderBeanKt.checkTimeOf(ahead, at(DAY)));

        // between the end of sign-up and the first quote round
        assertTrue(TenderBeanKt.timeAfter1Of(row("{\"signEndTime\":\"" + at(-DAY) + "\",\"firstExpectStartTime\":\"" + at(DAY) + "\"}")));
        assertFalse(TenderBeanKt.timeAfter1Of(row("{\"signEndTime\":\"" + at(DAY) + "\",\"firstExpectStartTime\":\"" + at(2 * DAY) + "\"}")));
        assertFalse(TenderBeanKt.timeAfter1Of(row("{\"signEndTime\":\"" + at(-2 * DAY) + "\",\"firstExpectStartTime\":\"" + at(-DAY) + "\"}")));
    }
}
