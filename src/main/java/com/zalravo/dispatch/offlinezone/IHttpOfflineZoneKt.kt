/*
 * Declares two suspending Retrofit calls that post a field map as a form and return a paged
 * CargoBean list wrapped in TRspBase.
 */
package com.zalravo.dispatch.offlinezone

import com.zalravo.http.base.TPage
import com.zalravo.http.base.TRspBase
import com.zalravo.imgoods.CargoBean
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IHttpOfflineZoneKt {


    /**
     * Wrapping the result in Response leaves HTTP status checks to the caller rather than throwing
     * on non-2xx replies.
     */
    @FormUrlEncoded
    @POST("dispatchTenderOrder/queryTenderOrderDispatchExpectList.xhtml")// 调度中心
    suspend fun getOfflineZoneCargoList(@FieldMap maps: Map<String, String>): Response<TRspBase<TPage<CargoBean>>>


    @FormUrlEncoded
    @POST("dispatchTenderOrder/dispatchTenderOrderList.xhtml")//调度中心
    suspend fun dispatchOrderList(@FieldMap maps: Map<String, String>): Response<TRspBase<TPage<CargoBean>>>
}
