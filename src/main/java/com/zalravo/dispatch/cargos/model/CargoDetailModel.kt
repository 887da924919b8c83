/*
 * Loads one order's cargo detail: requestByCoroutine gets the request and the detail LiveData, and
 * its lambda calls queryDispatcherOrderData.
 */
package com.zalravo.dispatch.cargos.model

import androidx.lifecycle.MutableLiveData
import com.zalravo.coroutine.CoroutineViewModel
import com.zalravo.dispatch.cargos.bean.CargoDetailReq
import com.zalravo.imgoods.CargoBean

class CargoDetailModel : CoroutineViewModel() {
    private val server = IHttpCargoKt::class.java.create()

    /**
     * The element type must match the TRspBase<CargoBean> payload.
     */
    val detail = MutableLiveData<CargoBean>()
    fun queryDispatcherOrderData(req: CargoDetailReq) = requestByCoroutine(req, detail) {
        server.queryDispatcherOrderData(it)
    }
}
