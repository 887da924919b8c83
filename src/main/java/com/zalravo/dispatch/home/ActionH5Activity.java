/*
 * Loads a server-hosted H5 activity page into an X5 web view and lets that page drive the native
 * screen through JavaScript alerts. On creation the activity reads the page path and activity id
 * from its intent, joins the path onto the configured API base and, only when the result keeps the
 * base's scheme and authority, appends the login session fields as query parameters and loads it.
 * Alerts from the page never show as dialogs: the chrome client reads each message as JSON and
 * shows a toast, closes the screen or asks the user to log in again.
 */
package com.zalravo.dispatch.home;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebView;
import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.R;
import com.zalravo.http.HttpApplication;
import com.zalravo.http.HttpConfig;
import com.zalravo.mvp.IPresenter;
import com.zalravo.server.UserCacheData;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.IAlertTemple;
import com.zalravo.ui.x5.X5WebChromeClient;
import com.zalravo.ui.x5.X5WebView;
import com.zalravo.user.RLogin;
import com.zalravo.user.SpecialAreaGoodsList;

/**
 * Passes no presenter, so the MVP base class gets null.
 */
public class ActionH5Activity extends AbstractUIMVPActivity {

    @BindView(R.id.web_view)
    X5WebView mAgentWeb;

    private String activityId;
    private String actionurl;

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actionh5_activity_layout);
        ButterKnife.bind(this);
        try{
            // Both extras stay null when absent, and any exception here is swallowed, so initView
            // still runs.
            activityId = getIntent().getStringExtra("activityId");
            actionurl = getIntent().getStringExtra("actionurl");
        }catch (Exception e){}
        initView();


    }

    private void initView(){
        RLogin rLogin = UserCacheData.getRLogin();
        String base = HttpConfig.getConfig().api;
        String url = base + actionurl;
        // When the joined URL's scheme or authority differs from the base's, nothing is loaded and
        // the web view stays empty.
        if (!isSameOrigin(base, url)) {
            return;
        }
        // The query string is started with "?", so the path is expected to carry no query of its
        // own; the root URL here is read from HttpApplication.config rather than the base used
        // above.
        url += "?rootURL="+HttpApplication.config.api;
        url+="&ssoTokenId="+rLogin.getSsoTokenId();
        url+="&mac="+rLogin.getMac();
        url+="&userId="+rLogin.getUserId();
        url+="&activityId="+activityId;
        // The chrome client is set before loading so the page's first alert is already handled.
        mAgentWeb.setChromeClient(mWebChromeClient);
        mAgentWeb.loadUrl(url);


    }

    private static boolean isSameOrigin(String base, String url) {
        Uri baseUri = Uri.parse(base);
        Uri target = Uri.parse(url);
        return baseUri.getAuthority() != null
                && TextUtils.equals(baseUri.getScheme(), target.getScheme())
                && TextUtils.equals(baseUri.getAuthority(), target.getAuthority());
    }

    /**
     * 拦截网页的 alert 消息，按其中的 OP 执行提示、返回或重新登录
     */
    private X5WebChromeClient mWebChromeClient = new X5WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
            try{
                if (TextUtils.equals(s1, "error")){
                    Toast.makeText(ActionH5Activity.this, "系统繁忙，请稍后再试！", Toast.LENGTH_LONG).show();
                    jsResult.cancel();
                    return true;
                }
                // Malformed JSON, or a null result, throws and lands in the empty catch, so the
                // alert is silently dropped.
                final SpecialAreaGoodsList specialAreaGoodsList = new Gson().fromJson(s1, SpecialAreaGoodsList.class);
                if (TextUtils.equals(specialAreaGoodsList.getOP(), "ALERT")){//显示
                    showToast(specialAreaGoodsList.getMsg(), Toast.LENGTH_LONG);
                    jsResult.cancel();
                    return true;
                }
                if (TextUtils.equals(specialAreaGoodsList.getOP(), "BACK")){//返回
                    finish();
                    jsResult.cancel();
                    return true;
                }
                // Shows a single-button dialog; pressing it dismisses the dialog and hands the
                // message to the application's lost-token handling.
                if (TextUtils.equals(specialAreaGoodsList.getOP(), "RELOGIN")){//返回重新登陆
                    IAlertTemple build = new AlertTemple.Builder().setTitle("提示")
                            .setMessage(specialAreaGoodsList.getMsg()).setLeft(false).setRightText("知道了")
                            .setRightClick(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    ApplicationEntity.getApplication().onLoseToken(specialAreaGoodsList.getMsg());
                                }
                            }).build();
                    showDialog(build, false);
                    jsResult.cancel();
                    return true;
                }

            }catch (Exception e){
            }finally {
                jsResult.cancel();
            }
            // Returning true marks the alert as handled, so the web view shows no dialog of its
            // own.
            return true;

        }

    };

    @Override
    public boolean isTtliteBar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the X5 web view after the base class has finished its own teardown.
        mAgentWeb.destroy();
    }
}
