/*
 * Extension helpers that map quote detail flags and route unit codes to booleans and Chinese
 * labels, plus Java-friendly wrappers under distinct JVM names.
 */
package com.zalravo.dispatch.user.tender.bean

import android.text.TextUtils

/**
 *  是否可以投标
 */
fun TenderQuoteDetailRes.bidNumV1() = TextUtils.equals("1", bidNum)


/**
 * Only "1" means unit price; null or any other code falls to charter price.
 */
fun TenderQuoteRouteInfo.freightTypeV1() = if(freightType == "1") "单价" else "包车价"


fun TenderQuoteRouteInfo.displayExpectFlagV1() = TextUtils.equals("1", displayExpectFlag)


/**
 * Copies bEDtoList into a new ArrayList, leaving the response's own list untouched by callers.
 */
fun TenderQuoteDetailRes.routeList() : ArrayList<TenderQuoteRouteInfo>{
    val arrayList : ArrayList<TenderQuoteRouteInfo> = arrayListOf()
    bEDtoList.forEach { el ->
        arrayList.add(el)
    }
    return arrayList
}

fun TenderQuoteRouteInfo.carrierTaxUnitMoneyV1() = carrierTaxUnitMoney ?: ""

fun TenderQuoteRouteInfo.transportWeightV1() = transportWeight ?: ""

/**
 * A route counts as quoted only when both tax unit price and transport weight are non-empty.
 */
fun TenderQuoteRouteInfo.isOffered() = !TextUtils.isEmpty(this.carrierTaxUnitMoney) && !TextUtils.isEmpty(this.transportWeight)

/**
  招标竞价公示已结束
 */
fun TenderQuoteRouteInfo.isShowStatus() = arrayOf("1", "2").contains(selectedBidFlag)

/**
 * 根据招标投标单位标示显示不同的标准
 */
fun TenderQuoteRouteInfo.unitStr(): String{
    // Unknown unit codes keep only the colon.
    return when(this.unit){
        "1" -> "(吨):"
        "2" -> "(方):"
        else -> ":"
    }
}

fun TenderQuoteRouteInfo.unitStrV1(): String{
    return when(this.unit){
        "1" -> "(元/吨):"
        "2" -> "(元/方):"
        else -> ":"
    }
}

/**
 * 根据货物重量是否有值显示重量标识
 */
fun TenderQuoteRouteInfo.showLabelView1() = !TextUtils.isEmpty(weight) && weight?.toDouble() != 0.0

/**
 * 根据招标抵押金的值是否有值选择显示抵押金
 */
fun TenderQuoteRouteInfo.showLabelView2() =  !TextUtils.isEmpty(blockMoney) && blockMoney?.toDouble() != 0.0

/**
 * Same-named wrappers would clash with their extensions' JVM signatures, hence the Of-suffixed
 * JvmName.
 */
@JvmName("bidNumV1Of")
fun bidNumV1(res: TenderQuoteDetailRes) = res.bidNumV1()

@JvmName("routeListOf")
fun routeList(res: TenderQuoteDetailRes) = res.routeList()

@JvmName("unitStrOf")
fun unitStr(info: TenderQuoteRouteInfo) = info.unitStr()

@JvmName("unitStrV1Of")
fun unitStrV1(info: TenderQuoteRouteInfo) = info.unitStrV1()
