/*
 * Presenter behind the IVWisdomPublicBank view for adding a bank card. It fetches the selectable
 * banks, the agreement, the user's brief info and the ID-card OCR setup, then submits the card
 * through checkMoney. Every method returns early when isNoAttach is true and repeats that check in
 * its callbacks before calling view. Calls go through execute and are registered with putSubscribe
 * under integer keys; queryCardBank and checkMoney both use key 1. BaseRsp replies are tested with
 * success(), while TRspBase replies are tested with isSuccess or not at all.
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
import com.zalravo.http.base.TPage
import com.zalravo.http.base.TRspBase
import com.zalravo.http.server.ResponeHandleException
import com.zalravo.mvp.IHttpResponseListener
import com.zalravo.pst.base.AbstractPstHttp
import com.zalravo.req.ReqAddBank
import com.zalravo.req.ReqCheckProtocol
import com.zalravo.rsp.BaseRsp
import com.zalravo.rsp.ResultData
import com.zalravo.rsp.RspAddPublicBankChanleList
import com.zalravo.rsp.RspCheckProtocol
import com.zalravo.user.RUser

import java.util.HashMap

class PstWisdomPublicBank : AbstractPstHttp<IPstWisdomPublicBank.IVWisdomPublicBank>(), IPstWisdomPublicBank {

    override fun queryCardBank() {
        if(isNoAttach) return
        // Sends no request body. The bank list reaches the view as a TPage, and failures of either
        // kind only show a short toast.
        putSubscribe(1, execute(create(HttpApplication.getConfigZYB(), IRxWisdomNewService::class.java).queryBankList(),
            object : IHttpResponseListener<BaseRsp<TPage<RspAddPublicBankChanleList>>>{
                override fun onSuccess(result: BaseRsp<TPage<RspAddPublicBankChanleList>>) {
                    if(isNoAttach) return

                    if (result.success()) {
                        this@PstWisdomPublicBank.view.onQueryCardBankSuccess(result.data)
                    } else {
                        this@PstWisdomPublicBank.view.showToast(result.msg,Toast.LENGTH_SHORT)
                    }
                }

                override fun onError(e: ResponeHandleException) {
                    if(isNoAttach) return
                    this@PstWisdomPublicBank.view.showToast(e.msg,Toast.LENGTH_SHORT)
                }

            }))
    }

    override fun queryUserBriefInfo() {
        if(isNoAttach) return
        // Loading is shown here and hidden at the start of both callbacks. businessType is read
        // from the S_KEY_BUSINESS_TYPE cache with "001" as the default.
        view.showLoading("",true)
        val service = create(IRxHttpUserService::class.java)
        val baseparams = getBaseparams(HashMap())
        baseparams.put("businessType", AppCacheManager.getCache("S_KEY_BUSINESS_TYPE",
            String::class.java,"001"))
        putSubscribe(3, execute(service.queryUserBriefInfo(baseparams), object : IHttpResponseListener< TRspBase<RUser>>{
            override fun onSuccess(result: TRspBase<RUser>) {
                if(isNoAttach) return
                view.hideLoading()
                if (result.isSuccess) {
                    view.onQueryUserSuccess(result.getData())
                } else {
                    view.showToast(result.msg,Toast.LENGTH_SHORT)
                }
            }
            override fun onError(e: ResponeHandleException) {
                if(isNoAttach) return
                view.hideLoading()
                view.showToast(e.message,Toast.LENGTH_SHORT)
            }
        }))
    }

    override fun queryProtocol() {
        if(isNoAttach) return
        // The request is a new ReqCheckProtocol whose fields this code leaves at their defaults.
        putSubscribe(4, execute(create(HttpApplication.getConfigZYB(), IRxWisdomNewService::class.java).queryProtocol(ReqCheckProtocol()),
            object : IHttpResponseListener<BaseRsp<RspCheckProtocol>>{
                override fun onSuccess(result: BaseRsp<RspCheckProtocol>) {
                    if(isNoAttach) return

                    if (result.success()) {
                        this@PstWisdomPublicBank.view.onQueryProtocolSuccess(result.data)
                    } else {
                        this@PstWisdomPublicBank.view.showToast(result.msg,Toast.LENGTH_SHORT)
                    }
                }

                override fun onError(e: ResponeHandleException) {
                    if(isNoAttach) return
                    this@PstWisdomPublicBank.view.showToast(e.msg,Toast.LENGTH_SHORT)
                }

            }))
    }

    override fun getIdCardOcr() {
        if(isNoAttach) return
        view.showLoading("",false)
        // Uses key 1102 and a service created without the ZYB config. Loading is shown with false
        // as its second argument, unlike the other loading calls here.
        putSubscribe(1102, execute(create(IRxHttpCertificationService::class.java).initOcr(),
            object : IHttpResponseListener<TRspBase<OrcInfo>>{
                override fun onSuccess(result: TRspBase<OrcInfo>) {
                    if(isNoAttach) return
                    view.hideLoading()
                    // The whole TRspBase is passed on without testing isSuccess, so the view must
                    // check the outcome itself.
                    view.onSuccessIdCardOcr(result)
                }
                override fun onError(e: ResponeHandleException) {
                    if(isNoAttach) return
                    // On failure the toast is long and is shown before the loading indicator is
                    // hidden.
                    view.showToast(e.msg,Toast.LENGTH_LONG)
                    view.hideLoading()
                }
            }))
    }

    override fun checkMoney(reqAddBank: ReqAddBank) {
       if(isNoAttach) return
       // Submits reqAddBank through addBankCard and routes the reply three ways. success() hands
       // result.msg to onAddBankSuccess. A code of "0011" or "0012" hands the unchanged request to
       // onSendImg. Any other code hands the whole response to onAddBankError, so the view can
       // read its code and message.
       putSubscribe(1, execute(create(HttpApplication.getConfigZYB(), IRxWisdomNewService::class.java).addBankCard(reqAddBank),
           object : IHttpResponseListener<BaseRsp<ResultData>>{
                override fun onSuccess(result: BaseRsp<ResultData>) {

                    if(isNoAttach) return

                    if (result.success()) {
                        this@PstWisdomPublicBank.view.onAddBankSuccess(result.msg)
                    } else if (TextUtils.equals(result.code, "0011") || TextUtils.equals(result.code, "0012")) {
                        this@PstWisdomPublicBank.view.onSendImg(reqAddBank)
                    } else {
                       this@PstWisdomPublicBank.view.onAddBankError(result)
                    }
                }
                override fun onError(e: ResponeHandleException) {
                    if(isNoAttach) return
                    // A transport failure only shows a short toast; this call shows no loading
                    // indicator.
                    this@PstWisdomPublicBank.view.showToast(e.msg,Toast.LENGTH_SHORT)
                }
            }))

    }

}
