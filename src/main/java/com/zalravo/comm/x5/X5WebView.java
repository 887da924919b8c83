/*
 * Extends the base X5 web view so that every client passed to setWebChromeClient is wrapped in an
 * anonymous client. The wrapper forwards title, progress, JavaScript alert and custom video view
 * callbacks to that client unchanged. The file-chooser callback is the only one routed elsewhere:
 * it goes to the X5WebChromeClient2 held in chromeClient2 when one is set.
 */
package com.zalravo.comm.x5;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * com.zalravo.ui.x5.X5WebView 加上网页选文件回调 X5WebChromeClient2。
 * 设进来的 WebChromeClient（含父类自己的进度条/标题 client）照常收回调，网页选文件（onShowFileChooser）优先交给 chromeClient2
 */
public class X5WebView extends com.zalravo.ui.x5.X5WebView {

    /**
     * Read when the page opens a chooser, not when the wrapper is made, so setChromeClient2 may
     * come before or after setWebChromeClient.
     */
    private X5WebChromeClient2 chromeClient2;

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setChromeClient2(X5WebChromeClient2 chromeClient2) {
        this.chromeClient2 = chromeClient2;
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        // A null client reaches the base class as null instead of being wrapped; only the
        // callbacks overridden below reach a non-null client.
        super.setWebChromeClient(client == null ? null : new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                client.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                client.onProgressChanged(view, progress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return client.onJsAlert(view, url, message, result);
            }

            @Override
            public View getVideoLoadingProgressView() {
                return client.getVideoLoadingProgressView();
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                client.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                client.onHideCustomView();
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // Without chromeClient2 the request falls back to the wrapped client's own
                // onShowFileChooser.
                return chromeClient2 != null ? chromeClient2.onShowFileChooser(view, callback, params)
                        : client.onShowFileChooser(view, callback, params);
            }
        });
    }
}
