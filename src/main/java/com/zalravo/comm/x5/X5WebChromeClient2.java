/*
 * Lets an activity answer file inputs on a page loaded in X5WebView.
 */
package com.zalravo.comm.x5;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 网页选文件（input type=file）回调，由 X5WebView.setChromeClient2 注册
 */
public interface X5WebChromeClient2 {

    /**
     * 旧内核（Android 4.x）的选文件入口；X5WebView 现只转发 onShowFileChooser
     */
    void openFileChooser(ValueCallback<Uri> valueCallback);

    /**
     * Returning true takes over the request, so filePathCallback must later receive a value, null
     * on cancel.
     */
    boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
}
