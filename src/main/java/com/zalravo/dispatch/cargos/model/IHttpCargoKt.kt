/*
 * Retrofit service for three dispatch-order endpoints. Each one is a form-encoded POST whose
 * fields come from a String-to-String map, and each suspend call returns the raw Retrofit Response
 * wrapping a TRspBase envelope.
 */
package com.zalravo.dispatch.cargos.model

import com.zalravo.dispatch.cargos.bean.CheckPolicyMoneyRes
import com.zalravo.http.base.TRspBase
import com.zalravo.imgoods.CargoBean
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IHttpCargoKt {
    /**
     * Its payload is a plain String, which CargoBulkModel.batchGoodsWeight reads.
     */
    @POST(value = "dispatchOrder/queryDepositInfoBatchGoods.xhtml")
    @FormUrlEncoded
    suspend fun queryDepositInfoBatchGoods(@FieldMap maps: Map<String, String>): Response<TRspBase<String>>

    @POST(value = "dispatchOrder/queryPolicyCargoMoneyCheck.xhtml")
    @FormUrlEncoded
    suspend fun queryPolicyCargoMoneyCheck(@FieldMap maps: Map<String, String>): Response<TRspBase<CheckPolicyMoneyRes>>

    @POST(value = "dispatchOrder/queryDispatcherOrderData.xhtml")
    @FormUrlEncoded
    suspend fun queryDispatcherOrderData(@FieldMap maps: Map<String, String>): Response<TRspBase<CargoBean>>

}
