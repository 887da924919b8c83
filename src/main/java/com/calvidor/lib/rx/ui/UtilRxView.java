package com.calvidor.lib.rx.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleObserver;

/**
 * Simple rx event universal tool. Events can only be bound to a lifecycle and unbound when already
 * in e.g. onDestroy. Specific consumption methods are provided by {@link RxViewConsumer} class.
 * 简单的RxEvent通用工具
 * 关联它是一个事件，只能给生命周期绑定，然后在onDestroy的时候去掉
 * 实现{@link RxViewConsumer} 类实现具体消费方法
 */
public class UtilRxView {

    /**
     * Sets the view's click listener, replacing any earlier one. No lifecycle binding is returned
     * or needed.
     */
    public static void clicks(View view, long duration, RxViewConsumer consumer) {
        new ViewClickObservable(view, consumer)
                .throttleFirst(duration)
                .subscribe();
    }


    /**
     * The returned observer must be added to a lifecycle so it is unhooked on destroy.
     */
    public static LifecycleObserver afterTextChangeEvents(TextView view, long duration, RxViewConsumer consumer) {
        return new TextViewAfterTextChangeEventObservable(view, consumer)
                .throttleLast(duration)
                .subscribe();
    }

    /**
     * The first view hosts the delayed callback and must be attached for delivery.
     */
    public static LifecycleObserver textChangeEvents(long duration, RxViewConsumer consumer, TextView... views) {
        return new TextViewMoreTextChangeEventObservable(consumer, views)
                .throttleLast(duration)
                .subscribe();
    }



}
