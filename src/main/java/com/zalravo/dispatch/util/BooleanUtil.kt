/*
 * Helpers on a nullable Boolean that run a block and return the receiver unchanged, so calls can
 * chain, as in flag.yes { }.no { }.
 */
@file:JvmName("BooleanUtil")
@file:JvmMultifileClass

package com.zalravo.dispatch.util

/**
 * 方式一：当传入的值为true时执行
 * 方式二：如果需要在值为true时执行并且执行完后根据kotlin语法需要把值作为返回值则可调用
 */
inline fun Boolean?.yes(block: () -> Unit): Boolean? {
    if (this == true) {
        block()
    }
    return this
}

/**
 * 方式一：当传入的值不为true时执行某个方法
 * 方式二：当执行完后在需要把值作为返回值时可以调用
 */
inline fun Boolean?.no(block: () -> Unit): Boolean? {
    // Null counts as not true, so the block runs for both false and null.
    if (this != true) {
        block()
    }
    return this
}

/**
 * 以函数调用的方式使用：当值为true时执行
 */
inline operator fun Boolean.invoke(block: () -> Unit): Boolean? {
    // Lets a non-null Boolean be called like a function, as in flag { }.
    return yes(block)
}
