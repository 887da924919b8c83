/*
 * Carries one tender route quote row, with every value held as a string, and lets Android pass it
 * between components through a Parcel. writeToParcel writes the constructor properties one after
 * another, and Creator reads them back by position into the constructor. The two lists must stay
 * in the same order and the same length, or values land in the wrong fields.
 */
package com.zalravo.dispatch.user.tender.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Whether each parameter is nullable sets how Creator reads it: non-null ones are read with !! and
 * nullable ones are passed as read.
 */
data class TenderQuoteRouteInfo(var selectNumFlag:String? =""
                           , var weight:String?="" //	净重
                           , var routeName:String = "" //	线路名称
                           , var routeCargoWeight:String? = ""
                           , var routeCargo:String? = "" //	拟托托运量
                           , var unit:String? = "" //单位
                           , var expectNum:String? ="0" //投标车辆数
                           , var routeId:String = "" //	投标线路id
                           , var attributeId:String = "" //投标属性id
                           , var blockMoney:String = "" //	车辆投标报价
                           , var carrierTaxUnitMoney:String? = "" //挂靠车辆投标报价
                           , var transportWeight:String?="" //	运输量
                           , var noticeRouteCode:String = "" //	线路编码
                           , var selectedBidFlag:String?=""
                           , var comparsionLevel:String?=""//	竞标位置
                           , var expectId:String? = null //预计运输车辆
                           , var isOperated:String="" //是否操作过
                           , var nextCarrierTaxUnitMoney:String?  = null //已经进行权重计算的“挂靠预计报价”
                           , var nextTransportWeight:String? = null   //已经进行权重计算车辆投标运单量
                           , var routeNumber:String = "" //线路编号
                           , var inquiryPriceFlag:String = ""
                           ,var displayExpectFlag:String="",
                            var freightType:String =""
                           ):Parcelable{
    // Declared in the body, so the data class equals, hashCode, copy and toString ignore it, and
    // it is not written to the Parcel, so an unparceled copy always starts as false.
    var checked:Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    // Writes all 23 constructor values in declaration order, from selectNumFlag through
    // freightType, and leaves out checked.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(selectNumFlag)
            writeString(weight)
            writeString(routeName)
            writeString(routeCargoWeight)
            writeString(routeCargo)
            writeString(unit)
            writeString(expectNum)
            writeString(routeId)
            writeString(attributeId)
            writeString(blockMoney)
            writeString(carrierTaxUnitMoney )
            writeString(transportWeight)
            writeString(noticeRouteCode)
            writeString(selectedBidFlag)
            writeString(comparsionLevel)
            writeString(expectId)
            writeString(isOperated)
            writeString(nextCarrierTaxUnitMoney)
            writeString(nextTransportWeight)
            writeString(routeNumber)
            writeString(inquiryPriceFlag)
            writeString(displayExpectFlag)
            writeString(freightType)
        }
    }

    // Reads the strings in the order writeToParcel wrote them. If the order shifts and a null
    // lands on a non-null parameter, the matching !! throws a NullPointerException.
    class Creator: Parcelable.Creator<TenderQuoteRouteInfo>{
        override fun createFromParcel(source: Parcel): TenderQuoteRouteInfo = source.run {
            TenderQuoteRouteInfo(readString(),
                readString(),
                readString()!!,
                readString(),
                readString(),
                readString()
                , readString()
                ,readString()!!,
                readString()!!,
                readString()!!,
                readString(),
                readString()
                ,readString()!!,
                readString(),
                readString()
                ,readString(),
                readString()!!,
                readString(),
                readString(),
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!
            )
        }

        /**
         * Gives an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<TenderQuoteRouteInfo?> = arrayOfNulls(size)

    }

    // @JvmField makes CREATOR a plain static field, which is where Android looks for a
    // Parcelable's creator.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TenderQuoteRouteInfo> = Creator()
    }
}
