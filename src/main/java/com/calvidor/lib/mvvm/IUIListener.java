package com.calvidor.lib.mvvm;

/**
 * UI 端：按方法名调用 UI 的方法
 */
public interface IUIListener {
    void call(String method, Object... args);
}
