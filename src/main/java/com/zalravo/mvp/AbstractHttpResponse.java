/*
 * Adapts an RxJava Subscriber to IHttpResponseListener. onNext passes each item to onSuccess, and
 * any exception from it goes to onError, which converts it through
 * ResponeHandleException.handleException.
 */
package com.zalravo.mvp;

import com.tencent.bugly.crashreport.CrashReport;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.util.UtilLog;

import rx.Subscriber;

public abstract class AbstractHttpResponse<T> extends Subscriber<T> implements IHttpResponseListener<T> {

    @Override
    public void onCompleted() {
    }


    @Override
    public void onError(Throwable e) {
        try {
            e.printStackTrace();
            onError(ResponeHandleException.handleException(e));
        } catch (Exception e1) {
            // When the conversion or the listener's handler throws, the original error goes to
            // Bugly and the secondary one goes to the log.
            CrashReport.postCatchedException(e);
            UtilLog.e(AbstractHttpResponse.class, "onError:" + e1);
        }
    }


    @Override
    public void onNext(T t) {
        try {
            onSuccess(t);
        } catch (Exception e) {
            //成功回调中的异常转交错误处理
            onError(e);
        }
    }

    @Override
    public void onStart() {
    }
}
