/*
 * Static Java bridge to the dp-to-pixel and color resource helpers in ResUtilsKt.
 */
package com.zalravo.comm.utils;

import androidx.annotation.ColorRes;

import com.zalravo.dispatch.wisdom.Utils.ResUtilsKt;

public class ResUtil {

    public static int dp2px(float dp) {
        return ResUtilsKt.dp2px(dp);
    }

    public static int getResColor(@ColorRes int id) {
        return ResUtilsKt.getResColor(id);
    }
}
