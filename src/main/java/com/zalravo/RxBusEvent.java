/*
 * Event bus on a single PublishSubject: posts from any thread are serialized into the subject, and
 * each registration receives only later events of its chosen type, on the main thread. Nothing is
 * replayed to late subscribers.
 */
package com.zalravo;

import com.zalravo.util.UtilLog;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

public final class RxBusEvent {

    /**
     * SerializedSubject orders onNext calls from several threads so the subject sees them one at a
     * time.
     */
    private Subject<Object,Object> bus = new SerializedSubject<>(PublishSubject.create());

    public RxBusEvent() {}

    public final void rxBusPostUI(Object object)
    {
        bus.onNext(object);
    }

    /**
     * Events are filtered by type and delivered on the main thread. The returned subscription also
     * holds the registrations made again after errors, so unsubscribing it ends them all.
     */
    public final <T> Subscription rxBusregisterUI(final Class<T> eventClass, final Action1<T> onNext)
    {
        final CompositeSubscription subscription = new CompositeSubscription();
        subscription.add(bus.ofType(eventClass).observeOn(AndroidSchedulers.mainThread()).subscribe(onNext,
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        // An error ends that Rx subscription, so a fresh registration is made with
                        // the same type and handler and added to the composite; events posted in
                        // between are missed.
                        subscription.add(rxBusregisterUI(eventClass,onNext));
                        UtilLog.e(eventClass, "监听回调操作异常："+throwable.toString());
                        UtilLog.e(eventClass, "监听回调操作异常："+ throwable.getMessage());
                    }
                }));
        return subscription;
    }

    public static final void rxBusUnRegisterUI(Subscription subscription)
    {
        // Null or already unsubscribed subscriptions are ignored.
        if(subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

    public final void clear()
    {

    }
}
