/*
 * Exposes two cargo bid queries to the UI: each call passes its request and a LiveData to
 * requestByCoroutine, whose lambda sends its argument as the form field map to the matching
 * IHttpCargoKt POST.
 */
package com.zalravo.dispatch.cargos.model

import androidx.lifecycle.MutableLiveData
import com.zalravo.coroutine.CoroutineViewModel
import com.zalravo.dispatch.cargos.bean.BatchGoodsWeightReq
import com.zalravo.dispatch.cargos.bean.CheckPolicyMoneyReq
import com.zalravo.dispatch.cargos.bean.CheckPolicyMoneyRes

class CargoBulkModel : CoroutineViewModel() {
    private val server = IHttpCargoKt::class.java.create()

    /**
     * Typed String to match the TRspBase<String> payload of queryDepositInfoBatchGoods.
     */
    val batchGoodsWeight = MutableLiveData<String>()
    fun queryDepositInfoBatchGoods(req: BatchGoodsWeightReq) = requestByCoroutine(req, batchGoodsWeight) {
        server.queryDepositInfoBatchGoods(it)
    }

    val checkPolicyMoneyResult = MutableLiveData<CheckPolicyMoneyRes>()
    fun queryPolicyCargoMoneyCheck(req: CheckPolicyMoneyReq) = requestByCoroutine(req, checkPolicyMoneyResult) {
        server.queryPolicyCargoMoneyCheck(it)
    }
}
