/*
 * Declares the presenter contract for three offline-offer requests, the view callbacks that
 * receive their outcome, and a factory. The three success callbacks have empty default bodies, so
 * a view must implement only onError, which all three requests report failures through.
 */
package com.zalravo.pst.imcargos

import com.zalravo.mvp.IPresenter
import com.zalravo.mvp.IView
import com.zalravo.order.OfflineTenderInfo

interface IPstToOfflineOffer : IPresenter<IPstToOfflineOffer.IPstToOfflineOfferView> {

    fun offlineBidding(map: Map<String, String>)
    fun offlineCancelBid(map: Map<String, String>?)
    fun queryExpectTenderNum(map: Map<String, String>?)

    interface IPstToOfflineOfferView : IView {
        fun offlineBiddingSuccess(msg: String?) {}
        fun offlineCancelBidSuccess(msg: String?) {}
        fun onError(code: String?, msg: String?)
        fun queryExpectTenderNumSuccess(data: OfflineTenderInfo?) {}
    }

    object Builder {
        @JvmStatic
        fun build(): IPstToOfflineOffer {
            return PstToOfflineOfferImpl()
        }
    }
}
