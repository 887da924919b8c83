/*
 * Shows one web page in an X5 web view under a toolbar, started by static helpers that put url,
 * title and an optional noTitle flag into the intent. onCreate reads those extras, wires back
 * navigation, and shows a share button when the static listener is set. Only when a url is present
 * does it also set the user agent, the JavaScript bridge and the chrome callbacks, and then load
 * the page. Page scripts use the bridge to close the screen, read the cached login as JSON, or
 * share a Base64 image that can also be saved to storage. File requests from the page open an
 * image picker, and the pending callback is answered by onActivityResult, uploadFile or
 * cancleSeletcFile.
 */
package com.zalravo.dispatch.user.webpage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.zalravo.comm.X5BaseJavascriptInterface;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebChromeClient2;
import com.zalravo.comm.x5.X5WebTitle;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.dispatch.R;
import com.zalravo.lib_zshare.ZShare;
import com.zalravo.lib_zshare.listener.OnOtherItemClickListener;
import com.zalravo.lib_zshare.share.OtherItem;
import com.zalravo.lib_zshare.share.ShareInfo;
import com.zalravo.server.UserCacheData;
import com.zalravo.user.RLogin;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WebActivity extends AbstractLifecycleActivity implements X5WebTitle, X5WebChromeClient2 {

    protected X5WebView webView;
    protected AppToolber toolbar;
    /**
     * Pending callback for the single-Uri chooser path (openFileChooser); answered and then set to
     * null.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback for the Uri-array chooser path (onShowFileChooser); uploadFile uses it from
     * Lollipop on.
     */
    private ValueCallback<Uri[]> uploadMessage;
    /**
     * Read once in onCreate: when non-null, a bold "···" button runs it. Because it is static, it
     * applies to whichever WebActivity is created next, and onDestroy resets it to null.
     */
    public static View.OnClickListener listener;
    /**
     * Static copy of the intent url, written only when listener is set and emptied in onDestroy.
     */
    public static String Shareurl;
    /**
     * Static copy of the title, taken from the intent when listener is set, overwritten by every
     * onReceivedTitle, and emptied in onDestroy.
     */
    public static String text;
    //不显示标题栏
    public static void startNoTitleContentUI(Context context, String url) {
        Intent intent = new Intent();
        intent.putExtra("url", url);
        // onCreate hides the whole toolbar, back label included, when this is true; the hardware
        // back key still works through onKeyDown.
        intent.putExtra("noTitle", true);
        intent.setClass(context, WebActivity.class);
        context.startActivity(intent);
    }

    public static void startContentUI(Context context, String url) {
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.setClass(context, WebActivity.class);
        context.startActivity(intent);
    }

    public static void startContentUI(Context context, String title, String url) {
        Intent intent = new Intent();
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.setClass(context, WebActivity.class);
        context.startActivity(intent);
    }

    /**
     * Builds the same intent as startContentUI(context, title, url), only with url before title in
     * the parameter list.
     */
    public static void start(Context context, String url, String title) {
            Intent intent = new Intent();
            intent.putExtra("title", title);
            intent.putExtra("url", url);
            intent.setClass(context, WebActivity.class);
            context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_comm_web_activity);

        toolbar = (AppToolber) findViewById(com.zalravo.R.id.appToolber);
        webView = (X5WebView) findViewById(com.zalravo.R.id.webLayout);
        toolbar.getTvLeft().setText("返回");
        // The size unit is raw pixels, so the label does not scale with screen density or the font
        // setting.
        toolbar.getTvLeft().setTextSize(TypedValue.COMPLEX_UNIT_PX,46f);
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        if (getIntent().getBooleanExtra("noTitle", false))
            toolbar.setVisibility(View.GONE);
        // The label steps back through the page history and finishes the activity only when there
        // is no earlier page.
        toolbar.getTvLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView != null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        WebActivity.this.finish();
                    }
                }
            }
        });

        // Setting listener after this point has no effect on an activity that already exists.
        if(listener!=null) {
            TextView tvRight = toolbar.getTvRight();
            tvRight.setText("···");
            tvRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            text = title;
            Shareurl = url;
            tvRight.setOnClickListener(listener);
        }

        // Without an intent title, this activity is registered as the web view's title receiver,
        // so the toolbar can show the page's own title instead.
        if (TextUtils.isEmpty(title))  {
            webView.setIx5WebTitle(this);
        }else {
            toolbar.setTitle(title);
        }
        // With no url, the user agent, bridge and chrome client are never set and nothing is
        // loaded.
        if (TextUtils.isEmpty(url)) return;

        WebSettings userAgent = webView.getSettings();
        // The suffix ";app/ANDROID" is added to the existing user agent, which lets the server and
        // page scripts tell this screen apart from a plain browser.
        userAgent.setUserAgent(userAgent.getUserAgentString() + ";app/ANDROID");
        // Page scripts reach the bridge methods below through the global object named android, for
        // example android.getUserInfo().
        webView.addJavascriptInterface(jsUserInfoInterface, "android");

        webView.setChromeClient2(this);
        webView.loadUrl(url);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        // Also refreshes the static text, so a share listener sees the current page title and not
        // the one from the intent.
        toolbar.setTitle(title);
        text = title;
    }

    /**
     * This bridge is registered under the name android in onCreate; only its JavascriptInterface
     * methods are meant for page scripts.
     */
    private X5BaseJavascriptInterface jsUserInfoInterface = new X5BaseJavascriptInterface(WebActivity.this) {

        @Override
        @JavascriptInterface
        public void finishActivity() {
            WebActivity baseActivity = WebActivity.this;
            if (baseActivity != null) {
                baseActivity.finish();
            }
        }

        /***
         * 获取用户信息 json
         */
        @Override
        @JavascriptInterface
        public String getUserInfo() {

            // Returns the cached login serialized by Gson, or an empty string when there is none,
            // so a script must read empty text as no user.
            RLogin rLogin = UserCacheData.getRLogin();

            if (rLogin != null) {
                return new Gson().toJson(rLogin);
            }

            return "";
        }
        @JavascriptInterface
        public void webShare(String item){
            // Malformed JSON is only logged and leaves json null, so the share is dropped without
            // any message.
            JSONObject json = null;
            try {
                json = new JSONObject(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (json == null) {
                return;
            }
            // optString gives an empty string when imagePath is missing; stringToBitmap then finds
            // no text after a comma and returns null.
            String imagePath = json.optString("imagePath");
            Bitmap image = stringToBitmap(imagePath);
            // Extra share entry labelled "下载" (download); its click is what saves the image.
            OtherItem otherItem = new OtherItem();
            otherItem.itemText = "下载";
            otherItem.itemImageRes = R.drawable.share_down_load_blue;

            List<String> shareSenceItems = new ArrayList<>();
            shareSenceItems.add("0");
            shareSenceItems.add("1");
            shareSenceItems.add("OTHER");
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.shareType = "TYPE_IMAGE";
            shareInfo.shareImageBitmapAlong = image;
            shareInfo.shareSenceItems = shareSenceItems;
            shareInfo.otherItem = otherItem;
            // The extra item's click comes back here and saves the same bitmap that was decoded
            // above.
            ZShare.share(WebActivity.this,shareInfo,new OnOtherItemClickListener(){
                @Override
                public void itemClick(String item) {
                    saveToLocal(image);
                }
            });
        }
        //保存到本地
        private void saveToLocal(Bitmap bitmap) {
            // The current time in milliseconds is part of the name (medal_<millis>.jpg), so
            // repeated saves normally create separate files.
            File localFile = new File(Environment.getExternalStorageDirectory() + "/zczy/medal_" + System.currentTimeMillis() + ".jpg");
            if (localFile.exists()) localFile.delete();
            // Creates the zczy folder when it is missing, before the stream is opened.
            localFile.getParentFile().mkdirs();

            FileOutputStream localFileOutputStream = null;
            try {
                localFileOutputStream = new FileOutputStream(localFile);
                // The flush, scan request and toast run only when compress reports success; a
                // false result saves silently.
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 70, localFileOutputStream)) {
                    localFileOutputStream.flush();
                    localFileOutputStream.close();
                    // This broadcast asks the media scanner to index the new file so that gallery
                    // apps can list it.
                    Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    Uri localUri = Uri.fromFile(localFile);
                    localIntent.setData(localUri);
                    WebActivity.this.sendBroadcast(localIntent);
                    Toast.makeText(WebActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                // Any failure is only logged, including the NullPointerException thrown when a
                // failed decode left bitmap null.
                e.printStackTrace();
            } finally {
                // Runs on every path; after a successful save the stream is already closed, and
                // any error from this second close is ignored.
                if (localFileOutputStream != null) {
                    try {
                        localFileOutputStream.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        public Bitmap stringToBitmap(String string) {
            // 将字符串转换成Bitmap类型
            Bitmap bitmap = null;
            try {
                byte[] bitmapArray;
                // Decodes only the segment after the first comma, as with a data-URL prefix; input
                // with no comma throws here and null is returned.
                bitmapArray = Base64.decode(string.split(",")[1], Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }


    };


    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        // A request that is still pending is answered with null before it is replaced, so the page
        // is not left waiting on it.
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
        mUploadMessage = valueCallback;
        openSeletcImage();
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        uploadMessage = filePathCallback;
        openSeletcImage();
        // Returning true tells the web view that this activity handles the chooser and will answer
        // the callback.
        return true;
    }

    @Override
    protected void onDestroy() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        if (webView != null)
            webView.destroy();
        // Reset so the next WebActivity shows no share button and exposes no url or title left
        // from this one.
        Shareurl = "";
        listener = null;
        text = "";
        super.onDestroy();
    }

    /**
     * 取消选择文件
     */
    public void cancleSeletcFile() {
        // Answers both pending requests with null, which tells the page that no file was chosen.
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
        }
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
        }
    }

    /**
     * 上传文件
     */
    public void uploadFile(String path) {
        // The API level picks the callback: Lollipop and later use the Uri-array one, older
        // versions the single-Uri one; if the matching callback is null, nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (uploadMessage == null) {
                return;
            }
            Uri[] uris = new Uri[1];
            uris[0] = Uri.fromFile(new File(path));
            uploadMessage.onReceiveValue(uris);
            uploadMessage = null;
        } else {
            if (mUploadMessage == null) {
                return;
            }
            Uri result = Uri.fromFile(new File(path));
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back behaves like the toolbar label; it returns false instead of passing the key on
            // to super.
            case KeyEvent.KEYCODE_BACK:
                if (webView != null) {
                    if (webView.canGoBack())
                        webView.goBack();
                    else
                        finish();
                }
                return false;

            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 打开getContent页面
     */
    public void openSeletcImage() {
        // Lets the user pick any app that can return an openable image; request code 0 is what
        // onActivityResult matches on.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "test"), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The outer switch is on the result code: OK delivers the picked Uri, cancel answers null,
        // and any other code leaves both callbacks pending.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 0: {
                        if (mUploadMessage != null) {
                            // A null intent gives a null Uri here; the array callback then
                            // receives a one-element array holding null.
                            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                            mUploadMessage.onReceiveValue(result);
                            mUploadMessage = null;
                        }
                        if (uploadMessage != null) { // for android 5.0
                            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                            uploadMessage.onReceiveValue(new Uri[]{result});
                            uploadMessage = null;
                        }
                    }
                    break;
                    default:
                        break;
                }
                break;
            case RESULT_CANCELED:
                // Cancel answers both pending callbacks with null, so neither request is left
                // open.
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                break;
            default:
                break;
        }
    }
}
