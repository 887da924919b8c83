// Stand-in for AndPermission 2.0 RequestExecutor: go on with, or give up, a request after the rationale.
package com.yanzhenjie.permission;

public interface RequestExecutor {
    void execute();

    void cancel();
}
