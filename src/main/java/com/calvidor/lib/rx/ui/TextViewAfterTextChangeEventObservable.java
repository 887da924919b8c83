/*
 * Debounces edits on one TextView. Each afterTextChanged cancels any pending post of this Runnable
 * and reposts it after duration ms, so the consumer receives the text only once edits pause.
 * subscribe attaches the watcher, and onStateChanged detaches both the watcher and any pending
 * post once its lifecycle owner is destroyed. With the default duration of 0, delivery is still
 * posted to the view's queue rather than run inline.
 */
package com.calvidor.lib.rx.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class TextViewAfterTextChangeEventObservable
        implements TextWatcher, Runnable, LifecycleEventObserver {
    private final TextView view;
    long duration;
    RxViewConsumer consumer;

    TextViewAfterTextChangeEventObservable(TextView view, RxViewConsumer consumer) {
        this.view = view;
        this.consumer = consumer;
    }

    public TextViewAfterTextChangeEventObservable throttleLast(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * @return an interface for managing a subscription.
     */
    public LifecycleObserver subscribe() {
        view.addTextChangedListener(this);
        return this;
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void afterTextChanged(Editable s) {
        view.removeCallbacks(this);
        view.postDelayed(this, duration);
    }


    @Override public void run() {
        // Skips delivery when the view has left the window, so a post that fires after detaching
        // does nothing.
        if (view.isAttachedToWindow()) {
            consumer.afterTextChanged(view.getText());
        }
    }


    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            source.getLifecycle().removeObserver(this);
            view.removeCallbacks(this);
            view.removeTextChangedListener(this);
        }
    }
}
