/*
 * Drives the tender notice flow under Robolectric, with a fresh ServerStandIn started before each
 * test and closed after it. The test logs in, opens a tender detail screen and taps the notice
 * link, then checks the WebActivity that opens. Its JavaScript interface object is fetched by name
 * and called through reflection, first to read the user and then to finish the page.
 */
package com.zalravo.dispatch.home;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.certification.CertSteps;
import com.zalravo.dispatch.user.tender.TenderDetailActivity;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import static org.junit.Assert.assertTrue;

/** Web page with JS bridge: the notice of a tender; the page reads the user and closes itself. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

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
    public void opensTenderNoticeWithBridge() throws Exception {
        HomeActivity home = AppRun.login(server, "001");
        TenderDetailActivity detail = CertSteps.tender(server, home, "[]");
        AppRun.click(detail, R.id.tvNoticeDetail);
        WebActivity page = AppRun.next(detail, WebActivity.class);
        String url = CertSteps.lastUrl(page);
        // Only the URL's prefix and suffix are fixed, so whatever value follows _t= is left
        // unchecked. The notice code sits after the hash fragment.
        assertTrue(url, url.startsWith("http://api.freight.example/form_h5/bidding/index.html?_t=") && url.endsWith("#/biddingNotice?noticeCode=N7"));
        assertTrue(AppRun.texts(page).contains("公告内容"));

        Object bridge = CertSteps.js(page, "android");
        // The bridge methods are looked up by name at run time. Renaming getUserInfo or
        // finishActivity in the app fails here with NoSuchMethodException, not at compile time.
        Method info = bridge.getClass().getMethod("getUserInfo");
        assertTrue(((String) info.invoke(bridge)).contains("1001"));
        bridge.getClass().getMethod("finishActivity").invoke(bridge);
        assertTrue(page.isFinishing());
    }
}
