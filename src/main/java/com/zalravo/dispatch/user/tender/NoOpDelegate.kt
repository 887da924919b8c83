package com.zalravo.dispatch.user.tender

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/**
 * Every call on the returned instance does nothing. T must be an interface, as Proxy requires.
 */
inline fun <reified T> noOpDelegate(): T {
    return Proxy.newProxyInstance(
        Any::class.java.classLoader,
        arrayOf(T::class.java)
    ) { _,_,_-> } as T

}
