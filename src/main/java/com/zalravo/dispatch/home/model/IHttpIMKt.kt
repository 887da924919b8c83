/*
 * Declares a Retrofit service in which each suspend function posts a string map as form-encoded
 * fields to a relative endpoint. Each function returns the raw Retrofit Response, so callers must
 * check the HTTP status and unwrap the body themselves. Every call takes the same map shape, and
 * only the declared generic type decides how the body is read: most bodies use TRspBase, but the
 * bond money query uses RspTQueryMoney.
 */
package com.zalravo.dispatch.home.model

import com.zalravo.http.base.RspTQueryMoney
import com.zalravo.http.base.TPage
import com.zalravo.http.base.TRspBase
import com.zalravo.imgoods.CargoBean
import com.zalravo.match.MatchResult
import com.zalravo.req.RspCallVirtualTelephone
import com.zalravo.rsp.ResultData

import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IHttpIMKt {
    /**
     * 查询保险商城是否展示
     */
    @FormUrlEncoded
    @POST("common/queryInsuranceMallShow.xhtml")
    suspend fun queryInsuranceMallShow(@FieldMap maps: Map<String, String>): Response<TRspBase<String>>

    /**
     * 获取虚拟电话
     */
    @FormUrlEncoded
    @POST("dispatchOrder/callVirtualTelephone.xhtml")
    suspend fun callVirtualTelephone(@FieldMap maps: Map<String, String>): Response<TRspBase<RspCallVirtualTelephone>>

    @FormUrlEncoded
    @POST("dispatchOrder/consultingOrder.xhtml")
    suspend fun consultingOrder(@FieldMap maps: Map<String, String>): Response<TRspBase<ResultData>>

    @FormUrlEncoded
    @POST("dispatchOrder/dispatcherMatchOrder.xhtml")
    suspend fun dispatcherMatchOrder(@FieldMap maps: Map<String, String>): Response<TRspBase<MatchResult>>

    /**
     * The payload type is Any, so no concrete class is declared for it, and callers can rely only
     * on the TRspBase wrapper.
     */
    @FormUrlEncoded
    @POST("dispatchOrder/dispatcherCancelMatch.xhtml")
    suspend fun dispatcherCancelMatch(@FieldMap maps: Map<String, String>): Response<TRspBase<Any>>

    /**
     * 保证金查询
     */
    @FormUrlEncoded
    @POST("dispatchOrder/queryDispatcherBondMoney.xhtml")
    suspend fun queryDispatcherBondMoney(@FieldMap maps: Map<String, String>): Response<RspTQueryMoney<String>>

    @FormUrlEncoded
    @POST("dispatchOrder/dispatchOrderList.xhtml")
    suspend fun dispatchOrderList(@FieldMap maps: Map<String, String>): Response<TRspBase<TPage<CargoBean>>>

}
