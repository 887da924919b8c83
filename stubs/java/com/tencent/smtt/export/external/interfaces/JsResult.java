// Stand-in for Tencent X5 (TBS) JsResult: settles a page's alert/confirm.
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {
    void cancel();

    void confirm();
}
