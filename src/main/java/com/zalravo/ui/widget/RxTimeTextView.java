/*
 * Shows a day, hour, minute and second countdown as HTML text with an optional coloured prefix.
 * One startInterval overload chooses one of three millisecond deadlines relative to the current
 * time and records the phase as A, B or C. The other overload counts down a given number of
 * milliseconds. Both overloads replace the subscriber and then call run, which turns milliseconds
 * into whole seconds and sends one formatted string per second to the main thread. The listener
 * receives 1 on start, 0 on completion or error, and -1 on detach.
 */
package com.zalravo.ui.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RxTimeTextView extends AppCompatTextView {

    public interface IntervalListener {
        void interval(RxTimeTextView tvTime, int state);

    }

    protected Subscription subscription;
    protected Subscriber subscriber;
    private String zoneFlag;
    private long timeInterval;
    /**
     * The prefix is prepended to every tick; it starts empty.
     */
    String addition = "";
    /**
     * The day count is not padded, while hours, minutes and seconds use two digits; each number is
     * wrapped in a coloured font tag.
     */
    final String dayHourMinSecFormat = "<font color=\"#FF602E\">%d</font>天<font color=\"#FF602E\">%02d</font>时<font color=\"#FF602E\">%02d</font>分<font color=\"#FF602E\">%02d</font>秒";
    final String hourMinSecFormat = "<font color=\"#FF602E\">%02d</font>时<font color=\"#FF602E\">%02d</font>分<font color=\"#FF602E\">%02d</font>秒";

    public String getZoneFlag() {
        return zoneFlag;
    }

    public RxTimeTextView(Context context) {
        super(context);
    }

    public RxTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RxTimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * All values are milliseconds. A string that is empty or has non-digits, a minus sign
     * included, counts as 0, and a digit string too large for a long makes Long.valueOf throw
     * NumberFormatException.
     */
    public String startInterval(final long currentTime,
                                String pstrDistributeFull,
                                String top3DistributeTime,
                                String pstrDistributeEnd) {
        // A current time of zero or less returns an empty string and leaves zoneFlag and any
        // running timer as they were.
        if (currentTime <= 0) return "";
        if (TextUtils.isEmpty(pstrDistributeFull) || !TextUtils.isDigitsOnly(pstrDistributeFull)) {
            pstrDistributeFull = "0";
        }
        if (TextUtils.isEmpty(top3DistributeTime) || !TextUtils.isDigitsOnly(top3DistributeTime)) {
            top3DistributeTime = "0";
        }
        if (TextUtils.isEmpty(pstrDistributeEnd) || !TextUtils.isDigitsOnly(pstrDistributeEnd)) {
            pstrDistributeEnd = "0";
        }
        final long pstrDistributeFullLong = Long.valueOf(pstrDistributeFull);
        final long top3DistributeTimeLong = Long.valueOf(top3DistributeTime);
        final long pstrDistributeEndLong = Long.valueOf(pstrDistributeEnd);

        // The first matching phase wins. For example, current 1000 with full 5000 gives A and 4000
        // ms; current 6000 with top3 9000 gives B and 3000 ms. A time at or after the end gives ""
        // and 0.
        if (currentTime <= pstrDistributeFullLong) {
            zoneFlag = "A";
            timeInterval = pstrDistributeFullLong - currentTime;
        } else if (currentTime > pstrDistributeFullLong
                && currentTime <= top3DistributeTimeLong) {
            zoneFlag = "B";
            timeInterval = top3DistributeTimeLong - currentTime;
        } else if (currentTime > top3DistributeTimeLong
                && currentTime < pstrDistributeEndLong) {
            zoneFlag = "C";
            timeInterval = pstrDistributeEndLong - currentTime;
        } else {
            zoneFlag = "";
            timeInterval = 0;
        }

        // The old subscriber is unsubscribed so that a previous countdown stops delivering ticks.
        if (subscriber != null) {
            subscriber.unsubscribe();
            subscriber = null;
        }
        subscriber = new Subscriber<String>() {

            @Override
            public void onStart() {
                super.onStart();
                if (intervalListener != null) {
                    // 1 marks the start; it fires during subscribe, and only when run actually
                    // subscribes.
                    intervalListener.interval(RxTimeTextView.this, 1);
                }
            }

            @Override
            public void onCompleted() {
                stopInterval(0);
            }

            @Override
            public void onError(Throwable e) {
                stopInterval(0);
            }

            @Override
            public void onNext(String content) {
                setText(Html.fromHtml(addition + content));
            }
        };
        // Integer division truncates, so 4999 ms becomes 4 s; anything under 1000 ms makes run
        // return at once, so no start notification fires.
        run(timeInterval / 1000);

        // The result is "A", "B", "C" or "".
        return zoneFlag;
    }


    /**
     * Treats the argument as the remaining time in milliseconds rather than a deadline; it clears
     * zoneFlag, so the result is always "".
     */
    public String startInterval(final long pstrDistributeFull) {
        if (pstrDistributeFull <= 0) return "";
        zoneFlag = "";
        if (subscriber != null) {
            subscriber.unsubscribe();
            subscriber = null;
        }
        subscriber = new Subscriber<String>() {
            @Override
            public void onStart() {
                super.onStart();
                if (intervalListener != null) {
                    intervalListener.interval(RxTimeTextView.this, 1);
                }
            }

            @Override
            public void onCompleted() {
                stopInterval(0);
            }

            @Override
            public void onError(Throwable e) {
                stopInterval(0);
            }

            @Override
            public void onNext(String content) {
                setText(Html.fromHtml(addition + content));
            }
        };
        run(pstrDistributeFull / 1000);
        return zoneFlag;
    }

    public void setAddition(String title, String color) {
        // The title and colour go into the HTML as given, followed by a non-breaking space.
        addition = "<font color=\"" + color + "\">" + title + "</font>&nbsp;";
    }


    private IntervalListener intervalListener;

    public void setIntervalListener(IntervalListener interval) {
        intervalListener = interval;
    }

    @Override
    protected void onDetachedFromWindow() {
        // -1 lets the listener tell a detach apart from a normal finish, which reports 0.
        stopInterval(-1);
        super.onDetachedFromWindow();
    }

    /**
     * The listener is notified on every call, even when no countdown is running.
     */
    private void stopInterval(int stop) {
        if (intervalListener != null) {
            intervalListener.interval(RxTimeTextView.this, stop);
        }
        if (subscriber != null && subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
            subscriber = null;
        }
        if (subscription != null) {
            // Cancelling the subscription stops any further ticks.
            subscription.unsubscribe();
            subscription = null;
        }
    }

    private void run(final long timeInterval) {
        // Zero or fewer seconds starts nothing.
        if (timeInterval <= 0) return;

        // One tick more than the seconds shows the count down to 0, so 90 gives 91 ticks; the cap
        // keeps the value within take's int range.
        int take = timeInterval > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) (timeInterval + 1);
        // The earlier timer is cancelled so that only one interval drives this view.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        subscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(take)
                .map(new Func1<Long, String>() {
                    @Override
                    public String call(Long input) {
                        long count = timeInterval - input;
                        long min = 0;
                        long hour = 0;
                        long day = 0;
                        // Worked example: 90061 s gives 1501 min and 1 s, then 25 h and 1 min,
                        // then 1 day and 1 h, which uses the day format.
                        if (count >= 60) {
                            min = count / 60;
                            count %= 60;
                        }
                        if (min >= 60) {
                            hour = min / 60;
                            min %= 60;
                        }
                        if (hour >= 24) {
                            day = hour / 24;
                            hour %= 24;
                        }
                        // The day format is used only when at least one full day remains.
                        return day > 0 ? String.format(dayHourMinSecFormat, day, hour, min, count)
                                : String.format(hourMinSecFormat, hour, min, count);
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
