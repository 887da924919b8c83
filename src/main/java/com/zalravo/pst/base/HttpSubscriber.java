/*
 * Adapts AbstractHttpResponse callbacks to an IHttpResponseListener that is set through build,
 * which returns the same object for chaining.
 */
package com.zalravo.pst.base;

import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.AbstractHttpResponse;
import com.zalravo.mvp.IHttpResponseListener;

class HttpSubscriber<T> extends AbstractHttpResponse<T> {
    private IHttpResponseListener<T> listener;

    public HttpSubscriber build(IHttpResponseListener<T> listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onSuccess(T t) throws Exception {
        // With a null listener, both callbacks silently drop the result.
        if (listener == null) {
            return;
        }
        listener.onSuccess(t);
    }

    @Override
    public void onError(ResponeHandleException e) {
        if (listener == null) {
            return;
        }
        listener.onError(e);
    }

}
