/*
 * Opens a URL in an X5WebView under a toolbar title, both passed as intent extras by the
 * startContentUI overloads. When no title is given and hiding is not asked for, the page's own
 * title fills the toolbar as it loads. It uses the MVP base class with no presenter, so no
 * lifecycle events are sent.
 */
package com.zalravo.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.smtt.sdk.WebView;
import com.zalravo.R;
import com.zalravo.mvp.IPresenter;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.ui.x5.IX5WebTitle;
import com.zalravo.ui.x5.X5WebView;

public class WebActivity extends AbstractUIMVPActivity {

    X5WebView webView;

    BaseUIToolber registerToolbar;


    public static void startContentUI(Context context, String title, String url, boolean isHideTitle) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("isHideTitle", isHideTitle);

        context.startActivity(intent);
    }

    /**
     * Same as the four-argument overload with isHideTitle set to false.
     */
    public static void startContentUI(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("isHideTitle", false);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_web_activity);

        registerToolbar = findViewById(R.id.register_toolbar);
        webView = findViewById(R.id.web_view);

        registerToolbar.setBackFinish();

        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");

        boolean isHideTitle = getIntent().getBooleanExtra("isHideTitle",false);

        registerToolbar.setTitle(title);

        // For example, an empty title with isHideTitle false takes the page title, while
        // isHideTitle true leaves the toolbar showing the empty title.
        if(TextUtils.isEmpty(title) && !isHideTitle){
            webView.setIx5WebTitle(new IX5WebTitle() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    registerToolbar.setTitle(title);
                }

            });
        }

        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed first, then the base classes run their own teardown.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public IPresenter createPresenter() {
        // A null presenter makes every lifecycle forward in the base class skip.
        return null;
    }
}
