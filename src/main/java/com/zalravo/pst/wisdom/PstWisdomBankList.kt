/*
 * Presenter that sends bank-card requests for the IVWisdomBankList view: it changes a card's
 * state, lists cards, checks a payment result and loads the user's brief info. Each public method
 * returns at once when isNoAttach is true. Otherwise it builds a service with create, runs the
 * call through execute and registers it with putSubscribe under its own integer key, 1 to 4. Every
 * callback checks isNoAttach again before touching view, because the reply arrives later than the
 * check made when the call started.
 */
package com.zalravo.pst.wisdom

import android.widget.Toast
import com.calvidor.lib.AppCacheManager
import com.zalravo.http.HttpApplication
import com.zalravo.http.api.IRxHttpUserService
import com.zalravo.http.api.IRxWisdomNewService
import com.zalravo.http.base.TPage
import com.zalravo.http.base.TRspBase
import com.zalravo.http.server.ResponeHandleException
import com.zalravo.mvp.IHttpResponseListener
import com.zalravo.pst.base.AbstractPstHttp
import com.zalravo.req.ReqBankList
import com.zalravo.req.ReqChangeBankState
import com.zalravo.req.ReqQueryPaymentResult
import com.zalravo.req.RspQueryPaymentResult
import com.zalravo.rsp.BaseRsp
import com.zalravo.rsp.ResultData
import com.zalravo.rsp.RspBankList
import com.zalravo.user.RUser

import java.util.HashMap

class PstWisdomBankList : AbstractPstHttp<IPstWisdomBankList.IVWisdomBankList>(), IPstWisdomBankList {
    override fun editBankState(reqChangeBankState: ReqChangeBankState) {
        if(isNoAttach) return
        // A successful change passes no data to the view, only onChangeStateSuccess. A rejected
        // reply shows the server's msg as a short toast, and a transport failure shows the
        // exception's msg the same way.
        putSubscribe(1, execute(create(HttpApplication.getConfigZYB(), IRxWisdomNewService::class.java).changeBankCardState(reqChangeBankState),
            object : IHttpResponseListener<BaseRsp<ResultData>>{
                override fun onSuccess(result: BaseRsp<ResultData>) {
                    if(isNoAttach) return

                    if (result.success()) {
                        this@PstWisdomBankList.view.onChangeStateSuccess()
                    } else {
                        this@PstWisdomBankList.view.showToast(result.msg,Toast.LENGTH_SHORT)
                    }
                }

                override fun onError(e: ResponeHandleException) {
                    if(isNoAttach) return
                    this@PstWisdomBankList.view.showToast(e.msg,Toast.LENGTH_SHORT)
                }

            }))
    }

    override fun queryCardList(reqBankList: ReqBankList) {
        if(isNoAttach) return
        // A rejected reply and a transport failure both end in onQueryBankListError with no
        // message, so the view cannot tell them apart. On success the TPage from result.data is
        // handed over as is.
        putSubscribe(2, execute(create(HttpApplication.getConfigZYB(), IRxWisdomNewService::class.java).queryCardList(reqBankList),
            object : IHttpResponseListener<BaseRsp<TPage<RspBankList>>>{
                override fun onSuccess(result: BaseRsp<TPage<RspBankList>>) {
                    if(isNoAttach) return

                    if (result.success()) {
                        this@PstWisdomBankList.view.onQueryBankListSuccess(result.data)
                    } else {
                        this@PstWisdomBankList.view.onQueryBankListError()
                    }
                }

                override fun onError(e: ResponeHandleException) {
                    if(isNoAttach) return
                    this@PstWisdomBankList.view.onQueryBankListError()
                }

            }))
    }

    override fun verifyPaymentResult(reqBankList: ReqQueryPaymentResult) {
        if(isNoAttach) return
        putSubscribe(3, execute(create(HttpApplication.getConfigZYB(), IRxWisdomNewService::class.java).queryPaymentResult(reqBankList),
            object : IHttpResponseListener<BaseRsp<RspQueryPaymentResult>>{
                override fun onSuccess(result: BaseRsp<RspQueryPaymentResult>) {
                    if(isNoAttach) return

                    if (result.success()) {
                        val data = result.data
                        // The request's cardId is written onto the response data before it reaches
                        // the view, so onQueryPaymentResultSuccess carries the card the query was
                        // sent for, whatever the server put in that field.
                        data.cardId = reqBankList.cardId
                        this@PstWisdomBankList.view.onQueryPaymentResultSuccess(data)
                    } else {
                        this@PstWisdomBankList.view.onQueryPaymentResultError(result.msg)
                    }
                }

                override fun onError(e: ResponeHandleException) {
                    if(isNoAttach) return
                    this@PstWisdomBankList.view.onQueryPaymentResultError(e.msg)
                }

            }))
    }


    override fun queryUserBriefInfo() {
        if(isNoAttach) return
        // Loading is shown before the request and hidden first in both callbacks, so it clears
        // whether the reply succeeds, is rejected or fails.
        view.showLoading("",true)
        // Unlike the other calls in this presenter, this service is created without
        // HttpApplication.getConfigZYB().
        val service = create(IRxHttpUserService::class.java)
        val baseparams = getBaseparams(HashMap())
        // businessType is read from the S_KEY_BUSINESS_TYPE cache entry with "001" passed as the
        // default, and is added to the map returned by getBaseparams.
        baseparams.put("businessType",AppCacheManager.getCache("S_KEY_BUSINESS_TYPE",
            String::class.java,"001"))
        putSubscribe(4, execute(service.queryUserBriefInfo(baseparams), object : IHttpResponseListener< TRspBase<RUser>>{
            override fun onSuccess(result:  TRspBase<RUser>) {
                if(isNoAttach) return
                view.hideLoading()
                // TRspBase reports its outcome through isSuccess and getData(), where the BaseRsp
                // replies above use success() and data.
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
}
