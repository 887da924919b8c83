/*
 * Contract for cached common data: a launch-time warm-up, the city list and customer-service phone
 * delivered to an IResult with a Disposable to cancel, and server time read synchronously.
 */
package com.zalravo.comm.data;

import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.data.entity.ECity;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * 缓存处理
 */
public interface ICachServer {

    void launcherCache();

    Disposable getCity(IResult<List<ECity>> result);

    long getSystemTime();

    Disposable getCustomerPhone(IResult<String> result);
}
