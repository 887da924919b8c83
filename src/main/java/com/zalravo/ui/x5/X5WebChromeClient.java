/*
 * Receives JavaScript alerts from X5WebView; X5WebView ignores the boolean this method returns.
 */
package com.zalravo.ui.x5;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebView;

public interface X5WebChromeClient {
    /**
     * 控制alert
     */
    boolean onJsAlert(WebView view, String url, String message, JsResult result);
}
