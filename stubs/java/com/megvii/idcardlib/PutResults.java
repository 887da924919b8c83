// Part of the stand-ins for the com.megvii.idcardlib scan and face managers: the answers a test or a try put,
// handed out in order, one per started scan, on the main thread. With nothing put a scan fails.
package com.megvii.idcardlib;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

final class PutResults<R> {
    static final String NO_RESULT = "NO_RESULT";
    private final ArrayDeque<Object> queue = new ArrayDeque<>();

    interface Listener<R> {
        void onLoginSuccess(R result);

        void onLoginFailed(String errorCode, String errorMsg);
    }

    synchronized void put(Object resultOrFailure) {
        queue.add(resultOrFailure);
    }

    @SuppressWarnings("unchecked")
    void deliver(final Listener<R> listener) {
        final Object next;
        synchronized (this) {
            next = queue.poll();
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (next instanceof String[]) listener.onLoginFailed(((String[]) next)[0], ((String[]) next)[1]);
                else if (next != null) listener.onLoginSuccess((R) next);
                else listener.onLoginFailed(NO_RESULT, "no scan result was put");
            }
        });
    }
}
