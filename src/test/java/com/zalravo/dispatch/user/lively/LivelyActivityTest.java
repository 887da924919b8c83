/*
 * Covers LivelyActivity, built from the intent of the home tile. It first asks OPTIONS for month
 * choices, then lists drivers from DRIVERS, whose answer is wrapped by
 * CapacityActivityTest.encrypted. The list is requested again with the settleMonth picked from the
 * month popup. The second test leaves OPTIONS without a prepared answer and checks that the picker
 * then opens no popup at all.
 */
package com.zalravo.dispatch.user.lively;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.home.HomeActivityTest;
import com.zalravo.dispatch.user.capacity.CapacityActivityTest;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Active capacity: month options, encrypted page, filter by settle month.
 */
@RunWith(RobolectricTestRunner.class)
public class LivelyActivityTest {

    /**
     * The answer for this path gives the months the tvSelect picker offers.
     */
    static final String OPTIONS = "/entry-app/member/member/queryActiveDriversOption.xhtml";
    /**
     * Driver page requests; each reload is read back here to check its settleMonth.
     */
    static final String DRIVERS = "/entry-app/member/member/queryActiveDrivers.xhtml";
    ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = ServerStandIn.start();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void listsByMonth() {
        server.put(OPTIONS, ServerStandIn.ok("{\"currentMonth\":\"2026-12\",\"lastMonth\":\"2026-11\",\"last2Month\":\"2026-10\"}"));
        // The driver page uses the same wrapping as the capacity screen's test, and it holds one
        // row.
        server.put(DRIVERS, CapacityActivityTest.encrypted(ServerStandIn.ok("{\"nowPage\":1,\"totalPage\":1,\"totalSize\":1,\"rootArray\":["
                + "{\"customerName\":\"钱司机\",\"serialNumber\":\"13512345678\",\"lastSettleMoney\":\"880.00\",\"consignorSettleTime\":\"2026-11-20\"}]}")));
        HomeActivity home = AppRun.login(server, "001");
        // The activity is built from the intent that the "活跃运力" tile produces, without clicking
        // through the home screen.
        LivelyActivity lively = Robolectric.buildActivity(LivelyActivity.class, HomeActivityTest.tile(home, "活跃运力")).setup().get();
        HomeActivityTest.refresh();
        // The total line "合计：1人" matches the single driver in the answer.
        AppRun.idleUntil(() -> AppRun.texts(lively).contains("合计：1人"));
        HomeActivityTest.layout(lively);
        assertTrue(AppRun.texts(lively).contains("钱司机\n"));
        // The first load sends an empty settleMonth, which is the same value the "全部" choice
        // sends. businessType echoes the "001" used to log in.
        assertEquals("", server.request(DRIVERS).form.get("settleMonth"));
        assertEquals("001", server.request(DRIVERS).form.get("businessType"));

        AppRun.click(lively, R.id.tvSelect);
        CapacityActivityTest.pick("2026-11");
        // Picking "2026-11", one of the months OPTIONS returned, reloads the list with that month.
        assertEquals("2026-11", server.request(DRIVERS).form.get("settleMonth"));
        AppRun.click(lively, R.id.tvSelect);
        CapacityActivityTest.pick("全部");
        assertEquals("", server.request(DRIVERS).form.get("settleMonth"));
    }

    @Test
    public void failedOptionsOfferNoMonths() {
        HomeActivity home = AppRun.login(server, "001");
        LivelyActivity lively = Robolectric.buildActivity(LivelyActivity.class, HomeActivityTest.tile(home, "活跃运力")).setup().get();
        // The test waits for the OPTIONS request and idles once more, so its handling is done
        // before the picker is tapped.
        AppRun.idleUntil(() -> server.request(OPTIONS) != null);
        AppRun.idle();
        AppRun.click(lively, R.id.tvSelect);
        // With no months loaded, tapping tvSelect shows no popup window.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }
}
