/*
 * Callback pair: onSuccess may throw, and failures arrive as a ResponeHandleException.
 */
package com.zalravo.mvp;

import com.zalravo.http.server.ResponeHandleException;

public interface IHttpResponseListener<T>{
    void onSuccess(T t) throws Exception;

    void onError(ResponeHandleException t);

}
