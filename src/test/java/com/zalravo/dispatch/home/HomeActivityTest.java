/*
 * Tests HomeActivity after AppRun.login as "011" or "001": the advert dialog, the role switch icon
 * on the USER tab, the certification check when leaving USER, and push messages. The switch
 * alternates the cached S_KEY_BUSINESS_TYPE between "010" and "001", and the shown fragment
 * follows it. A push makes PushIntentService start HomeActivity, and that new instance opens the
 * order's detail screen. The public static helpers are reused by other tests; tile chains userTab,
 * layout and clickRow, because list rows exist only after a layout pass.
 */
package com.zalravo.dispatch.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.lib.AppCacheManager;
import com.squareup.picasso.PicassoProvider;
import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.PushIntentService;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.cargos.CargoBulkDetailActivity;
import com.zalravo.dispatch.cargos.CargoDetailActivity;
import com.zalravo.dispatch.certification.CertificationDialogActivity;
import com.zalravo.dispatch.home.fragment.ShipUserFragment;
import com.zalravo.dispatch.home.fragment.UserFragment;
import com.zalravo.imgoods.CargoBean;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home shell: advert, tabs, the "011" role switch and the push deep-link to an order.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Advert config endpoint; only advertAndRoleSwitch serves it.
     */
    static final String ADVERT = "/entry-app/common/queryAdvertisementConfig.xhtml";
    ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = ServerStandIn.start();
        // a device creates Picasso's provider from its merged manifest; Robolectric leaves that to the test
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void advertAndRoleSwitch() {
        // advertImg is relative, and the image is then fetched from the same server at /a/ad.png.
        server.put(ADVERT, ServerStandIn.ok("{\"advertImg\":\"a/ad.png\",\"advertUrl\":\"http://h5.example/ad\"}"));
        HomeActivity home = AppRun.login(server, "011");
        // The dialog is looked up by its class name as tag.
        AdvertDialog advert = (AdvertDialog) home.getSupportFragmentManager().findFragmentByTag(AdvertDialog.class.getName());
        assertNotNull(server.request("/a/ad.png"));
        View change = home.findViewById(R.id.iv_change);
        // The switch is hidden outside the USER tab.
        assertEquals(View.GONE, change.getVisibility());

        // Tapping the image starts a screen with advertUrl as its "url" extra.
        advert.getDialog().findViewById(R.id.ivIcon).performClick();
        Intent web = AppRun.nextIntent(home);
        assertEquals("http://h5.example/ad", web.getStringExtra("url"));

        userTab(home);
        assertEquals(View.VISIBLE, change.getVisibility());
        // The first tap moves the "011" user to "010" and the ship fragment; the second tap goes
        // back to "001".
        change.performClick();
        AppRun.idle();
        assertEquals("010", AppCacheManager.getCache("S_KEY_BUSINESS_TYPE", String.class, ""));
        assertTrue(shown(home) instanceof ShipUserFragment);
        change.performClick();
        AppRun.idle();
        assertEquals("001", AppCacheManager.getCache("S_KEY_BUSINESS_TYPE", String.class, ""));
        assertTrue(shown(home) instanceof UserFragment);
        // Back on the home tab, the switch is hidden again.
        home.findViewById(R.id.main_footbar_home).performClick();
        AppRun.idle();
        assertEquals(View.GONE, change.getVisibility());
    }

    @Test
    public void roadUserHasNoSwitchAndFailedAdvertShowsNothing() {
        HomeActivity home = AppRun.login(server, "001");
        // No response is put for ADVERT, so the request is made but no dialog is added.
        assertNotNull(server.request(ADVERT));
        assertNull(home.getSupportFragmentManager().findFragmentByTag(AdvertDialog.class.getName()));
        userTab(home);
        assertEquals(View.GONE, home.findViewById(R.id.iv_change).getVisibility());
        assertTrue(shown(home) instanceof UserFragment);

        // leaving USER checks the certification again: not certified opens the certification dialog
        server.put("/entry-app/member/member/queryUserBriefInfo.xhtml", ServerStandIn.ok("{\"examineType\":\"0\",\"mobile\":\"13800000000\"}"));
        home.findViewById(R.id.main_footbar_waybill).performClick();
        assertEquals(CertificationDialogActivity.class.getName(), AppRun.nextIntent(home).getComponent().getClassName());
    }

    @Test
    public void pushOpensOrderFromHome() {
        HomeActivity home = AppRun.login(server, "001");
        // bulk orders start with "9"
        assertEquals(CargoBulkDetailActivity.class.getName(), push(home, "9001", "D1").getComponent().getClassName());
        Intent normal = push(home, "1001", null);
        assertEquals(CargoDetailActivity.class.getName(), normal.getComponent().getClassName());
        // The detail screen gets the order as a parcelable CargoBean under "cargos".
        assertEquals("1001", ((CargoBean) normal.getParcelableExtra("cargos")).getOrderId());
        // a message without an order opens nothing
        Robolectric.buildService(PushIntentService.class, new Intent().putExtra(PushIntentService.PAYLOAD, "{\"msgTemplateId\":\"12\"}")).create().startCommand(0, 2);
        AppRun.idle();
        // getNextStartedActivity consumes the queue, so null here means nothing was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Runs the push service with an order message; returns the screen the HomeActivity it starts opens. */
    private Intent push(HomeActivity home, String orderId, String dispatchId) {
        // With a null dispatchId, concatenation writes the text null inside the quotes.
        Intent msg = new Intent().putExtra(PushIntentService.PAYLOAD,
                "{\"orderId\":\"" + orderId + "\",\"dispatchId\":\"" + dispatchId + "\",\"goodsType\":\"1\"}");
        Robolectric.buildService(PushIntentService.class, msg).create().startCommand(0, 1);
        // A one-element array lets the lambda keep the intent it pulls, since each pull removes it
        // from the queue.
        Intent[] toHome = new Intent[1];
        AppRun.idleUntil(() -> (toHome[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), toHome[0].getComponent().getClassName());
        // The intent is replayed on a new HomeActivity, and it is that instance that starts the
        // detail screen.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class, toHome[0]).setup().get();
        return AppRun.nextIntent(again);
    }

    /** Opens the USER tab. */
    public static void userTab(HomeActivity home) {
        home.findViewById(R.id.main_footbar_usercenter).performClick();
        AppRun.idle();
    }

    /** The fragment shown on top in the home container. */
    public static Fragment shown(HomeActivity home) {
        // Among visible fragments in the container, the last one in the manager's list wins; the
        // result is null if none is visible.
        Fragment top = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fragment_container && !f.isHidden()) top = f;
        }
        return top;
    }

    /** Lets the auto refresh of a list (posted 250 ms ahead) run. */
    public static void refresh() {
        // 300 ms passes the 250 ms delay, and idle then runs what that refresh posts.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        AppRun.idle();
    }

    /** Lays the screen out, so its lists make their rows. */
    public static void layout(Activity a) {
        View d = a.getWindow().getDecorView();
        // Without an exact measure and layout, a RecyclerView has no child rows, and row finds
        // nothing.
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
    }

    /** Clicks the row of a list under {@code root} that shows {@code text}. */
    public static void clickRow(View root, String text) {
        View row = row(root, text);
        assertNotNull("no row " + text, row);
        row.performClick();
        AppRun.idle();
    }

    /** The row of a list under {@code v} that shows {@code text}, or null. */
    public static View row(View v, String text) {
        // Direct children of a RecyclerView are the rows, and the first whose whole text contains
        // the string is returned.
        if (v instanceof RecyclerView) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                if (AppRun.texts(child).contains(text)) return child;
            }
        }
        // Otherwise the search goes depth first, so the first matching list in view order wins.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = row(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Opens the USER tab and its tile {@code label}; returns the intent of the screen it starts. */
    public static Intent tile(HomeActivity home, String label) {
        userTab(home);
        layout(home);
        clickRow(shown(home).getView(), label);
        // The started screen is read from the home activity's shadow.
        return shadowOf(home).getNextStartedActivity();
    }
}
