/*
 * Handles SMS verification codes against the service built from the getConfigZYB configuration.
 * showImageVerifyCode first asks whether an image code is needed and, if it is not, sends the SMS
 * in the same chain. sendSMSCode sends directly, and checkSMSCode validates its input before
 * checking the code and handing the returned token to the listener. All three share one lazily
 * created service instance and report outcomes through the listener rather than throwing.
 */
package com.zalravo.server.common;

import android.text.TextUtils;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomNewService;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.req.ReqCheckCodeWisdom;
import com.zalravo.req.ReqSendCodeWisdom;
import com.zalravo.req.ReqShowVerifyCode;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.rsp.EShowVerifyCode;
import com.zalravo.rsp.ResultData;
import com.zalravo.rsp.RspMessageToken;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

class WisdomCodeServer extends AbstractPstHttp implements IWisdomCodeServer {

    /**
     * Created on first use by whichever method runs first, then reused by all three.
     */
    private IRxWisdomNewService wisdomNewService;


    @Override
    public Subscription showImageVerifyCode(final ReqSendCodeWisdom req, final OnAuthCodeListener listener) {
        Observable<BaseRsp<ResultData>> observable = Observable.just(req)
                .flatMap(new Func1<ReqSendCodeWisdom, Observable<BaseRsp<EShowVerifyCode>>>() {
                    @Override
                    public Observable<BaseRsp<EShowVerifyCode>> call(ReqSendCodeWisdom req) {
                        // Lazy creation sits inside the chain, so it runs when the request is
                        // subscribed rather than when the method is called.
                        if (wisdomNewService == null) {
                            wisdomNewService = create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class);
                        }
                        return wisdomNewService.isShowImageVerifyCode(new ReqShowVerifyCode(req.getMobile()));
                    }
                })
                .flatMap(new Func1<BaseRsp<EShowVerifyCode>, Observable<BaseRsp<ResultData>>>() {
                    @Override
                    public Observable<BaseRsp<ResultData>> call(BaseRsp<EShowVerifyCode> msg) {
                        BaseRsp<ResultData> rsp = new BaseRsp<>();
                        // Only a successful check saying no image code is needed sends the SMS;
                        // the SMS response then flows on in place of the check result.
                        if(msg.success() && msg.getData().noShow()){
                            if (wisdomNewService == null) {
                                wisdomNewService = create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class);
                            }
                            return wisdomNewService.sendVerifyCode(req);
                        }

                        // Otherwise the check result itself is wrapped, with a successful check
                        // forced to code "200". onSuccess can then tell from the data type that no
                        // SMS was sent.
                        rsp.setData(msg.getData());
                        rsp.setCode(msg.success() ? "200" : msg.getCode());
                        rsp.setMsg(msg.getMsg());
                        return Observable.just(rsp);
                    }
                });

        return AbstractPstHttp.execute(observable,new IHttpResponseListener<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> bseRsp) throws Exception {
                if(bseRsp.success()){
                    ResultData resultData = bseRsp.getData();
                    // EShowVerifyCode data means no SMS was sent, and the listener hears of it
                    // only when show() is true. Any other data is the send response.
                    if(resultData instanceof EShowVerifyCode){
                        if(((EShowVerifyCode)resultData).show()){
                            listener.onVerifyCodeSuccess(req.getType());
                        }
                    }else{
                        listener.onCodeVerify(true, bseRsp.getMsg(), req.getType());
                    }
                }else{
                    // Failed responses from either step, including a wrapped check failure, report
                    // false with the server message.
                    listener.onCodeVerify(false, bseRsp.getMsg(), req.getType());
                }
            }
            @Override
            public void onError(ResponeHandleException e) {
                listener.onCodeVerify(false, e.getMsg(), req.getType());
            }
        });

    }

    @Override
    public Subscription sendSMSCode(final ReqSendCodeWisdom req, final OnAuthCodeListener listener) {
        if (wisdomNewService == null) {
            wisdomNewService = create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class);
        }
        return execute(wisdomNewService.sendVerifyCode(req), new IHttpResponseListener<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                    listener.onCodeVerify(true, rsp.getMsg(), req.getType());
                }else{
                    listener.onCodeVerify(false, rsp.getMsg(), req.getType());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                listener.onCodeVerify(false, e.getMessage(), req.getType());
            }
        });
    }

    @Override
    public Subscription checkSMSCode(final ReqCheckCodeWisdom wisdom, final OnChekcAuthCodeListener listener) {
        // Without a listener nothing is sent and null is returned. A missing mobile or code is
        // reported to the listener and also returns null, so callers must handle a null
        // subscription.
        if (listener == null) return null;
        if (TextUtils.isEmpty(wisdom.getMobile())) {
            listener.onCheckCodeResult(false, "手机号码不能为空!", null);
            return null;
        }
        if (TextUtils.isEmpty(wisdom.getVerifyCode())) {
            listener.onCheckCodeResult(false, "请输入验证码!", null);
            return null;
        }

        if (wisdomNewService == null) {
            wisdomNewService = create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class);
        }
        return execute(wisdomNewService.checkVerifyCode(wisdom), new IHttpResponseListener<BaseRsp<RspMessageToken>>() {
            @Override
            public void onSuccess(BaseRsp<RspMessageToken> rspMessageTokenBaseRsp) throws Exception {
                // Only a successful check passes the token data; failures pass null.
                if (rspMessageTokenBaseRsp.success()) {
                    listener.onCheckCodeResult(true, rspMessageTokenBaseRsp.getMsg(), rspMessageTokenBaseRsp.getData());
                }else{
                    listener.onCheckCodeResult(false, rspMessageTokenBaseRsp.getMsg(),null);
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                listener.onCheckCodeResult(false, e.getMessage(),null);
            }
        });
    }

}
