package com.zalravo.dispatch.user.tender;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.standin.ServerStandIn;

import static org.junit.Assert.assertNotNull;

/** Test helper for the tender and offline-zone screens: the user-centre rows and clicks by text. */
public final class TenderRun {

    private TenderRun() {
    }

    /** Logs in as a road user, opens the user-centre tab and taps the row with this label. */
    public static HomeActivity userRow(ServerStandIn server, String label) {
        HomeActivity home = AppRun.login(server, "001");
        home.findViewById(R.id.main_footbar_usercenter).performClick();
        AppRun.idle();
        // the grid of tiles may be taller than the screen: bring the tile into view first
        androidx.recyclerview.widget.RecyclerView grid = home.findViewById(R.id.recycler_view);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> tiles = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter();
        for (int i = 0; i < tiles.getData().size(); i++) {
            if (label.equals(((com.zalravo.home.UserMenuData) tiles.getItem(i)).getName())) grid.scrollToPosition(i);
        }
        AppRun.idle();
        clickText(grid, label);
        return home;
    }

    /** Lets delayed posts (the refresh lists start their loads a moment later) and the network run. */
    public static void settle() {
        for (int i = 0; i < 3; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            AppRun.idle();
        }
    }

    /** Clicks the first visible view (or its nearest clickable parent) showing exactly this text. */
    public static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppRun.idle();
    }

    /** Taps a row of a list the way a finger does (down and up on its middle). */
    public static void tapRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("no row " + position, row);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        AppRun.idle();
    }

    public static void clickText(Activity a, String text) {
        clickText(a.getWindow().getDecorView(), text);
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
