/*
 * Runs the flow for certifying as an individual ship operator. The user scans the front and back
 * of an ID card with an OCR scanner, uploads each image, confirms the name, ID number and validity
 * date, and then goes through server-driven face verification. On create, the presenter is asked
 * for OCR credentials, which arrive in onSuccessIdCardOcr and are passed to every later scan. Each
 * scan fills the form and starts an upload, and upLoadFileSuccess files the returned URL under the
 * side named by faceType. nextStep validates the form and calls IsExit, onSuccess requests
 * face-verification parameters, onFaceInfoSuccess runs the face SDK and reports to
 * faceCertification, and onFaceSuccess routes to the success or fail screen.
 */
package com.zalravo.dispatch.ship

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import butterknife.ButterKnife
import com.megvii.idcardlib.FaceVerifyManager
import com.megvii.idcardlib.IDCardScanManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.webank.facelight.contants.WbFaceVerifyResult
import com.webank.mbank.ocr.WbCloudOcrSDK.WBOCRTYPEMODE
import com.webank.mbank.ocr.net.EXIDCardResult
import com.zalravo.certification.FaceInfo
import com.zalravo.certification.OrcInfo
import com.zalravo.certification.RCertification
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit
import com.zalravo.dispatch.R
import com.zalravo.dispatch.certification.NoDoubleClickListener
import com.zalravo.dispatch.certification.widget.CustomDatePicker
import com.zalravo.dispatch.util.setVisible
import com.zalravo.http.base.TRspBase
import com.zalravo.mvp.IPresenter
import com.zalravo.pst.certification.IPstCertification
import com.zalravo.ui.AbstractUIMVPActivity
import com.zalravo.ui.toolbar.BaseUIToolber
import com.zalravo.util.PermissionCallBack
import com.zalravo.util.PermissionUtil
import kotlinx.android.synthetic.main.ship_activity_certification_person.*
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ShipCertificationPersonActivity : AbstractUIMVPActivity<BaseViewModel>(), IPstCertification.IPstCertifiView {
    var shipCertificationPersonActivity: ShipCertificationPersonActivity? = null
    private var datePicker: CustomDatePicker? = null
    /**
     * Presenter for every server call on this screen. createPresenter builds it once and reuses it
     * afterwards.
     */
    var iPstCertification: IPstCertification? = null

    //ocr认证参数
    private var ocrNonce: String? = null
    private var ocrOrderNo: String? = null
    private var ocrSign: String? = null
    private var ocrUserId: String? = null
    /**
     * Set to "1" once the front side has been recognized, and isShowTwo likewise for the back.
     */
    var isShow = ""
    var isShowTwo = ""

    //人脸认证参数
    var paramsFace: MutableMap<String, String> = HashMap()
    /**
     * Upload results for the front (sfzzm) and back (sfzfm) images. An empty string means that
     * side has not been uploaded, and nextStep blocks on it.
     */
    var sfzzm = ""
    var sfzfm = ""
    /**
     * Either "sfzzm" or "sfzfm". Each new scan overwrites it, so upLoadFileSuccess stores the
     * result under whichever side was scanned most recently.
     */
    var faceType = ""
    override fun createPresenter(): IPresenter<*>  {
        if (iPstCertification == null) {
            iPstCertification = IPstCertification.Builder.build()
        }
        return iPstCertification as IPresenter<*>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ship_activity_certification_person)
        ButterKnife.bind(this)
        shipCertificationPersonActivity = this
        init()
        // An empty map asks the server for OCR credentials, and the reply is handled in
        // onSuccessIdCardOcr.
        val params: MutableMap<String, String> = HashMap()
        iPstCertification?.getIdCardOcr(params)
    }

    /**
     * 刷新身份证的UI
     */
    private fun refreshTencentCard(
        result: EXIDCardResult?,
        type: WBOCRTYPEMODE?
    ) {
        // A missing scan result leaves the form unchanged.
        if (result == null) {
            return
        }
        // Only the front type takes this branch. Any other value, null included, is treated as the
        // back side.
        if (WBOCRTYPEMODE.WBOCRSDKTypeFrontSide == type) {
            findViewById<InputViewEdit>(R.id.et_input_name).setContent(result.name)
            findViewById<InputViewEdit>(R.id.et_input_id_card).setContent(result.cardNum)
            // Loads the scanned image from its local file path with no memory caching, so a rescan
            // shows the new image instead of a cached one.
            Picasso.get().load("file://" + result.frontFullImageSrc)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .into(findViewById<ImageView>(R.id.cardImageZm))
            et_input_name.setVisible(true)
            et_input_id_card.setVisible(true)
            view2?.visibility=View.VISIBLE
            isShow = "1"
            faceType = "sfzzm"
            // faceType is set before the upload so that the asynchronous result lands in the sfzzm
            // slot.
            iPstCertification?.upLoadFile(result.frontFullImageSrc)
        } else {
            Picasso.get().load("file://" + result.backFullImageSrc)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .into(findViewById<ImageView>(R.id.cardImageFm))
            view3?.visibility=View.VISIBLE
            et_input_time.setVisible(true)
            isShowTwo = "1"
            faceType = "sfzfm"
            iPstCertification?.upLoadFile(result.backFullImageSrc)
            // Takes the text after the first '-'. If it is exactly 8 digits "YYYYMMDD", offsets
            // +1..+5, +5..+7 and +7..+9 slice it into "YYYY-MM-DD". Any other length yields "长期".
            // With no '-', indexOf gives -1, so the whole string is checked and an 8-character
            // value is formatted the same way.
            val validDate = result.validDate
            val effectDate: String? = if (validDate.substring(
                    validDate.indexOf("-") + 1
                ).length == 8
            ) {
                val stringBuilder = StringBuilder()
                stringBuilder.append(
                    validDate.substring(
                        validDate.indexOf("-") + 1,
                        validDate.indexOf("-") + 5
                    )
                ).append("-")
                stringBuilder.append(
                    validDate.substring(validDate.indexOf("-") + 5, validDate.indexOf("-") + 7)
                ).append("-")
                stringBuilder.append(validDate.substring(validDate.indexOf("-") + 7, validDate.indexOf("-") + 9)).toString()
            } else {
                "长期"
            }
            val etInputTime: InputViewClick = findViewById(R.id.et_input_time)
            etInputTime.setContent(effectDate)
        }
    }

    /**
     * Hides the name, ID, date fields and their dividers until the matching side has been scanned.
     */
    private fun init() {
        val mToolbar: BaseUIToolber? = findViewById(R.id.tool)
        // The toolbar back button reopens the dialog screen and closes this one, like the back key
        // in onKeyDown.
        mToolbar?.setBackOnClickListener {
            ShipCertificationDialogActivity.startUI(this)
            finish()
        }
        initPicker()
        mToolbar?.setTitle("认证为个体船舶")
        mToolbar?.setDarkMode()
        et_input_name.setVisible(false)
        et_input_id_card.setVisible(false)
        et_input_time.setVisible(false)
        view2?.visibility=View.GONE
        view3?.visibility=View.GONE
        // Each card image starts the scanner for its own side. The side is passed through to
        // refreshTencentCard.
        cardImageZm?.setOnClickListener (object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                getIdCardImg(WBOCRTYPEMODE.WBOCRSDKTypeFrontSide)
            }
        })
        cardImageFm?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                getIdCardImg(WBOCRTYPEMODE.WBOCRSDKTypeBackSide)
            }
        })
        et_input_time.setOnClickListener {
            // Opens the picker preselected on today's date. date is filled by initPicker, which
            // init runs earlier.
            datePicker?.show(date)

        }
        // Checks run in order: front upload, back upload, name, ID number, validity date. The
        // first gap shows a toast and stops.
        nextStep?.setOnClickListener {
            if (TextUtils.isEmpty(sfzzm)) {
                showToast("请上传身份证正面", Toast.LENGTH_LONG)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(sfzfm)) {
                showToast("请上传身份证反面", Toast.LENGTH_LONG)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(et_input_name.getContent())) {
                showToast("请输入姓名", Toast.LENGTH_LONG)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(et_input_id_card.getContent())) {
                showToast("请输入身份证号", Toast.LENGTH_LONG)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(et_input_time.getContent())) {
                showToast("请输入有效期", Toast.LENGTH_LONG)
                return@setOnClickListener
            }
            val paramsFace: MutableMap<String, String> = HashMap()
            paramsFace["idCardNo"] = et_input_id_card.getContent()
            paramsFace["idCardName"] = et_input_name.getContent()
            paramsFace["frontIdCardUrl"] = sfzzm
            paramsFace["negativeIdCardUrl"] = sfzfm
            paramsFace["idCardEffectDate"] = et_input_time.getContent()
            // Sends the collected identity data, and the reply arrives in onSuccess.
            iPstCertification?.IsExit(paramsFace)

        }
    }

    /**
     * Scans only after PermissionUtil grants access, using the credentials stored from
     * onSuccessIdCardOcr. A scan failure is ignored and leaves the form as it was.
     */
    private fun getIdCardImg(type: WBOCRTYPEMODE?) {
        PermissionUtil.openAlbum(this, object : PermissionCallBack() {
            override fun onHasPermission() {
                val manager = IDCardScanManager()
                manager
                    .setCardType(type) //证件的正面和背面
                    .setUserId(ocrUserId) //每个用户唯一的标识
                    .setNonce(ocrNonce) //nonce为后台返回的nonce
                    .setSign(ocrSign) //sign 为后台返回
                    .setOrderNo(ocrOrderNo) //订单号为后台返回的orderNo
                    .startOcrDemo(this@ShipCertificationPersonActivity, object : IDCardScanManager.OcrListener {
                        override fun onLoginSuccess(result: EXIDCardResult) {
                            refreshTencentCard(result, type)
                        }

                        override fun onLoginFailed(errorCode: String, errorMsg: String) {}
                    })
            }
        })
    }

    override fun onSuccessData(rspBase: TRspBase<RCertification>) {

    }

    /**
     * Codes "200" and "3" continue to face verification with the typed name and ID. Code "2" goes
     * straight to the success screen. Any other code shows the server message.
     */
    override fun onSuccess(data: TRspBase<*>) {
        if (data.code == "200" || data.code == "3") {
            val paramsFace: MutableMap<String, String> = HashMap()
            paramsFace["idCardNo"] = et_input_id_card.getContent()
            paramsFace["idCardName"] = et_input_name.getContent()
            iPstCertification?.getFaceInfo(paramsFace)
        } else if (data.code == "2") {
            ShipCertificationFaceSuccessActivity.startUI(this)
        } else {
            showToast(data.msg, Toast.LENGTH_LONG)
        }
    }

    override fun onError(error: String?) {
        showToast(error, Toast.LENGTH_LONG)
    }

    /**
     * messages is the server's value for the uploaded image, kept as that side's URL for nextStep
     * and IsExit.
     */
    override fun upLoadFileSuccess(data: File?, messages: String) {
        if (TextUtils.equals(faceType, "sfzzm")) {
            sfzzm = messages
        } else if (TextUtils.equals(faceType, "sfzfm")) {
            sfzfm = messages
        }
    }

    override fun upLoadFileError(mss: String?) {
        showToast(mss, Toast.LENGTH_LONG)
    }

    /**
     * Stores the server-issued order number, sign, nonce and user ID used by every later ID scan.
     */
    override fun onSuccessIdCardOcr(data: TRspBase<OrcInfo>) {
        val orcInfo = data.data
        ocrOrderNo = orcInfo.orderNo
        ocrSign = orcInfo.sign
        ocrNonce = orcInfo.nonceStr
        ocrUserId = orcInfo.userId
    }

    /**
     * Runs face verification with server-issued parameters. Both the success and failure callbacks
     * send the same name, ID and orderNo to faceCertification, so the outcome is decided in
     * onFaceSuccess, not by the SDK callback.
     */
    override fun onFaceInfoSuccess(data: TRspBase<FaceInfo>) {
        val faceIdInfo = data.data
        val faceId = faceIdInfo.faceId
        val orderNo = faceIdInfo.orderNo
        val sign = faceIdInfo.sign
        val nonceStr = faceIdInfo.nonceStr
        val userId = faceIdInfo.userId
        FaceVerifyManager().setFaceId(faceId)
            .setUserId(userId)
            .setNonce(nonceStr)
            .setSign(sign)
            .setOrderNo(orderNo)
            .startOcrDemo(this, object : FaceVerifyManager.FaceVerifyListener {
                override fun onLoginSuccess(result: WbFaceVerifyResult) {
                    paramsFace.put("idCardNo", et_input_id_card.getContent())
                    paramsFace.put("idCardName", et_input_name.getContent())
                    paramsFace.put("orderNo", orderNo)
                    iPstCertification?.faceCertification(paramsFace)
                }

                override fun onLoginFailed(errorCode: String, errorMsg: String) {
                    paramsFace.put("idCardNo", et_input_id_card.getContent())
                    paramsFace.put("idCardName", et_input_name.getContent())
                    paramsFace.put("orderNo", orderNo)
                    iPstCertification?.faceCertification(paramsFace)
                }
            })
    }

    /**
     * Codes "200" and "2" open the success screen. Code "1" shows the server message and stays
     * here. Codes "5" and "3" show a low-score toast and open the fail screen. Any other code
     * opens the fail screen without a message.
     */
    override fun onFaceSuccess(data: TRspBase<*>) {
        if (data.code == "200" || data.code == "2") {
            ShipCertificationFaceSuccessActivity.startUI(this)
        } else if (data.code == "1") {
            showToast(data.msg, Toast.LENGTH_LONG)
        } else if (data.code == "5" || data.code == "3") {
            showToast("认证失败 分数太低", Toast.LENGTH_LONG)
            ShipCertificationFaceFailActivity.startUI(this)
        } else {
            ShipCertificationFaceFailActivity.startUI(this)
        }
    }

    companion object {
        @JvmStatic
        fun startUI(activity: Activity) {
            val intent = Intent(activity, ShipCertificationPersonActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Back finishes this screen, reopens the dialog screen, and still passes the event to the
     * superclass.
     */
    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            ShipCertificationDialogActivity.startUI(this)
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Today's date as "yyyy-MM-dd", the picker's initial selection.
     */
    private var date = ""
    private fun initPicker() {
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        date = now.format(Date())
        // Splitting "yyyy-MM-dd HH:mm" on the space keeps only the "yyyy-MM-dd" part.
        date = date.split(" ".toRegex()).toTypedArray()[0]
        // Selectable range runs from 2000-01-01 to 2045-12-31. The handler keeps only the date
        // part of the chosen "date time" string and writes it into the validity field.
        datePicker = CustomDatePicker(
            this,
            "请选择日期",
            CustomDatePicker.ResultHandler { time ->
                et_input_time.setContent(
                    time.split(
                        " ".toRegex()
                    ).toTypedArray()[0]
                )
            }, "2000-01-01 00:00", "2045-12-31 00:00"
        )
        // 不显示时和分
        datePicker?.showSpecificTime(false)
        datePicker?.setIsLoop(false) // 不允许循环滚动
        // Day and month wheels wrap around, unlike the setting applied just above.
        datePicker?.setDayIsLoop(true)
        datePicker?.setMonIsLoop(true)
    }
}
