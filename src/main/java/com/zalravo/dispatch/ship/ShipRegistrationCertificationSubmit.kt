/*
 * Collects ten ship-certificate photos plus a phone number, and sends them with identity-card data
 * received from the launching screen as one ship certification request. Tapping an empty photo
 * slot records that slot's key in typeStr and opens a camera-or-gallery dialog. The chosen file
 * goes to the presenter for upload, and upLoadFileSuccess writes the returned URL back into the
 * slot recorded in uploadSlots. Tapping a filled slot opens a viewer instead, and the RxBus image
 * event it produces is routed by typeStr, which can clear or replace the slot. The submit button
 * checks the slots in a fixed order before calling the presenter's submit, and the success dialog
 * leads back to HomeActivity.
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
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import butterknife.ButterKnife
import butterknife.OnClick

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
import com.zalravo.http.base.TRspBase
import com.zalravo.mvp.IPresenter
import com.zalravo.pst.certification.IPstShipRegistrationSubmit
import com.zalravo.pst.look.IPstLookPicture
import com.zalravo.registration.ShipDetail
import com.zalravo.ui.AbstractUIMVPActivity
import com.zalravo.ui.AlertTemple

import java.io.File

import me.nereo.multi_image_selector.MultiImageSelector

import rx.Subscription
import rx.functions.Action1

class ShipRegistrationCertificationSubmit : AbstractUIMVPActivity<BaseViewModel>(), IPstShipRegistrationSubmit.IPstShipCertifiView {

    /**
     * Created lazily in createPresenter and used for uploads, submission and holding the RxBus
     * subscription; every call goes through ?. so nothing runs while it is null.
     */
    var iPstRegistrationSubmit: IPstShipRegistrationSubmit? = null
    /**
     * These five identity-card values come only from intent extras in initData and are copied
     * unchanged into the request on submit.
     */
    private var idCardNo: String? = null
    private var idCardName: String? = null
    private var idCardEffectDate: String? = null
    private var idCardPicA: String? = null
    private var idCardPicB: String? = null
    /**
     * One request object is reused across submit attempts, so fields set before an earlier
     * validation failure stay on it until the next attempt assigns them again.
     */
    private var reqShipCertification = ReqShipCertification()


    /**
     * Each of these ten fields holds the server URL of one photo slot; an empty string means the
     * slot has no photo, which makes a tap open the picker and makes submit stop with a prompt.
     */
    private var ydtxyw: String = ""//移动通信业务
    private var cbcczp: String = ""//船舶尺寸照片
    private var cbyyysz: String = ""//船舶营运运输证
    private var cbshz: String = ""//	船舶适航证
    private var cbjyzs: String = ""//船舶检验证书
    private var cbsrzs: String = ""//船舶适任证书
    private var cbyyznshgy: String = ""//船舶营运证年审合格页
    private var cbzmz: String = ""//船舶正面照
    private var rchz: String = ""//人船合照
    private var zmcl: String = ""//证明材料
    /**
     * Key of the slot the user last tapped, equal to one of the ten field names above; it routes
     * RxBus viewer events and is the fallback route for upload results, and an empty value matches
     * no slot.
     */
    private var typeStr = ""

    /**
     * Slot key recorded for each file path at the moment its upload starts.
     */
    private val uploadSlots = mutableMapOf<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ship_activity_registration_ceritification_submit)
        StatusBarUtil.setGradientColor(this, findViewById<ConstraintLayout>(R.id.clToolbar))
        ButterKnife.bind(this)
        findViewById<TextView>(R.id.tvTitle).text = "个体船舶认证"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        initListener()
        // initEventBus hands its subscription to the presenter only if iPstRegistrationSubmit is
        // already set when this line runs.
        initEventBus()
        initData()
    }

    private fun initData() {
        // Any extra not supplied by startUI reads back as null, and that null is later copied into
        // the request as is.
        intent.apply {
            idCardNo = getStringExtra("idCardNo")
            idCardName = getStringExtra("idCardName")
            idCardEffectDate = getStringExtra("idCardEffectDate")
            idCardPicA = getStringExtra("idCardPicA")
            idCardPicB = getStringExtra("idCardPicB")
        }
    }

    /**
     * Each of the ten listeners below follows one pattern: record the slot key in typeStr, then
     * either open the picker dialog with that slot's sample-image flag or open the viewer on the
     * existing URL.
     */
    private fun initListener() {
        findViewById<InputViewImage>(R.id.inputMobileCommunication).setListener(object : InputViewImage.Listener() {
            override fun onClickImg(viewId: Int, view: InputViewImage) {
                // typeStr has to be set before either branch, because the viewer's RxBus event and
                // any upload started from the dialog both read it to find this slot.
                typeStr = "ydtxyw"
                if (TextUtils.isEmpty(ydtxyw)) {
                    // Flag 9 selects the AIS sample image in showPicDialog; each slot's flag
                    // differs from its position on screen, for example the ship-size slot uses 0
                    // and the seaworthiness slot uses 1.
                    showPicDialog(9, this@ShipRegistrationCertificationSubmit)
                } else {
                    // The viewer opens read-only with delete enabled; the result returns as an
                    // RxBusImage event, and initEventBus handles it for the slot recorded in
                    // typeStr.
                    LookBuiler().setImage(ydtxyw)
                            .setEdit(false)
                            .setDel(true)
                            .start(this@ShipRegistrationCertificationSubmit)
                }


            }

        })
        findViewById<InputViewImage>(R.id.inputShipSize).setListener(object : InputViewImage.Listener() {
            override fun onClickImg(viewId: Int, view: InputViewImage) {
                typeStr = "cbcczp"
                if (TextUtils.isEmpty(cbcczp)) {
                    showPicDialog(0, this@ShipRegistrationCertificationSubmit)
                } else {
                    LookBuiler().setImage(cbcczp)
                            .setEdit(false)
                            .setDel(true)
                            .start(this@ShipRegistrationCertificationSubmit)
                }


            }

        })
        findViewById<InputViewImage>(R.id.inputShipOperationTransportCertificate).setListener(object : InputViewImage.Listener() {
            override fun onClickImg(viewId: Int, view: InputViewImage) {
                typeStr = "cbyyysz"

                if (TextUtils.isEmpty(cbyyysz)) {
                    showPicDialog(3, this@ShipRegistrationCertificationSubmit)
                } else {
                    LookBuiler().setImage(cbyyysz)
                            .setEdit(false)
                            .setDel(true)
                            .start(this@ShipRegistrationCertificationSubmit)
                }


            }

        })
        findViewById<InputViewImage>(R.id.inputShipAirworthinessCertificate).setListener(object : InputViewImage.Listener() {
            override fun onClickImg(viewId: Int, view: InputViewImage) {
                typeStr = "cbshz"
                if (TextUtils.isEmpty(cbshz)) {
                    showPicDialog(1, this@ShipRegistrationCertificationSubmit)
                } else {
                    LookBuiler().setImage(cbshz)
                            .setEdit(false)
                            .setDel(true)
                            .start(this@ShipRegistrationCertificationSubmit)
                }


            }

        })
        findViewById<InputViewImage>(R.id.inputShipInspectionCertificate).setListener(object : InputViewImage.Listener() {
            override fun onClickImg(viewId: Int, view: InputViewImage) {
                typeStr = "cbjyzs"

                if (TextUtils.isEmpty(cbjyzs)) {
                    showPicDialog(2, this@ShipRegistrationCertificationSubmit)
                } else {
                    LookBuiler().setImage(cbjyzs)
                            .setEdit(false)
                            .setDel(true)
                            .start(this@ShipRegistrationCertificationSubmit)
                }


            }

        })
        findViewById<InputViewImage>(R.id.inputShipCompetencyCertificate).setListener(object : InputViewImage.Listener() {
            override fun onClickImg(viewId: Int, view: InputViewImage) {
                typeStr = "cbsrzs"
                if (TextUtils.isEmpty(cbsrzs)) {
                    showPicDialog(4, this@ShipRegistrationCertificationSubmit)
                } else {
                    LookBuiler().setImage(cbsrzs)
                            .setEdit(false)
                            .setDel(true)
                            .start(this@ShipRegistrationCertificationSubmit)
                }


            }

        })
        findViewById<InputViewImage>(R.id.inputShipOperationCertificateAnnualExaminationQualified).setListener(object : InputViewImage.Listener() {
            override fun onClickImg(viewId: Int, view: InputViewImage) {
                typeStr = "cbyyznshgy"
                if (TextUtils.isEmpty(cbyyznshgy)) {
                    showPicDialog(5, this@ShipRegistrationCertificationSubmit)
                } else {
                    LookBuiler().setImage(cbyyznshgy)
                            .setEdit(false)
                            .setDel(true)
                            .start(this@ShipRegistrationCertificationSubmit)
                }

            }

        })
        findViewById<InputViewImage>(R.id.inputShipFrontCertificate).setListener(object : InputViewImage.Listener() {
            override fun onClickImg(viewId: Int, view: InputViewImage) {
                typeStr = "cbzmz"
                if (TextUtils.isEmpty(cbzmz)) {
                    showPicDialog(6, this@ShipRegistrationCertificationSubmit)
                } else {
                    LookBuiler().setImage(cbzmz)
                            .setEdit(false)
                            .setDel(true)
                            .start(this@ShipRegistrationCertificationSubmit)
                }

            }

        })
        findViewById<InputViewImage>(R.id.inputShipPhotoOfPeople).setListener(object : InputViewImage.Listener() {
            override fun onClickImg(viewId: Int, view: InputViewImage) {
                typeStr = "rchz"
                if (TextUtils.isEmpty(rchz)) {
                    showPicDialog(7, this@ShipRegistrationCertificationSubmit)
                } else {
                    LookBuiler().setImage(rchz)
                            .setEdit(false)
                            .setDel(true)
                            .start(this@ShipRegistrationCertificationSubmit)
                }

            }

        })
        findViewById<InputViewImage>(R.id.inputShipPhotoEvidence).setListener(object : InputViewImage.Listener() {
            override fun onClickImg(viewId: Int, view: InputViewImage) {
                typeStr = "zmcl"
                if (TextUtils.isEmpty(zmcl)) {
                    showPicDialog(8, this@ShipRegistrationCertificationSubmit)
                } else {
                    LookBuiler().setImage(zmcl)
                            .setEdit(false)
                            .setDel(true)
                            .start(this@ShipRegistrationCertificationSubmit)
                }


            }

        })
    }

    /**
     * Subscribes to RxBusImage events from the picture viewer; the handler sets the slot named by
     * the current typeStr to the event's newURL, so an empty newURL clears the slot and a
     * non-empty one replaces it.
     */
    private fun initEventBus() {
        val register: Subscription = ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstLookPicture.RxBusImage::class.java, Action1 { t ->
            if (t != null) {
                when (typeStr) {
                    "ydtxyw" -> {
                        // Storing the empty string here is what turns the slot back into "not
                        // uploaded", so the next tap opens the picker and submit prompts for it
                        // again.
                        ydtxyw = t.newURL
                        if (TextUtils.isEmpty(t.newURL))
                            // An empty URL puts the camera placeholder back in the view; a
                            // non-empty URL is shown through showImageView.
                            showDel(findViewById<InputViewImage>(R.id.inputMobileCommunication))
                        else showImageView(t.newURL, findViewById<InputViewImage>(R.id.inputMobileCommunication))
                    }
                    "cbcczp" -> {
                        cbcczp = t.newURL
                        if (TextUtils.isEmpty(t.newURL))
                            showDel(findViewById<InputViewImage>(R.id.inputShipSize))
                        else showImageView(t.newURL, findViewById<InputViewImage>(R.id.inputShipSize))
                    }
                    "cbyyysz" -> {
                        cbyyysz = t.newURL
                        if (TextUtils.isEmpty(t.newURL))
                            showDel(findViewById<InputViewImage>(R.id.inputShipOperationTransportCertificate))
                        else showImageView(t.newURL, findViewById<InputViewImage>(R.id.inputShipOperationTransportCertificate))
                    }
                    "cbshz" -> {
                        cbshz = t.newURL
                        if (TextUtils.isEmpty(t.newURL))
                            showDel(findViewById<InputViewImage>(R.id.inputShipAirworthinessCertificate))
                        else showImageView(t.newURL, findViewById<InputViewImage>(R.id.inputShipAirworthinessCertificate))
                    }
                    "cbjyzs" -> {
                        cbjyzs = t.newURL
                        if (TextUtils.isEmpty(t.newURL))
                            showDel(findViewById<InputViewImage>(R.id.inputShipInspectionCertificate))
                        else showImageView(t.newURL, findViewById<InputViewImage>(R.id.inputShipInspectionCertificate))
                    }
                    "cbsrzs" -> {
                        cbsrzs = t.newURL
                        if (TextUtils.isEmpty(t.newURL))
                            showDel(findViewById<InputViewImage>(R.id.inputShipCompetencyCertificate))
                        else showImageView(t.newURL, findViewById<InputViewImage>(R.id.inputShipCompetencyCertificate))
                    }
                    "cbyyznshgy" -> {
                        cbyyznshgy = t.newURL
                        if (TextUtils.isEmpty(t.newURL))
                            showDel(findViewById<InputViewImage>(R.id.inputShipOperationCertificateAnnualExaminationQualified))
                        else showImageView(t.newURL, findViewById<InputViewImage>(R.id.inputShipOperationCertificateAnnualExaminationQualified))
                    }
                    "cbzmz" -> {
                        cbzmz = t.newURL
                        if (TextUtils.isEmpty(t.newURL))
                            showDel(findViewById<InputViewImage>(R.id.inputShipFrontCertificate))
                        else showImageView(t.newURL, findViewById<InputViewImage>(R.id.inputShipFrontCertificate))
                    }
                    "rchz" -> {
                        rchz = t.newURL
                        if (TextUtils.isEmpty(t.newURL))
                            showDel(findViewById<InputViewImage>(R.id.inputShipPhotoOfPeople))
                        else showImageView(t.newURL, findViewById<InputViewImage>(R.id.inputShipPhotoOfPeople))
                    }
                    "zmcl" -> {
                        zmcl = t.newURL
                        if (TextUtils.isEmpty(t.newURL))
                            showDel(findViewById<InputViewImage>(R.id.inputShipPhotoEvidence))
                        else showImageView(t.newURL, findViewById<InputViewImage>(R.id.inputShipPhotoEvidence))
                    }

                }
            }
        })
        // The subscription is stored with the presenter under key 233, and nothing else here keeps
        // a reference to it.
        iPstRegistrationSubmit?.putSubscribe(233, register)
    }

    /**
     * Builds the request from the identity extras, the phone field and the ten slot URLs, and
     * submits it only when every slot is filled.
     */
    @OnClick(R.id.btnSubmit)
    fun onClick(view: View) {
        when (view.id) {
            R.id.btnSubmit -> {
                reqShipCertification.apply {
                    idCardPicA = this@ShipRegistrationCertificationSubmit.idCardPicA
                    idCardPicB = this@ShipRegistrationCertificationSubmit.idCardPicB
                    idCardNo = this@ShipRegistrationCertificationSubmit.idCardNo
                    idCardName = this@ShipRegistrationCertificationSubmit.idCardName
                    idCardEffectDate = this@ShipRegistrationCertificationSubmit.idCardEffectDate

                    val editPhone = findViewById<InputViewEdit>(R.id.et_phone)
                    // The trim drops leading and trailing characters up to and including space;
                    // the number is not checked for emptiness, so an empty field is sent as an
                    // empty string.
                    serialNumber = editPhone.content.trim { it <= ' ' }

                    // Because apply is inline, return showDialogToast(...) leaves onClick itself,
                    // so only the first missing slot in this order is reported. For example, if
                    // only the seaworthiness photo is missing, aisUrl, shipSizePicUrl and
                    // serviceTranPicUrl are set, the seaworthiness prompt appears, and submit is
                    // never called.
                    if (TextUtils.isEmpty(ydtxyw))
                        return showDialogToast("请上传移动通信业务/AIS标识码证书")
                    aisUrl = ydtxyw
                    if (TextUtils.isEmpty(cbcczp))
                        return showDialogToast("请上传船舶尺寸照片")
                    shipSizePicUrl = cbcczp

                    if (TextUtils.isEmpty(cbyyysz))
                        return showDialogToast("请上传船舶营运运输证")
                    serviceTranPicUrl = cbyyysz

                    if (TextUtils.isEmpty(cbshz))
                        return showDialogToast("请上传适航证照片")
                    seaworthinessPicUrl = cbshz

                    if (TextUtils.isEmpty(cbjyzs))
                        return showDialogToast("请上传船舶检验照片")
                    inspectionPicUrl = cbjyzs

                    if (TextUtils.isEmpty(cbsrzs))
                        return showDialogToast("请上传船员适认证书")
                    competencePicUrl = cbsrzs

                    if (TextUtils.isEmpty(cbyyznshgy))
                        return showDialogToast("请上传船舶营运证年审合格页")
                    inspectAnnuallyPicUrl = cbyyznshgy

                    if (TextUtils.isEmpty(cbzmz))
                        return showDialogToast("请上传船舶正面照")
                    frontPicUrl = cbzmz

                    if (TextUtils.isEmpty(rchz))
                        return showDialogToast("请上传人船合照")
                    personShipPicUrl = rchz

                    if (TextUtils.isEmpty(zmcl))
                        return showDialogToast("请上传证明材料")
                    evidencePicUrl = zmcl
                }
                // This line is reached only after all ten checks pass; with a null presenter the
                // call is skipped without any message.
                iPstRegistrationSubmit?.submit(reqShipCertification)
            }
        }
    }

    /**
     * Builds the presenter once and returns the same instance on later calls, so the field and the
     * base class share one presenter.
     */
    override fun createPresenter(): IPresenter<*>? {
        if (iPstRegistrationSubmit == null)
            iPstRegistrationSubmit = IPstShipRegistrationSubmit.Builder.build()
        return iPstRegistrationSubmit
    }

    /**
     * Shows the server's message in a dialog; only the right button dismisses it and opens
     * HomeActivity with content index 3, and this activity is not finished here.
     */
    override fun onSuccess(data: TRspBase<*>) {
        showDialog(AlertTemple.Builder().setTitle("提示").setMessage(data.msg)
                .setRightClick(DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    HomeActivity.startContentUI(this@ShipRegistrationCertificationSubmit, 3)
                }).build(), true)
    }

    /**
     * Submission errors and upload errors are both shown as a long toast, and no slot state
     * changes.
     */
    override fun onError(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show()
    }

    override fun upLoadFileError(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show()
    }

    /**
     * Routes the uploaded URL to the slot recorded when the upload started, falling back to
     * typeStr when no slot was recorded for the file.
     */
    override fun upLoadFileSuccess(old: File, url: String) {
        // remove both looks up the slot and deletes the entry, so each path maps to one slot for
        // one upload. Example: the user picks a ship-size photo, then taps the people-with-ship
        // slot before the upload returns; typeStr is now "rchz", but the map still sends the URL
        // to cbcczp. If the same path is picked for two slots before the first result arrives, the
        // later slot overwrites the entry, and the second result falls back to typeStr.
        when (uploadSlots.remove(old.path) ?: typeStr) {
            "ydtxyw" -> {
                // Unlike the RxBus path, a successful upload always carries a URL here, and
                // showImageView still puts the placeholder back if that URL is empty.
                ydtxyw = url
                showImageView(url, findViewById<InputViewImage>(R.id.inputMobileCommunication))
            }
            "cbcczp" -> {
                cbcczp = url
                showImageView(url, findViewById<InputViewImage>(R.id.inputShipSize))
            }
            "cbyyysz" -> {
                cbyyysz = url
                showImageView(url, findViewById<InputViewImage>(R.id.inputShipOperationTransportCertificate))
            }
            "cbshz" -> {
                cbshz = url
                showImageView(url, findViewById<InputViewImage>(R.id.inputShipAirworthinessCertificate))
            }
            "cbjyzs" -> {
                cbjyzs = url
                showImageView(url, findViewById<InputViewImage>(R.id.inputShipInspectionCertificate))
            }
            "cbsrzs" -> {
                cbsrzs = url
                showImageView(url, findViewById<InputViewImage>(R.id.inputShipCompetencyCertificate))
            }
            "cbyyznshgy" -> {
                cbyyznshgy = url
                showImageView(url, findViewById<InputViewImage>(R.id.inputShipOperationCertificateAnnualExaminationQualified))
            }
            "cbzmz" -> {
                cbzmz = url
                showImageView(url, findViewById<InputViewImage>(R.id.inputShipFrontCertificate))
            }
            "rchz" -> {
                rchz = url
                showImageView(url, findViewById<InputViewImage>(R.id.inputShipPhotoOfPeople))
            }
            "zmcl" -> {
                zmcl = url
                showImageView(url, findViewById<InputViewImage>(R.id.inputShipPhotoEvidence))
            }
            else -> {
            }
        }

    }

    /**
     * Resets the view to the camera placeholder; a null view is ignored.
     */
    private fun showDel(inputViewImage: InputViewImage?) {
        if (inputViewImage != null) {
            inputViewImage.setImgRes(R.mipmap.new_bank_camera)
        }
    }

    /**
     * 只用于本界面 展示
     */
    private fun showImageView(url: String, inputViewImage: InputViewImage?) {
        // An empty URL gives the same result as showDel, so callers can pass any URL without
        // checking it first.
        if (TextUtils.isEmpty(url)) {
            if (inputViewImage != null) {
                inputViewImage.setImgRes(R.mipmap.new_bank_camera)
            }
        } else {
            if (inputViewImage != null) {
                // The stored value is passed through AppContext.getImageURL before loading, so the
                // view loads the converted URL while the slot field keeps the one from the server.
                inputViewImage.setImgUrl(AppContext.getImageURL(url))
            }
        }

    }

    /**
     * 显示拍摄对话框
     *
     * @param flagPic 0 船舶尺寸，1 适航证，2 检验证书，3 营运运输证，4 适任证书，5 营运证年审合格页，6 船舶正面照，7 人船合照，8 证明材料，9 AIS标识码证书
     */
    private fun showPicDialog(flagPic: Int, activity: FragmentActivity) {

        // Two content views are inflated: the first holds the sample ImageView that most flags
        // use, and the second replaces it only for flag 8.
        val viewHolder = LayoutInflater.from(activity).inflate(R.layout.certification_model_frame, null)
        val frame_model = LayoutInflater.from(activity).inflate(R.layout.certification_rental_model_frame, null)
        val iv_model = viewHolder.findViewById<ImageView>(R.id.iv_model)



        // These texts are the defaults, and the flag switch below can change the title message and
        // the content view on this same dialog.
        val normalInfoDialog = NormalInfoDialog()
                .setTitle("使用照片须知")
                .setContentView(viewHolder)
                .setDefRightBtn("拍照")
                .setLeftBtn("从相册选择")
                .setTitleMessage("证件详细信息清晰可读")
        // A flag outside 0..9 leaves the sample image empty and keeps the default content and
        // message.
        when (flagPic) {
            0 -> iv_model.setBackgroundResource(R.mipmap.ship_size_modelpic)
            1 -> iv_model.setBackgroundResource(R.mipmap.ship_airworthiness_certificate_modelpic)
            2 -> iv_model.setBackgroundResource(R.mipmap.ship_test_cetificate_modelpic)
            3 -> iv_model.setBackgroundResource(R.mipmap.ship_transport_modelpic)
            4 -> iv_model.setBackgroundResource(R.mipmap.ship_competency_cetificate_modelpic)
            5 -> iv_model.setBackgroundResource(R.mipmap.ship_annual_review_certificate_modelpic)
            6 -> iv_model.setBackgroundResource(R.mipmap.ship_front_model_pic)
            7 -> {
                iv_model.setBackgroundResource(R.mipmap.person_ship_model_pic)
                // This flag keeps its sample image but replaces the default message with one
                // asking for the ship owner and ship name to be clearly visible.
                normalInfoDialog.setTitleMessage("请注意船东和船名清晰可见")
            }
            8 -> {
                // The evidence-material slot shows the second layout with no sample image in
                // iv_model and clears the message line.
                normalInfoDialog.setContentView(frame_model)
                normalInfoDialog.setTitleMessage("")
            }
            9->iv_model.setBackgroundResource(R.mipmap.ship_ais_pic_model)
        }
        // The listener is attached after show, so the buttons depend on the dialog reading its
        // listener at click time rather than at show time.
        normalInfoDialog.show(activity)
        normalInfoDialog.setNormalInfoDialogListener(object : NormalInfoDialog.NormalInfoDialogListener() {
            // Starts a single-image selector; the dialog is dismissed right after the selector
            // starts, not after a photo is chosen.
            override fun onClickDefRightBtn(dialog: NormalInfoDialog) {
                //拍照
                MultiImageSelector.create().single().setSelectCallback(object : MultiImageSelector.ISelectCallback {
                    override fun select(result: List<String>?) {
                        // Only the first result is used; an empty or null list, or a null first
                        // entry, starts no upload and leaves typeStr and the slot as they were.
                        if (result != null && !result.isEmpty()) {
                            val s = result[0]
                            if (s != null) {
                                // The upload result comes back through upLoadFileSuccess and is
                                // routed by the slot recorded here.
                                uploadSlots[File(s).path] = typeStr
                                iPstRegistrationSubmit?.upLoadFile(s)
                            }
                        }
                    }

                }).start(this@ShipRegistrationCertificationSubmit)
                normalInfoDialog.dismiss()
            }


            // Runs the same selector chain and slot recording as the right button, after letting
            // the base listener handle the click first.
            override fun onClickLeftBtn(dialog: NormalInfoDialog) {
                super.onClickLeftBtn(dialog)
                //从相册选择
                MultiImageSelector.create().single().setSelectCallback(object : MultiImageSelector.ISelectCallback {
                    override fun select(result: List<String>?) {
                        if (result != null && !result.isEmpty()) {
                            val s = result[0]
                            if (s != null) {
                                // Recording the slot before upLoadFile ensures the entry exists
                                // even if the upload result comes back quickly.
                                uploadSlots[File(s).path] = typeStr
                                iPstRegistrationSubmit?.upLoadFile(s)
                            }
                        }
                    }

                }).start(this@ShipRegistrationCertificationSubmit)
                normalInfoDialog.dismiss()
            }
        })


    }

    override fun onMemberDetailSuccess(data: ShipDetail) {

    }

    override fun checkVehicleLicenseOcrSuccess(res: VehicleLicenseOcrRes) {
    }


    companion object {
        @JvmStatic
        fun startUI(context: Context, idCardNo: String?, idCardName: String?, idCardEffectDate: String?, idCardPicA: String?, idCardPicB: String?) {
            val intent = Intent(context, ShipRegistrationCertificationSubmit::class.java).apply {
                putExtra("idCardNo", idCardNo)
                putExtra("idCardName", idCardName)
                putExtra("idCardEffectDate", idCardEffectDate)
                putExtra("idCardPicA", idCardPicA)
                putExtra("idCardPicB", idCardPicB)
            }
            // Calls startActivity directly on the given context, so a context that is not an
            // activity would need a new-task flag that is not added here.
            context.startActivity(intent)
        }

    }

}
