/*
 * Sends three order-service requests (bid, cancel bid, expected tender count) and passes each
 * response to the attached view. Every method follows the same path. It returns early when
 * isNoAttach is true, builds the call with AbstractPstHttp.create and getBaseparams, and runs it
 * through execute with an inline listener. It then registers the result with putSubscribe under
 * its own integer key. Both listener callbacks check isNoAttach again, because its value is read
 * when the response arrives, not when the request was sent.
 */
package com.zalravo.pst.imcargos

import com.zalravo.http.api.IRxHttpOrderService
import com.zalravo.http.base.TRspBase
import com.zalravo.http.server.ResponeHandleException
import com.zalravo.mvp.IHttpResponseListener
import com.zalravo.order.OfflineTenderInfo
import com.zalravo.pst.base.AbstractPstHttp
import com.zalravo.rsp.BaseRsp
import com.zalravo.rsp.ResultData

class PstToOfflineOfferImpl : AbstractPstHttp<IPstToOfflineOffer.IPstToOfflineOfferView>(), IPstToOfflineOffer {
    override fun offlineBidding(map: Map<String, String>) {
        if (isNoAttach) {
            return
        }
        // Key 110 differs from the keys in offlineCancelBid (112) and queryExpectTenderNum (111),
        // so the three requests never share a subscription key.
        this
            .putSubscribe(110,
                AbstractPstHttp.execute(
                    AbstractPstHttp.create(IRxHttpOrderService::class.java).offlineBidOrder(AbstractPstHttp.getBaseparams(map)),
                    object : IHttpResponseListener<TRspBase<ResultData>> {
                        override fun onSuccess(result: TRspBase<ResultData>) {
                            if (isNoAttach) return
                            // A server reply with isSuccess false and a failure delivered to
                            // onError both end in view.onError, so the view can tell them apart
                            // only by code and msg.
                            if (result.isSuccess) view.offlineBiddingSuccess(result.msg)
                            else view.onError(result.code, result.msg)
                        }

                        override fun onError(e: ResponeHandleException) {
                            if (isNoAttach) {
                                return
                            }
                            view.onError(e.code, e.message)
                        }
                    })
            )
    }

    override fun offlineCancelBid(map: Map<String, String>?) {
        if (isNoAttach) {
            return
        }
        this
            .putSubscribe(112,
                AbstractPstHttp.execute(
                    AbstractPstHttp.create(IRxHttpOrderService::class.java).offlineCancelBid(AbstractPstHttp.getBaseparams(map)),
                    object : IHttpResponseListener<TRspBase<ResultData>> {
                        override fun onSuccess(result: TRspBase<ResultData>) {
                            if (isNoAttach) return
                            if (result.isSuccess) view.offlineCancelBidSuccess(result.msg)
                            else view.onError(result.code, result.msg)
                        }

                        override fun onError(e: ResponeHandleException) {
                            if (isNoAttach) {
                                return
                            }
                            view.onError(e.code, e.message)
                        }
                    })
            )
    }

    override fun queryExpectTenderNum(map: Map<String, String>?) {
        if (isNoAttach) {
            return
        }
        this
            .putSubscribe(111,
                AbstractPstHttp.execute(
                    AbstractPstHttp.create(IRxHttpOrderService::class.java).queryExpectTenderNum(AbstractPstHttp.getBaseparams(map)),
                    object : IHttpResponseListener<BaseRsp<OfflineTenderInfo>> {
                        override fun onSuccess(result: BaseRsp<OfflineTenderInfo>) {
                            if (isNoAttach) return
                            if (result.success()) view.queryExpectTenderNumSuccess(result.data)
                            else view.onError(result.code, result.msg)
                        }

                        override fun onError(e: ResponeHandleException) {
                            if (isNoAttach) {
                                return
                            }
                            view.onError(e.code, e.message)
                        }
                    })
            )
    }
}
