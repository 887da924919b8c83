/*
 * Carries the six string identifiers of an order assignment as a Parcelable, so it can be passed
 * between Android components. Instances are built from a CargoBean or an OrderBean by the two
 * getAssignBean factories, which replace each null source field with an empty string.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, because the parcel is
 * read back by position.
 */
package com.zalravo.order

import android.os.Parcel
import android.os.Parcelable
import com.zalravo.imgoods.CargoBean

data class AssignBean(
        val orderId: String,
        val dispatchId: String,
        val orderType: String,
        val orderModel: String,
        var consignorUserId: String,
        var dispatcherMatch: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order; createFromParcel reads them back in that same
     * sequence, so reordering either side would swap values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(orderId)
            writeString(dispatchId)
            writeString(orderType)
            writeString(orderModel)
            writeString(consignorUserId)
            writeString(dispatcherMatch)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssignBean> = object : Parcelable.Creator<AssignBean> {
            override fun createFromParcel(parcel: Parcel): AssignBean = with(parcel) {
                return AssignBean(
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString()
                )
            }

            override fun newArray(size: Int): Array<AssignBean?> = arrayOfNulls(size)
        }

        /**
         * Null cargo fields become empty strings; for example, a null dispatchId gives dispatchId
         * == "".
         */
        @JvmStatic
        fun getAssignBean(cargo: CargoBean): AssignBean = with(cargo) {
            return AssignBean(
                    orderId = orderId ?: "",
                    dispatchId = dispatchId ?: "",
                    orderType = orderType ?: "",
                    orderModel = orderModel ?: "",
                    consignorUserId = consignorUserId ?: "",
                    dispatcherMatch = dispatcherMatch ?: ""
            )
        }

        /**
         * This overload always sets dispatcherMatch to an empty string instead of reading it from
         * the order.
         */
        @JvmStatic
        fun getAssignBean(order: OrderBean): AssignBean = with(order) {
            return AssignBean(
                    orderId = orderId ?: "",
                    dispatchId = dispatchId ?: "",
                    orderType = orderType ?: "",
                    orderModel = orderModel ?: "",
                    consignorUserId = consignorUserId ?: "",
                    dispatcherMatch = ""
            )
        }
    }
}
