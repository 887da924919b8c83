// Stand-in for Tencent X5 (TBS) WebChromeClient; com.tencent.smtt.sdk.WebView passes the system WebView's
// chrome callbacks on to it. The defaults do what the system's defaults do.
package com.tencent.smtt.sdk;

import android.net.Uri;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;

public class WebChromeClient {
    public void onReceivedTitle(WebView view, String title) {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    /** false: the default alert handling applies. */
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public View getVideoLoadingProgressView() {
        return null;
    }

    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    public void onHideCustomView() {
    }

    /** false: no chooser was opened and the callback is not used. */
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return false;
    }

    public static abstract class FileChooserParams {
        public abstract String[] getAcceptTypes();
    }
}
