// Stand-in for the app's Cobub Razor analytics build (com.wbtech.ums.UmsAgent). No analytics server exists here:
// error reports go to the log.
package com.wbtech.ums;

import android.content.Context;
import android.util.Log;

public class UmsAgent {
    public static void onPlateError(Context context, String json) {
        Log.w("UmsAgent", "onPlateError " + json);
    }
}
