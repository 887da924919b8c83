package com.calvidor.lib.mvvm.service;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.home.HomeActivityTest;
import com.zalravo.dispatch.user.account.ShipAccountManagerActivity;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A value a view model posts reaches the screen's @LiveDataMatch method of that name: the ship
 * sub-account page ShipAccountManagerModel posts as "onPage" fills ShipAccountManagerActivity's list.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveDataRegistryTest {

    static final String PAGE = "/entry-app/member/extraStaff/queryExtraStaffChildList.xhtml";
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
    public void postedPageReachesOnPage() {
        server.put(PAGE, ServerStandIn.ok("{\"nowPage\":1,\"totalPage\":1,\"totalSize\":1,\"rootArray\":["
                + "{\"childId\":\"c1\",\"realName\":\"孙会计\",\"userName\":\"sun01\",\"status\":\"1\",\"createTimeStr\":\"2026-12-01\"}]}"));
        HomeActivity home = AppRun.login(server, "010");
        ShipAccountManagerActivity accounts = Robolectric.buildActivity(ShipAccountManagerActivity.class,
                HomeActivityTest.tile(home, "账户管理")).setup().get();
        HomeActivityTest.refresh();
        AppRun.idleUntil(() -> AppRun.texts(accounts).contains("孙会计"));
        assertTrue(AppRun.texts(accounts), AppRun.texts(accounts).contains("孙会计\n"));
        assertTrue(AppRun.texts(accounts).contains("添加时间：2026-12-01\n"));
        assertEquals("1", server.request(PAGE).form.get("nowPage"));
    }
}
