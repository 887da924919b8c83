/*
 * Fetches a paged list of offline-zone cargo by handing the request, the cargoListData target and
 * a call to the HTTP interface created below to the inherited requestByCoroutine helper.
 */
package com.zalravo.dispatch.offlinezone.model

import androidx.lifecycle.MutableLiveData

import com.zalravo.coroutine.CoroutineViewModel
import com.zalravo.dispatch.offlinezone.IHttpOfflineZoneKt
import com.zalravo.dispatch.offlinezone.bean.OfflineCargoListReq
import com.zalravo.http.base.TPage
import com.zalravo.imgoods.CargoBean

class OfflineCargosModel : CoroutineViewModel() {

    private val server = create(IHttpOfflineZoneKt::class.java)
    val cargoListData = MutableLiveData<TPage<CargoBean>>()

    fun getOfflineZoneCargoList(req: OfflineCargoListReq) {
        requestByCoroutine(req, cargoListData, requestFunc = {
            server.getOfflineZoneCargoList(it)
        })
    }

}
