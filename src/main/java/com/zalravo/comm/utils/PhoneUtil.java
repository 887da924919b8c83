package com.zalravo.comm.utils;

import android.content.Context;

import com.zalravo.dispatch.util.PhoneUtilKt;

public class PhoneUtil {

    /**
     * Opens the dialer with the number.
     */
    public static void callPhone(Context context, String phoneNum) {
        PhoneUtilKt.callPhone(context, phoneNum);
    }
}
