/*
 * Tests the road user tab. Each test puts answers for the brief user info path and the push count
 * path before a 001 login, then opens the tab with HomeActivityTest.userTab and reads its texts.
 * The checks match values followed by a newline, so a value must end a shown line rather than
 * match inside a longer text. The second test goes back home and reopens the tab to show that a
 * failed refresh keeps the earlier header.
 */
package com.zalravo.dispatch.home.fragment;

import android.content.Intent;

import com.squareup.picasso.PicassoProvider;
import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.home.HomeActivityTest;
import com.zalravo.dispatch.user.capacity.CapacityActivity;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Road user centre: header from queryUserBriefInfo, message badge, tiles.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    static final String USER = "/entry-app/member/member/queryUserBriefInfo.xhtml";
    static final String PUSH_COUNT = "/entry-app/system/pushCount.xhtml";
    ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = ServerStandIn.start();
        // Registers Picasso's content provider, which Robolectric does not create on its own,
        // before the header loads any image.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void showsUserAndOpensCapacity() {
        // areaName and totalCapacityNumber are empty strings, and the location line shows the
        // province followed by the city with nothing after it.
        server.put(USER, ServerStandIn.ok("{\"realName\":\"王五\",\"companyName\":\"五洲物流\",\"userType\":\"1\",\"mobile\":\"13900001111\",\"examineType\":\"1\","
                + "\"provinceName\":\"江苏省\",\"cityName\":\"南京市\",\"areaName\":\"\",\"totalServiceFee\":\"12\",\"totalCapacityNumber\":\"\",\"totalFinishBill\":\"30\"}"));
        // A push count of 15 is over 9 and shows as 9+, while the 3 in the next test shows as is.
        server.put(PUSH_COUNT, ServerStandIn.ok("\"15\""));
        HomeActivity home = AppRun.login(server, "001");
        HomeActivityTest.userTab(home);
        String shown = AppRun.texts(home);
        assertTrue(shown, shown.contains("王五\n"));
        // The mobile number keeps its first three and last four digits, and the six digits between
        // them are masked with asterisks.
        assertTrue(shown, shown.contains("139******1111\n"));
        assertTrue(shown, shown.contains("江苏省南京市\n"));
        // more than 9 unread messages
        assertTrue(shown, shown.contains("9+\n"));
        // The brief info request carries the login's business type, 001 here.
        assertEquals("001", server.request(USER).form.get("businessType"));

        Intent capacity = HomeActivityTest.tile(home, "我的运力");
        assertEquals(CapacityActivity.class.getName(), capacity.getComponent().getClassName());
        assertEquals("001", capacity.getStringExtra("currentType"));
    }

    @Test
    public void companyNameAndFailedUserAnswer() {
        // With userType 2 and no realName, the header shows companyName.
        server.put(USER, ServerStandIn.ok("{\"companyName\":\"五洲物流\",\"userType\":\"2\",\"mobile\":\"13900001111\",\"examineType\":\"1\"}"));
        server.put(PUSH_COUNT, ServerStandIn.ok("\"3\""));
        HomeActivity home = AppRun.login(server, "001");
        HomeActivityTest.userTab(home);
        String shown = AppRun.texts(home);
        assertTrue(shown, shown.contains("五洲物流\n"));
        assertTrue(shown, shown.contains("3\n"));

        // From here the user path answers with a failure code.
        server.put(USER, "{\"code\":\"500\",\"msg\":\"系统繁忙\"}");
        home.findViewById(com.zalravo.dispatch.R.id.main_footbar_home).performClick();
        AppRun.idle();
        HomeActivityTest.userTab(home);
        // a failed answer leaves the header as it was
        assertTrue(AppRun.texts(home).contains("五洲物流\n"));
        assertFalse(AppRun.texts(home).contains("系统繁忙"));
    }

    /** A user who never submitted for review has no examineType: the header and the totals still show. */
    @Test
    public void userNeverReviewed() {
        // Only totalFinishBill is present among the totals, and examineType and companyName are
        // absent.
        server.put(USER, ServerStandIn.ok("{\"realName\":\"赵六\",\"userType\":\"1\",\"mobile\":\"13900002222\",\"totalFinishBill\":\"30\"}"));
        server.put(PUSH_COUNT, ServerStandIn.ok("\"0\""));
        HomeActivity home = AppRun.login(server, "001");
        HomeActivityTest.userTab(home);
        assertTrue(AppRun.texts(home).contains("赵六\n"));
        // totalFinishBill 30 lands in the TickerView with id cyr_tv_totalWeight and is read
        // through its getText.
        assertEquals("30", ((com.robinhood.ticker.TickerView) home.findViewById(com.zalravo.dispatch.R.id.cyr_tv_totalWeight)).getText());
    }
}
