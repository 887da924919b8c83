/*
 * Base presenter that keeps its view through a SoftReference and tracks the last lifecycle event.
 * isAttach is true only while the view is still reachable and the event is neither ON_DESTROY nor
 * ON_FINISH. Network subscriptions are registered by tag in a lazily created RetrofitManager. A
 * destroy or finish event unsubscribes them all and clears the view reference.
 */
package com.zalravo.mvp;

import com.zalravo.RetrofitManager;

import java.lang.ref.SoftReference;

import rx.Subscription;

public abstract class  AbstractPstBase<T extends IView> implements IPresenter<T> {


    private SoftReference<T> viewHolder;

    private RetrofitManager retrofit;

    private int lifecycleEvent = ILifeCycle.Event.ON_CREATE;

    @SuppressWarnings("unchecked")
    public void attachView(T view) {
        if (retrofit == null) {
            retrofit = new RetrofitManager();
        }
        // A SoftReference lets the collector reclaim the view under memory pressure, so getView
        // can return null even after attachView; check isAttach before using the view.
        viewHolder = new SoftReference<T>(view);
        lifecycleEvent = ILifeCycle.Event.ON_CREATE;
    }

    public void detachView() {
        if (viewHolder != null) {
            viewHolder.clear();
        }
    }

    @Override
    public T getView() {
        return viewHolder == null ? null : viewHolder.get();
    }

    @Override
    public boolean isAttach() {
        boolean has = viewHolder != null && viewHolder.get() != null;
        boolean isLife = !isNOLife();
        return has && isLife;
    }

    @Override
    public boolean isNoAttach() {
        return !isAttach();
    }

    /**
     * 是否销毁
     */
    private boolean isNOLife() {
        return lifecycleEvent == ILifeCycle.Event.ON_DESTROY || ILifeCycle.Event.ON_FINISH == lifecycleEvent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onLifecycleEvent(IView target, int lifecycleEvent) {
        // The event is stored before the switch, so after ON_DESTROY isAttach reports false even
        // if the view object is still reachable.
        this.lifecycleEvent = lifecycleEvent;
        switch (lifecycleEvent) {
            case ILifeCycle.Event.ON_CREATE:
                attachView((T) target);
                break;
            case ILifeCycle.Event.ON_DESTROY:
            case ILifeCycle.Event.ON_FINISH:
                unSubscribeAll();
                detachView();
                break;
        }
    }

    public void putSubscribe(int netTag, Subscription subscription) {
        if (retrofit == null) {
            retrofit = new RetrofitManager();
        }
        retrofit.putSubscribe(netTag, subscription);
    }

    private void unSubscribeAll() {
        if (retrofit != null) {
            retrofit.unSubscribeAll();
        }
    }


}
