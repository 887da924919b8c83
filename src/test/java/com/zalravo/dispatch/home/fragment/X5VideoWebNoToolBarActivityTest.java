/*
 * Robolectric tests of the help video page, reached by tapping ivSp in the dialog that
 * CallServerDialogTest.open shows. The first test checks the loaded URL and calls the page's
 * android script bridge. It then drives the page's WebChromeClient into full-screen video and back
 * out. The second test checks that a back press during full screen hides the video and leaves the
 * page open.
 */
package com.zalravo.dispatch.home.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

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

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The help video page from the customer-service dialog: its URL, the user-info bridge, full-screen video. */
@RunWith(RobolectricTestRunner.class)
public class X5VideoWebNoToolBarActivityTest {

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
    public void opensHelpVideoPage() throws Exception {
        HomeActivity home = AppRun.login(server, "001");
        CallServerDialogTest.open(home).findViewById(R.id.ivSp).performClick();
        X5VideoWebNoToolBarActivity page = AppRun.next(home, X5VideoWebNoToolBarActivity.class);
        String url = CertSteps.lastUrl(page);
        // Only the start, up to _t=, and the operateVideo route at the end are checked; the value
        // after _t= is left unchecked.
        assertTrue(url, url.startsWith("http://api.freight.example/form_h5/h5_inner/index.html?_t=") && url.endsWith("#/operateVideo?isNative=1"));

        Object bridge = CertSteps.js(page, "android");
        // getUserInfo is looked up by name on the bridge's runtime class, and it must return JSON
        // that holds the logged-in userId 1001.
        Method info = bridge.getClass().getMethod("getUserInfo");
        assertTrue(((String) info.invoke(bridge)).contains("\"userId\":\"1001\""));

        // the page asks for full screen video, then leaves it
        WebChromeClient chrome = shadowOf(CertSteps.web(page)).getWebChromeClient();
        // A plain view stands in the video's place, and the callback passed with it records
        // whether the page asked to hide it.
        View video = new View(page);
        // A one-element array lets the lambda write the flag, because Java lambdas can only
        // capture effectively final locals.
        boolean[] hidden = {false};
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        ViewGroup decor = (ViewGroup) page.getWindow().getDecorView();
        // The video must sit as the first child of the last child of the decor view, which is a
        // container the page adds on top.
        assertEquals(video, ((ViewGroup) decor.getChildAt(decor.getChildCount() - 1)).getChildAt(0));
        chrome.onHideCustomView();
        // onHideCustomView must call the callback that was given to onShowCustomView.
        assertTrue(hidden[0]);
    }

    @Test
    public void backLeavesFullScreenVideoAndKeepsThePage() {
        HomeActivity home = AppRun.login(server, "001");
        CallServerDialogTest.open(home).findViewById(R.id.ivSp).performClick();
        X5VideoWebNoToolBarActivity page = AppRun.next(home, X5VideoWebNoToolBarActivity.class);
        boolean[] hidden = {false};
        shadowOf(CertSteps.web(page)).getWebChromeClient().onShowCustomView(new View(page), () -> hidden[0] = true);
        // A full back press, down and then up, goes through dispatchKeyEvent; the page must answer
        // it by hiding the video rather than by finishing.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(hidden[0]);
        assertFalse(page.isFinishing());
    }
}
