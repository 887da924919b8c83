/*
 * Carries a ship certification request, meaning identity details and certificate photo URLs held
 * as nullable strings, so it can be passed between Android components in a Parcel. writeToParcel
 * and Creator.createFromParcel form a pair whose field sequences must stay in lockstep. CREATOR is
 * the entry point Android uses to rebuild an instance.
 */
package com.zalravo.certification

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelling writes a presence marker and then every field in declaration order, so all values survive the trip.
 */
class ReqShipCertification : Parcelable {
    var serialNumber: String? = null // 认证流程主键
    var shipUserId: String? = null// 申请人,船户或船舶编码
    var idCardName: String? = null // 姓名
    var idCardNo: String? = null// 身份证号码
    var idCardPicA: String? = null// 身份证正面url
    var idCardPicB: String? = null// 身份证反面url
    var idCardEffectDate: String? = null// 身份证有效期
    var serviceTranPicUrl: String? = null// 营运证url
    var seaworthinessPicUrl: String? = null// 航行许可证url
    var frontPicUrl: String? = null// 船首照片url
    var personShipPicUrl: String? = null// 人岗船证合一url
    var shipSizePicUrl: String? = null// 船宽高量具url
    var inspectionPicUrl: String? = null// 检验证书url
    var inspectAnnuallyPicUrl: String? = null// 船检(年)url
    var evidencePicUrl: String? = null// 自披公说明url
    var competencePicUrl: String? = null//舵工证/服务证书url
    var aisUrl: String? = null// AIS安装图url
    var shipId: String? = null// 运力id
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0
    // A presence marker, then every field in declaration order
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Always 1, so a parcel written here never makes createFromParcel return null; readers
        // must consume this int before the first string.
        parcel.writeInt(1)
        parcel.writeString(serialNumber)
        parcel.writeString(shipUserId)
        parcel.writeString(idCardName)
        parcel.writeString(idCardNo)
        parcel.writeString(idCardPicA)
        parcel.writeString(idCardPicB)
        parcel.writeString(idCardEffectDate)
        parcel.writeString(serviceTranPicUrl)
        parcel.writeString(seaworthinessPicUrl)
        parcel.writeString(frontPicUrl)
        parcel.writeString(personShipPicUrl)
        parcel.writeString(shipSizePicUrl)
        parcel.writeString(inspectionPicUrl)
        parcel.writeString(inspectAnnuallyPicUrl)
        parcel.writeString(evidencePicUrl)
        parcel.writeString(competencePicUrl)
        parcel.writeString(aisUrl)
        // shipId is written last, so a new field appended here must also be read last in
        // createFromParcel, or later values shift into the wrong properties.
        parcel.writeString(shipId)
    }

    /**
     * Exposed through CREATOR below, which is how instances get rebuilt.
     */
    class Creator : Parcelable.Creator<ReqShipCertification> {
        /**
         * A nonzero marker yields an instance with every field read back in the order written. Zero yields null.
         */
        override fun createFromParcel(parcel: Parcel): ReqShipCertification? = if (parcel.readInt() != 0)
            ReqShipCertification().apply {
                // Strings are read by position, so serialNumber must come first to match
                // writeToParcel; a null that was written reads back as null.
                serialNumber = parcel.readString()
                shipUserId = parcel.readString()
                idCardName = parcel.readString()
                idCardNo = parcel.readString()
                idCardPicA = parcel.readString()
                idCardPicB = parcel.readString()
                idCardEffectDate = parcel.readString()
                serviceTranPicUrl = parcel.readString()
                seaworthinessPicUrl = parcel.readString()
                frontPicUrl = parcel.readString()
                personShipPicUrl = parcel.readString()
                shipSizePicUrl = parcel.readString()
                inspectionPicUrl = parcel.readString()
                inspectAnnuallyPicUrl = parcel.readString()
                evidencePicUrl = parcel.readString()
                competencePicUrl = parcel.readString()
                aisUrl = parcel.readString()
                shipId = parcel.readString()
            } else null
        /**
         * Allocates an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<ReqShipCertification?> = arrayOfNulls<ReqShipCertification?>(size)
    }

    companion object { @JvmField val CREATOR: Parcelable.Creator<ReqShipCertification> = Creator() }
}
