/*
 * Small helpers for checking for a sub-account from the cached login, parsing numbers leniently
 * and masking phone numbers.
 */
package com.zalravo.dispatch.util;

import android.text.TextUtils;

import com.zalravo.server.UserCacheData;

public class Utils {

    /**
     * 是不是子账号
     */
    public static boolean isChildAccount() {
        // True when the cached login record carries a non-empty child id.
        return !TextUtils.isEmpty(UserCacheData.getRLogin().getChildId());
    }

    /**
     * Text that cannot be parsed gives 0, so "12.5" gives 12.5 and "abc" gives 0.0.
     */
    public static double toDouble(Object data) {
        double result = 0;
        try {
            result = Double.parseDouble(data.toString());
        } catch (NumberFormatException e) {
        }
        return result;
    }

    /**
     * Only 11-character input is masked, keeping the first three and last four characters with six
     * asterisks between, so 13812345678 becomes 138******5678. Any other length, and empty input,
     * gives "".
     */
    public static String hideMobile(String mobile){
        StringBuilder builder=new StringBuilder();
        if (TextUtils.isEmpty(mobile)){
            return builder.toString();
        }
        int mobileLength=mobile.length();
        if (mobileLength==11){
            builder.append(mobile.substring(0,3));
            for (int i=0; i<mobileLength-5;i++){
                builder.append("*");
            }
            builder.append(mobile.substring(mobileLength-4));
        }
        return builder.toString();
    }

}
