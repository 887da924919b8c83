package com.zalravo.dispatch.user.tender.model

import com.zalravo.dispatch.user.tender.bean.NoticeFilesBeans
import com.zalravo.dispatch.user.tender.bean.RspTenderNoticeDetail
import com.zalravo.dispatch.user.tender.bean.RspTenderNoticeList
import com.zalravo.dispatch.user.tender.bean.RspTenderNoticeUpdate
import com.zalravo.dispatch.user.tender.bean.TenderBiddingRouteDetailRes
import com.zalravo.dispatch.user.tender.bean.TenderBiddingRouteSearchRes
import com.zalravo.dispatch.user.tender.bean.TenderDetailRes
import com.zalravo.dispatch.user.tender.bean.TenderPage
import com.zalravo.dispatch.user.tender.bean.TenderQuoteDetailRes
import com.zalravo.dispatch.user.tender.bean.TenderQuoteHistoryRes
import com.zalravo.dispatch.user.tender.bean.TenderQuoteHistoryV1
import com.zalravo.dispatch.user.tender.bean.TenderQuoteReq
import com.zalravo.dispatch.user.tender.bean.TenderQuoteRes
import com.zalravo.dispatch.user.tender.bean.TenderRes
import com.zalravo.dispatch.user.tender.bean.TenderSignUpDetailRes
import com.zalravo.dispatch.user.tender.bean.TenderSignUpRes
import com.zalravo.http.base.TPage
import com.zalravo.http.base.TRspBase
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 投标相关接口
 */
interface IHttpTenderKt {

    /**
     * 投标公告列表查询
     */
    @FormUrlEncoded
    @POST("notice/list/queryNoticeList.xhtml")
    suspend fun queryNoticeList(@FieldMap maps: Map<String, String>):
            Response<TRspBase<TPage<TenderRes>>>

    /**
     * 查询投公告报名
     */
    @FormUrlEncoded
    @POST("signUp/querySignUpDetail.xhtml")
    suspend fun querySignUpDetail(@FieldMap maps: Map<String, String>):
            Response<TRspBase<TenderDetailRes>>

    /**
     * 查询初次投公告报名
     */
    @FormUrlEncoded
    @POST("signUp/queryFirstSignUp.xhtml")
    suspend fun queryFirstSignUp(@FieldMap maps: Map<String, String>):
            Response<TRspBase<TenderSignUpDetailRes>>


    /**
     * 查询公告附件
     */
    @FormUrlEncoded
    @POST("signUp/queryNoticeFiles.xhtml")
    suspend fun queryNoticeFiles(@FieldMap maps: Map<String, String>):
            Response<TRspBase<List<NoticeFilesBeans>>>

    /**
     * 投标报名
     */
    @FormUrlEncoded
    @POST("signUp/biddingSignUp.xhtml")
    suspend fun biddingSignUp(@FieldMap maps: Map<String, String>):
            Response<TRspBase<TenderSignUpRes>>

    /**
     * 查询报价记录
     */
    @POST("bid-app/biddingExpect/queryExpectRecordsList")
    suspend fun queryExpectRecordsList(@Body maps: Map<String, String>):
            Response<TRspBase<TenderQuoteHistoryV1>>

    /**
     * 问询明细
     */
    @POST("bid-app/biddingExpect/queryInquiryRecordsList")
    suspend fun queryInquiryRecordsList(@Body maps: Map<String, String>):
            Response<TRspBase<TPage<TenderQuoteHistoryRes>>>

    /**
     *  查询投公告报价
     */
    @FormUrlEncoded
    @POST("biddingExpect/queryBiddingCarrierExpectDetail.xhtml")
    suspend fun queryBiddingCarrierExpectDetail(@FieldMap maps: Map<String, String>):
            Response<TRspBase<TenderQuoteDetailRes>>

    /**
     *  查询投标线路列表
     */
    @POST("bid-app/signUp/queryNoticeRouteList")
    suspend fun queryNoticeRouteList(@Body maps: Map<String, String>):
            Response<TRspBase<TenderPage<TenderBiddingRouteSearchRes>>>

    /**
     *  查询投标线路详情
     */
    @POST("bid-app/signUp/queryNoticeRouteDetail")
    suspend fun queryNoticeRouteDetail(@Body maps: Map<String, String>):
            Response<TRspBase<TenderBiddingRouteDetailRes>>

    /**
     * 承运商提交报价信息
     */
    @POST("bid-app/biddingExpect/carrierBiddingExpect")
    suspend fun carrierBiddingExpect(@Body maps: TenderQuoteReq):
            Response<TRspBase<TenderQuoteRes>>

    /**
     * 查询附加公告列表
     */
    @POST("bid-app/notice/list/queryBiddingExtraNoticeList")
    suspend fun queryBiddingExtraNoticeList(@Body maps: Map<String, String>):
            Response<TRspBase<RspTenderNoticeList>>

    /** 查看公告详情 */
    @POST("bid-app/notice/list/queryBiddingExtraNoticeDetail")
    suspend fun queryBiddingExtraNoticeDetail(@Body maps: Map<String, String>):
            Response<TRspBase<RspTenderNoticeDetail>>

    /** 更新附加公告提醒标记 */
    @POST("bid-app/notice/list/updateBiddingExtraNoticeRemindFlag")
    suspend fun updateBiddingExtraNoticeRemindFlag(@Body maps: Map<String, String>):
            Response<TRspBase<RspTenderNoticeUpdate>>

}
