/*
 * Throttles clicks on one view: a click passes, and later clicks are dropped until duration ms
 * have passed since the last accepted one.
 */
package com.calvidor.lib.rx.ui;

import android.view.View;

public class ViewClickObservable implements View.OnClickListener {
    private final View view;
    private final RxViewConsumer consumer;
    long duration;
    /**
     * With -1, now - lastTime is larger than any duration shorter than the current epoch time, so
     * the first click passes.
     */
    long lastTime = -1;

    ViewClickObservable(View view, RxViewConsumer consumer) {
        this.view = view;
        this.consumer = consumer;
    }

    public ViewClickObservable throttleFirst(long duration) {
        this.duration = duration;
        return this;
    }


    public void subscribe() {
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastTime >= duration) {
            lastTime = now;
            consumer.onClick(v);
        }
    }


}
