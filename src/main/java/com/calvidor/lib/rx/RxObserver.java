/*
 * Adapts an IResult to RxJava callbacks: accept passes each emitted value to onSuccess, and the
 * consumer from getOnError passes each error to onFail. Both are skipped when the result is null.
 */
package com.calvidor.lib.rx;

import com.calvidor.lib.exception.HandleException;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class RxObserver<T> implements Consumer<T>, Action {
    private IResult<T> result;

    public RxObserver(IResult<T> result) {
        this.result = result;
    }

    @Override
    public void accept(T t) throws Exception {
        if (result != null)
            result.onSuccess(t);
    }

    /**
     * Completion does nothing, so only values and errors reach the IResult.
     */
    @Override
    public void run() throws Exception {

    }

    private Consumer onError = new Consumer<HandleException>() {
        @Override
        public void accept(HandleException e) throws Exception {
            if (result != null)
                result.onFail(e);
        }
    };

    public Consumer getOnError() {
        return onError;
    }
}
