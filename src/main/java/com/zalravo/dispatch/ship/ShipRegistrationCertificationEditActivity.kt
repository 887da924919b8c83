/*
 * Lets a carrier review and resubmit a ship's certification. It loads the saved detail for the
 * carrier id passed in the intent, fills one phone field and ten photo slots, and marks rejected
 * photos with the reviewer's reason. Each photo slot is a ViewItemInfo in mapData whose picUrl
 * decides both what is shown and what gets submitted. Tapping an empty slot opens a guidance
 * dialog and then an image picker, and the presenter uploads the chosen image; tapping a filled
 * slot opens a viewer that can delete it, and the result comes back over the RxBus. The key in
 * typeStr, set on each tap, sends upload and delete results to the right slot, and submitInfo
 * refuses to send until the phone and every picUrl are filled.
 */
package com.zalravo.dispatch.ship

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.leaf.library.StatusBarUtil
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.ApplicationEntity
import com.zalravo.certification.ReqShipCertification
import com.zalravo.certification.VehicleLicenseOcrRes
import com.zalravo.comm.widget.dialog.NormalInfoDialog
import com.zalravo.comm.widget.inputv2.InputViewEdit
import com.zalravo.comm.widget.inputv2.InputViewImage
import com.zalravo.dispatch.AppContext
import com.zalravo.dispatch.R
import com.zalravo.dispatch.home.HomeActivity
import com.zalravo.dispatch.look.LookBuiler
import com.zalravo.dispatch.ship.widget.EnterPriseRejectLinearLayout
import com.zalravo.http.base.TRspBase
import com.zalravo.mvp.IPresenter
import com.zalravo.pst.certification.IPstShipRegistrationSubmit
import com.zalravo.pst.look.IPstLookPicture
import com.zalravo.registration.ShipDetail
import com.zalravo.ui.AbstractUIMVPActivity
import com.zalravo.ui.AlertTemple
import com.zalravo.util.PermissionCallBack
import com.zalravo.util.PermissionUtil
import me.nereo.multi_image_selector.MultiImageSelector
import java.io.File
import rx.functions.Action1

/**
 * Acts as the presenter's view: the presenter calls back onMemberDetailSuccess, onSuccess, onError
 * and the upload callbacks, and this activity turns each one into UI or map updates.
 */
class ShipRegistrationCertificationEditActivity : AbstractUIMVPActivity<BaseViewModel>(), IPstShipRegistrationSubmit.IPstShipCertifiView {
    companion object {
        @JvmStatic
        fun startUI(context: Context, carrierUserId:String?) {
            // The id travels as the "carrierUserId" extra and is read lazily by the carrierUserId
            // property; a null id is still put here, so it becomes an empty string in the detail
            // query and null as shipId on submit.
            val intent = Intent(context, ShipRegistrationCertificationEditActivity::class.java)
            intent.putExtra("carrierUserId", carrierUserId)
            context.startActivity(intent)
        }
    }
    /**
     * Built once in createPresenter; every call through it uses ?., so nothing is loaded, uploaded
     * or submitted while it is null.
     */
    private var iPstShipRegistrationSubmit: IPstShipRegistrationSubmit? = null
    private val carrierUserId by lazy { intent.getStringExtra("carrierUserId") }
    /**
     * Maps a slot key to that slot's state. It is assigned in onCreate before initListener, which
     * attaches tap handlers only when the map is present.
     */
    private var mapData: Map<String, ViewItemInfo>? = null
    /**
     * indexValue picks the sample picture in showPicDialog, keyItem is written to typeStr on tap,
     * itemDesc fills the missing-photo prompt, viewItem is the widget that shows the photo, and
     * picUrl is the current uploaded URL, where empty means no photo yet.
     */
    data class ViewItemInfo(
        var indexValue :Int,
        var keyItem :String,
        var itemDesc:String,
        var viewItem :InputViewImage,
        var picUrl :String,
        var defaultIcon :Int
    )
    /**
     * One request object is reused across submits; submitInfo overwrites every field it sends, so
     * a second submit after a failure carries fresh values.
     */
    private var reqShipCertification = ReqShipCertification()
    // key of the item whose picture is currently being picked or viewed
    var typeStr:String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ship_activity_registration_ceritification_edit)
        StatusBarUtil.setGradientColor(this, findViewById<ConstraintLayout>(R.id.clToolbar))

        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text="个体船舶认证"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener  {
            finish()
        }
        // mapOf keeps insertion order, so submitInfo checks the slots in this order and asks for
        // the AIS certificate first. The first number must match a branch in showPicDialog; for
        // example, 7 gives the person-with-ship photo its extra hint.
        mapData= mapOf(
            "ydtxyw" to ViewItemInfo(9,"ydtxyw", "移动通信业务/AIS标识码证书", findViewById<InputViewImage>(R.id.inputMobileCommunication), "", R.mipmap.ship_ais_pic_model),
            "cbcczp" to ViewItemInfo(0, "cbcczp", "船舶尺寸照片", findViewById<InputViewImage>(R.id.inputShipSize), "", R.mipmap.ship_size_modelpic),
            "cbyyysz" to ViewItemInfo(3, "cbyyysz", "船舶营运运输证", findViewById<InputViewImage>(R.id.inputShipOperationTransportCertificate), "", R.mipmap.ship_transport_modelpic),
            "cbshz" to ViewItemInfo(1, "cbshz", "适航证照片", findViewById<InputViewImage>(R.id.inputShipAirworthinessCertificate), "", R.mipmap.ship_airworthiness_certificate_modelpic),
            "cbjyzs" to ViewItemInfo(2, "cbjyzs", "船舶检验照片", findViewById<InputViewImage>(R.id.inputShipInspectionCertificate), "", R.mipmap.ship_test_cetificate_modelpic),
            "cbsrzs" to ViewItemInfo(4, "cbsrzs", "船员适认证书", findViewById<InputViewImage>(R.id.inputShipCompetencyCertificate), "", R.mipmap.ship_competency_cetificate_modelpic),
            "cbyyznshgy" to ViewItemInfo(5, "cbyyznshgy", "船舶营运证年审合格页", findViewById<InputViewImage>(R.id.inputShipOperationCertificateAnnualExaminationQualified),"", R.mipmap.ship_annual_review_certificate_modelpic),
            "cbzmz" to ViewItemInfo(6, "cbzmz", "船舶正面照", findViewById<InputViewImage>(R.id.inputShipFrontCertificate), "", R.mipmap.ship_front_model_pic),
            "rchz" to ViewItemInfo(7, "rchz", "人船合照", findViewById<InputViewImage>(R.id.inputShipPhotoOfPeople), "", R.mipmap.person_ship_model_pic),
            "zmcl" to ViewItemInfo(8,"zmcl", "证明材料", findViewById<InputViewImage>(R.id.inputShipPhotoEvidence), "", 0)
        )
        // initListener reads mapData, so it has to come after the map; initData then asks the
        // presenter for saved detail, and the reply in onMemberDetailSuccess fills the same slots.
        initListener()
        initEventBus()
        initData()
    }

    private fun initData() {
        var map = HashMap<String, String>()
        // A missing id is sent as an empty string rather than left out of the query.
        map["carrierUserId"] = carrierUserId ?: ""
        iPstShipRegistrationSubmit?.getShipMemberDetail(map)
    }

    private fun initEventBus() {
        // Listens for RxBusImage events posted by the picture viewer opened in initListener. The
        // slot named by typeStr takes the event's newURL. An empty URL means the photo was
        // deleted, so the slot goes back to the camera icon and submitInfo will ask for it again.
        var rxBus = ApplicationEntity.getRxBusEvent()
                .rxBusregisterUI<IPstLookPicture.RxBusImage?>(IPstLookPicture.RxBusImage::class.java, Action1<IPstLookPicture.RxBusImage?> { image ->
                        if (image == null || typeStr==null) {
                            return@Action1
                        }

                        // An unknown key leaves the map untouched, and the display calls below
                        // then receive a null view and do nothing.
                        if (mapData != null && mapData!!.get(typeStr!!) != null) {
                            mapData!!.get(typeStr!!)!!.picUrl = image.newURL
                        }

                        if (TextUtils.isEmpty(image.newURL)) {
                            showDel(mapData?.get(typeStr!!)?.viewItem)
                        } else {
                            showImageView(image.newURL, mapData?.get(typeStr!!)?.viewItem)
                        }

                });

        // The subscription is handed to the presenter under the id 233 instead of being kept in
        // this activity.
        iPstShipRegistrationSubmit?.putSubscribe(233, rxBus)
    }

    private fun initListener() {
        // Hides only the overall rejection banner; the per-photo reason panels stay as
        // onMemberDetailSuccess set them.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(View.OnClickListener {
            findViewById<RelativeLayout>(R.id.rl_reason).setVisibility(View.GONE)
        })
        findViewById<TextView>(R.id.btnSubmit).setOnClickListener(View.OnClickListener {
            submitInfo()
        })
        if (mapData != null && mapData!!.size > 0) {
            val entrys = mapData!!.entries
            val iterator = entrys.iterator()

            while(iterator.hasNext()) {
                val entry = iterator.next()
                // Each listener captures its own entry, so a tap acts on that slot's picUrl as it
                // is at tap time, not at setup time.
                entry.value.viewItem.setListener(object : InputViewImage.Listener() {
                    override fun onClickImg(viewId: Int, view: InputViewImage) {
                        // An empty slot leads to the guidance dialog and picker. A filled slot
                        // leads to a read-only viewer that allows deletion, and its result comes
                        // back through the RxBus handler in initEventBus.
                        if (TextUtils.isEmpty(entry.value.picUrl)) {
                            showPicDialog(entry.value.indexValue, this@ShipRegistrationCertificationEditActivity)
                        } else {
                            LookBuiler()
                                    .setImage(entry.value.picUrl)
                                    .setEdit(false).setDel(true)
                                    .start(this@ShipRegistrationCertificationEditActivity)
                        }

                        // Set after the dialog or viewer is opened, but before any pick, upload or
                        // delete can finish, because those finish in later callbacks. A tap on
                        // another slot in between sends the pending result to that other slot.
                        typeStr = entry.value.keyItem
                    }
                })
            }
        }

    }

    /**
     * Validates the form, fills reqShipCertification and hands it to the presenter, whose outcome
     * arrives in onSuccess or onError. The checks stop at the first failure and show a single
     * prompt.
     */
    private fun submitInfo() {
        reqShipCertification.shipId = carrierUserId
        // The trim lambda strips leading and trailing characters up to the space code, so a phone
        // entry of only spaces counts as empty.
        reqShipCertification.serialNumber = findViewById<InputViewEdit>(R.id.et_phone).getContent().trim { it <= ' ' }
        if (TextUtils.isEmpty(reqShipCertification.serialNumber)) {
            showDialogToast("请填写紧急联系电话")
            return
        }
        if (mapData != null && mapData!!.size > 0) {
            val entrys = mapData!!.entries
            val iterator = entrys.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                // Slots are checked in mapData's insertion order. For example, with only the AIS
                // and ship-size photos filled, the prompt names the ship operation transport
                // certificate, the third entry.
                if (TextUtils.isEmpty(entry.value.picUrl)) {
                    showDialogToast("请上传${entry.value.itemDesc}")
                    return
                }
            }
        }
        // Past the loop every slot has a non-empty picUrl, so these copies carry real URLs.
        reqShipCertification.aisUrl = mapData?.get("ydtxyw")?.picUrl
        reqShipCertification.shipSizePicUrl = mapData?.get("cbcczp")?.picUrl
        reqShipCertification.serviceTranPicUrl = mapData?.get("cbyyysz")?.picUrl
        reqShipCertification.seaworthinessPicUrl = mapData?.get("cbshz")?.picUrl
        reqShipCertification.inspectionPicUrl = mapData?.get("cbjyzs")?.picUrl
        reqShipCertification.competencePicUrl = mapData?.get("cbsrzs")?.picUrl
        reqShipCertification.inspectAnnuallyPicUrl = mapData?.get("cbyyznshgy")?.picUrl
        reqShipCertification.frontPicUrl = mapData?.get("cbzmz")?.picUrl
        reqShipCertification.personShipPicUrl = mapData?.get("rchz")?.picUrl
        reqShipCertification.evidencePicUrl = mapData?.get("zmcl")?.picUrl
        // Comes from the detail reply; if that reply has not arrived yet, it is still the empty
        // string.
        reqShipCertification.shipUserId = shipUserId
        iPstShipRegistrationSubmit?.updateCyrData(reqShipCertification)
    }
    /**
     * Builds the presenter once; later calls return the same instance, so subscriptions and
     * callbacks all stay on one object.
     */
    override fun createPresenter(): IPresenter<*>? {
        if (iPstShipRegistrationSubmit == null) {
            iPstShipRegistrationSubmit = IPstShipRegistrationSubmit.Builder.build()
        }
        return iPstShipRegistrationSubmit
    }

    private var shipUserId:String=""
    /**
     * Copies the saved detail into the screen. For each photo, picUrl is overwritten with the
     * server value even when that value is empty. The image is shown only when the value is
     * non-empty, and the matching reason panel is shown only when a rejection reason exists.
     */
    override fun onMemberDetailSuccess(data: ShipDetail) {
        shipUserId = data.shipUserId
        if (!TextUtils.isEmpty(data!!.serialNumber)) {
            findViewById<InputViewEdit>(R.id.et_phone).setContent(data!!.serialNumber)
        }
        // Setting picUrl makes a server photo count as uploaded for submitInfo, and makes a tap on
        // the slot open the viewer instead of the picker.
        mapData?.get("ydtxyw")?.picUrl = data!!.aisUrl

        if (!TextUtils.isEmpty(data!!.aisUrl)) {
            showImageView(data!!.aisUrl, findViewById<InputViewImage>(R.id.inputMobileCommunication))
        }
        if (TextUtils.isEmpty(data!!.aisPicReason)) {
            findViewById<EnterPriseRejectLinearLayout>(R.id.inputMobileCommunicationReason).visibility = View.GONE
        } else {
            findViewById<EnterPriseRejectLinearLayout>(R.id.inputMobileCommunicationReason).visibility = View.VISIBLE
            findViewById<EnterPriseRejectLinearLayout>(R.id.inputMobileCommunicationReason).setTvRejectContentStr(data!!.aisPicReason)
        }

        mapData?.get("cbcczp")?.picUrl = data!!.shipSizePicUrl

        if (!TextUtils.isEmpty(data!!.shipSizePicUrl)) {
            showImageView(data!!.shipSizePicUrl, findViewById<InputViewImage>(R.id.inputShipSize))
        }
        if (TextUtils.isEmpty(data!!.shipSizePicReason)) {
            findViewById<EnterPriseRejectLinearLayout>(R.id.inputShipSizeReason).visibility = View.GONE
        } else {
            findViewById<EnterPriseRejectLinearLayout>(R.id.inputShipSizeReason).visibility = View.VISIBLE
            findViewById<EnterPriseRejectLinearLayout>(R.id.inputShipSizeReason).setTvRejectContentStr(data!!.shipSizePicReason)
        }
        mapData?.get("cbyyysz")?.picUrl = data!!.serviceTranPicUrl

        if (!TextUtils.isEmpty(data!!.serviceTranPicUrl)) {
            showImageView(data!!.serviceTranPicUrl, findViewById<InputViewImage>(R.id.inputShipOperationTransportCertificate))
        }

        if (TextUtils.isEmpty(data!!.serviceTranPicReason)) {
            findViewById<EnterPriseRejectLinearLayout>(R.id.inputShipOperationTransportCertificateReason).visibility = View.GONE
        } else {
            findViewById<EnterPriseRejectLinearLayout>(R.id.inputShipOperationTransportCertificateReason).visibility = View.VISIBLE
            findViewById<EnterPriseRejectLinearLayout>(R.id.inputShipOperationTransportCertificateReason).setTvRejectContentStr(data!!.serviceTranPicReason)
        }
        mapData?.get("cbshz")?.picUrl = data!!.seaworthinessPicUrl

        if (!TextUtils.isEmpty(data!!.seaworthinessPicUrl)) {
            showImageView(data!!.seaworthinessPicUrl, findViewById<InputViewImage>(R.id.inputShipAirworthinessCertificate))
        }
        if (TextUtils.isEmpty(data!!.seaworthinessPicReason)) {
            findViewById<EnterPriseRejectLinearLayout>(R.id.inputShipAirworthinessCertificateReason).visibility = View.GONE
        } else {
            findViewById<EnterPriseRejectLinearLayout>(R.id.inputShipAirworthinessCertificateReason).visibility = View.VISIBLE
            findViewById<EnterPriseRejectLinearLayout>(R.id.inputShipAirworthinessCertificateReason).setTvRejectContentStr(data!!.seaworthinessPicReason)
        }

        mapData?.get("cbjyzs")?.picUrl = data!!.inspectionPicUrl
      if (!TextUtils.isEmpty(data!!.inspectionPicUrl)) {
            showImageView(data!!.inspectionPicUrl, findViewById<InputViewImage>(R.id.inputShipInspectionCertificate))
        }

        if (TextUtils.isEmpty(data!!.inspectionPicReason)) {
            findViewById<EnterPriseRejectLinearLayout>(R.id.inputShipInspectionCertificateReason).visibility = View.GONE
        } else {
            findViewById<EnterPriseRejectLinearLayout>(R.id.inputShipInspectionCertificateReason).visibility = View.VISIBLE
            findViewById<EnterPriseRejectLinearLayout>(R.id.inputShipInspectionCertificateReason).setTvRejectContentStr(data!!.inspectionPicReason)
        }
        mapData?.get("cbsrzs")?.picUrl = data!!.competencePicUrl

        if (!TextUtils.isEmpty(data!!.competencePicUrl)) {
            showImageView(data!!.competencePicUrl, findViewById<InputViewImage>(R.id.inputShipCompetencyCertificate))
        }

        if (TextUtils.isEmpty(data!!.competencePicReason)) {
            findViewById<EnterPriseRejectLinearLayout>(R.id.inputShipCompetencyCertificateReason).visibility = View.GONE
        } else {
            findViewById<EnterPriseRejectLinearLayout>(R.id.inputShipCompetencyCertificateReason).visibility = View.VISIBLE
            findViewById<EnterPriseRejectLinearLayout>(R.id.inputShipCompetencyCertificateReason).setTvRejectContentStr(data!!.competencePicReason)
        }
        mapData?.get("cbyyznshgy")?.picUrl = data!!.inspectAnnuallyPicUrl

        if (!TextUtils.isEmpty(data!!.inspectAnnuallyPicUrl)) {
            showImageView(data!!.inspectAnnuallyPicUrl, findViewById<InputViewImage>(R.id.inputShipOperationCertificateAnnualExaminationQualified))
        }

        if (TextUtils.isEmpty(data!!.inspectAnnuallyPicReason)) {
            findViewById<EnterPriseRejectLinearLayout>(R.id.inputShipOperationCertificateAnnualExaminationQualifiedReason).visibility = View.GONE
        } else {
            findViewById<EnterPriseRejectLinearLayout>(R.id.inputShipOperationCertificateAnnualExaminationQualifiedReason).visibility = View.VISIBLE
            findViewById<EnterPriseRejectLinearLayout>(R.id.inputShipOperationCertificateAnnualExaminationQualifiedReason).setTvRejectContentStr(data!!.inspectAnnuallyPicReason)
        }

        // The front photo and the person-with-ship photo only take their URL and image here; no
        // reason panel is handled for them.
        mapData?.get("cbzmz")?.picUrl = data!!.frontPicUrl

        if (!TextUtils.isEmpty(data!!.frontPicUrl)) {
            showImageView(data!!.frontPicUrl, findViewById<InputViewImage>(R.id.inputShipFrontCertificate))
        }
        mapData?.get("rchz")?.picUrl = data!!.personShipPicUrl

        if (!TextUtils.isEmpty(data!!.personShipPicUrl)) {
            showImageView(data!!.personShipPicUrl, findViewById<InputViewImage>(R.id.inputShipPhotoOfPeople))
        }
        mapData?.get("zmcl")?.picUrl = data!!.evidencePicUrl

        if (!TextUtils.isEmpty(data!!.evidencePicUrl)) {
            showImageView(data!!.evidencePicUrl, findViewById<InputViewImage>(R.id.inputShipPhotoEvidence))
        }
        if (TextUtils.isEmpty(data!!.evidencePicReason)) {
            findViewById<EnterPriseRejectLinearLayout>(R.id.inputShipPhotoEvidenceReason).visibility = View.GONE
        } else {
            findViewById<EnterPriseRejectLinearLayout>(R.id.inputShipPhotoEvidenceReason).visibility = View.VISIBLE
            findViewById<EnterPriseRejectLinearLayout>(R.id.inputShipPhotoEvidenceReason).setTvRejectContentStr(data!!.evidencePicReason)
        }
        // The overall reason banner is shown only here. Without a reason it keeps whatever
        // visibility the layout gives it, and iv_close can hide it.
        if (!TextUtils.isEmpty(data!!.reason)) {
            findViewById<RelativeLayout>(R.id.rl_reason).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tv_reason).setText(data.reason)
        }
    }





    /**
     * Shows the server's message in a dialog; confirming dismisses it and opens HomeActivity with
     * content index 3.
     */
    override fun onSuccess(data: TRspBase<*>) {
        showDialog(AlertTemple.Builder().setTitle("提示").setMessage(data.getMsg()).setRightClick(object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                dialog!!.dismiss()
                HomeActivity.startContentUI(this@ShipRegistrationCertificationEditActivity, 3)
            }
        }).build(), true)
    }

    override fun onError(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show()
    }

    override fun checkVehicleLicenseOcrSuccess(res: VehicleLicenseOcrRes) {}
    /**
     * Completes an upload started from showPicDialog. The URL goes to the slot named by typeStr,
     * which is why typeStr must still hold the tapped slot's key at this point.
     */
    override fun upLoadFileSuccess(old: File, url: String) {
        mapData?.get(typeStr)?.picUrl = url
        showImageView(url,mapData?.get(typeStr)?.viewItem)
    }

    override fun upLoadFileError(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show()
    }
    /**
     * Puts back the camera icon used for an empty slot after a delete event.
     */
    private fun showDel(image: InputViewImage?) {
        image?.setImgRes(R.mipmap.new_bank_camera)
    }

    /**
     * url is the value stored in picUrl and is passed through AppContext.getImageURL before the
     * widget loads it. A null view, as produced by an unknown key, makes this a no-op.
     */
    private fun showImageView(url: String, image:InputViewImage?) {
        image?.setImgUrl(AppContext.getImageURL(url))
    }

    /**
     * Shows photo guidance for one slot, then starts a single-image pick; flagPic is the slot's
     * indexValue. The presenter uploads the picked path, and the reply lands in upLoadFileSuccess.
     */
    protected fun showPicDialog(flagPic: Int, activity: FragmentActivity) {
        val pictureView = LayoutInflater.from(activity).inflate(R.layout.certification_model_frame, null)
        val rentalView = LayoutInflater.from(activity).inflate(R.layout.certification_rental_model_frame, null)
        val modelView = pictureView.findViewById<ImageView>(R.id.iv_model)
        var normalInfoDialog = NormalInfoDialog().setTitle("使用照片须知").setContentView(pictureView).setDefRightBtn("拍照").setLeftBtn("从相册选择")
            .setTitleMessage("证件详细信息清晰可读")
        // Each branch sets the sample picture for one index; 7 also replaces the hint text. 8
        // swaps in the rental layout with an empty hint, so modelView is not shown. An index with
        // no branch keeps the default layout with no sample picture.
        when(flagPic){
            0->{
                modelView.setBackgroundResource(R.mipmap.ship_size_modelpic)
            }
            1->{
                modelView.setBackgroundResource(R.mipmap.ship_airworthiness_certificate_modelpic)
            }
            2->{
                modelView.setBackgroundResource(R.mipmap.ship_test_cetificate_modelpic)
            }
            3->{
                modelView.setBackgroundResource(R.mipmap.ship_transport_modelpic)
            }
            4->{
                modelView.setBackgroundResource(R.mipmap.ship_competency_cetificate_modelpic)
            }
            5->{
                modelView.setBackgroundResource(R.mipmap.ship_annual_review_certificate_modelpic)
            }
            6->{
                modelView.setBackgroundResource(R.mipmap.ship_front_model_pic)
            }
            7->{
                modelView.setBackgroundResource(R.mipmap.person_ship_model_pic)
                normalInfoDialog.setTitleMessage("请注意船东和船名清晰可见")
            }

            8->{
                normalInfoDialog.setContentView(rentalView)
                normalInfoDialog.setTitleMessage("")
            }
            9->{
                modelView.setBackgroundResource(R.mipmap.ship_ais_pic_model)
            }


        }
        // Both buttons below dismiss the dialog as soon as the permission request is started, not
        // after the image has been picked.
        normalInfoDialog.show(activity)
        normalInfoDialog.setNormalInfoDialogListener(object : NormalInfoDialog.NormalInfoDialogListener() {
            // The right button, labelled for taking a photo, opens the selector with the camera
            // tile; the left button, for choosing from the album, opens it without the tile.
            override fun onClickDefRightBtn(dialog: NormalInfoDialog) {
                PermissionUtil.openAlbum(this@ShipRegistrationCertificationEditActivity, object : PermissionCallBack() {
                    override fun onHasPermission() {
                        MultiImageSelector.create()
                            .single()
                            .showCamera(true)
                            .setSelectCallback(object : MultiImageSelector.ISelectCallback {
                                override fun select(list: List<String>?) {
                                    // Only the first path is used. An empty or cancelled pick
                                    // uploads nothing, and the slot stays as it was.
                                    if (!list.isNullOrEmpty()) {
                                        val s = list?.get(0)
                                        if (s != null) {
                                            iPstShipRegistrationSubmit?.upLoadFile(s)
                                        }
                                    }
                                }
                            })
                            .start(this@ShipRegistrationCertificationEditActivity)
                    }
                })
                normalInfoDialog.dismiss()
            }

            override fun onClickLeftBtn(dialog: NormalInfoDialog) {
                super.onClickLeftBtn(dialog)
                PermissionUtil.openAlbum(this@ShipRegistrationCertificationEditActivity, object : PermissionCallBack() {
                    override fun onHasPermission() {
                       MultiImageSelector.create().single()
                            .setSelectCallback(object : MultiImageSelector.ISelectCallback {
                                override fun select(list: List<String>?) {
                                    if (!list.isNullOrEmpty()) {
                                        val s = list?.get(0)
                                        if (s != null) {
                                            iPstShipRegistrationSubmit?.upLoadFile(s)
                                        }
                                    }
                                }
                            })
                            .start(this@ShipRegistrationCertificationEditActivity)
                    }
                })
                normalInfoDialog.dismiss()
            }
        })
    }


}
