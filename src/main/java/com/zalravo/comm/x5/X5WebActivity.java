/*
 * Shows the page from the "url" extra in an X5WebView under a toolbar. The toolbar title comes
 * from the "title" extra or, when that is empty, from the page itself through onReceivedTitle. The
 * toolbar's back button and the hardware back key share onBack, which walks the page history
 * before finishing. A file input on the page reaches onShowFileChooser or openFileChooser, which
 * park the page's callback and open the system image picker. onActivityResult then answers that
 * callback and clears it.
 */
package com.zalravo.comm.x5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.zalravo.R;
import com.zalravo.comm.widget.AppToolber;

/**
 * 通用网页：标题栏 + X5WebView。标题为空时用网页标题；返回先网页后退；网页选文件走系统选图
 */
public class X5WebActivity extends AbstractLifecycleActivity implements X5WebTitle, X5WebChromeClient2 {

    /**
     * Request code for the image picker; onActivityResult ignores results carrying any other code.
     */
    private static final int REQUEST_FILE = 0;

    protected X5WebView webView;
    protected AppToolber toolbar;
    /**
     * Callbacks of a pending file request: the single-Uri form from openFileChooser and the array
     * form from onShowFileChooser; each is nulled once it has been answered.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessages;

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, X5WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_comm_web_activity);
        toolbar = findViewById(R.id.appToolber);
        webView = findViewById(R.id.webLayout);
        toolbar.setBackOnClickListener(v -> onBack());
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            // Without a given title the web view reports page titles back to onReceivedTitle,
            // which writes them into the toolbar.
            webView.setIx5WebTitle(this);
        } else {
            toolbar.setTitle(title);
        }
        String url = getIntent().getStringExtra("url");
        // An empty url loads nothing and leaves the file-chooser hook unregistered.
        if (TextUtils.isEmpty(url)) return;
        // Registered before loadUrl so that file inputs on the first page already route to this
        // activity.
        webView.setChromeClient2(this);
        webView.loadUrl(url);
    }

    private void onBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            // The back key is always consumed, so back presses end the activity only through
            // finish() in onBack.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        uploadMessage = valueCallback;
        openImage();
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        uploadMessages = filePathCallback;
        openImage();
        return true;
    }

    private void openImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, null), REQUEST_FILE);
    }

    /**
     * 选中的文件交给网页；取消时交 null，网页才能再次选择
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_FILE) return;
        Uri result = resultCode == RESULT_OK && data != null ? data.getData() : null;
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
        }
        if (uploadMessages != null) {
            // The picker returns one image, so the array holds a single Uri; a cancel passes null
            // rather than an empty array.
            uploadMessages.onReceiveValue(result == null ? null : new Uri[]{result});
            uploadMessages = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) webView.destroy();
        super.onDestroy();
    }
}
