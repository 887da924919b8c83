package com.calvidor.lib.http.transaction;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.home.HomeActivityTest;
import com.zalravo.dispatch.user.account.ShipAccountManagerActivity;
import com.zalravo.dispatch.user.account.ShipEditAccountActivity;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * An HTTP error of an OutreachRequest reaches the screen as the message HandleException builds:
 * the sub-account detail (ReqExtraStaffChildDetail) that ShipEditAccountActivity asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class OutreachRequestTest {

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
    public void httpErrorReachesScreenAsMessage() {
        server.put(PAGE, ServerStandIn.ok("{\"nowPage\":1,\"totalPage\":1,\"totalSize\":1,\"rootArray\":["
                + "{\"childId\":\"c1\",\"realName\":\"孙会计\",\"userName\":\"sun01\",\"status\":\"1\"}]}"));
        HomeActivity home = AppRun.login(server, "010");
        ShipAccountManagerActivity accounts = Robolectric.buildActivity(ShipAccountManagerActivity.class,
                HomeActivityTest.tile(home, "账户管理")).setup().get();
        HomeActivityTest.refresh();
        AppRun.idleUntil(() -> AppRun.texts(accounts).contains("孙会计"));
        HomeActivityTest.layout(accounts);
        accounts.findViewById(R.id.tv_edit).performClick();
        // nothing put for the detail: the stand-in answers 404
        AppRun.next(accounts, ShipEditAccountActivity.class);
        AppRun.idleUntil(() -> AppRun.toast() != null);
        assertEquals("网络请求失败(404)", AppRun.toast());
        assertEquals("c1", server.request("/entry-app/member/extraStaff/queryExtraStaffChildDetail.xhtml").form.get("childId"));
    }
}
