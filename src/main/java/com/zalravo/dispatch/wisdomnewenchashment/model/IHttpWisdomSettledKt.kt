/*
 * Declares the Retrofit endpoints for settlement lists, settlement records, settlement
 * applications and settlement details. Each one is a suspend POST whose request object is
 * serialized as the JSON body. Results come back as a Response around a TRspBase, so the HTTP
 * status stays visible to the caller instead of becoming an exception. The two list endpoints wrap
 * their items in a TPage.
 */
package com.zalravo.dispatch.wisdomnewenchashment.model

import com.zalravo.dispatch.wisdomnewenchashment.bean.ApplyWisdomSettledReq
import com.zalravo.dispatch.wisdomnewenchashment.bean.ApplyWisdomSettledResp
import com.zalravo.dispatch.wisdomnewenchashment.bean.QueryWisdomSettledDetailReq
import com.zalravo.dispatch.wisdomnewenchashment.bean.WisdomSettledDetailResp
import com.zalravo.dispatch.wisdomnewenchashment.bean.WisdomSettledListItem
import com.zalravo.dispatch.wisdomnewenchashment.bean.WisdomSettledListReq
import com.zalravo.dispatch.wisdomnewenchashment.bean.WisdomSettledRecordListItem
import com.zalravo.dispatch.wisdomnewenchashment.bean.WisdomSettledRecordListReq
import com.zalravo.http.base.TPage
import com.zalravo.http.base.TRspBase
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface IHttpWisdomSettledKt {

    @POST("ams-app/outTrans/settleApply/querySettleApplyList")
    suspend fun querySettledList(@Body req: WisdomSettledListReq): Response<TRspBase<TPage<WisdomSettledListItem>>>

    /**
     * Posts to the same path as querySettledList, but sends a WisdomSettledRecordListReq body and
     * reads the page items as WisdomSettledRecordListItem.
     */
    @POST("ams-app/outTrans/settleApply/querySettleApplyList")
    suspend fun querySettledRecordList(@Body req: WisdomSettledRecordListReq): Response<TRspBase<TPage<WisdomSettledRecordListItem>>>

    @POST("ams-app/outTrans/settleApply/feeSettleApply")
    suspend fun applySettle(@Body req: ApplyWisdomSettledReq): Response<TRspBase<ApplyWisdomSettledResp>>

    @POST("ams-app/outTrans/settleApply/settleDetail")
    suspend fun querySettledDetail(@Body req: QueryWisdomSettledDetailReq): Response<TRspBase<WisdomSettledDetailResp>>

}
