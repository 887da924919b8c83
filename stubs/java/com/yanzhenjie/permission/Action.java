// Stand-in for AndPermission 2.0 Action: the granted or denied callback.
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
