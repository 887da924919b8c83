// Stand-in for AndPermission 2.0 Rationale: explains the request before the system asks.
package com.yanzhenjie.permission;

import android.content.Context;

public interface Rationale<T> {
    void showRationale(Context context, T data, RequestExecutor executor);
}
