/*
 * Presenter contract: view attachment, lifecycle events inherited from ILifeCycle, and
 * subscription registration keyed by tag.
 */
package com.zalravo.mvp;

import rx.Subscription;

public interface IPresenter<T extends IView> extends ILifeCycle {
    void attachView(T view);

    void detachView();

    T getView();

    boolean isAttach();

    boolean isNoAttach();

    void putSubscribe(int netTag, Subscription subscription);
}
