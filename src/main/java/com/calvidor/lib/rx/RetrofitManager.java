package com.calvidor.lib.rx;

import com.calvidor.lib.exception.HandleException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava2 counterpart of com.zalravo.RetrofitManager.execute (RxJava1).
 */
public final class RetrofitManager {
    private RetrofitManager() {
    }

    /**
     * Runs on the io pool and answers on the main thread; every error, one thrown by onSuccess
     * included, reaches result.onFail as a HandleException.
     */
    public static <T> Disposable executeSigin(Observable<T> observable, IResult<T> result) {
        RxObserver<T> observer = new RxObserver<>(result);
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer, e -> observer.getOnError().accept(HandleException.handleException(e)), observer);
    }
}
