/*
 * Callback pair for a request: the success value, or the failure as a HandleException.
 */
package com.calvidor.lib.rx;

import com.calvidor.lib.exception.HandleException;

public interface IResult<T> {
    void onSuccess(T t) throws Exception;

    void onFail(HandleException e);
}
