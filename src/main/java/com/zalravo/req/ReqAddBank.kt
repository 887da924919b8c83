/*
 * Carries the fields of a bank-card binding request and flattens them into an Android Parcel so
 * the object can pass between components. writeToParcel writes all thirteen strings in constructor
 * order, and CREATOR reads them back in that same order, so the two lists must always change
 * together.
 */
package com.zalravo.req

import android.os.Parcel
import android.os.Parcelable

data class ReqAddBank(/*银行卡号*/
    var cardNumber: String = "",/*身份证号*/
        var idCard:String = "",/*真实姓名*/
        var realName: String = "",/*验证码*/
        var captcha: String = "",/*手机号*/
        var mobile: String = "",/*银行编码*/
        var bankno: String = "",/*设备IMEI*/
        var bizImei: String = "",/*验证打款金额*/
        var validateAmt: String = "",
        var addBankVersion:String = "1.0.0",
        var addCardType: String = "",/*是否签署电子协议：1，0*/
        var signAgreement: String = "",/*是否发送验证码，默认1*/
        var sendCaptcha: String = "1",/*是否是会多账户默认账户，1：是；0：不是*/
        var isDefault: String = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the argument order in createFromParcel; changing one side
        // only puts every later value into the wrong property.
        parcel.writeString(cardNumber)
        parcel.writeString(idCard)
        parcel.writeString(realName)
        parcel.writeString(captcha)
        parcel.writeString(mobile)
        parcel.writeString(bankno)
        parcel.writeString(bizImei)
        parcel.writeString(validateAmt)
        parcel.writeString(addBankVersion)
        parcel.writeString(addCardType)
        parcel.writeString(signAgreement)
        parcel.writeString(sendCaptcha)
        parcel.writeString(isDefault)
    }

    companion object CREATOR : Parcelable.Creator<ReqAddBank> {
        override fun createFromParcel(parcel: Parcel): ReqAddBank {
            // Each readString result is asserted non-null with !!, which holds because
            // writeToParcel writes only non-nullable properties.
            return ReqAddBank(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * For size 3 this returns [null, null, null], which the platform then fills.
         */
        override fun newArray(size: Int): Array<ReqAddBank?> {
            return arrayOfNulls(size)
        }
    }
}
