/*
 * Contract between the ship registration certification presenter and its view. Requests go through
 * the presenter's submit, update, licence recognition, file upload and detail lookup methods.
 * Outcomes come back through the nested view's success and error callbacks.
 */
package com.zalravo.pst.certification

import com.zalravo.certification.ReqShipCertification
import com.zalravo.certification.VehicleLicenseOcrReq
import com.zalravo.certification.VehicleLicenseOcrRes
import com.zalravo.http.base.TRspBase
import com.zalravo.mvp.IPresenter
import com.zalravo.mvp.IView
import com.zalravo.registration.ShipDetail
import java.io.File
import java.util.HashMap

interface IPstShipRegistrationSubmit : IPresenter<IPstShipRegistrationSubmit.IPstShipCertifiView> {


    interface IPstShipCertifiView : IView {

        /**
         * Takes TRspBase with a star projection, so a response with any payload type fits here.
         */
        fun onSuccess(data: TRspBase<*>)
        fun onError(error: String)

        /**证照识别结果*/
        fun checkVehicleLicenseOcrSuccess(res: VehicleLicenseOcrRes)

        /**上传文件，获取url*/
        fun upLoadFileSuccess(old: File, url: String)
        /**
         * Failure path for uploads; on success the view gets the original File back together with
         * its url.
         */
        fun upLoadFileError(error: String)

        /**船舶填写的信息*/
        fun onMemberDetailSuccess(data: ShipDetail)
    }

    /**提交*/
    fun submit(rHzInfo: ReqShipCertification)

    /**更新*/
    fun updateCyrData(rHzInfo: ReqShipCertification)

    /**证照识别*/
    fun checkVehicleLicenseOcr(req: VehicleLicenseOcrReq)

    /**上传文件，获取url*/
    fun upLoadFile(file: String)

    /**获取船舶填写的信息*/
    fun getShipMemberDetail(hashMap: HashMap<String, String>)

    class RxBusNote(var noteStr: String)

    object Builder {
        fun build(): IPstShipRegistrationSubmit {
            // Each build call creates a new implementation instance; nothing is cached or shared.
            return PstShipRegistrationSubmitImpl()
        }
    }
}
