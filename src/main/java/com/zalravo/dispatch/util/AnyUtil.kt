/*
 * Null-check helpers: the block forms run code only for a non-null or a null receiver, and the
 * Boolean forms return the same test.
 */
@file:JvmName("AnyUtil")
@file:JvmMultifileClass

package com.zalravo.dispatch.util

/**
 * 当值不为空的时候执行
 */
inline fun <T : Any> T?.isNotNull(block: (value: T) -> Unit) {
    if (this != null) block(this@isNotNull)
}

/**
 * 当值不为空的时候返回值为true
 */
fun Any?.isNotNull(): Boolean {
    return this != null
}

/**
 * 当值为空的时候执行
 */
inline fun <T : Any> T?.isNull(block: () -> Unit) {
    // This calls the no-argument isNull() overload below, not itself.
    if (isNull()) block()
}

/**
 * 当值为空的时候返回值为true
 */
fun Any?.isNull(): Boolean {
    return this == null
}
