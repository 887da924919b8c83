/*
 * @Parcelize generates the Parcelable implementation. weight and blockMoney default to "--", and
 * the other fields default to an empty string.
 */
package com.zalravo.dispatch.user.tender.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TenderBiddingRouteSearchRes(
   var routeId: String?="",
   var routeName: String?="",
   var cargoName: String?="",
   var unit: String?="",
   var weight: String?="--",
   var blockMoney: String?="--"
): Parcelable
