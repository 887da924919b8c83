/*
 * Static helpers for an Android app: regex checks on user input, device and app queries, clipboard
 * and input-length wrappers that pass through to a library class with the same simple name, a
 * reflection tweak for TabLayout tab spacing, and a double-click guard. The methods are
 * independent of each other with two exceptions: getDeviceIdAddress delegates to getMacAddress,
 * and isFastClick keeps the last click time in a static field shared by every caller. Several
 * query methods return false or an empty string on failure instead of throwing.
 */
package com.zalravo.util;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;

import com.google.android.material.tabs.TabLayout;
import com.calvidor.lib.AppCacheManager;
import com.zalravo.ApplicationEntity;

import java.lang.reflect.Field;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UtilTool {

    private static final int MIN_DELAY_TIME = 1000;  // 两次点击间隔不能少于1000ms
    /**
     * Time of the previous isFastClick call in epoch milliseconds. It starts at 0, so the first
     * call always counts as slow. It is not synchronized.
     */
    private static long lastClickTime;

    /**
     * Package-private constructor. Every member is static, so an instance carries no state.
     */
    UtilTool() {
    }

    private static final String MATCHER_NAME = "^[a-zA-Z0-9\u4E00-\u9FA5]+$";                //只能输入汉字、字母、数字
    /**
     * Both plate patterns are tested against the upper-cased input. The first needs a Han
     * character, a letter, four letters, digits or underscores, and a closing Han character. The
     * second needs a Han character, a letter and five letters, digits or underscores.
     */
    private static final String MATCHER_CAR_NUM_CN = "^[\u4e00-\u9fa5]{1}[A-Z]{1}[A-Z_0-9]{4}[\u4e00-\u9fa5]{1}$";    //车牌号：中文
    private static final String MATCHER_CAR_NUM_EN = "^[\u4e00-\u9fa5]{1}[A-Z]{1}[A-Z_0-9]{5}$";                        //车牌号：英文
    private static final String MATCHER_CHECK_NUMBER = "^[0-9]+$";                                      //验证数字
    private static final String MATCHER_NUMBER_AZ = "^[A-Za-z0-9]+$";                                   //验证A-Z字母和数字
    /**
     * There are no anchors, but String.matches requires the whole string to match. So only exactly
     * 11 digits starting with 1 pass: "12345678901" passes, while "+12345678901" fails.
     */
    private static final String MATCHER_MOBILE = "[1]\\d{10}";                                             //验证手机号

    /**
     * Compiles the pattern on every call. An empty string fails because of the +, and null throws.
     */
    public static boolean isNameMatcher(String string) {
        Pattern pattern = Pattern.compile(MATCHER_NAME);
        Matcher matcher = pattern.matcher(string);
        return matcher.matches();
    }

    /**
     * Upper-casing first lets lowercase letters pass. The result is true if either plate pattern
     * matches and false only when both fail.
     */
    public static Boolean isCarNum(String carnum) {
        String ncarnum = carnum.toUpperCase();
        Pattern p1 = Pattern.compile(MATCHER_CAR_NUM_CN);
        Matcher m1 = p1.matcher(ncarnum);
        Pattern p2 = Pattern.compile(MATCHER_CAR_NUM_EN);
        Matcher m2 = p2.matcher(ncarnum);
        if (!m1.matches() && !m2.matches()) {
            return false;
        }
        return true;
    }

    /**
     * True only for one or more ASCII digits: "" and "12a" both give false.
     */
    public static boolean checkNumber(String string) {
        Pattern pattern = Pattern.compile(MATCHER_CHECK_NUMBER);
        Matcher matcher = pattern.matcher(string);
        if (!matcher.matches()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * True only for one or more ASCII letters or digits. Han characters and spaces fail.
     */
    public static boolean checkNumberAZ(String string) {
        Pattern pattern = Pattern.compile(MATCHER_NUMBER_AZ);
        Matcher matcher = pattern.matcher(string);
        if (!matcher.matches()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The emptiness check runs first, so a null input gives false instead of throwing from
     * matches.
     */
    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles))
            return false;
        else
            return mobiles.matches(MATCHER_MOBILE);
    }


    /**
     * Connected only when isConnected is true and the state is CONNECTED. Any exception thrown
     * while querying yields false.
     */
    public static boolean isConnect(Context context) {
        try {
            ConnectivityManager connManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connManager != null) {
                NetworkInfo netInfo = connManager.getActiveNetworkInfo();
                if (netInfo != null) {
                    return netInfo.isConnected()
                            && (netInfo.getState() == NetworkInfo.State.CONNECTED);
                }
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    /**
     * 获取本机手机号
     */
    public static String getNativePhoneNumber(Context context) {
        // Either permission is enough for the lookup. Without both of them, or when the number is
        // null or empty, the result is "".
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String phoneNumber = "";
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            phoneNumber = telephonyManager.getLine1Number();
            if (TextUtils.isEmpty(phoneNumber)) {
                phoneNumber = "";
            }
        }
        return phoneNumber;
    }

    /**
     * 获取用户唯一设备识别号
     */
    public static String getDeviceIdAddress(Context context) {
        // Shares getMacAddress's cache, so both methods return the same value.
        return getMacAddress(context);
    }

    /**
     * Reads "deviceId" from the cache, defaulting to "". If that is empty, it computes the id
     * through the library and stores it. An empty result is stored too, so the next call computes
     * again.
     */
    public static String getMacAddress(Context context) {
        String deviceId = AppCacheManager.getCache("deviceId", String.class, "");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = com.calvidor.lib.utils.UtilTool.getMacDeviceId(context);
            AppCacheManager.putCache("deviceId", deviceId);
        }
        return deviceId;
    }

    public static void setEditTextInputType(EditText editText, int length) {
        com.calvidor.lib.utils.UtilTool.setEditTextInputSize(editText, length);
    }

    /**
     * Returns this package's versionName, or "" when it is empty or the lookup throws. The
     * exception is printed, not rethrown.
     */
    public static String getVersion(Context context) {
        PackageInfo info;
        String version = "";
        try {
            info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            version = info.versionName;
            if (!TextUtils.isEmpty(version)) {
                return version;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        return "";
    }

    /**
     * getRunningAppProcesses can return null, which is guarded. The result is "" when no running
     * process has the given pid.
     */
    public static String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();

        if (processInfos == null) {
            return "";
        }
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return "";
    }

    /**
     * Uses the application context from ApplicationEntity, so callers need no Context.
     */
    public static boolean copyText(String label, String text) {
        return com.calvidor.lib.utils.UtilTool.setCopyText(ApplicationEntity.getApplication(), label, text);
    }

    public static CharSequence getCopyText() {
        return com.calvidor.lib.utils.UtilTool.getCopyText(ApplicationEntity.getApplication());
    }

    /**
     * Reads the private "mTabStrip" field by reflection and converts the dip values to pixels with
     * the system display metrics. For example, 10 dip at density 2.0 gives 20 px; the int cast
     * truncates. A null TabLayout returns at once. If the field is absent, the exception is
     * printed and no tab changes.
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        if (tabs == null) {
            return;
        }
        Field field = null;
        try {
            Class<?> tabLayout = tabs.getClass();
            field = tabLayout.getDeclaredField("mTabStrip");
            field.setAccessible(true);
            LinearLayout ll_tab = (LinearLayout) field.get(tabs);
            int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
            int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
            for (int i = 0; i < ll_tab.getChildCount(); i++) {
                View child = ll_tab.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                // A width of 0 with weight 1 makes every tab take an equal share of the strip's
                // width.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                params.leftMargin = left;
                params.rightMargin = right;
                child.setLayoutParams(params);
                child.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when less than MIN_DELAY_TIME has passed since the previous call. The time is recorded
     * either way. For example, calls at 5000, 5600 and 6400 ms give true for the last two, since
     * the gaps are 600 and 800.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isFast;
        if (currentTime - lastClickTime < MIN_DELAY_TIME) {
            isFast = true;
        } else {
            isFast = false;
        }
        lastClickTime = currentTime;
        return isFast;
    }

}
