/*
 * Shows a countdown in a TextView that ticks once per second with an RxJava 1 interval. It shows
 * the remaining seconds from the given count down to 0 on the main thread, formatting each value
 * with runningText, and stays disabled while it runs. A non-null subscriber marks a running
 * countdown. The listener gets true when the subscriber starts and false when a running countdown
 * stops, and detaching from the window also stops it.
 */
package com.zalravo.ui.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RxTimeButton extends TextView {


    /**
     * Receives true when the countdown subscribes and false when a running countdown stops.
     */
    public interface IntervalListener {
        void interval(boolean isInterval);
    }

    private Subscription subscription;
    private Subscriber<Integer> subscriber;

    /**
     * All three texts are parsed as HTML; runningText is a format string that receives the
     * remaining count.
     */
    private String startText = "";
    private String runningText = "";
    private String stopText = "";

    public RxTimeButton(Context context) {
        super(context);
    }

    public RxTimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RxTimeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextContent(String startText, String runningText, String stopText) {
        this.startText = startText;
        this.runningText = runningText;
        this.stopText = stopText;
    }

    public void startInterval(final int second) {
        // A count of zero or less throws.
        if (second <= 0) throw new IllegalArgumentException("[startInterval] second <= 0");
        // A call made while a countdown is running is ignored and neither restarts it nor changes
        // its length.
        if (isInterval()) return;
        setText(Html.fromHtml(startText));
        setEnabled(false);

        subscriber = new Subscriber<Integer>() {

            @Override
            public void onStart() {
                super.onStart();
                if (intervalListener != null) {
                    intervalListener.interval(true);
                }
            }

            @Override
            public void onCompleted() {
                // Runs after the last tick (0) has been shown, which restores stopText and enables
                // the view again.
                stopInterval();
            }

            @Override
            public void onError(Throwable e) {
                stopInterval();
            }

            @Override
            public void onNext(Integer number) {
                setText(Html.fromHtml(String.format(runningText, number)));
            }
        };

        // The first tick fires at once and then one fires each second; for second = 3, take(4)
        // shows 3, 2, 1, 0 and completes after about three seconds.
        subscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long aLong) {
                        // aLong is the tick index starting at 0, so the value counts down from
                        // second.
                        return second - aLong.intValue();
                    }
                })
                .take(second + 1)
                .subscribe(subscriber);

    }

    /**
     * The listener hears false only while a countdown is running; the text reset and re-enabling
     * happen on every call.
     */
    public void stopInterval() {
        if (isInterval()) {
            if (intervalListener != null) {
                intervalListener.interval(false);
            }
            if (subscriber != null && subscriber.isUnsubscribed()) {
                subscriber.unsubscribe();
            }
        }
        if (subscription != null) {
            // Cancelling the subscription stops any further ticks from reaching setText.
            subscription.unsubscribe();
            subscription = null;
        }
        setText(Html.fromHtml(stopText));
        setEnabled(true);
        // Clearing the subscriber is what makes isInterval report false.
        subscriber = null;
    }

    public boolean isInterval() {
        return subscriber != null;
    }

    private IntervalListener intervalListener;

    public void setIntervalListener(IntervalListener interval) {
        intervalListener = interval;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer, so ticks no longer update a view that has left the window.
        stopInterval();
        super.onDetachedFromWindow();
    }
}
