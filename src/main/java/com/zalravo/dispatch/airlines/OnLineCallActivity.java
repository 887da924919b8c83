/*
 * Opens an online contact web page whose address comes from the server rather than being fixed.
 * onCreate sends a request with type "3". On success, the cached login's mobile number is appended
 * to the returned URL, and only then is the inherited webView configured and told to load it. A
 * failed response or a request error shows its message in a toast, and the page stays blank.
 */
package com.zalravo.dispatch.airlines;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.smtt.sdk.WebSettings;
import com.zalravo.comm.X5BaseJavascriptInterface;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.home.OnLineRsp;
import com.zalravo.http.api.IRxHttpCommonService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.server.UserCacheData;
import com.zalravo.user.RLogin;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class OnLineCallActivity extends X5WebActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, OnLineCallActivity.class));
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        AbstractPstHttp.execute(
                Observable
                        .just(1)
                        .flatMap(new Func1<Integer, Observable<TRspBase<OnLineRsp>>>() {
                            @Override
                            public Observable<TRspBase<OnLineRsp>> call(Integer integer) {
                                IRxHttpCommonService service = AbstractPstHttp.create(IRxHttpCommonService.class);
                                Map<String,String> map = new HashMap<>();
                                map.put("type", "3");
                                return service.queryOnLineUrl(map);
                            }
                        }),

                new IHttpResponseListener<TRspBase<OnLineRsp>>() {
                    @Override
                    public void onSuccess(TRspBase<OnLineRsp> base) throws Exception {
                        if(base.isSuccess()){
                            String url = base.getData().getUrl();
                            // An empty URL in a successful response ends here with no load and no
                            // toast.
                            if(!TextUtils.isEmpty(url)){
                                RLogin rLogin = UserCacheData.getRLogin();
                                if(rLogin != null){
                                    // The mobile number fills both tel and partnerid, and the
                                    // added text starts with '&', so it extends an existing query
                                    // string: "…/chat?a=1" becomes "…/chat?a=1&tel=M&partnerid=M"
                                    // for mobile M. Without a cached login the URL is used as
                                    // returned.
                                    url = String.format("%s&tel=%s&partnerid=%s", url, rLogin.getMobile(), rLogin.getMobile());

                                }
                                WebSettings settings = webView.getSettings();
                                // The page receives the default user agent with ";app/ANDROID"
                                // appended.
                                settings.setUserAgent(settings.getUserAgentString()+";app/ANDROID");
                                // The bridge is registered under "android" before loadUrl, so page
                                // scripts can reach it from the first load.
                                webView.addJavascriptInterface(new X5BaseJavascriptInterface(OnLineCallActivity.this) {
                                }, "android");
                                webView.setChromeClient2(OnLineCallActivity.this);
                                webView.loadUrl(url);
                            }
                        }else {
                            Toast.makeText(OnLineCallActivity.this, base.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ResponeHandleException e) {
                        Toast.makeText(OnLineCallActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }
}
