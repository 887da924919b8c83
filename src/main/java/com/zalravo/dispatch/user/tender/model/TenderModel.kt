/*
 * Loads and submits tender data for the UI by pairing each request method with its own LiveData
 * field, which the view observes for the result. Calls go to one of two proxies of the same
 * IHttpTenderKt interface: one created with no URL argument, the other created with the URL from
 * HttpApplication.getAPITenderURL(). Every method hands its request, target LiveData and a
 * one-line service call to an inherited coroutine helper. No method depends on another, so callers
 * may invoke them in any order and re-invoke them to refresh a field.
 */
package com.zalravo.dispatch.user.tender.model

import androidx.lifecycle.MutableLiveData

import com.zalravo.coroutine.CoroutineViewModel
import com.zalravo.dispatch.user.tender.bean.NoticeFilesBeans
import com.zalravo.dispatch.user.tender.bean.ReqTenderNotice
import com.zalravo.dispatch.user.tender.bean.ReqTenderNoticeDetail
import com.zalravo.dispatch.user.tender.bean.ReqUpdateTenderNoticeDetail
import com.zalravo.dispatch.user.tender.bean.RspTenderNoticeDetail
import com.zalravo.dispatch.user.tender.bean.RspTenderNoticeList
import com.zalravo.dispatch.user.tender.bean.RspTenderNoticeUpdate
import com.zalravo.dispatch.user.tender.bean.TenderBiddingRouteDetailReq
import com.zalravo.dispatch.user.tender.bean.TenderBiddingRouteDetailRes
import com.zalravo.dispatch.user.tender.bean.TenderBiddingRouteSearchReq
import com.zalravo.dispatch.user.tender.bean.TenderBiddingRouteSearchRes
import com.zalravo.dispatch.user.tender.bean.TenderDetailReq
import com.zalravo.dispatch.user.tender.bean.TenderDetailRes
import com.zalravo.dispatch.user.tender.bean.TenderNoticeFilesReq
import com.zalravo.dispatch.user.tender.bean.TenderPage
import com.zalravo.dispatch.user.tender.bean.TenderQuoteDetailReq
import com.zalravo.dispatch.user.tender.bean.TenderQuoteDetailRes
import com.zalravo.dispatch.user.tender.bean.TenderQuoteHistoryReq
import com.zalravo.dispatch.user.tender.bean.TenderQuoteHistoryRes
import com.zalravo.dispatch.user.tender.bean.TenderQuoteHistoryV1
import com.zalravo.dispatch.user.tender.bean.TenderQuoteReq
import com.zalravo.dispatch.user.tender.bean.TenderQuoteRes
import com.zalravo.dispatch.user.tender.bean.TenderReq
import com.zalravo.dispatch.user.tender.bean.TenderRes
import com.zalravo.dispatch.user.tender.bean.TenderSignUpDetailReq
import com.zalravo.dispatch.user.tender.bean.TenderSignUpDetailRes
import com.zalravo.dispatch.user.tender.bean.TenderSignUpReq
import com.zalravo.dispatch.user.tender.bean.TenderSignUpRes
import com.zalravo.http.HttpApplication
import com.zalravo.http.base.TPage

class TenderModel : CoroutineViewModel() {
    /**
     * Proxy used by the notice list, sign-up detail, notice files, first sign-up, sign-up and
     * carrier expect detail calls.
     */
    private val server = create(IHttpTenderKt::class.java)
    /**
     * Same interface as server, but built against the tender API URL; the route, quote history,
     * extra notice and quote submission calls use this one.
     */
    private val serverNotice = create(HttpApplication.getAPITenderURL(), IHttpTenderKt::class.java)

    /**
     * The only field whose LiveData type is non-nullable; every other field below is declared to
     * hold null.
     */
    val tenderList = MutableLiveData<TPage<TenderRes>>()

    fun queryNoticeList(req: TenderReq) {
        requestByCoroutine(req, tenderList) { server.queryNoticeList(it) }
    }

    /**
     * Typed with TenderPage rather than the TPage wrapper used by tenderList and
     * tenderQuoteHistoryList.
     */
    val tenderRouteList = MutableLiveData<TenderPage<TenderBiddingRouteSearchRes>?>()
    fun queryNoticeBiddingRouteSearchList(req: TenderBiddingRouteSearchReq) {
        requestByCoroutine(req, tenderRouteList) { serverNotice.queryNoticeRouteList(it) }
    }

    val tenderQuoteHistoryList = MutableLiveData<TPage<TenderQuoteHistoryRes>?>()
    /**
     * Shares TenderQuoteHistoryReq with queryTenderQuoteHistoryListV1 but calls a different
     * endpoint and fills a different field, so observers must watch the field matching the method
     * they call.
     */
    fun queryTenderQuoteHistoryList(req: TenderQuoteHistoryReq) {
        requestByCoroutine(req, tenderQuoteHistoryList) { serverNotice.queryInquiryRecordsList(it) }
    }

    val tenderQuoteHistoryListV1 = MutableLiveData<TenderQuoteHistoryV1?>()
    /**
     * Writes a single TenderQuoteHistoryV1 object into its own field instead of a TPage.
     */
    fun queryTenderQuoteHistoryListV1(req: TenderQuoteHistoryReq) {
        requestByCoroutine(req, tenderQuoteHistoryListV1) { serverNotice.queryExpectRecordsList(it) }
    }

    //招标单路由查询
    val tenderRouteDetail = MutableLiveData<TenderBiddingRouteDetailRes?>()
    fun queryNoticeBiddingDetail(req: TenderBiddingRouteDetailReq) {
        requestByCoroutine(req, tenderRouteDetail) { serverNotice.queryNoticeRouteDetail(it) }
    }

    //补链列表
    val tenderNoticeList = MutableLiveData<RspTenderNoticeList?>()
    /**
     * The only method that takes a bare value; it wraps noticeCode in ReqTenderNotice before
     * sending.
     */
    fun queryBiddingExtraNoticeList(noticeCode: String) {
        requestByCoroutine(ReqTenderNotice(noticeCode), tenderNoticeList) {
            serverNotice.queryBiddingExtraNoticeList(it)
        }
    }

    //补链详情
    val tenderNoticeDetail = MutableLiveData<RspTenderNoticeDetail?>()
    fun queryBiddingExtraNoticeDetail(req: ReqTenderNoticeDetail) {
        requestByCoroutine(req, tenderNoticeDetail) {
            serverNotice.queryBiddingExtraNoticeDetail(it)
        }
    }

    //补链更新提醒flag
    val tenderNoticeDetailUpdate = MutableLiveData<RspTenderNoticeUpdate?>()
    /**
     * Has its own result field, so a remind-flag update does not overwrite the detail held in
     * tenderNoticeDetail.
     */
    fun updateBiddingExtraNoticeRemindFlag(req: ReqUpdateTenderNoticeDetail) {
        requestByCoroutine(req, tenderNoticeDetailUpdate) {
            serverNotice.updateBiddingExtraNoticeRemindFlag(it)
        }
    }




    val tenderDetail = MutableLiveData<TenderDetailRes?>()
    fun querySignUpDetail(req: TenderDetailReq) {
        requestByCoroutine(req, tenderDetail) { server.querySignUpDetail(it) }
    }

    /**
     * Holds a plain list of file beans with no paging wrapper.
     */
    val noticeFiles = MutableLiveData<List<NoticeFilesBeans>?>()
    fun queryNoticeFiles(req: TenderNoticeFilesReq) {
        requestByCoroutine(req, noticeFiles) { server.queryNoticeFiles(it) }
    }

    val tenderSignUpDetail = MutableLiveData<TenderSignUpDetailRes?>()
    fun queryFirstSignUp(req: TenderSignUpDetailReq) {
        requestByCoroutine(req, tenderSignUpDetail) { server.queryFirstSignUp(it) }
    }

    val tenderSignUp = MutableLiveData<TenderSignUpRes?>()
    fun biddingSignUp(req: TenderSignUpReq) {
        requestByCoroutine(req, tenderSignUp) { server.biddingSignUp(it) }
    }

    val tenderQuoteDetail = MutableLiveData<TenderQuoteDetailRes?>()
    fun queryBiddingCarrierExpectDetail(req: TenderQuoteDetailReq) {
        requestByCoroutine(req, tenderQuoteDetail) { server.queryBiddingCarrierExpectDetail(it) }
    }

    val tenderQuote = MutableLiveData<TenderQuoteRes?>()
    fun carrierBiddingExpect(req: TenderQuoteReq) {
        // The only call that goes through requestByCoroutineWithJson instead of
        // requestByCoroutine.
        requestByCoroutineWithJson(req, tenderQuote) { serverNotice.carrierBiddingExpect(it) }
    }
}
