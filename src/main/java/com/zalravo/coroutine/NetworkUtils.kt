package com.zalravo.coroutine

import com.zalravo.http.server.ResponeHandleException
import java.io.IOException

suspend fun <T> safeApiCall(
    errorMessage: String = "Error request",
    call: suspend () -> HttpResult<T>
): HttpResult<T> {
    return try {
        call()
    } catch (e: Exception) {
        // An exception was thrown when calling the API so we're converting this to an IOException
        e.printStackTrace()
        HttpResult.Error(IOException(ResponeHandleException.handleException(e)))
    }
}
