/*
 * Presenter for the chat session. login() creates a session id, fetches the first messages and
 * then starts the user-info query and a 3-second poll. sid and the maxid cursor are shared across
 * requests, so every later call relies on login having set sid. Each request goes through
 * RetrofitManager.execute and is registered with putSubscribe under a numeric key. Results reach
 * the view only while isNoAttach() is false.
 */
package com.zalravo.pst.airlines;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.zalravo.ApplicationEntity;
import com.zalravo.RetrofitManager;
import com.zalravo.airlines.Airlines;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.http.server.RxHttpClient;
import com.zalravo.mvp.AbstractPstBase;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.server.UserCacheData;
import com.zalravo.server.common.ICacheServer;
import com.zalravo.user.RLogin;
import com.zalravo.user.RUser;
import com.zalravo.util.UtilTool;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;

public class PstAirlines extends AbstractPstBase<IPstAirlines.IVAirlines> implements IPstAirlines {
    /**
     * Created lazily by whichever request runs first, then reused.
     */
    private AirlineHttp.IAirlineHttp iAirlineHttp;
    /**
     * Set only by login and sent by every later request, so login must run before polling, sending
     * or exiting.
     */
    private String sid;
    private static final String SITEID = "YOUR_SITE_ID";
    /**
     * Message cursor sent as "maxid"; it starts at "0" and is moved forward by login and polling
     * replies.
     */
    private String maxid = "0";

    @Override
    public void login() {
        // Every branch below uses getView(), so nothing runs without an attached view.
        if (isNoAttach()) {
            return;
        }
        if (!UtilTool.isConnect(ApplicationEntity.getApplication())) {
            getView().showToast("当前网络不可用", Toast.LENGTH_SHORT, Gravity.CENTER);
            return;
        }
        RLogin rLogin = UserCacheData.getRLogin();
        getView().showLoading("", false);
        // The session id is the user id followed by 14 date-time digits, e.g. user id 42 gives
        // "42" plus those digits.
        this.sid = rLogin.getUserId() + new SimpleDateFormat("yyyyMMddhhmmss").format(new Date());
        if (this.iAirlineHttp == null) {
            this.iAirlineHttp = AirlineHttp.create();
        }
        Map<String, String> hashMap = new HashMap<>(7);
        hashMap.put("siteid", SITEID);
        hashMap.put("cid", "123");
        hashMap.put("sid", this.sid);
        hashMap.put("oname", rLogin.getUserName());
        hashMap.put("un", "");
        hashMap.put("ud", rLogin.getUserName());
        hashMap.put("skid", "");
        // Chain: loginIp reply, then handData filtering and cursor update, then conversion to
        // Login for the subscriber.
        putSubscribe(10, RetrofitManager.execute(AirlineHttp.handData(this.iAirlineHttp.loginIp(hashMap)).map(new Func1<Result, Login>() {
            @Override
            public Login call(Result result) {
                Login login = new Login();
                // A null reply or a missing textList is treated as "no agent online, please call
                // the service line" rather than as an error.
                if (result != null && result.textList != null) {
                    login.data = result.textList;
                    // Stores the cursor even when it is "0", which resets polling to start from
                    // the beginning of the session.
                    PstAirlines.this.maxid = result.maxid;
                    login.isOK = true;
                } else {
                    login.isOK = false;
                    login.msg = "暂无客服人员在线,请拨打客服电话!";
                }
                return login;
            }
        }), new Subscriber<Login>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (PstAirlines.this.isNoAttach()) {
                    return;
                }
                PstAirlines.this.getView().hideLoading();
                PstAirlines.this.getView().showToast(e.getMessage(), Toast.LENGTH_SHORT, Gravity.CENTER);
            }

            @Override
            public void onNext(Login login) {
                if (PstAirlines.this.isNoAttach()) {
                    return;
                }
                PstAirlines.this.getView().hideLoading();
                // Polling starts only after a successful login, so sid and maxid are already set
                // when the first tick fires.
                if (login.isOK) {
                    PstAirlines.this.queryUserInfo();
                    PstAirlines.this.startIntervalMessage();
                    PstAirlines.this.getView().onSystemSuccess(login.data);
                    return;
                }
                PstAirlines.this.getView().onLoginError("", login.msg);
            }
        }));
    }

    private void queryUserInfo() {
        if (isNoAttach()) {
            return;
        }
        // User info comes from a separate cache-server request, independent of the chat session.
        putSubscribe(101212, ICacheServer.Builder.build().queryUser(new IHttpResponseListener<TRspBase<RUser>>() {
            @Override
            public void onSuccess(TRspBase<RUser> tRspBase) throws Exception {
                PstAirlines.this.getView().onSetUserInfo(tRspBase.getData());
            }

            @Override
            public void onError(ResponeHandleException responeHandleException) {
                PstAirlines.this.getView().showToast(responeHandleException.getMessage(), Toast.LENGTH_SHORT);
            }
        }));
    }

    // Polls for new messages every 3 seconds
    private void startIntervalMessage() {
        // The first tick fires 3 s after subscribing. Errors are ignored, and the interval keeps
        // running until its subscription is cancelled.
        putSubscribe(1000, RetrofitManager.execute(Observable.interval(3000L, 3000L, TimeUnit.MILLISECONDS), new Subscriber<Long>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Long l) {
                PstAirlines.this.queryIntervalMessage();
            }
        }));
    }

    private void queryIntervalMessage() {
        // Same parameters as sendMsg but with an empty "text", so the request only fetches entries
        // newer than maxid.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("siteid", SITEID);
        hashMap.put("sid", this.sid);
        hashMap.put("text", "");
        hashMap.put("inputstate", "0");
        hashMap.put("inputtext", "");
        hashMap.put("PJkind", "");
        hashMap.put("PJText", "");
        hashMap.put("maxid", this.maxid);
        // This field is normally already set by login.
        if (this.iAirlineHttp == null) {
            this.iAirlineHttp = AirlineHttp.create();
        }
        // Each tick registers a new request under the same key 10000.
        putSubscribe(10000, RetrofitManager.execute(AirlineHttp.handData(this.iAirlineHttp.queryMessage(hashMap)).map(new Func1<Result, List<Airlines>>() {
            @Override
            public List<Airlines> call(Result result) {
                // An empty reply leaves maxid at "0" after handData, so this check keeps that
                // reply from rewinding the stored cursor.
                if (!TextUtils.equals("0", result.maxid)) {
                    PstAirlines.this.maxid = result.maxid;
                }
                // This is null when the reply carried no list, and onSystemSuccess receives it
                // unchanged.
                return result.textList;
            }
        }), new Subscriber<List<Airlines>>() {
            @Override
            public void onCompleted() {
            }

            // A failed poll is dropped silently, and the next tick tries again.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(List<Airlines> list) {
                if (PstAirlines.this.isNoAttach()) {
                    return;
                }
                PstAirlines.this.getView().onSystemSuccess(list);
            }
        }));
    }

    @Override
    public void exit(String kind) {
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", true);
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("siteid", SITEID);
        hashMap.put("sid", this.sid);
        // The caller's rating kind is sent as PJkind, and PJText stays empty.
        hashMap.put("PJkind", kind);
        hashMap.put("PJText", "");
        if (this.iAirlineHttp == null) {
            this.iAirlineHttp = AirlineHttp.create();
        }
        // The body of the estimate reply is never read; only completion of the request matters.
        putSubscribe(1010, RetrofitManager.execute(this.iAirlineHttp.estimate(hashMap), new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (PstAirlines.this.isNoAttach()) {
                    return;
                }
                // The error and success paths do the same thing, so the view always closes the
                // dialog and gets estimateSuccess, whatever the outcome.
                PstAirlines.this.getView().hideDialog();
                PstAirlines.this.getView().estimateSuccess();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (PstAirlines.this.isNoAttach()) {
                    return;
                }
                PstAirlines.this.getView().hideDialog();
                PstAirlines.this.getView().estimateSuccess();
            }
        }));
    }

    @Override
    public void sendMessage(Airlines airlines) {
        if (isNoAttach()) {
            return;
        }
        // When offline, the user sees only a toast and the view gets no onMessageError.
        if (!UtilTool.isConnect(ApplicationEntity.getApplication())) {
            getView().showToast("当前网络不可用", Toast.LENGTH_SHORT, Gravity.CENTER);
        } else if (TextUtils.equals(IPstAirlines.MESSSAGE_TYPE_FILE, airlines.getKind())) {
            sendFile(airlines);
        } else {
            sendMsg(airlines);
        }
    }

    private void sendMsg(final Airlines airlines) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("siteid", SITEID);
        hashMap.put("sid", this.sid);
        hashMap.put("text", airlines.getContent());
        hashMap.put("inputstate", "0");
        hashMap.put("inputtext", "");
        hashMap.put("PJkind", "");
        hashMap.put("PJText", "");
        // The reply's maxid is not stored here; only login and polling move the cursor forward.
        hashMap.put("maxid", this.maxid);
        if (this.iAirlineHttp == null) {
            this.iAirlineHttp = AirlineHttp.create();
        }
        Subscription subscription = RetrofitManager.execute(AirlineHttp.handData(this.iAirlineHttp.sendMessage(hashMap)).map(new Func1<Result, Boolean>() {
            @Override
            public Boolean call(Result result) {
                // The send counts as successful if the server answers result "r" or returns any
                // list, even an empty one; result "x" with a null list counts as failure.
                return Boolean.valueOf(TextUtils.equals("r", result.result) || result.textList != null);
            }
        }), new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (PstAirlines.this.isNoAttach()) {
                    return;
                }
                PstAirlines.this.getView().onMessageError("", e.getMessage());
            }

            @Override
            public void onNext(Boolean bool) {
                if (PstAirlines.this.isNoAttach()) {
                    return;
                }
                if (bool.booleanValue()) {
                    PstAirlines.this.getView().onMessageSuccess(airlines);
                } else {
                    PstAirlines.this.getView().onMessageError("", "信息发送失败");
                }
            }
        });
        // Keyed by the message object's hashCode rather than a fixed number like the other
        // requests.
        putSubscribe(airlines.hashCode(), subscription);
    }

    private void sendFile(final Airlines airlines) {
        if (this.iAirlineHttp == null) {
            this.iAirlineHttp = AirlineHttp.create();
        }
        Map<String, String> hashMap = new HashMap<>(3);
        hashMap.put("siteid", SITEID);
        hashMap.put("lng", "cn");
        // The session id doubles as the upload id, tying the file to this chat session.
        hashMap.put("uploadId", this.sid);
        Map<String, Object> parts = new HashMap<>(2);
        parts.put("", "");
        // The message content is read as a filesystem path to the image to upload.
        parts.put("file", new File(airlines.getContent()));
        putSubscribe(10121, RetrofitManager.execute(this.iAirlineHttp.uploadImages(hashMap, RxHttpClient.buildMultiParts(parts).build()).map(new Func1<ResponseBody, Boolean>() {
            @Override
            public Boolean call(ResponseBody responseBody) {
                try {
                    // string() reads the whole body. Any non-empty text counts as success, and an
                    // empty body means failure.
                    if (TextUtils.isEmpty(responseBody.string())) {
                        return false;
                    }
                    return true;
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }), new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (PstAirlines.this.isNoAttach()) {
                    return;
                }
                PstAirlines.this.getView().onMessageError("", e.getMessage());
            }

            @Override
            public void onNext(Boolean bool) {
                if (PstAirlines.this.isNoAttach()) {
                    return;
                }
                if (!bool.booleanValue()) {
                    PstAirlines.this.getView().onMessageError("", "图片发送失败");
                } else {
                    PstAirlines.this.getView().onMessageSuccess(airlines);
                }
            }
        }));
    }

    /**
     * Carries the login outcome from the map step to the subscriber: the filtered messages on
     * success, or a user-facing message on failure.
     */
    class Login {
        List<Airlines> data;
        boolean isOK;
        String msg;
    }
}
