/*
 * Asks the verify-code server whether an image verification code should be shown for a mobile
 * number. The response goes to the caller's listener through the shared execute helper, and the
 * returned subscription lets the caller cancel the request.
 */
package com.zalravo.server.common;

import com.zalravo.http.HttpConfig;
import com.zalravo.http.api.IRxWisdomNewService;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.pst.base.AbstractPstHttp3;
import com.zalravo.req.ReqShowVerifyCode;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.rsp.EShowVerifyCode;

import rx.Subscription;
import rx.functions.Func1;

class IsShowVerifyCodeServer {
    Subscription isShowImageVerifyCode(IHttpResponseListener<BaseRsp<EShowVerifyCode>> httpResponse, String mobile) {
        return AbstractPstHttp.execute(
                AbstractPstHttp3.create3(HttpConfig.getConfig().verifyCodeUrl, IRxWisdomNewService.class)
                        .isShowImageVerifyCode(new ReqShowVerifyCode(mobile))
                        .map(new Func1<BaseRsp<EShowVerifyCode>, BaseRsp<EShowVerifyCode>>() {
                            @Override
                            public BaseRsp<EShowVerifyCode> call(BaseRsp<EShowVerifyCode> eShowVerifyCodeBaseRsp) {
                                return eShowVerifyCodeBaseRsp;
                            }
                        })
                , httpResponse);
    }
}
