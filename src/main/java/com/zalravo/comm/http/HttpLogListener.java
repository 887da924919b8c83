/*
 * Receives HTTP trace hooks: body text, each request before sending, and requests failing with an
 * HttpCodeException.
 */
package com.zalravo.comm.http;

import com.calvidor.lib.exception.HttpCodeException;
import com.zalravo.comm.http.entity.AbstractBaseNewRequest;

public interface HttpLogListener {
    void logHttp(String msg);
    void logRequest(AbstractBaseNewRequest request);
    void exceptionRequest(AbstractBaseNewRequest request, HttpCodeException e);
}
