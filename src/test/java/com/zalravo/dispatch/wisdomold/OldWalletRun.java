package com.zalravo.dispatch.wisdomold;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.user.LoginActivity;
import com.zalravo.standin.ServerStandIn;

import org.robolectric.Robolectric;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Test helper for the old wallet and settlement screens: delayed first loads, list rows, month groups. */
public final class OldWalletRun {

    public static final String MONTHS = "/pps-app/accountTrade/getRecordMonth";

    private OldWalletRun() {
    }

    /** Logs in as a user of the given userType ("1" personal, else office). */
    public static HomeActivity login(ServerStandIn server, String userType) {
        server.put(AppRun.LOGIN, AppRun.loginAnswer("001").replace("\"userType\":\"1\"", "\"userType\":\"" + userType + "\""));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppRun.type(login, R.id.login_et_loginname, "13800000000");
        AppRun.type(login, R.id.login_et_loginpassword, "pw123456");
        login.findViewById(R.id.login_bt_login).performClick();
        return AppRun.next(login, HomeActivity.class);
    }

    /** A paged answer: {nowPage, totalPage, rootArray} (plus any extra fields) in the ok envelope. */
    public static String page(int now, int total, String extra, String... rows) {
        return ServerStandIn.ok("{\"nowPage\":" + now + ",\"totalPage\":" + total + extra + ",\"rootArray\":[" + String.join(",", rows) + "]}");
    }

    /** Lets the delayed first load of a list screen run (it is posted some hundred ms later). */
    public static void later() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        AppRun.idle();
    }

    /** The row view at a position of the screen's RecyclerView. */
    public static View row(Activity a, int position) {
        AppRun.idle();
        return recycler(a.getWindow().getDecorView()).findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView recycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = recycler(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The month list of an AGroupBaseActivity. */
    public static ExpandableListView months(Activity a) {
        return ((PullToRefreshExpandableListView) a.findViewById(R.id.elvGroupBase)).getRefreshableView();
    }

    /** Taps a month (child < 0) or a record in it, as a user's tap on the list does. */
    public static void tap(Activity a, int group, int child) {
        ExpandableListView l = months(a);
        AppRun.idle();
        int flat = l.getFlatListPosition(child < 0 ? ExpandableListView.getPackedPositionForGroup(group)
                : ExpandableListView.getPackedPositionForChild(group, child));
        l.performItemClick(l.getChildAt(flat - l.getFirstVisiblePosition()), flat, l.getItemIdAtPosition(flat));
        AppRun.idle();
    }

    /** The view of a record row shown under a month. */
    public static View record(Activity a, int group, int child) {
        ExpandableListView l = months(a);
        AppRun.idle();
        return l.getChildAt(l.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)) - l.getFirstVisiblePosition());
    }
}
