package com.zalravo.dispatch.user.tender

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/**
 * Every call on the returned instance does nothing. T must be an interface, as Proxy requires.
 */
inline fun <reified T> noOpDelegate(): T {
    return Proxy.newProxyInstance(
        T::class.java.classLoader, // the loader of T sees T (the boot loader may not, as on the JVM)
        arrayOf(T::class.java)
    ) { _,_,_-> } as T

}
