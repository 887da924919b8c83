/*
 * View model for the SMS verification code flow. The three hooks onShowImageVerifyCode, onSendCode
 * and onCheckSuccess are empty here, so a subclass overrides them to react. showImageVerifyCode
 * first asks the server whether an image check is needed for the mobile number, and it sends the
 * code only when none is needed. sendVerifyCode and checkVerifyCode send their request directly
 * and report the result through the hooks or a dialog toast.
 */
package com.zalravo.comm.data;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.zalravo.rsp.EShowVerifyCode;
import com.zalravo.comm.data.request.ReqCheckCode;
import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.data.request.ReqShowVerifyCode;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.rsp.ResultData;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 获取验证码
 */
public class SMSCodeModel extends BaseViewModel {

    public void showImageVerifyCode(ReqSendCode req){
        execute(false, Observable.create(new ObservableOnSubscribe<BaseRsp<ResultData>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseRsp<ResultData>> emitter) throws Exception {
                // The result of this request decides whether the send request in req runs at all.
                BaseRsp<EShowVerifyCode> rsp = new ReqShowVerifyCode(req.getMobile()).sendRequest();
                // When no image check is needed, rsp is replaced by the send response, and the raw
                // casts let the two response types share one variable.
                if (rsp.success() && rsp.getData().noShow()){
                    rsp = (BaseRsp)req.sendRequest();
                }
                emitter.onNext((BaseRsp) rsp);
                emitter.onComplete();
            }
        }), new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                     ResultData data = rsp.getData();
                    // The type of data tells which request produced the response: EShowVerifyCode
                    // means the send step was skipped.
                    if(data instanceof EShowVerifyCode){
                        // If the server answered with EShowVerifyCode but show() is false, no hook
                        // is called.
                        if (((EShowVerifyCode)data).show()) {
                            onShowImageVerifyCode(req);
                        }
                    }else{
                        // Reaching here means the send request ran and succeeded.
                        onSendCode(true, req.getType());
                    }
                } else {
                    // A failed response from either request shows its message.
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

    /**
     * This is an empty hook that runs when the server requires an image check before sending.
     */
    public void onShowImageVerifyCode(ReqSendCode req){

    }

    /**
     * 获取
     * @param req
     */
    public void sendVerifyCode(final ReqSendCode req) {
        execute(false, req, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                    // onSendCode is called on every outcome, true only for a successful response,
                    // so a subclass can reset its UI either way.
                    onSendCode(true, req.getType());
                } else {
                    showDialogToast(rsp.getMsg());
                    onSendCode(false, req.getType());
                }
            }

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMsg());
                onSendCode(false, req.getType());
            }
        });
    }


    /**
     * 发送验证码后回调
     * @param isOk
     * @param typeValue
     */
    public void onSendCode(boolean isOk, String typeValue){}

    public void checkVerifyCode(ReqCheckCode req) {
        // Only the success callback is given here; a failed response shows its message but does
        // not call any hook.
        execute(true, req, new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                    onCheckSuccess();
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

    /**
     * The request is sent only when this observable is subscribed, and its response is emitted as
     * is.
     */
    public  Observable<BaseRsp<ResultData>> getCheckVerifyCode(ReqCheckCode req){
        return Observable.create(emitter -> {
            emitter.onNext(req.sendRequest());
        });
    }

    /**
     * 校验成功之后处理
     */
    public void onCheckSuccess(){}

}
