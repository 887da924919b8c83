package com.zalravo.ui;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.certification.CertSteps;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Generic URL viewer: the insurance mall from the cargo hall; the page's own title fills the bar when none is given. */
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
    public void opensInsuranceMall() throws Exception {
        HomeActivity home = AppRun.login(server, "001");
        home.findViewById(R.id.ivInsuranceMall).performClick();
        WebActivity page = AppRun.next(home, WebActivity.class);
        assertEquals("https://insurance-mall.example/m/#/home?appname=zczy", CertSteps.lastUrl(page));
        android.webkit.WebView w = CertSteps.web(page);
        shadowOf(w).getWebChromeClient().onReceivedTitle(w, "保险商城");
        assertTrue(AppRun.texts(page).contains("保险商城"));

        // a tel: link inside the page goes to the dialer instead of loading
        assertTrue(shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, "tel:4001112222"));
        assertEquals("tel:4001112222", AppRun.nextIntent(page).getDataString());
    }
}
