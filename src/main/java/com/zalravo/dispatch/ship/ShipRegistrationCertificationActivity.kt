/*
 * Collects a name, ID-card number, validity date and both ID-card photos for individual ship
 * certification. It then asks the presenter through IsExit and, on a "200" reply, opens the submit
 * screen with the entered values. Tapping a card slot opens the album when that side has no URL,
 * or a picture viewer when it has one. The viewer's RxBus image event is routed by faceType, and
 * an upload result by uploadFaceType. The two URL fields are state shared by the click handler,
 * the RxBus subscriber, the upload callback and the submit checks. Every input change recomputes
 * whether the next-step button is enabled.
 */
package com.zalravo.dispatch.ship

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import butterknife.ButterKnife
import butterknife.OnClick

import com.leaf.library.StatusBarUtil
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.squareup.picasso.Picasso
import com.zalravo.ApplicationEntity
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit
import com.zalravo.dispatch.AppContext
import com.zalravo.dispatch.R
import com.zalravo.dispatch.certification.widget.CustomDatePicker
import com.zalravo.dispatch.look.LookBuiler
import com.zalravo.http.base.TRspBase
import com.zalravo.mvp.IPresenter
import com.zalravo.pst.certification.IPstCertificationRegistration
import com.zalravo.pst.look.IPstLookPicture
import com.zalravo.ui.AbstractUIMVPActivity
import com.zalravo.util.PermissionUtil

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.ship_activity_certification_registration.*

import rx.functions.Action1

class ShipRegistrationCertificationActivity : AbstractUIMVPActivity<BaseViewModel>(), IPstCertificationRegistration.IPstCertifiView {

    /**
     * Built in initPicker, which onCreate runs before init wires the date input to it.
     */
    private var datePicker: CustomDatePicker? = null
    internal var iPstCertification: IPstCertificationRegistration? = null
    private var sfzzm: String = ""
    private var sfzfm: String = ""

    /**
     * Side last tapped, "sfzzm" for the front or "sfzfm" for the back; it is read only by the
     * RxBus image subscriber in init.
     */
    internal var faceType: String = ""
    /** The side that the upload in progress belongs to, taken when the picked image is sent. */
    internal var uploadFaceType: String = ""
    /**
     * time holds the current moment as "yyyy-MM-dd HH:mm" and date holds its date part; both are
     * set once in initPicker.
     */
    private var time: String = ""
    private var date: String = ""
    /**
     * Empty until an upload or viewer event supplies a value; emptiness decides whether a tap
     * opens the album and blocks the next step.
     */
    private var sfzfmUrl: String = ""
    private var sfzzmUrl: String = ""

    override fun createPresenter(): IPresenter<*> {
        // Built lazily so repeated calls return one presenter; the cast assumes the builder's
        // result also implements IPresenter.
        if (iPstCertification == null) {
            iPstCertification = IPstCertificationRegistration.Builder.build()
        }
        return iPstCertification as IPresenter<*>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ship_activity_certification_registration)
        ButterKnife.bind(this)
        StatusBarUtil.setGradientColor(this, clToolbar)
        StatusBarUtil.setPaddingTop(this, clToolbar)

        tvTitle.text = "个体船舶认证"
        iv_back.setOnClickListener { view -> finish() }
        // Must run before init so the date input listener finds a picker.
        initPicker()
        init()
    }

    private fun init() {
        // Events are routed by the current faceType; an empty newURL clears the stored URL and
        // restores the placeholder, so the next tap on that slot opens the album again.
        val subscription1 = ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstLookPicture.RxBusImage::class.java, Action1 { image ->
            if (image != null && faceType != null) {
                when (faceType) {
                    "sfzzm" -> {
                        sfzzmUrl = image.newURL
                        if (TextUtils.isEmpty(image.newURL)) {
                            cardImageZm.setImageResource(R.mipmap.idcardzm)
                        } else {
                            // RGB_565 uses half the memory per pixel of ARGB_8888; the image is
                            // resized to the slot's dimension resources and centre-cropped, with
                            // the placeholder shown on failure.
                            Picasso.get()
                                    .load(AppContext.getImageURL(image.newURL))
                                    .config(Bitmap.Config.RGB_565)
                                    .resize(resources.getDimensionPixelSize(R.dimen.x281), resources.getDimensionPixelSize(R.dimen.y185))
                                    .centerCrop()
                                    .error(R.mipmap.idcardzm)
                                    .into(cardImageZm)
                        }
                    }
                    "sfzfm" -> {
                        sfzfmUrl = image.newURL
                        if (TextUtils.isEmpty(image.newURL)) {
                            cardImageFm.setImageResource(R.mipmap.idcardfm)
                        } else {
                            Picasso.get()
                                    .load(AppContext.getImageURL(image.newURL))
                                    .config(Bitmap.Config.RGB_565)
                                    .resize(resources.getDimensionPixelSize(R.dimen.x281), resources.getDimensionPixelSize(R.dimen.y185))
                                    .centerCrop()
                                    .error(R.mipmap.idcardfm)
                                    .into(cardImageFm)
                        }
                    }
                }
            }
        })
        if (iPstCertification != null) {
            // The subscription is handed to the presenter under key 1001; with no presenter it is
            // not stored anywhere.
            iPstCertification!!.putSubscribe(1001, subscription1)
        }
        // Both text inputs and the date handler all call changeBtnStatus, so the button tracks
        // every field.
        et_input_id_card.listener = object : InputViewEdit.Listener {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                changeBtnStatus()
            }
        }
        et_input_time.listener = object : InputViewClick.Listener {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                if (datePicker != null) {
                    // date never changes after initPicker, so the picker always opens on the day
                    // the screen was created, not on the last choice.
                    datePicker!!.show(date)
                }
            }
        }
        et_input_name.listener = object : InputViewEdit.Listener {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                changeBtnStatus()
            }
        }
    }

    /**
     * Each branch records faceType after starting the viewer or album; the later image event is
     * routed by this value, the upload result by the side taken when the upload started.
     */
    @OnClick(R.id.cardImageZm, R.id.cardImageFm, R.id.nextStep)
    fun onClick(v: View) {
        when (v.id) {
            R.id.cardImageZm -> {
                if (TextUtils.isEmpty(sfzzmUrl)) {
                    openPic()
                } else {
                    LookBuiler().setImage(sfzzmUrl).setEdit(false).setDel(true).start(this@ShipRegistrationCertificationActivity)
                }
                // Assigned after openPic or the viewer start returns, which happens before any
                // pick or image event arrives, so the later handler still sees this side.
                faceType = "sfzzm"
            }
            R.id.cardImageFm -> {
                if (TextUtils.isEmpty(sfzfmUrl)) {
                    openPic()
                } else {
                    LookBuiler().setImage(sfzfmUrl).setEdit(false).setDel(true).start(this@ShipRegistrationCertificationActivity)
                }
                faceType = "sfzfm"
            }
            R.id.nextStep -> {
                if (TextUtils.isEmpty(et_input_name.content)) {
                    showToast("请输入姓名", Toast.LENGTH_LONG)
                    return
                }
                if (TextUtils.isEmpty(et_input_id_card.content)) {
                    showToast("请输入身份证号", Toast.LENGTH_LONG)
                    return
                }
                // Rejects anything shorter than 15 characters, for example 14.
                if (et_input_id_card.content.length != 15 && et_input_id_card.content.length < 15) {
                    showToast("请输入正确的身份证号", Toast.LENGTH_LONG)
                    return
                }
                // Together with the previous check, only lengths 15 and 18 pass; 16, 17 or 19 are
                // rejected here.
                if (et_input_id_card.content.length != 18 && et_input_id_card.content.length > 15) {
                    showToast("请输入正确的身份证号", Toast.LENGTH_LONG)
                    return
                }
                // Only digits and X or x are allowed, in any position, so an X in the middle still
                // passes.
                if (!et_input_id_card.content.matches("[Xx0-9]+".toRegex())) {
                    showToast("请输入正确的身份证号", Toast.LENGTH_LONG)
                    return
                }
                if (TextUtils.isEmpty(sfzzmUrl)) {
                    showToast("请上传身份证正面照片", Toast.LENGTH_LONG)
                    return
                }
                if (TextUtils.isEmpty(sfzfmUrl)) {
                    showToast("请上传身份证反面照片", Toast.LENGTH_LONG)
                    return
                }
                // The validity date is not checked here and is sent exactly as the input holds it.
                var hashMap = HashMap<String, String>()
                hashMap.put("idCardNo", et_input_id_card.content)
                hashMap.put("idCardName", et_input_name.content)
                hashMap.put("idCardPicA", sfzzmUrl)
                hashMap.put("idCardPicB", sfzfmUrl)
                hashMap.put("idCardEffectDate", et_input_time.content)
                if (iPstCertification != null) {
                    // The reply arrives through onSuccess or onError.
                    iPstCertification!!.IsExit(hashMap)
                }
            }
        }
    }

    private fun openPic() {
        PermissionUtil.openAlbum(this@ShipRegistrationCertificationActivity, OpenPicCallback(this@ShipRegistrationCertificationActivity))
    }

    override fun onSuccess(data: TRspBase<*>) {
        // Any code other than "200" shows the server message and stays on this screen. The input
        // values are read again when the reply arrives, so edits made while waiting are what get
        // forwarded.
        if (TextUtils.equals(data.code, "200")) {
            ShipRegistrationCertificationSubmit.startUI(this@ShipRegistrationCertificationActivity
                    , et_input_id_card.content, et_input_name.content, et_input_time.content, sfzzmUrl, sfzfmUrl)
        } else {
            showToast(data.msg, Toast.LENGTH_LONG)
        }
    }

    override fun onError(error: String?) {
        // Presenter failures are only shown as a long toast, and the form is left unchanged.
        showToast(error, Toast.LENGTH_LONG)
    }

    /**
     * Routes the uploaded URL by the side whose upload this is; an unrecognised side drops it.
     */
    override fun upLoadFileSuccess(old: File?, url: String) {
        if (TextUtils.equals(uploadFaceType, "sfzzm")) {
            sfzzmUrl = url
            // Unlike the RxBus path, no resize or crop is applied here.
            Picasso.get().load(AppContext.getImageURL(sfzzmUrl)).config(Bitmap.Config.RGB_565).error(R.mipmap.idcardzm).into(cardImageZm)
        } else if (TextUtils.equals(uploadFaceType, "sfzfm")) {
            sfzfmUrl = url
            Picasso.get().load(AppContext.getImageURL(sfzfmUrl)).config(Bitmap.Config.RGB_565).error(R.mipmap.idcardfm).into(cardImageFm)
        }
    }

    override fun upLoadFileError(error: String?) {
        // A failed upload leaves the stored URL and the slot image as they were.
        showToast(error, Toast.LENGTH_LONG)
    }

    companion object {
        @JvmStatic
        fun startUI(activity: Activity) {
            activity.startActivity(Intent(activity, ShipRegistrationCertificationActivity::class.java))
        }
    }

    private fun initPicker() {
        // The pattern must match the "yyyy-MM-dd HH:mm" format CustomDatePicker expects, including
        // the bounds given below.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        time = sdf.format(Date())
        // Splitting on the space keeps only the date part, for example the part before "08:30" in
        // a "yyyy-MM-dd HH:mm" value.
        date = time.split(" ".toRegex()).toTypedArray()[0]
        // 通过日期字符串初始化日期，格式请用：yyyy-MM-dd HH:mm
        datePicker = CustomDatePicker(this, "请选择日期", object : CustomDatePicker.ResultHandler {
            override fun handle(time: String) {
                // Only the date part is stored, so the submitted idCardEffectDate has no time.
                et_input_time.content = time.split(" ".toRegex()).toTypedArray()[0]
                changeBtnStatus()
            }
        }, "2007-01-01 00:00", "2040-12-31 00:00")
        // 不显示时和分
        datePicker?.showSpecificTime(false)
        datePicker?.setIsLoop(false)
        datePicker?.setDayIsLoop(true)
        datePicker?.setMonIsLoop(true)
    }

    private fun changeBtnStatus() {
        // trim with it <= ' ' strips spaces and control characters, so a field holding only
        // whitespace counts as empty and keeps the button disabled.
        if (!TextUtils.isEmpty(et_input_id_card.content.trim({ it <= ' ' })) && !TextUtils.isEmpty(et_input_time.content.trim({ it <= ' ' }))
                && !TextUtils.isEmpty(et_input_name.content.trim({ it <= ' ' }))) {
            nextStep.isEnabled = true
        } else
            nextStep.isEnabled = false
    }
}
