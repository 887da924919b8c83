/*
 * Opens the app the way its launcher does, under Robolectric, with a ServerStandIn serving its
 * requests, and prints what the first screen shows. The server is started once before the single
 * test and closed after it. start() reads the launcher activity from the package manager, builds
 * and resumes it, and lets the main looper and background answers run for about a second. It then
 * prints the application class, the activity class, the visible text views found by print, and
 * every request the server received.
 */
package com.zalravo.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zalravo.standin.ServerStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): opens the app the way a user does, AppContext and then the launcher,
 * with the server stand-in running, and prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    static ServerStandIn server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ServerStandIn.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.close();
    }

    @Test
    public void start() throws Exception {
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is loaded by name because buildActivity takes a Class and not an intent alone.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // idle runs only work already queued, so 20 rounds with a real 50 ms sleep between them
        // (about 1 s in all) give background network threads time to post their results back to
        // the main looper.
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println("Screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "  ");
        for (ServerStandIn.Req r : server.requests()) System.out.println("Request: " + r.method + " " + r.host + r.path);
    }

    static void print(View v, String indent) {
        // Returning before the recursion skips a hidden view together with all of its children.
        if (v.getVisibility() != View.VISIBLE) return;
        String id = "";
        try {
            // Ids of 0 or less, such as View.NO_ID (-1), print an empty name. getResourceEntryName
            // throws for ids that are not in the resources, which the catch turns into an empty
            // name too.
            id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        } catch (RuntimeException e) {
            // an id made at run time has no name
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // EditText is tested first because it is also a TextView and may be clickable. Any
            // other clickable TextView prints as "button".
            String kind = v instanceof EditText ? "field" : v.isClickable() ? "button" : "text";
            System.out.println(indent + kind + " " + id + ": \"" + t.getText() + "\"" + (t.getHint() != null ? " (hint \"" + t.getHint() + "\")" : ""));
        }
        if (v instanceof ViewGroup) {
            // Children get the same indent as their parent, so the printed list is flat and not
            // nested.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent);
        }
    }
}
