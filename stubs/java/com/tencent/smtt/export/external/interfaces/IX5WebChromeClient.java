// Stand-in for Tencent X5 (TBS) IX5WebChromeClient: only its CustomViewCallback is used.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
