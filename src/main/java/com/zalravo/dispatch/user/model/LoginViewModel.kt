/*
 * Issues the two IHttpLoginService calls through two Retrofit services built on different base
 * URLs: the read-flag update goes to verifyCodeUrl and log-off goes to api. Each call is passed
 * with its LiveData to requestByCoroutineWithJson, and observers read results through the getters.
 */
package com.zalravo.dispatch.user.model

import androidx.lifecycle.MutableLiveData
import com.zalravo.coroutine.CoroutineViewModel
import com.zalravo.dispatch.user.bean.LogOffReq
import com.zalravo.dispatch.user.bean.LogOffRes
import com.zalravo.dispatch.user.bean.ServiceReadReq
import com.zalravo.dispatch.user.bean.ServiceReadRes
import com.zalravo.http.HttpConfig

class LoginViewModel : CoroutineViewModel() {

    private val service = create(HttpConfig.getConfig().verifyCodeUrl, IHttpLoginService::class.java)

    private val serviceReadResult = MutableLiveData<ServiceReadRes>()

    fun getServiceReadResult(): MutableLiveData<ServiceReadRes> = serviceReadResult

    fun updateExtraServiceReadFlag(req: ServiceReadReq) {
        requestByCoroutineWithJson(req, serviceReadResult) {
            service.updateExtraServiceReadFlag(req)
        }
    }

    private val serviceLogOff = create(HttpConfig.getConfig().api, IHttpLoginService::class.java)
    private val serviceLogOffResult = MutableLiveData<LogOffRes>()
    fun getServiceLogOffResult() = serviceLogOffResult

    fun logOff(req: LogOffReq) {
        val options = HashMap<String, String>()
        // Only userId goes into the query map; when it is null the request is still sent with no
        // parameters.
        req.userId?.let { options["userId"] = it }

        requestByCoroutineWithJson(req, serviceLogOffResult) {
            serviceLogOff.longOffServiceReadFlag(options)
        }
    }

}
