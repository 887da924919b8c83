/*
 * Tests the user tab for a 010 login. It reuses UserFragmentTest.USER for the header answer and
 * the HomeActivityTest helpers to open the tab, find the shown fragment and tap tiles by label.
 * The second test logs in through LoginActivity itself with a login answer carrying childId. It
 * then checks that the account tile yields no intent and shows a permission toast.
 */
package com.zalravo.dispatch.home.fragment;

import android.content.Intent;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.home.HomeActivityTest;
import com.zalravo.dispatch.inviteruser.InviterUserActivity;
import com.zalravo.dispatch.user.LoginActivity;
import com.zalravo.dispatch.user.capacity.CapacityActivity;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Ship user centre: header, "010" capacity, tiles refused to child accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class ShipUserFragmentTest {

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
    public void showsShipUserAndOpensShipCapacity() {
        server.put(UserFragmentTest.USER, ServerStandIn.ok("{\"realName\":\"赵船长\",\"userType\":\"1\",\"mobile\":\"13700002222\",\"examineType\":\"1\"}"));
        HomeActivity home = AppRun.login(server, "010");
        HomeActivityTest.userTab(home);
        assertTrue(HomeActivityTest.shown(home) instanceof ShipUserFragment);
        assertTrue(AppRun.texts(home).contains("赵船长\n"));
        // The brief info request carries the login's business type, 010 here.
        assertEquals("010", server.request(UserFragmentTest.USER).form.get("businessType"));

        // tile taps the tile with this label and returns the intent it started; the capacity
        // screen receives currentType 010.
        Intent capacity = HomeActivityTest.tile(home, "我的运力");
        assertEquals(CapacityActivity.class.getName(), capacity.getComponent().getClassName());
        assertEquals("010", capacity.getStringExtra("currentType"));
        assertEquals(InviterUserActivity.class.getName(), HomeActivityTest.tile(home, "运力拓展").getComponent().getClassName());
    }

    @Test
    public void childAccountIsRefusedAccounts() {
        // AppRun.LOGIN is answered by hand here, rather than through AppRun.login, so that childId
        // is part of the login answer.
        server.put(AppRun.LOGIN, ServerStandIn.ok("{\"userId\":\"1001\",\"childId\":\"c7\",\"mobile\":\"13800000000\",\"ssoTokenId\":\"t1\","
                + "\"userType\":\"1\",\"examineType\":\"1\",\"businessType\":\"010\",\"readProtocol\":\"0\"}"));
        // setup takes the activity through create, start and resume so its fields can be typed
        // into.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppRun.type(login, R.id.login_et_loginname, "13800000000");
        AppRun.type(login, R.id.login_et_loginpassword, "pw123456");
        AppRun.click(login, R.id.login_bt_login);
        HomeActivity home = AppRun.next(login, HomeActivity.class);
        // tile gives null because the tap starts nothing, and the refusal shows as a toast.
        assertNull(HomeActivityTest.tile(home, "账户管理"));
        assertEquals("暂无操作权限", AppRun.toast());
    }
}
