package com.calvidor.lib.exception;

/**
 * Application 异常报告接口
 */

public interface ICrashReport {
    /**
     * 处理此异常
     *
     * @param throwable 异常
     * @return 处理后的异常
     */
    HandleException accept(Throwable throwable);
}
