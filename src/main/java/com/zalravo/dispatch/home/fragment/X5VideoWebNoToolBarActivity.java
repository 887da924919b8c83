/*
 * Loads the page from the url extra in an X5 WebView with the toolbar hidden. It adds fullscreen
 * video, a script hook that returns the cached login as JSON, and image picking for file inputs on
 * the page. The chrome client's custom-view hooks call showCustomView and hideCustomView, which
 * share customView, fullscreenContainer and customViewCallback. A file-chooser request stores its
 * ValueCallback in mUploadMessage or uploadMessage and opens a system picker; onActivityResult
 * answers the callback and clears it. The back key first leaves fullscreen video, then goes back
 * in web history, then closes the activity.
 */
package com.zalravo.dispatch.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.util.UtilLog;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.zalravo.comm.X5BaseJavascriptInterface;
import com.zalravo.comm.utils.imageselector.ImageSelector;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebChromeClient2;
import com.zalravo.comm.x5.X5WebTitle;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.dispatch.R;
import com.zalravo.server.UserCacheData;
import com.zalravo.user.RLogin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/**
 * 无标题栏、支持全屏视频播放的X5网页
 */

public class X5VideoWebNoToolBarActivity extends AbstractLifecycleActivity implements X5WebTitle, X5WebChromeClient2 {

    protected X5WebView webView;
    protected AppToolber toolbar;

    /**
     * 用户信息
     */
    private X5BaseJavascriptInterface jsUserInfoInterface = new X5BaseJavascriptInterface(this) {

        // Page script reaches this method as android.getUserInfo(). It serialises the cached login
        // with Gson, or returns an empty string when there is none, and logs only that the data
        // was provided.
        @JavascriptInterface
        @Override
        public String getUserInfo() {
            String json = "";
            RLogin rLogin = UserCacheData.getRLogin();
            if (rLogin != null) {
                Gson gson = new Gson();
                json = gson.toJson(rLogin);
                UtilLog.e("X5JavascriptInterface", "login info provided");
            }
            return json;
        }
    };

    /**
     * The page address travels in the url extra, which onCreate reads.
     */
    public static void startContentUI(Context context, String url) {
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.setClass(context, X5VideoWebNoToolBarActivity.class);
        context.startActivity(intent);
    }

    /**
     * Pending single-Uri callback from the openFileChooser path. It is held until a pick result, a
     * cancel or a newer request answers it.
     */
    private ValueCallback<Uri> mUploadMessage;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_comm_web_activity);
        StatusBarUtil.setColor(X5VideoWebNoToolBarActivity.this, Color.BLACK, 0);
        toolbar = findViewById(com.zalravo.R.id.appToolber);
        // The shared layout includes an app toolbar; this screen hides it.
        toolbar.setVisibility(View.GONE);
        webView = findViewById(com.zalravo.R.id.webLayout);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        // With an empty url the method returns after the toolbar is hidden but before the WebView
        // is configured or loaded.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        WebSettings webSetting = webView.getSettings();
        // The page sees the default user agent with ;app/ANDROID appended.
        webSetting.setUserAgent(webSetting.getUserAgentString() + ";app/ANDROID");
        webView.addJavascriptInterface(jsUserInfoInterface, "android");
        webView.setChromeClient2(this);

        // This client supplies only the video handling: a blank full-size loading view plus the
        // show and hide hooks.
        webView.setWebChromeClient(new WebChromeClient() {
            /**
             * 视频播放相关的方法
             **/
            @Override
            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(X5VideoWebNoToolBarActivity.this);
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
        webView.loadUrl(url);
    }

    /**
     * X5浏览器的全屏播放视频
     */
    private View customView;
    /**
     * customView being non-null marks fullscreen mode. The three fields are set together in
     * showCustomView and cleared in hideCustomView.
     */
    private FullscreenHolder fullscreenContainer;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;

    private void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // The holder is added to the window's decor view, covering the page. Because it consumes
        // touches, the page underneath cannot be tapped while the video is fullscreen.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(X5VideoWebNoToolBarActivity.this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        // The status bar is hidden before the callback is stored; hideCustomView reverses both.
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    private void hideCustomView() {
        // With no fullscreen view this returns at once, so a repeated hide does nothing. Otherwise
        // the order is: show the status bar, remove the holder, clear the fields, then tell the
        // web view through the stored callback.
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    private void setStatusBarVisibility(boolean visible) {
        // setFlags uses FLAG_FULLSCREEN as the mask: passing 0 clears that bit and shows the
        // status bar, passing the flag sets it.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        X5VideoWebNoToolBarActivity.this.getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Black container for fullscreen video; onTouchEvent returns true, so it consumes every touch
     * it receives.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    /**
     * Match-parent params, used both to put the video view in the holder and to put the holder in
     * the decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


    /**
     * 返回键：先退出全屏视频，再网页后退，最后关闭页面
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Keys other than back get the default handling. Back is always reported as handled.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyUp(keyCode, event);
        }
        if (customView != null) {
            hideCustomView();
        } else {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
        return true;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        // An earlier unanswered request is answered with null before it is replaced, so it is not
        // left waiting.
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
        mUploadMessage = valueCallback;
        openSeletcImage();
    }

    private ValueCallback<Uri[]> uploadMessage;

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        uploadMessage = valueCallback;
        openSeletcImage();
        // Returning true tells the WebView that this activity will answer uploadMessage itself.
        return true;
    }

    @Override
    protected void onDestroy() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    public void cancleSeletcFile() {
        // Answers any pending callback with null.
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
        }
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
        }
    }

    // 把选中的文件回传给网页的文件选择回调
    public void uploadFile(String path) {
        Uri result;
        // The callback is chosen by API level: Lollipop and later use the Uri-array callback,
        // older levels the single-Uri one. If the matching callback is absent, nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (uploadMessage == null) {
                return;
            }
            File file = new File(path);
            // Uri.fromFile gives a file scheme Uri for the path.
            result = Uri.fromFile(file);
            Uri[] datas = {result};
            uploadMessage.onReceiveValue(datas);
            uploadMessage = null;
        } else {
            if (mUploadMessage == null) {
                return;
            }
            File file = new File(path);
            result = Uri.fromFile(file);
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键的处理在 onKeyUp 中完成
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void openSeletcImage() {
        // Opens a system chooser for any image type under request code 0, which onActivityResult
        // uses to reach the pending callbacks.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        X5VideoWebNoToolBarActivity.this.startActivityForResult(Intent.createChooser(i, "test"), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK and RESULT_CANCELED are handled; any other code leaves the callbacks
        // pending.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // If both callbacks are pending, both get the same picked uri. The uri is null
                    // when no data came back.
                    if (mUploadMessage != null) {
                        Uri uri = null;
                        if (data != null && resultCode == RESULT_OK) {
                            uri = data.getData();
                        }
                        mUploadMessage.onReceiveValue(uri);
                        mUploadMessage = null;
                    }
                    if (uploadMessage != null) {
                        Uri uri = null;
                        if (data != null && resultCode == RESULT_OK) {
                            uri = data.getData();
                        }
                        // The array callback gets a one-element array even when uri is null.
                        uploadMessage.onReceiveValue(new Uri[]{uri});
                        uploadMessage = null;
                    }
                    // fall through
                case 10086:
                    // Runs for request 10086 and also after case 0. It sends the first
                    // ImageSelector path to sendToJsFun if that path is non-empty, and shows a
                    // toast if it is empty. A null or empty list does nothing.
                    List<String> result = ImageSelector.obtainPathResult(data);
                    if (result != null && result.size() > 0) {
                        String sourcePath = result.get(0);
                        if (!TextUtils.isEmpty(sourcePath)) {
                            sendToJsFun(sourcePath);
                        } else {
                            this.showDialogToast("文件损坏，请重新选择文件");
                        }
                    }
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            // On cancel, both pending callbacks get null and are cleared, which releases the
            // page's file input.
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        }
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks. If the file is missing or a read
     * fails, it prints the stack trace and returns null. The finally block closes the stream
     * again, which also covers the failure path.
     */
    public static byte[] file2Byte(File file) {
        byte[] buffer = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            while ((n = fileInputStream.read(b)) != -1) {
                outStream.write(b, 0, n);
            }
            fileInputStream.close();
            outStream.close();
            buffer = outStream.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buffer;
    }

    private void sendToJsFun(String sourcePath) {
    }
}
