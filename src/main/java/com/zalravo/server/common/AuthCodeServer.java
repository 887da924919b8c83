/*
 * Requests and checks phone verification codes and fetches a video download link over HTTP,
 * passing each outcome to a listener supplied by the caller. The common and wisdom service proxies
 * are created on first use and then kept in fields. The user service is built anew on every
 * getVideoPath call. Before a code is sent, the server is asked whether the mobile number exists,
 * and the code goes out only when that answer equals isRegister; otherwise a locally built
 * response carries the server's message onward. Each method returns the Subscription from execute,
 * and each listener call is skipped when the listener is null.
 */
package com.zalravo.server.common;

import android.text.TextUtils;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxHttpCommonService;
import com.zalravo.http.api.IRxHttpUserService;
import com.zalravo.http.api.IRxWisdomNewService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.req.ReqCheckCodeWisdom;
import com.zalravo.req.ReqGetVideoPath;
import com.zalravo.req.RspGetVideoPath;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.rsp.RspMessageToken;
import com.zalravo.user.RExit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

class AuthCodeServer extends AbstractPstHttp implements IAucthCodeServer {

    /**
     * Sent with the existence check. A null or empty value is replaced by "1" when the request is
     * made.
     */
    protected String platform = "1";
    /**
     * Created by the first method that needs it and reused by later calls on the same instance.
     */
    protected IRxHttpCommonService commonService;
    /**
     * Built with HttpApplication.getConfigZYB rather than the plain create(Class) used for
     * commonService.
     */
    private IRxWisdomNewService wisdomNewService;

    @Override
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * 获取验证码手机
     *
     * @param mobiles
     * @param isRegister
     * @param authType
     * @param verifyCodeIdentify
     * @param onAuthCodeListener
     */
    @Override
    public Subscription getCodeAucthPhone(String mobiles, boolean isRegister, final AucthType authType, String verifyCodeIdentify, OnAuthCodeListener onAuthCodeListener) {
        // Lazy creation: the proxy is built only when a method first runs.
        if (commonService == null) {
            commonService = create(IRxHttpCommonService.class);
        }


        // The two requests are chained inside flatMap, so neither starts until execute subscribes,
        // and the send request starts only after the check returns.
        return addVerifyCode(Observable.just(mobiles).flatMap(new Func1<String, Observable<TRspBase<RExit>>>() {

            @Override
            public Observable<TRspBase<RExit>> call(String s) {
                // The emitted value s is ignored; the captured mobiles is what gets checked.
                return commonService.isOneMobile(mobiles, TextUtils.isEmpty(platform) ? "1" : platform);
            }
        }).flatMap(new Func1<TRspBase<RExit>, Observable<TRspBase>>() {
            @Override
            public Observable<TRspBase> call(TRspBase<RExit> rspBase) {
                Observable<TRspBase> baseObservable;
                // A code is sent only when the check succeeds and isExist equals isRegister. With
                // isRegister true, only numbers the server reports as existing receive a code;
                // with false, only new numbers do.
                if (rspBase.isSuccess() && rspBase.getData().isExist() == isRegister) {
                    // authType.value is sent as 1 for SMS or 2 for voice, and the client is tagged
                    // "ANDROID".
                    baseObservable = commonService.addVerifyCode(mobiles, String.valueOf(authType.value), verifyCodeIdentify, "ANDROID");
                } else {
                    // The local response carries the existence check's message, so addVerifyCode
                    // passes that message to the listener instead of a send result.
                    TRspBase base = new TRspBase();
                    base.setCode("100");
                    base.setMsg(rspBase.getMsg());
                    baseObservable = Observable.just(base);
                }
                return baseObservable;
            }
        }), authType, onAuthCodeListener);
    }

    @Override
    public Subscription getCodeAucthForgetPhone(String mobiles, boolean isRegister, AucthType authType, String verifyCodeIdentify, String moduleType, OnAuthCodeListener onAuthCodeListener) {
        if (commonService == null) {
            commonService = create(IRxHttpCommonService.class);
        }


        return addVerifyCode(Observable.just(mobiles).flatMap(new Func1<String, Observable<TRspBase<RExit>>>() {

            @Override
            public Observable<TRspBase<RExit>> call(String s) {
                return commonService.isOneMobile(mobiles, TextUtils.isEmpty(platform) ? "1" : platform);
            }
        }).flatMap(new Func1<TRspBase<RExit>, Observable<TRspBase>>() {
            @Override
            public Observable<TRspBase> call(TRspBase<RExit> rspBase) {
                Observable<TRspBase> baseObservable;
                if (rspBase.isSuccess() && rspBase.getData().isExist() == isRegister) {

                    // Same gate as getCodeAucthPhone, but the code is sent through
                    // sendIdentifyCode with a fixed "2" and the caller's moduleType.
                    baseObservable = commonService.sendIdentifyCode(mobiles, String.valueOf(authType.value), verifyCodeIdentify, "ANDROID", "2", moduleType);
                } else {
                    TRspBase base = new TRspBase();
                    base.setCode("100");
                    base.setMsg(rspBase.getMsg());
                    baseObservable = Observable.just(base);
                }
                return baseObservable;
            }
        }), authType, onAuthCodeListener);
    }

    /**
     * Shared ending for both code requests. On success, the listener gets the response's own
     * success flag and message; on error, it gets false and the exception message, tagged with the
     * authType the caller passed in.
     */
    private Subscription addVerifyCode(Observable<TRspBase> oble, AucthType authType, OnAuthCodeListener onAuthCodeListener) {
        return execute(oble, new IHttpResponseListener<TRspBase>() {
            @Override
            public void onSuccess(TRspBase rspBase) throws Exception {
                if (onAuthCodeListener == null) return;
                onAuthCodeListener.onCodeResult(authType, rspBase.isSuccess(), rspBase.getMsg());
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (onAuthCodeListener == null) return;
                onAuthCodeListener.onCodeResult(authType, false, e.getMessage());
            }
        });
    }

    /**
     * 验证码是否是正确的
     *
     * @param mobile
     * @param verifyCode
     * @param authType
     * @param onAuthCodeListener
     */
    @Override
    public Subscription aucthCodeOK(final String mobile, final String verifyCode, final AucthType authType, final OnAuthCodeListener onAuthCodeListener) {
        if (commonService == null) {
            commonService = create(IRxHttpCommonService.class);
        }
        // The code type goes to the server as its number, 1 or 2.
        return execute(commonService.checkVerifyCode(mobile, verifyCode, String.valueOf(authType.value)), new IHttpResponseListener<TRspBase>() {
            @Override
            public void onSuccess(TRspBase rspBase) throws Exception {
                if (onAuthCodeListener == null) return;
                // A null response is reported as a failed check with no message.
                if (rspBase == null) {
                    onAuthCodeListener.onCodeVerify(false, null);
                    return;
                }
                onAuthCodeListener.onCodeVerify(rspBase.isSuccess(), rspBase.getMsg());
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (onAuthCodeListener == null) return;
                onAuthCodeListener.onCodeVerify(false, e.getMessage());
            }
        });
    }

    /**
     * 验证码是否是正确的
     *
     * @param mobile
     * @param verifyCode
     * @param authType
     * @param onAuthCodeListener
     */
    @Override
    public Subscription aucthCodeOK(final String mobile, final String verifyCode, final AucthType authType, String moduleType, final OnAuthCodeListener onAuthCodeListener) {
        if (commonService == null) {
            commonService = create(IRxHttpCommonService.class);
        }
        // Same as the overload above, but it calls checkVerifyCodes and adds a fixed "2" and the
        // caller's moduleType.
        return execute(commonService.checkVerifyCodes(mobile, verifyCode, String.valueOf(authType.value), "2", moduleType), new IHttpResponseListener<TRspBase>() {
            @Override
            public void onSuccess(TRspBase rspBase) throws Exception {
                if (onAuthCodeListener == null) return;
                if (rspBase == null) {
                    onAuthCodeListener.onCodeVerify(false, null);
                    return;
                }
                onAuthCodeListener.onCodeVerify(rspBase.isSuccess(), rspBase.getMsg());
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (onAuthCodeListener == null) return;
                onAuthCodeListener.onCodeVerify(false, e.getMessage());
            }
        });
    }

    /**
     * 验证码是否是正确的
     *
     * @param mobile
     * @param verifyCode
     * @param authType
     * @param listener
     */
    @Override
    public Subscription aucthCodeOKWisdom(String mobile, String verifyCode, final AucthType authType, final OnAuthCodeWisdomListener listener) {
        if (wisdomNewService == null) {
            // Created on first use, like commonService, and reused afterwards.
            wisdomNewService = create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class);
        }
        ReqCheckCodeWisdom reqCheckCodeWisdom = new ReqCheckCodeWisdom();
        reqCheckCodeWisdom.setMobile(mobile);
        // The module type is always "10" here, whatever the caller is doing.
        reqCheckCodeWisdom.setModuleType("10");
        reqCheckCodeWisdom.setVerifyCode(verifyCode);
        reqCheckCodeWisdom.setVerifyCodeType(String.valueOf(authType.value));

        return execute(wisdomNewService.checkVerifyCode(reqCheckCodeWisdom), new IHttpResponseListener<BaseRsp<RspMessageToken>>() {
            @Override
            public void onSuccess(BaseRsp<RspMessageToken> rspBase) throws Exception {
                if (listener == null) return;
                if (rspBase == null) {
                    listener.onCodeVerify(false, null, null);
                    return;
                }
                // The token in the response data is passed on together with the success flag and
                // message.
                listener.onCodeVerify(rspBase.success(), rspBase.getMsg(), rspBase.getData());
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (listener == null) return;
                listener.onCodeVerify(false, e.getMessage(), null);
            }
        });
    }

    /**
     * 获取视频下载链接
     *
     * @param businessType
     * @param listener
     */
    @Override
    public Subscription getVideoPath(int businessType, int videtype, final OnGetVideoPathListener listener) {
        // A new user-service proxy is built on every call against HttpApplication.getAPITenderURL.
        IRxHttpUserService userService = create(HttpApplication.getAPITenderURL(), IRxHttpUserService.class);
        return execute(userService.queryVideoPath(new ReqGetVideoPath(businessType, videtype)), new IHttpResponseListener<BaseRsp<RspGetVideoPath>>() {
            @Override
            public void onSuccess(BaseRsp<RspGetVideoPath> result) throws Exception {
                if (listener == null) return;
                if (result == null) {
                    // A null result is reported as a failure with no message.
                    listener.onGetVideoPathFailed(null);
                    return;
                }
                // Any non-null result goes to the success callback with its data as it is.
                listener.onGetVideoPathSuccess(result.getData());
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (listener == null) return;
                listener.onGetVideoPathFailed(e.getMessage());
            }
        });
    }
}
