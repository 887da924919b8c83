/*
 * Tests the driver capacity screen, whose list answer arrives encrypted. The activity is built
 * from the intent the home tile produces rather than by clicking the tile.
 * HomeActivityTest.refresh and layout are called so that loads complete and rows are laid out
 * before any text is read. The first test checks the masked list, the unmask toggle and the level
 * filter, including that a failed answer keeps the shown count. The second checks that a failed
 * next page is asked for again. encrypted() and pick() are public so that other tests can use
 * them.
 */
package com.zalravo.dispatch.user.capacity;

import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.home.HomeActivityTest;
import com.zalravo.standin.ServerStandIn;
import com.zalravo.refresh.SwipeRefreshMoreLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My capacity: encrypted page of drivers, phone mask toggle, carrier level filter.
 */
@RunWith(RobolectricTestRunner.class)
public class CapacityActivityTest {

    static final String DRIVERS = "/entry-app/member/member/queryPersonalDrivers.xhtml";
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
    public void listsFiltersAndUnmasks() {
        server.put(DRIVERS, encrypted(ServerStandIn.ok("{\"nowPage\":1,\"totalPage\":1,\"totalSize\":2,\"rootArray\":["
                + "{\"customerName\":\"李司机\",\"plateNumber\":\"苏A12345\",\"serialNumber\":\"13612345678\",\"createdTime\":\"2026-12-01\"},"
                + "{\"customerName\":\"周司机\",\"plateNumber\":\"沪B67890\",\"serialNumber\":\"13787654321\",\"createdTime\":\"2026-11-02\"}]}")));
        HomeActivity home = AppRun.login(server, "001");
        CapacityActivity capacity = Robolectric.buildActivity(CapacityActivity.class, HomeActivityTest.tile(home, "我的运力")).setup().get();
        HomeActivityTest.refresh();
        AppRun.idleUntil(() -> AppRun.texts(capacity).contains("2人"));
        HomeActivityTest.layout(capacity);
        String shown = AppRun.texts(capacity);
        // Numbers start hidden: the full number must be absent while the show-number label is
        // present.
        assertTrue(shown, shown.contains("李司机\n") && shown.contains("周司机\n") && !shown.contains("13612345678") && shown.contains("显示号码"));
        // the screen's row gap replaces the default one instead of adding to it
        assertEquals(1, ((RecyclerView) capacity.findViewById(R.id.base_list)).getItemDecorationCount());
        // The first load sends the login's business type, "001", and an empty type.
        assertEquals("001", server.request(DRIVERS).form.get("businessType"));
        assertEquals("", server.request(DRIVERS).form.get("type"));

        AppRun.click(capacity, R.id.tvShowData);
        HomeActivityTest.layout(capacity);
        // After the toggle and a fresh layout, the full number appears in the rows.
        assertTrue(AppRun.texts(capacity).contains("13612345678\n"));

        AppRun.click(capacity, R.id.tvSelect);
        pick("高级承运人");
        // Picking a level reloads from page 1 with that level's type; here it is "2", and the
        // level picked below sends "7".
        assertEquals("2", server.request(DRIVERS).form.get("type"));
        assertEquals("1", server.request(DRIVERS).form.get("nowPage"));

        // a failed answer keeps what is shown
        server.put(DRIVERS, "{\"code\":\"500\"}");
        // With DRIVERS now answering code 500, the pick still sends type "7", but the count line
        // still reads "2人".
        AppRun.click(capacity, R.id.tvSelect);
        pick("初级承运人");
        assertEquals("7", server.request(DRIVERS).form.get("type"));
        assertTrue(AppRun.texts(capacity).contains("2人\n"));
    }

    @Test
    public void retriesAFailedPage() {
        // totalPage 3 leaves more pages to load, so the load-more calls below go to the server.
        server.put(DRIVERS, encrypted(ServerStandIn.ok("{\"nowPage\":1,\"totalPage\":3,\"totalSize\":30,\"rootArray\":[{\"customerName\":\"李司机\"}]}")));
        HomeActivity home = AppRun.login(server, "001");
        CapacityActivity capacity = Robolectric.buildActivity(CapacityActivity.class, HomeActivityTest.tile(home, "我的运力")).setup().get();
        HomeActivityTest.refresh();
        AppRun.idleUntil(() -> AppRun.texts(capacity).contains("30人"));
        // page 2 fails, then the list is scrolled to its end again
        server.put(DRIVERS, "{\"code\":\"500\"}");
        ((SwipeRefreshMoreLayout) capacity.findViewById(R.id.srLy)).onLoadMoreRequested();
        HomeActivityTest.refresh();
        ((SwipeRefreshMoreLayout) capacity.findViewById(R.id.srLy)).onLoadMoreRequested();
        HomeActivityTest.refresh();
        // Both load-more calls ask for page "2": the failed page does not move the page counter
        // on, so the retry repeats it.
        assertEquals("2", server.request(DRIVERS).form.get("nowPage"));
    }

    /** An encrypted answer: the service reads it through Gson as Observable<String>, so it comes as a JSON string. */
    public static String encrypted(String json) {
        // Only the surrounding quotes are added; nothing inside the encrypted text is escaped.
        return "\"" + ServerStandIn.encrypted(json) + "\"";
    }

    /** Picks an item of the drop-down list (SelectDialog) that is showing. */
    public static void pick(String item) {
        // The drop-down is found as the application's most recent popup window, so pick must come
        // after the click that opens it.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = pop.getContentView().findViewById(R.id.lvContent);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each item equal to the text is clicked, with its position also used as the id. If no
            // item matches, nothing is clicked and only the refresh runs.
            if (item.equals(list.getAdapter().getItem(i))) list.performItemClick(null, i, i);
        }
        // The refresh lets the reload started by the pick finish before the caller makes its
        // asserts.
        HomeActivityTest.refresh();
    }
}
