/*
 * Holds the dispatcher network calls as a view model: each public method starts a request through
 * the IHttpIMKt service and publishes the outcome into one of the LiveData fields for the UI to
 * observe. The bond-money query launches its own coroutine, maps the Retrofit response to an
 * HttpResult with requestForRspTQueryMoney, and posts failures to the inherited error field. The
 * other calls go through the inherited requestByCoroutine, passing a request object, a target
 * LiveData and a lambda that calls the service. The calls are independent and share no state
 * beyond these fields.
 */
package com.zalravo.dispatch.home.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalravo.coroutine.CoroutineViewModel
import com.zalravo.coroutine.HttpResult
import com.zalravo.coroutine.safeApiCall
import com.zalravo.coroutine.serializeToMap
import com.zalravo.dispatch.home.bean.BondMoneyReq
import com.zalravo.dispatch.home.bean.CancelMatchReq
import com.zalravo.dispatch.home.bean.ConsultingOrderReq
import com.zalravo.dispatch.home.bean.IMReq
import com.zalravo.dispatch.home.bean.MatchOrderReq
import com.zalravo.http.base.RspTQueryMoney
import com.zalravo.http.base.TPage
import com.zalravo.imgoods.CargoBean
import com.zalravo.match.MatchResult
import com.zalravo.req.ReqCallVirtualTelephone
import com.zalravo.req.RspCallVirtualTelephone
import com.zalravo.rsp.ResultData
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class IMModel : CoroutineViewModel() {

    /**
     * Built once per view model through the inherited create, and every request method below uses
     * this instance.
     */
    private val service = create(IHttpIMKt::class.java)

    /** 保证金余额 */
    var bondMoney: MutableLiveData<RspTQueryMoney<String>> = MutableLiveData()

    /**
     * Both dispatchOrderList and dispatchShipOrderList fill this field, so observers see whichever
     * response arrives last.
     */
    val cargoList: MutableLiveData<TPage<CargoBean>> = MutableLiveData()

    val consultingOrder: MutableLiveData<ResultData> = MutableLiveData()

    val callVirtualPhone: MutableLiveData<RspCallVirtualTelephone> = MutableLiveData()
    val cancelMatch: MutableLiveData<Any> = MutableLiveData()

    val matchOrder: MutableLiveData<MatchResult> = MutableLiveData()

    val insuranceMall: MutableLiveData<String> = MutableLiveData()

    /**
     * 查询保证金余额
     */
    fun queryDispatcherBondMoney(req: BondMoneyReq) {
        viewModelScope.launch {
            val result = safeApiCall { requestForRspTQueryMoney(service.queryDispatcherBondMoney(req.serializeToMap())) }
            withContext(Dispatchers.Main) {
                when (result) {
                    is HttpResult.Success -> {
                        // Copies the request's dispatcherType onto the response so observers can
                        // tell which type the balance belongs to; when data is null nothing is set
                        // and null is posted.
                        result.data?.dispatcherType = req.dispatcherType
                        bondMoney.postValue(result.data)
                    }
                    is HttpResult.Error -> {
                        // error comes from CoroutineViewModel, and bondMoney keeps its previous
                        // value when the call fails.
                        error.postValue(result.exception);
                    }
                }
            }
        }
    }

    /**
     * A non-2xx status gives an Error carrying the HTTP message; a 2xx with a null body or
     * isSuccess false gives an Error carrying the body's msg, which is null when there is no body.
     * Example: status 200, isSuccess false, msg "x" gives Error(IOException("x")).
     */
    private fun requestForRspTQueryMoney(res: Response<RspTQueryMoney<String>>): HttpResult<RspTQueryMoney<String>> {
        return if (res.isSuccessful) {
            val msg = res.body()
            if (msg != null && msg.isSuccess) {
                HttpResult.Success(msg);
            } else {
                HttpResult.Error(IOException(msg?.msg));
            }
        } else {
            HttpResult.Error(IOException(res.message()));
        }
    }


    fun dispatchOrderList(req: IMReq) {
        requestByCoroutine(req, cargoList) { query ->
            service.dispatchOrderList(query)
        }
    }

    fun dispatchShipOrderList(req: IMReq) {
        requestByCoroutine(req, cargoList) { query ->
            service.dispatchOrderList(query)
        }
    }

    fun consultingOrder(req: ConsultingOrderReq) {
        requestByCoroutine(req, consultingOrder) { query ->
            service.consultingOrder(query)
        }
    }

    fun callVirtualTelephone(req: ReqCallVirtualTelephone) {
        requestByCoroutine(req, callVirtualPhone) { query ->
            service.callVirtualTelephone(query)
        }
    }

    fun dispatcherCancelMatch(req: CancelMatchReq) {
        requestByCoroutine(req, cancelMatch) { query ->
            service.dispatcherCancelMatch(query)
        }
    }

    fun dispatcherMatchOrder(req: MatchOrderReq) {
        requestByCoroutine(req, matchOrder) { query ->
            service.dispatcherMatchOrder(query)
        }
    }

    fun queryInsuranceMallShow() {
        // This call needs no request fields, so a bare Any() is passed as the request object.
        requestByCoroutine(Any(), insuranceMall) { query ->
            service.queryInsuranceMallShow(query)
        }
    }
}
