/*
 * Sends the ship registration screen's requests to the server and reports each outcome back to the
 * view. A first submission goes through a confirmation dialog; updates, member detail lookups,
 * file uploads and licence OCR checks start directly. Each network call builds a string map,
 * passes it through getBaseparams into a service from create, wraps that in execute with a
 * listener, and registers the result with putSubscribe under a numeric key. Every entry point and
 * every callback returns early when isNoAttach is true, so no view method runs then. Loading is
 * shown before each request and hidden on both the success and the error path, before the view
 * hears the outcome.
 */
package com.zalravo.pst.certification

import android.content.DialogInterface

import com.zalravo.certification.ReqShipCertification
import com.zalravo.certification.VehicleLicenseOcrReq
import com.zalravo.certification.VehicleLicenseOcrRes
import com.zalravo.http.api.IRxHttpCertificationService
import com.zalravo.http.base.TRspBase
import com.zalravo.http.server.ResponeHandleException
import com.zalravo.http.server.RxHttpClient
import com.zalravo.mvp.IHttpResponseListener
import com.zalravo.pst.base.AbstractPstHttp
import com.zalravo.registration.ShipDetail
import com.zalravo.server.file.IFileServer
import com.zalravo.ui.AlertTemple

import java.io.File
import java.util.HashMap

/**
 * view, isNoAttach, create, execute, getBaseparams and putSubscribe are not declared in this class
 * and come from its supertypes.
 */
class PstShipRegistrationSubmitImpl :
    AbstractPstHttp<IPstShipRegistrationSubmit.IPstShipCertifiView>(),
    IPstShipRegistrationSubmit {

    /**
     * submitCyrData and updateCyrData each overwrite this with a new client service, but their
     * requests are built from create instead.
     */
    var iRxHttpCertificationService: IRxHttpCertificationService? = null

    override fun submit(reqShipCertification: ReqShipCertification) {
        // Only the right button gets a listener here, and that listener is the only path into
        // submitCyrData.
        val alertTemple = AlertTemple.Builder().setTitle("提示").setMessage("确认提交吗")
            .setRightClick(object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    // The dialog is closed first, then the request is sent; if this click never
                    // happens, nothing is submitted.
                    dialog.dismiss()
                    submitCyrData(reqShipCertification)
                }

            }).build()
        view.showDialog(alertTemple, false)
    }

    private fun submitCyrData(req: ReqShipCertification) {
        // This is checked again because the confirmation click can come after the view has
        // detached.
        if (isNoAttach) {
            return
        }
        iRxHttpCertificationService =
            RxHttpClient.SingleTonHolder.create(IRxHttpCertificationService::class.java)
        val hashMap = HashMap<String, String?>()
        // Each nullable field becomes an empty string, so every key is always present in the map.
        // For example, a null idCardNo is sent as idCardNo mapped to "" rather than being left
        // out.
        hashMap["idCardPicA"] = req.idCardPicA ?: ""
        hashMap["idCardPicB"] = req.idCardPicB ?: ""
        hashMap["idCardNo"] = req.idCardNo ?: ""
        hashMap["idCardName"] = req.idCardName ?: ""
        hashMap["idCardEffectDate"] = req.idCardEffectDate ?: ""
        hashMap["serialNumber"] = req.serialNumber ?: ""
        hashMap["aisUrl"] = req.aisUrl ?: ""
        hashMap["shipSizePicUrl"] = req.shipSizePicUrl ?: ""
        hashMap["serviceTranPicUrl"] = req.serviceTranPicUrl ?: ""
        hashMap["seaworthinessPicUrl"] = req.seaworthinessPicUrl ?: ""
        hashMap["inspectionPicUrl"] = req.inspectionPicUrl ?: ""
        hashMap["competencePicUrl"] = req.competencePicUrl ?: ""
        hashMap["inspectAnnuallyPicUrl"] = req.inspectAnnuallyPicUrl ?: ""
        hashMap["frontPicUrl"] = req.frontPicUrl ?: ""
        hashMap["personShipPicUrl"] = req.personShipPicUrl ?: ""
        hashMap["evidencePicUrl"] = req.evidencePicUrl ?: ""
        view.showLoading("", false)
        // Key 101 is also used by updateCyrData, so a submit and an update register under the same
        // key.
        putSubscribe(
            101,
            execute(
                create(IRxHttpCertificationService::class.java)
                    .extraAddShippingPromote(getBaseparams(hashMap)),
                object : IHttpResponseListener<TRspBase<*>> {
                    override fun onSuccess(result: TRspBase<*>) {
                        if (isNoAttach) {
                            return
                        }
                        view.hideLoading()
                        // A response that arrives but is not isSuccess goes to the same view
                        // onError used for transport failures, carrying the server's msg.
                        if (result.isSuccess) {
                            view.onSuccess(result)
                        } else {
                            view.onError(result.msg)
                        }
                    }

                    override fun onError(e: ResponeHandleException) {
                        if (isNoAttach) {
                            return
                        }
                        view.hideLoading()
                        // A null exception message is passed on as an empty string.
                        view.onError(e.message ?: "")
                    }

                })
        )

    }

    /**
     * This sends the same sixteen fields as submitCyrData plus shipUserId and shipId, with the
     * same null-to-empty rule, through the same extraAddShippingPromote call and key 101. Unlike
     * submit, no confirmation dialog is shown first.
     */
    override fun updateCyrData(reqShipCertification: ReqShipCertification) {
        if (isNoAttach) {
            return
        }
        iRxHttpCertificationService =
            RxHttpClient.SingleTonHolder.create(IRxHttpCertificationService::class.java)
        val hashMap = HashMap<String, String?>()
        hashMap["shipUserId"] = reqShipCertification.shipUserId ?: ""
        hashMap["shipId"] = reqShipCertification.shipId ?: ""
        hashMap["idCardPicA"] = reqShipCertification.idCardPicA ?: ""
        hashMap["idCardPicB"] = reqShipCertification.idCardPicB ?: ""
        hashMap["idCardNo"] = reqShipCertification.idCardNo ?: ""
        hashMap["idCardName"] = reqShipCertification.idCardName ?: ""
        hashMap["idCardEffectDate"] = reqShipCertification.idCardEffectDate ?: ""
        hashMap["serialNumber"] = reqShipCertification.serialNumber ?: ""
        hashMap["aisUrl"] = reqShipCertification.aisUrl ?: ""
        hashMap["shipSizePicUrl"] = reqShipCertification.shipSizePicUrl ?: ""
        hashMap["serviceTranPicUrl"] = reqShipCertification.serviceTranPicUrl ?: ""
        hashMap["seaworthinessPicUrl"] = reqShipCertification.seaworthinessPicUrl ?: ""
        hashMap["inspectionPicUrl"] = reqShipCertification.inspectionPicUrl ?: ""
        hashMap["competencePicUrl"] = reqShipCertification.competencePicUrl ?: ""
        hashMap["inspectAnnuallyPicUrl"] = reqShipCertification.inspectAnnuallyPicUrl ?: ""
        hashMap["frontPicUrl"] = reqShipCertification.frontPicUrl ?: ""
        hashMap["personShipPicUrl"] = reqShipCertification.personShipPicUrl ?: ""
        hashMap["evidencePicUrl"] = reqShipCertification.evidencePicUrl ?: ""
        view.showLoading("", false)
        putSubscribe(
            101,
            execute(
                create(IRxHttpCertificationService::class.java)
                    .extraAddShippingPromote(getBaseparams(hashMap)),
                object : IHttpResponseListener<TRspBase<*>> {
                    override fun onSuccess(result: TRspBase<*>) {
                        if (isNoAttach) {
                            return
                        }
                        view.hideLoading()
                        if (result.isSuccess) {
                            view.onSuccess(result)
                        } else {
                            view.onError(result.msg)
                        }
                    }

                    override fun onError(e: ResponeHandleException) {
                        if (isNoAttach) {
                            return
                        }
                        view.hideLoading()
                        view.onError(e.message ?: "")
                    }

                })
        )
    }

    override fun upLoadFile(file: String) {
        if (isNoAttach) {
            return
        }
        // Loading is shown before the existence check, which is why the missing-file branch must
        // hide it again.
        view.showLoading("", false)
        val localFile = File(file)
        if (localFile.exists()) {
            // The upload starts only for a path that exists on disk.
            val result = IFileServer.Builder.build().update(localFile,
                true,
                object : IFileServer.OnFileUploaderListener {
                    // This is left empty because the loading indicator is already up.
                    override fun onStart(tag: File) {

                    }

                    override fun onSuccess(tag: File, url: String) {
                        if (isNoAttach) {
                            return
                        }
                        view.hideLoading()
                        // The File is passed back with the url so the view can tell which picture
                        // the url belongs to when several uploads are running.
                        view.upLoadFileSuccess(tag, url)
                    }

                    override fun onFailure(tag: File, error: String) {
                        if (isNoAttach) {
                            return
                        }
                        view.hideLoading()
                        view.upLoadFileError(error)
                    }
                })
            // The key is the File's hashCode, which is derived from its path, so uploading the
            // same path again reuses the same key.
            putSubscribe(localFile.hashCode(), result)
        } else {
            // For a missing path, only the loading indicator is cleared; the view receives neither
            // upLoadFileSuccess nor upLoadFileError.
            view.hideLoading()
        }
    }

    /**
     * The caller's map goes to getBaseparams unchanged, and this request registers under key 102.
     */
    override fun getShipMemberDetail(hashMap: HashMap<String, String>) {
        if (isNoAttach) {
            return
        }
        view.showLoading("", false)
        putSubscribe(
            102,
            execute(
                create(IRxHttpCertificationService::class.java)
                    .getShipMemberDetail(getBaseparams(hashMap)),
                object : IHttpResponseListener<TRspBase<ShipDetail>> {
                    override fun onSuccess(result: TRspBase<ShipDetail>) {
                        if (isNoAttach) {
                            return
                        }
                        view.hideLoading()
                        if (result.isSuccess) {
                            // result.data is handed over exactly as received, with no null check
                            // here.
                            view.onMemberDetailSuccess(result.data)
                        } else {
                            view.onError(result.msg)
                        }
                    }

                    override fun onError(e: ResponeHandleException) {
                        if (isNoAttach) {
                            return
                        }
                        view.hideLoading()
                        view.onError(e.message ?: "")
                    }

                })
        )
    }

    override fun checkVehicleLicenseOcr(req: VehicleLicenseOcrReq) {
        if (isNoAttach) {
            return
        }
        view.showLoading("", false)
        // req is not sent; only the base parameters go out
        val hashMap = HashMap<String, String?>()
        // This request registers under key 103, separate from the submit, update and detail
        // requests.
        putSubscribe(
            103, execute(
                create(IRxHttpCertificationService::class.java).checkVehicleLicenseOcr(
                    getBaseparams(hashMap)
                ), object : IHttpResponseListener<TRspBase<VehicleLicenseOcrRes>> {
                    override fun onError(e: ResponeHandleException) {
                        if (isNoAttach) {
                            return
                        }
                        view.hideLoading()
                        view.onError(e.message ?: "")
                    }

                    override fun onSuccess(result: TRspBase<VehicleLicenseOcrRes>) {
                        if (isNoAttach) {
                            return
                        }
                        view.hideLoading()
                        // Unlike the other handlers, this one tests isSucceed, and on failure it
                        // takes the message from result.data.resultMsg rather than result.msg.
                        if (result.isSucceed)
                            view.checkVehicleLicenseOcrSuccess(result.data)
                        else view.onError(result.data.resultMsg)
                    }
                })
        )
    }

}
