// Stand-in for the Getui push SDK's PushManager. No push service exists here: initialize only notes that push was
// started for the app; bindAlias/unBindAlias record the alias the app asks for (read back with getAlias);
// turnOnPush/turnOffPush keep whether push is on.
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

    private String alias;

    public boolean bindAlias(Context context, String alias) {
        this.alias = alias;
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSeft) {
        if (alias != null && alias.equals(this.alias)) this.alias = null;
        return true;
    }

    private boolean turnedOn;

    public void turnOnPush(Context context) {
        turnedOn = true;
    }

    public void turnOffPush(Context context) {
        turnedOn = false;
    }

    public String getAlias() {
        return alias;
    }
}
