/*
 * Runs HTTP calls in viewModelScope coroutines and posts each outcome to LiveData. The supplied
 * suspend function makes the call, and its result passes through safeApiCall and request, which
 * turn it into an HttpResult. On success the body's data is posted to the caller's LiveData, and
 * on error the exception goes to errorLiveData or, if none is given, to the shared error field.
 */
package com.zalravo.coroutine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalravo.http.base.TRspBase
import com.zalravo.pst.base.LogOutUtil
import com.zalravo.pst.base.RxHttpClient2
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

abstract class CoroutineViewModel : ViewModel() {

    /**
     * Default sink for failures when a caller passes no errorLiveData.
     */
    val error = MutableLiveData<Exception>()

    fun <REQ, DATA> requestByCoroutine(
        req: REQ,
        mutableLiveData: MutableLiveData<DATA>,
        errorLiveData: MutableLiveData<Exception>? = null,
        requestFunc: suspend (Map<String, String>) -> Response<out TRspBase<out DATA>>
    ) {
        viewModelScope.launch {
            // req is turned into a Map<String, String> through Gson before requestFunc receives
            // it.
            val result = safeApiCall { request(requestFunc(req.serializeToMap())) }
            withContext(Dispatchers.Main) {
                when (result) {
                    is HttpResult.Success -> mutableLiveData.postValue(result.data)
                    is HttpResult.Error -> (errorLiveData ?: error).postValue(result.exception)
                }
            }
        }

    }

    fun <REQ, DATA> requestByCoroutineWithJson(
        req: REQ,
        mutableLiveData: MutableLiveData<DATA>,
        errorLiveData: MutableLiveData<Exception>? = null,
        requestFunc: suspend (REQ) -> Response<out TRspBase<out DATA>>
    ) {
        viewModelScope.launch {
            // Unlike requestByCoroutine, req reaches requestFunc unchanged.
            val result = safeApiCall { request(requestFunc(req)) }
            withContext(Dispatchers.Main) {
                when (result) {
                    is HttpResult.Success -> mutableLiveData.postValue(result.data)
                    is HttpResult.Error -> (errorLiveData ?: error).postValue(result.exception)
                }
            }
        }
    }


    open fun <T> create(service: Class<T>?): T {
        return RxHttpClient2.SingleTonHolder.create(service)
    }

    open fun <T> create(baseUrl: String, service: Class<T>?): T {
        return RxHttpClient2.SingleTonHolder.create(baseUrl, service)
    }

    /**
     * Both this extension and the member create(Class) take one Class on the JVM, so the distinct
     * JVM name keeps their signatures from clashing.
     */
    @JvmName("createOf")
    fun <T> Class<T>.create(): T = create(this)


    /**
     * The result is Success only for a 2xx response with a non-null body whose isSuccess is true.
     * A null body or a failed isSuccess gives an IOException carrying the body's msg, and other
     * HTTP statuses use the response message.
     */
    private fun <T> request(res: Response<out TRspBase<out T>>): HttpResult<T> {
        if (res.isSuccessful) {
            val data = res.body()
            data?.run {
                LogOutUtil.logout(data)
                if (data.isSuccess) {
                    return HttpResult.Success(data.data)
                }
            }
            return HttpResult.Error(IOException(data?.msg))
        } else {
            return HttpResult.Error(IOException(res.message()))
        }
    }

}
