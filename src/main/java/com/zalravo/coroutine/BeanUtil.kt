package com.zalravo.coroutine

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

private val gson = Gson()

fun getGson(): Gson = gson

/**
 * 获取类型对象转换功能从 I 至 O
 *
 * val test:TestA =  TestA()
 * test.convert<TestA, TestB>()
 *
 * @return 转换的对象
 */
inline fun <reified I, reified O> I.convert(): O {
    // Goes through JSON, so fields of O are filled by matching serialized names; reified O lets
    // TypeToken capture the full target type.
    return getGson().fromJson<O>(getGson().toJson(this), object : TypeToken<O>() {}.type)
}

fun Any.toJson(): String {
    return try {
        getGson().toJson(this)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * 序列化到map
 */
fun <T> T.serializeToMap(): Map<String, String> {
    // Nested objects or arrays cannot be read as String values and make this throw.
    return getGson().fromJson(gson.toJson(this),
        object : TypeToken<Map<String, String>>() {}.type)
}

/**
 * Map<String, String> 转 实体类
 * @return 实体类
 */
inline fun <reified T> Map<String, String>.toDataClass(): T {
    return getGson().fromJson(getGson().toJson(this), object : TypeToken<T>() {}.type)
}
