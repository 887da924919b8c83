/*
 * Presenter that sends a payment verification request and reports the outcome to
 * IVWisdomAddPublicCheckMoney. verifyPaymentResult returns if the view is detached; otherwise it
 * registers the call under putSubscribe key 1. Its callbacks re-check attachment before using
 * view.
 */
package com.zalravo.pst.wisdom

import android.widget.Toast
import com.zalravo.http.HttpApplication
import com.zalravo.http.api.IRxWisdomNewService
import com.zalravo.http.server.ResponeHandleException
import com.zalravo.mvp.IHttpResponseListener
import com.zalravo.pst.base.AbstractPstHttp
import com.zalravo.req.ReqVerifyPaymentResult
import com.zalravo.rsp.BaseRsp
import com.zalravo.rsp.ResultData

class PstWisdomAddPublicCheckMoney :
    AbstractPstHttp<IPstWisdomAddPublicCheckMoney.IVWisdomAddPublicCheckMoney>(),
    IPstWisdomAddPublicCheckMoney {

    override fun verifyPaymentResult(req: ReqVerifyPaymentResult) {
        if (isNoAttach()) {
            return
        }
        putSubscribe(1,
            execute(create(HttpApplication.getConfigZYB(), IRxWisdomNewService::class.java).verifyPaymentResult(req),
                object : IHttpResponseListener<BaseRsp<ResultData>> {
                    override fun onSuccess(result: BaseRsp<ResultData>) {
                        if (isNoAttach()) {
                            return
                        }
                        // A success passes only the message to onAddBankSuccess, while a failed
                        // response hands the whole BaseRsp to onAddBankError so the view can read
                        // its code and data.
                        if (result.success()) {
                            view.onAddBankSuccess(result.msg)
                        } else {
                            view.onAddBankError(result)
                        }
                    }

                    override fun onError(e: ResponeHandleException) {
                        if (isNoAttach()) {
                            return
                        }
                        // Transport errors show a short toast and never reach onAddBankError.
                        view.showToast(e.getMsg(), Toast.LENGTH_SHORT)
                    }
                }))
    }
}
