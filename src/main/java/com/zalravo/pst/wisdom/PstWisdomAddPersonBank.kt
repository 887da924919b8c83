/*
 * Presenter that carries out the personal bank card contract over HTTP. Each public method first
 * returns if the view is detached. It then builds a service call with create, usually with
 * HttpApplication.getConfigZYB(), wraps it with execute and an IHttpResponseListener, and
 * registers it with putSubscribe under a numeric key. Callbacks re-check isNoAttach before
 * touching view, because they run after the request finishes. They then hide the loading indicator
 * where one was shown and route the response to a single view callback.
 */
package com.zalravo.pst.wisdom

import android.text.TextUtils
import android.widget.Toast

import com.calvidor.lib.AppCacheManager
import com.zalravo.certification.OrcInfo
import com.zalravo.http.HttpApplication
import com.zalravo.http.api.IRxHttpCertificationService
import com.zalravo.http.api.IRxHttpUserService
import com.zalravo.http.api.IRxWisdomNewService
import com.zalravo.http.base.TRspBase
import com.zalravo.http.server.ResponeHandleException
import com.zalravo.mvp.IHttpResponseListener
import com.zalravo.pst.base.AbstractPstHttp
import com.zalravo.req.ReqAddBank
import com.zalravo.req.ReqCheckProtocol
import com.zalravo.req.ReqQueryBankChanle
import com.zalravo.rsp.BaseRsp
import com.zalravo.rsp.ResultData
import com.zalravo.rsp.RspAddPersonBankChanle
import com.zalravo.rsp.RspCheckProtocol
import com.zalravo.user.RUser

import java.util.HashMap

class PstWisdomAddPersonBank :
    AbstractPstHttp<IPstWisdomAddPersonBank.IVWisdomAddPersonBank>(),
    IPstWisdomAddPersonBank {

    /**
     * Shows no loading indicator. Both a failed response and a transport error end in
     * queryChanleError, so the view sees one error path for either case.
     */
    override fun queryChanle(reqQueryBankChanle: ReqQueryBankChanle) {
        if (isNoAttach()){
            return
        }
        putSubscribe(1,
            execute(create(HttpApplication.getConfigZYB(), IRxWisdomNewService::class.java).queryCardBank(reqQueryBankChanle),
                object : IHttpResponseListener<BaseRsp<RspAddPersonBankChanle>> {
                    override fun onSuccess(result: BaseRsp<RspAddPersonBankChanle>) {
                        if (isNoAttach()){
                            return
                        }
                        if (result.success()) {
                            view.queryChanleSuccess(result.data)
                        }else{
                            view.queryChanleError()
                        }
                    }

                    override fun onError(e: ResponeHandleException) {
                        if (isNoAttach()){
                            return
                        }
                        view.queryChanleError()
                    }
                }))
    }

    override fun addPersonBank(reqAddBank: ReqAddBank) {
        if (isNoAttach()) {
            return
        }
        // Loading is shown before the request and hidden at the start of both callbacks, so it
        // clears whatever the outcome while the view is attached.
        view.showLoading("", true)
        putSubscribe(2, execute(create(HttpApplication.getConfigZYB(), IRxWisdomNewService::class.java).addBankCard(reqAddBank),
            object : IHttpResponseListener<BaseRsp<ResultData>> {
                override fun onSuccess(result: BaseRsp<ResultData>) {
                    if (isNoAttach()) {
                        return
                    }
                    view.hideLoading()
                    // There are three outcomes. Success passes the server message to onSuccess.
                    // Codes "0011" or "0012" hand the original reqAddBank to onSendImg instead of
                    // reporting an error. Any other code goes to onError with the server message.
                    if (result.success()) {
                        view.onSuccess(result.msg)
                    } else if (TextUtils.equals(result.code, "0011") || TextUtils.equals(result.code, "0012")) {
                        view.onSendImg(reqAddBank)
                    } else {
                        view.onError(result.msg)
                    }
                }

                override fun onError(e: ResponeHandleException) {
                    if (isNoAttach()) {
                        return
                    }
                    view.hideLoading()
                    // If the exception has no message, loading is hidden but no error is reported
                    // to the view.
                    e.message?.let {
                        view.onError(it)
                    }
                }
            }))
    }

    override fun queryUserBriefInfo() {
        if (isNoAttach()) {
            return
        }
        view.showLoading("", true)
        // Unlike the other calls, this service is created without the getConfigZYB configuration.
        val service: IRxHttpUserService = create(IRxHttpUserService::class.java)
        // Starts from the shared base parameters and adds businessType, read from AppCacheManager
        // with "001" given as the default value.
        val baseparams: MutableMap<String, String> = AbstractPstHttp.getBaseparams(HashMap())
        baseparams["businessType"] = AppCacheManager.getCache("S_KEY_BUSINESS_TYPE", String::class.java, "001")
        putSubscribe(3, execute(service.queryUserBriefInfo(baseparams), object : IHttpResponseListener<TRspBase<RUser>> {
            override fun onSuccess(result: TRspBase<RUser>) {
                if (isNoAttach()) {
                    return
                }
                view.hideLoading()
                // TRspBase reports success through isSuccess, whereas the BaseRsp responses
                // elsewhere use success().
                if (result.isSuccess) {
                    view.queryUserBriefInfoSuccess(result.data)
                } else {
                    view.onError(result.msg)
                }
            }

            override fun onError(e: ResponeHandleException) {
                if (isNoAttach()) {
                    return
                }
                view.hideLoading()
                // As in addPersonBank, a null message leaves the failure unreported after loading
                // is hidden.
                e.message?.let {
                    view.onError(it)
                }
            }
        }))
    }

    override fun queryProtocol() {
        if (isNoAttach()) {
            return
        }
        // Sends an empty ReqCheckProtocol. Failures appear as short toasts rather than through a
        // view error callback.
        putSubscribe(2, execute(create(HttpApplication.getConfigZYB(), IRxWisdomNewService::class.java).queryProtocol(ReqCheckProtocol()),
            object : IHttpResponseListener<BaseRsp<RspCheckProtocol>> {
                override fun onSuccess(result: BaseRsp<RspCheckProtocol>) {
                    if (isNoAttach()) {
                        return
                    }
                    if (result.success()) {
                        view.onQueryProtocolSuccess(result.data)
                    } else {
                        view.showToast(result.msg, Toast.LENGTH_SHORT)
                    }
                }

                override fun onError(e: ResponeHandleException) {
                    if (isNoAttach()) {
                        return
                    }
                    view.showToast(e.getMsg(), Toast.LENGTH_SHORT)
                }
            }))
    }

    override fun getIdCardOcr() {
        if (isNoAttach()) {
            return
        }
        view.showLoading("", false)
        putSubscribe(1102, execute(create(IRxHttpCertificationService::class.java).initOcr(),
            object : IHttpResponseListener<TRspBase<OrcInfo>> {
                override fun onSuccess(result: TRspBase<OrcInfo>) {
                    if (isNoAttach()) {
                        return
                    }
                    view.hideLoading()
                    // The whole response is forwarded without checking its success flag, so the
                    // view must inspect it.
                    view.onSuccessIdCardOcr(result)
                }

                override fun onError(e: ResponeHandleException) {
                    if (isNoAttach()) {
                        return
                    }
                    // Shows the error as a long toast before hiding loading; the view has no OCR
                    // error callback.
                    view.showToast(e.getMsg(), Toast.LENGTH_LONG)
                    view.hideLoading()
                }
            }))
    }
}
