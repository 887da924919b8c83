/*
 * Debounces edits across several TextViews as one stream. A change in any of them cancels and
 * reposts a single Runnable on the first view, and after duration ms without edits the consumer
 * receives the current text of every view, in constructor order. subscribe watches all the views,
 * and onStateChanged unregisters everything when its lifecycle owner is destroyed. At least one
 * view is required, because views[0] carries every post.
 */
package com.calvidor.lib.rx.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class TextViewMoreTextChangeEventObservable
        implements TextWatcher, Runnable, LifecycleEventObserver {
    private final TextView[] views;
    private long duration;

    private RxViewConsumer consumer;
    /**
     * The view count is fixed at construction and sizes the array passed to textChanged.
     */
    int size;

    TextViewMoreTextChangeEventObservable(RxViewConsumer consumer, TextView... views) {
        this.views = views;
        this.consumer = consumer;
        this.size = views.length;
    }


    public TextViewMoreTextChangeEventObservable throttleLast(long duration) {
        this.duration = duration;
        return this;
    }


    /**
     * @return an interface for managing a subscription.
     */
    public LifecycleObserver subscribe() {
        for (TextView view : views) {
            view.addTextChangedListener(this);
        }
        return this;
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void afterTextChanged(Editable s) {
        // Every post goes through views[0], so removeCallbacks finds and cancels the earlier
        // pending run no matter which view was edited.
        views[0].removeCallbacks(this);
        views[0].postDelayed(this, duration);
    }

    @Override public void run() {
        if (views[0].isAttachedToWindow()) {
            CharSequence[] texts = new CharSequence[size];
            for (int i = 0; i < size; i++) {
                texts[i] = views[i].getText();
            }
            consumer.textChanged(texts);
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            source.getLifecycle().removeObserver(this);
            views[0].removeCallbacks(this);
            for (TextView view : views) {
                view.removeTextChangedListener(this);
            }
        }
    }
}
