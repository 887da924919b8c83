/*
 * Exposes the settlement endpoints to observers through LiveData. Each public method hands
 * requestByCoroutineWithJson three things: its request, the matching LiveData, and a lambda that
 * receives the request as it and calls the endpoint. The four LiveData fields are typed to the
 * payload inside each endpoint's TRspBase. A caller therefore starts a request through a method
 * and reads its result from the paired field.
 */
package com.zalravo.dispatch.wisdomnewenchashment.model

import androidx.lifecycle.MutableLiveData
import com.zalravo.coroutine.CoroutineViewModel
import com.zalravo.dispatch.wisdomnewenchashment.bean.ApplyWisdomSettledReq
import com.zalravo.dispatch.wisdomnewenchashment.bean.ApplyWisdomSettledResp
import com.zalravo.dispatch.wisdomnewenchashment.bean.QueryWisdomSettledDetailReq
import com.zalravo.dispatch.wisdomnewenchashment.bean.WisdomSettledDetailResp
import com.zalravo.dispatch.wisdomnewenchashment.bean.WisdomSettledListItem
import com.zalravo.dispatch.wisdomnewenchashment.bean.WisdomSettledListReq
import com.zalravo.dispatch.wisdomnewenchashment.bean.WisdomSettledRecordListItem
import com.zalravo.dispatch.wisdomnewenchashment.bean.WisdomSettledRecordListReq
import com.zalravo.http.base.TPage

class WisdomSettledModel : CoroutineViewModel() {

    /**
     * Retrofit needs the base URL to end with a slash, and the endpoint paths have no leading
     * slash, so they resolve beneath it.
     */
    private val server: IHttpWisdomSettledKt = create("https://api.dispatch.example/", IHttpWisdomSettledKt::class.java)

    // 结算列表
    val settledList = MutableLiveData<TPage<WisdomSettledListItem>>()

    // 结算记录列表
    val settledRecordList = MutableLiveData<TPage<WisdomSettledRecordListItem>>()

    // 申请结算
    val applySettled = MutableLiveData<ApplyWisdomSettledResp>()

    // 结算详细
    val settledDetail = MutableLiveData<WisdomSettledDetailResp>()

    fun querySettledList(req: WisdomSettledListReq) {
        requestByCoroutineWithJson(req, settledList) {
            server.querySettledList(it)
        }
    }

    /**
     * Fills settledRecordList, which is kept separate from settledList even though both endpoints
     * share one path.
     */
    fun querySettledRecordList(req: WisdomSettledRecordListReq) {
        requestByCoroutineWithJson(req, settledRecordList) {
            server.querySettledRecordList(it)
        }
    }

    // 申请结算
    fun applySettled(req: ApplyWisdomSettledReq) {
        requestByCoroutineWithJson(req, applySettled) {
            server.applySettle(it)
        }
    }

    fun querySettledDetail(req: QueryWisdomSettledDetailReq) {
        requestByCoroutineWithJson(req, settledDetail) {
            server.querySettledDetail(it)
        }
    }


}
