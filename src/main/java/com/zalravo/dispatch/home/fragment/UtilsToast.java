/*
 * On API 25 only, hook swaps the handler inside a Toast's internal TN object for one that catches
 * BadTokenException while dispatching; on other levels it does nothing. It must run before the
 * toast is shown for its messages to pass through the wrapper.
 */
package com.zalravo.dispatch.home.fragment;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * Android 7.1 (API 25) 上 Toast 显示时窗口 token 已失效会抛 BadTokenException，
 * 把 Toast 内部 TN 的 Handler 包一层吞掉该异常；其他版本不处理
 */
class UtilsToast {

    static void hook(Toast toast) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) return;
        // Any reflection failure, such as a missing mTN or mHandler field, is printed and the
        // toast keeps its own handler.
        try {
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(toast);
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            handlerField.set(tn, new SafeHandler((Handler) handlerField.get(tn)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static class SafeHandler extends Handler {
        private final Handler impl;

        SafeHandler(Handler impl) {
            // Takes the wrapped handler's looper so messages are still handled on the same thread.
            super(impl.getLooper());
            this.impl = impl;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                // Only BadTokenException is caught; any other exception from the original handler
                // still propagates.
                impl.dispatchMessage(msg);
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
        }
    }
}
