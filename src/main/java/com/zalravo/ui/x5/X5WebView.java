/*
 * A WebView subclass that, when built from layout attributes, adds a thin progress bar along its
 * top, loads every non-dialer link inside itself, sends tel: links to the dialer, and passes page
 * titles and JavaScript alerts to optional listeners. The page client and chrome client are fields
 * created with each instance and registered by that constructor. The chrome client moves the
 * progress bar and reads the listener fields on each callback, so the listeners can be set or
 * replaced at any time.
 */
package com.zalravo.ui.x5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zalravo.R;

public class X5WebView extends WebView {

    /**
     * Every URL returns true, so the engine never navigates on its own; a tel: URL opens the
     * dialer, and if that throws, the URL is loaded in this view like any other.
     */
    private WebViewClient client = new WebViewClient() {

        /**
         * 防止加载网页时调起系统浏览器
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("UrlLoading", url);
            if (url.startsWith("tel:")) {
                try {
                    getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            view.loadUrl(url);
            return true;
        }
    };
    private IX5WebTitle ix5WebTitle;
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (ix5WebTitle != null) ix5WebTitle.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // At 100 the bar hides. Below 100 it is shown again from zero and never moves backwards
            // within a load.
            if (newProgress == 100) {
                progressbar.setProgress(100);
                progressbar.setVisibility(GONE);
            } else {
                if (progressbar.getVisibility() == GONE) {
                    progressbar.setProgress(0);
                    progressbar.setVisibility(VISIBLE);
                }
                int currentProgress = progressbar.getProgress();
                progressbar.setProgress(currentProgress > newProgress ? currentProgress : newProgress);
            }
        }

        @Override
        public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
            // Returning true marks the alert as handled. With no listener, confirm() releases the
            // waiting script; otherwise the listener owns the JsResult and its return value is
            // ignored.
            if (chromeClient != null) chromeClient.onJsAlert(webView, url, message, jsResult);
            else jsResult.confirm();
            return true;
        }
    };
    private ProgressBar progressbar;
    private X5WebChromeClient chromeClient;

    public X5WebView(Context context) {
        super(context);
        // Only the attribute constructor installs the progress bar, clients and settings; this one
        // just sets a background whose alpha byte is zero, which is fully transparent.
        setBackgroundColor(0x00014e75);
    }

    public X5WebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The bar is added before the chrome client is registered, so progressbar is set before
        // any progress callback reads it.
        addViewProgressBar();
        setWebViewClient(client);
        setWebChromeClient(mWebChromeClient);
        initWebViewSettings();
        getView().setClickable(true);
    }

    private void initWebViewSettings() {
        WebSettings webSetting = getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    private void addViewProgressBar() {
        progressbar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressbar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.base_progress));
        // The bar spans the full width, is 8 pixels tall and sits at the top; its max of 100
        // matches the 0 to 100 range of onProgressChanged.
        progressbar.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 8, Gravity.TOP));
        progressbar.setMax(100);
        addView(progressbar);
    }

    /**
     * Read on every alert, so passing null goes back to confirming alerts automatically.
     */
    public void setChromeClient(X5WebChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    public void setIx5WebTitle(IX5WebTitle ix5WebTitle) {
        this.ix5WebTitle = ix5WebTitle;
    }
}
