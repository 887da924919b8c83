// Stand-in for the Getui push SDK's PushManager. No push service exists here: initialize only notes that push was
// started for the app.
package com.igexin.sdk;

import android.content.Context;
import android.util.Log;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        Log.i("PushManager", "push initialized for " + context.getPackageName());
    }
}
