/*
 * Wraps a typed list as ResultData; data-class equality compares only arrayList.
 */
package com.zalravo.rsp

data class PageArrayList<E>(
    var arrayList: List<E>
) : ResultData()
