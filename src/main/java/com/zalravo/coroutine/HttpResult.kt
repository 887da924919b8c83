/*
 * Holds either a successful value or a failure's exception; Error uses Nothing so it fits any
 * HttpResult<T>.
 */
package com.zalravo.coroutine

sealed class HttpResult<out T> {
    data class Success<out T>(val data: T) : HttpResult<T>()
    data class Error(val exception: Exception) : HttpResult<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=${data}]"
            is Error -> "Error[exception=${exception}]"
        }
    }
}
