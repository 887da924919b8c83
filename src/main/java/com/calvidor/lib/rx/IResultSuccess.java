/*
 * Success-only callback; BaseViewModel wraps it so that failures become toasts.
 */
package com.calvidor.lib.rx;

/**
 * 只关心成功结果；失败由调用方统一处理
 */
public interface IResultSuccess<T> {
    void onSuccess(T t) throws Exception;
}
