// Stand-in for Tencent X5 (TBS) WebViewClient; com.tencent.smtt.sdk.WebView passes the system WebView's
// callbacks on to it.
package com.tencent.smtt.sdk;

public class WebViewClient {
    /** false: the WebView loads the url itself. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }
}
