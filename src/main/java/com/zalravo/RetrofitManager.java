/*
 * Tracks RxJava subscriptions under integer keys so callers can cancel one or all of them. A
 * static helper runs an Observable on the IO scheduler, delivers results on the Android main
 * thread and wraps any error in a RuntimeException.
 */
package com.zalravo;

import android.util.SparseArray;

import com.zalravo.util.UtilLog;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class RetrofitManager {

    SparseArray<Subscription> subscriptions = new SparseArray<>(5);

    public void unSubscribe(int key)
    {
        if(subscriptions.size() == 0)
            return;
        // Unsubscribing leaves the entry in the map; removeSubscribe drops it without
        // unsubscribing.
        Subscription subscription = subscriptions.get(key);
        if(subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public void putSubscribe(int key,Subscription subscription)
    {
        // Any earlier subscription under the same key is cancelled before being replaced, so one
        // key never holds two active requests.
        unSubscribe(key);
        subscriptions.put(key,subscription);
    }

    public void removeSubscribe(int key)
    {
        subscriptions.remove(key);
    }

    public void unSubscribeAll()
    {
        if(subscriptions.size() == 0)
            return;
        try{
            // An exception inside the loop is logged and skips the clear, leaving the entries in
            // place.
            for(int i = subscriptions.size() - 1; i >= 0; i --)
            {
                Subscription subscription = subscriptions.valueAt(i);
                if(subscription != null && !subscription.isUnsubscribed())
                    subscription.unsubscribe();
            }
            subscriptions.clear();
        }catch (Exception e){
            UtilLog.e(RetrofitManager.class, "取消业务层监听 e:" + e.toString());
        }

    }

    public static  <T> Subscription execute(Observable<T> observable, Subscriber<T> subscribe)
    {
        return observable
                .compose(schedulersTransformer())
                .subscribe(subscribe);
    }

    /***
     * 异步线程转换
     */
    private static  Observable.Transformer schedulersTransformer() {
        return new Observable.Transformer() {
            @Override
            public Object call(Object observable) {
                // onErrorResumeNext turns every upstream error into a new error signal whose cause
                // is the original.
                return ((Observable) observable).subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(new HttpResponseFunc());
            }
        };
    }



    private static class HttpResponseFunc<T> implements Func1<Throwable, Observable<T>> {
        @Override
        public Observable<T> call(Throwable t) {
            // A null throwable still produces an error, with a fixed message, so subscribers
            // always receive onError.
            if(t == null)
                return Observable.error(new RuntimeException("throwable  is null"));
            try
            {
                return Observable.error( new RuntimeException( t ) );
            }catch (Exception e)
            {
                Exception rException = new RuntimeException(e);
                return Observable.error( rException );
            }
        }
    }


}
