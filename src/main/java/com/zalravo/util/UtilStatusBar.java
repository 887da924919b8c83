/*
 * Sets the status bar's color, tint and text shade on an activity's window. setColor and
 * setTranslucentForImageView both enable system bar backgrounds and clear translucent status, so
 * the window's status bar color takes effect. setTranslucentForImageView also lets content draw
 * under the bar. It can push one view down by the bar's height and tags that view, so repeat calls
 * don't push it again.
 */
package com.zalravo.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：颜色、透明、文字明暗
 */
public class UtilStatusBar {

    /**
     * Key under which a view is tagged once it has been offset; the same key is used for all
     * views.
     */
    private static final int TAG_OFFSET = -123;

    /**
     * Status bar in color, darkened by alpha (0 = color as is, 255 = black).
     */
    public static void setColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Each channel is scaled toward black: alpha 51 gives a factor of 0.8, so channel 255
        // becomes (int)(204 + 0.5) = 204. The input color's own alpha is dropped because Color.rgb
        // is opaque.
        float a = 1 - alpha / 255f;
        window.setStatusBarColor(Color.rgb((int) (Color.red(color) * a + 0.5), (int) (Color.green(color) * a + 0.5), (int) (Color.blue(color) * a + 0.5)));
    }

    /**
     * Light (white) status bar text when textLight, otherwise dark text.
     */
    public static void setTextStyle(Activity activity, boolean textLight) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes; the other visibility flags are kept.
        decor.setSystemUiVisibility(textLight ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Dark status bar text, for light backgrounds.
     */
    public static void setLightMode(Activity activity) {
        setTextStyle(activity, false);
    }

    /**
     * Content drawn under the status bar, which gets a black tint of alpha; needOffsetView is moved
     * down by the status bar height once.
     */
    public static void setTranslucentForImageView(Activity activity, int alpha, View needOffsetView) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Black at the given alpha over the content; an alpha of 0 leaves the bar fully
        // transparent.
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        if (needOffsetView != null && needOffsetView.getTag(TAG_OFFSET) == null
                && needOffsetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            // If status_bar_height isn't found, this adds 0, yet the tag is still set, so later
            // calls won't retry.
            lp.topMargin += statusBarHeight(activity);
            needOffsetView.setLayoutParams(lp);
            needOffsetView.setTag(TAG_OFFSET, true);
        }
    }

    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        setTranslucentForImageView(activity, 0, needOffsetView);
    }

    private static int statusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
