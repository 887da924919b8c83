/*
 * Collects a company certification form (contact name, company name, tax code, licence, ID-card
 * and entrustment images) and submits it through the IPstCertification presenter, either as a new
 * record or, when started with extra type "1", as a resubmission of a record fetched first. All
 * image slots share one flow: a tap stores a slot key in type and opens the album or the viewer,
 * and the later upload result or RxBus image event is routed back by that key. The
 * legal-person/entrusted switch decides which images are required and is mirrored into
 * isEntrustRegister.
 */
package com.zalravo.dispatch.ship

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import butterknife.ButterKnife

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.squareup.picasso.Picasso
import com.zalravo.ApplicationEntity
import com.zalravo.certification.FaceInfo
import com.zalravo.certification.OrcInfo
import com.zalravo.certification.RCertification
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewEdit
import com.zalravo.comm.widget.inputv2.InputViewImage
import com.zalravo.dispatch.AppContext
import com.zalravo.dispatch.R
import com.zalravo.dispatch.certification.CertificationCysAndHzBookActivity
import com.zalravo.dispatch.certification.NoDoubleClickListener
import com.zalravo.dispatch.look.LookBuiler
import com.zalravo.dispatch.util.setVisible
import com.zalravo.http.base.TRspBase
import com.zalravo.mvp.IPresenter
import com.zalravo.pst.certification.IPstCertification
import com.zalravo.pst.look.IPstLookPicture
import com.zalravo.ui.AbstractUIMVPActivity
import com.zalravo.ui.ClearEditText
import com.zalravo.ui.toolbar.BaseUIToolber
import com.zalravo.util.PermissionUtil

import java.io.File
import java.util.Locale

import kotlin.jvm.JvmStatic

import rx.functions.Action1

/**
 * Implements IPstCertifiView, so the presenter reports fetched data, submit results, upload
 * results and errors back through the overrides below.
 */
class ShipCertificationSubmitActivity : AbstractUIMVPActivity<BaseViewModel>(), IPstCertification.IPstCertifiView {

    /**
     * Key of the image slot last tapped: "sfzzp", "yyzz", "idFront", "idBack" or "wts".
     * upLoadFileSuccess and the RxBus handler use it to pick which field and view receive a
     * result, so it must be set before that result arrives. It is separate from the intent extra
     * that is also named "type".
     */
    var type = ""
    /**
     * Each image field holds the path from an upload or from the server, passed through
     * AppContext.getImageURL only for display. An empty string means the slot has no image. For
     * the photo slots, that makes a tap open the album instead of the viewer, and it makes save
     * validation fail when the slot is required.
     */
    var cardImageUrl = ""
    var yyzzStr = ""
    var frontIDCardUrl = ""
    var backIDCardUrl = ""
    var wtsUrl = ""

    /**
     * Presenter shared with OpenPicSelectCallback, which uploads through it; it is created in
     * createPresenter.
     */
    var iPstCertification:IPstCertification?=null
    /**
     * The record that save fills and submits. In edit mode it stays null until fillUI runs, and
     * while it is null the save button does nothing and switch changes are not recorded.
     */
    var rCertification:RCertification?=null


    override fun createPresenter():IPresenter<*> {
        // Keeps an already-built presenter instead of replacing it, so the instance the activity
        // calls and the one returned here stay the same.
        iPstCertification = iPstCertification?:IPstCertification.Builder.build()
        return iPstCertification as IPresenter<*>
    }


    companion object {

        /**
         * Pass type "1" to open in edit mode, which fetches the existing record; any other value,
         * including null, starts a blank form.
         */
        @JvmStatic
        fun startUI(activity: Activity, type: String?) {
            val intent = Intent(activity, ShipCertificationSubmitActivity::class.java)
            intent.putExtra("type",type)
            activity.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ship_activity_certification_submit)
        // Binding must follow setContentView so the layout exists; init then wires the listeners
        // and, in edit mode, starts the fetch.
        ButterKnife.bind(this)
        initSubscription()
        init()
    }
    private fun initSubscription(){
        // Applies each RxBusImage event's newURL to the slot named by type. A non-empty URL
        // becomes the slot's path and is shown as an x92 square. An empty one clears the path and
        // restores the camera placeholder at x40 by x32. Example: with type "idBack" and newURL
        // "", backIDCardUrl becomes "", so the next tap on that slot opens the album again.
        ApplicationEntity.getRxBusEvent()
            .rxBusregisterUI(IPstLookPicture.RxBusImage::class.java, object : Action1<IPstLookPicture.RxBusImage> {
                override fun call(t: IPstLookPicture.RxBusImage?) {
                    if (t == null) {
                        return
                    }
                    if (!TextUtils.isEmpty(t.newURL)) {
                        if (TextUtils.equals(type, "wts")) {
                            wtsUrl = t.newURL
                            findViewById<InputViewImage>(R.id.bookImage).setImgUrl(AppContext.getImageURL(t.newURL))
                        } else if (TextUtils.equals(type, "sfzzp")) {
                            cardImageUrl = t.newURL
                            findViewById<InputViewImage>(R.id.cardImage).setImgUrl(AppContext.getImageURL(t.newURL))
                        } else if (TextUtils.equals(type, "yyzz")) {
                            yyzzStr = t.newURL
                            // RGB_565 uses 2 bytes per pixel instead of 4; resize plus centerCrop
                            // fills the x92 box, and pic_error is shown if loading fails.
                            Picasso.get()
                                    .load(AppContext.getImageURL(t.newURL))
                                    .config(Bitmap.Config.RGB_565)
                                    .resize(getResources().getDimensionPixelSize(R.dimen.x92), getResources().getDimensionPixelSize(R.dimen.x92))
                                    .centerCrop()
                                    .error(R.mipmap.pic_error)
                                    .into(findViewById<ImageView>(R.id.yyzzImage))
                        } else if (TextUtils.equals(type, "idFront")) {
                            frontIDCardUrl = t.newURL
                            Picasso.get()
                                    .load(AppContext.getImageURL(t.newURL))
                                    .config(Bitmap.Config.RGB_565)
                                    .resize(getResources().getDimensionPixelSize(R.dimen.x92), getResources().getDimensionPixelSize(R.dimen.x92))
                                    .centerCrop()
                                    .error(R.mipmap.pic_error)
                                    .into(findViewById<ImageView>(R.id.iv_idcard_front))
                        } else if (TextUtils.equals(type, "idBack")) {
                            backIDCardUrl = t.newURL
                            Picasso.get()
                                    .load(AppContext.getImageURL(t.newURL))
                                    .config(Bitmap.Config.RGB_565)
                                    .resize(getResources().getDimensionPixelSize(R.dimen.x92), getResources().getDimensionPixelSize(R.dimen.x92))
                                    .centerCrop()
                                    .error(R.mipmap.pic_error)
                                    .into(findViewById<ImageView>(R.id.iv_idcard_back))
                        }
                    } else {
                        // An empty newURL clears the slot; "wts" has no case in this branch, so
                        // wtsUrl and bookImage keep their values.
                        if (TextUtils.equals(type, "sfzzp")) {
                            cardImageUrl = t.newURL
                            findViewById<InputViewImage>(R.id.cardImage).setImgRes(R.mipmap.new_bank_camera)
                        } else if (TextUtils.equals(type, "yyzz")) {
                            yyzzStr = t.newURL
                            Picasso.get()
                                    .load(R.mipmap.f1tp_camera)
                                    .config(Bitmap.Config.RGB_565)
                                    .resize(resources.getDimensionPixelSize(R.dimen.x40), resources.getDimensionPixelSize(R.dimen.x32))
                                    .centerCrop()
                                    .error(R.mipmap.pic_error)
                                    .into(findViewById<ImageView>(R.id.yyzzImage))
                        } else if (TextUtils.equals(type, "idFront")) {
                            frontIDCardUrl = t.newURL

                            Picasso.get()
                                    .load(R.mipmap.f1tp_camera)
                                    .config(Bitmap.Config.RGB_565)
                                    .resize(resources.getDimensionPixelSize(R.dimen.x40), resources.getDimensionPixelSize(R.dimen.x32))
                                    .centerCrop()
                                    .error(R.mipmap.pic_error)
                                    .into(findViewById<ImageView>(R.id.iv_idcard_front))
                        } else if (TextUtils.equals(type, "idBack")) {
                            backIDCardUrl = t.newURL
                            Picasso.get()
                                    .load(R.mipmap.f1tp_camera)
                                    .config(Bitmap.Config.RGB_565)
                                    .resize(resources.getDimensionPixelSize(R.dimen.x40), resources.getDimensionPixelSize(R.dimen.x32))
                                    .centerCrop()
                                    .error(R.mipmap.pic_error)
                                    .into(findViewById<ImageView>(R.id.iv_idcard_back))
                        }
                    }
                }

            })
    }

    private fun init() {
        // The toolbar back button, like the back key and a successful submit, closes this form and
        // opens ShipCertificationDialogActivity.
        findViewById<BaseUIToolber>(R.id.toolbar).setBackOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
                ShipCertificationDialogActivity.startUI(this@ShipCertificationSubmitActivity)
            }
        })
        findViewById<BaseUIToolber>(R.id.toolbar).setTitle("认证为企业会员")

        // Edit mode waits for onSuccessData to supply rCertification. A new form starts with a
        // fresh record defaulting to isEntrustRegister "1".
        if (TextUtils.equals(intent.getStringExtra("type"),"1")){//修改模式，回填数据
            // Sends an empty parameter map; the fetched record comes back through onSuccessData.
            iPstCertification?.getData(HashMap())
        }else{
            rCertification = RCertification()
            rCertification?.isEntrustRegister = "1"
        }

        // Check 2 is legal-person registration and 1 is entrusted; any other value changes nothing
        // but still returns true. The view changes here must match fillUI, which applies the same
        // two layouts when data loads.
        findViewById<InputViewCheckV2>(R.id.switchBtn).setListener(object : InputViewCheckV2.Listener {
            override fun onClickCheck(viewId: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean {

                when (check) {
                    2 -> {//法人注册
                        findViewById<RelativeLayout>(R.id.rl_input_faren_photo).visibility = View.VISIBLE
                        findViewById<InputViewImage>(R.id.bookImage).setVisible(false)
                        findViewById<InputViewImage>(R.id.cardImage).setVisible(false)
                        findViewById<View>(R.id.view1).setVisible(false)
                        findViewById<View>(R.id.view2).setVisible(false)
                        rCertification?.isEntrustRegister = "0"
                    }
                    1 -> {//委托注册
                        findViewById<RelativeLayout>(R.id.rl_input_faren_photo).visibility = View.GONE
                        findViewById<InputViewImage>(R.id.bookImage).setVisible(true)
                        findViewById<InputViewImage>(R.id.cardImage).setVisible(true)
                        findViewById<View>(R.id.view1).setVisible(true)
                        findViewById<View>(R.id.view2).setVisible(true)
                        rCertification?.isEntrustRegister = "1"
                    }
                }
                return true
            }
        })

        findViewById<InputViewImage>(R.id.cardImage).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // An empty slot opens the album via openPic; a filled one opens LookBuiler with
                // editing off and deletion on. type is assigned after the call returns, which is
                // still ahead of any result from the started screen.
                if (TextUtils.isEmpty(cardImageUrl)) openPic() else LookBuiler().setImage(cardImageUrl).setEdit(false).setDel(true).start(this@ShipCertificationSubmitActivity)
                type = "sfzzp"
            }
        })

        findViewById<ImageView>(R.id.yyzzImage).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (TextUtils.isEmpty(yyzzStr)) openPic() else LookBuiler().setImage(yyzzStr).setEdit(false).setDel(true).start(this@ShipCertificationSubmitActivity)
                type = "yyzz"
            }
        })

        findViewById<ImageView>(R.id.iv_idcard_front).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (TextUtils.isEmpty(frontIDCardUrl)) openPic() else LookBuiler().setImage(frontIDCardUrl).setEdit(false).setDel(true).start(this@ShipCertificationSubmitActivity)
                type = "idFront"
            }
        })
        findViewById<ImageView>(R.id.iv_idcard_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (TextUtils.isEmpty(backIDCardUrl)) openPic() else LookBuiler().setImage(backIDCardUrl).setEdit(false).setDel(true).start(this@ShipCertificationSubmitActivity)
                type = "idBack"
            }
        })
        findViewById<InputViewImage>(R.id.bookImage).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The entrustment letter always goes to CertificationCysAndHzBookActivity with the
                // current wtsUrl, whether or not one exists yet.
                CertificationCysAndHzBookActivity.startUI(this@ShipCertificationSubmitActivity,wtsUrl)
                type = "wts"
            }
        })
        findViewById<TextView>(R.id.saveBtn).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // In edit mode this blocks saving until the fetched record has arrived.
                if (rCertification == null) return
                // Any check other than 2 counts as entrusted and needs both wtsUrl and
                // cardImageUrl; check 2 needs both ID-card sides instead. The other mode's image
                // paths are still copied and sent.
                if (findViewById<InputViewCheckV2>(R.id.switchBtn).check != 2) {
                    if (TextUtils.isEmpty(wtsUrl) || TextUtils.isEmpty(cardImageUrl)) {
                        showToast("请上传委托书和委托人身份证")
                        return
                    }
                } else {
                    if (TextUtils.isEmpty(frontIDCardUrl) || TextUtils.isEmpty(backIDCardUrl)) {
                        showToast("请上传法人身份证正反面")
                        return
                    }
                }
                // Form values are written into rCertification before the text checks below, so a
                // failed check still leaves the record holding what was typed. Trimming with c <=
                // ' ' drops leading and trailing spaces and control characters; for example, "
                // abc \n" becomes "abc".
                rCertification?.let {
                    it.contacter = findViewById<InputViewEdit>(R.id.et_input_name).getContent().trim { c -> c <= ' ' }
                }
                rCertification?.let {
                    it.companyName = findViewById<ClearEditText>(R.id.companyTv).text.toString().trim { c -> c <= ' ' }
                }
                rCertification?.let {
                    it.businessUrl = yyzzStr
                }
                rCertification?.let {
                    it.taxId = findViewById<ClearEditText>(R.id.yyzzNumberTv).text.toString().trim { c -> c <= ' ' }
                }

                rCertification?.let {
                    it.entrustUrl = wtsUrl
                }
                rCertification?.let {
                    it.entrustIdcardUrl = cardImageUrl
                }

                rCertification?.let {
                    it.frontIdCardUrl = frontIDCardUrl
                }
                rCertification?.let {
                    it.backIdCardUrl = backIDCardUrl
                }
                // sent as "" like the ship dialog's other route; a null field fails the request
                rCertification?.businessType = rCertification?.businessType ?: ""

                // The checks run in this order and stop at the first failure, so each tap shows at
                // most one toast.
                if (TextUtils.isEmpty(rCertification?.contacter)) {
                    showToast("请填写姓名")
                    return
                }
                if (TextUtils.isEmpty(rCertification?.companyName)) {
                    showToast("请填写企业名称")
                    return
                }
                if (TextUtils.isEmpty(rCertification?.businessUrl)) {
                    showToast("请上传营业执照")
                    return
                }
                if (TextUtils.isEmpty(rCertification?.taxId)) {
                    showToast("请填写统一社会信用代码")
                    return
                }
                // The same intent extra read in init picks the call: "1" resubmits the fetched
                // record, and anything else submits a new one. The presenter's reply comes back
                // through the view callbacks below.
                if(TextUtils.equals(intent.getStringExtra("type"),"1")){
                    iPstCertification?.reSumbitData(rCertification)
                }else{
                    iPstCertification?.sumbitData(rCertification)
                }
            }
        })

        // 统一社会信用代码输入时转为大写
        findViewById<ClearEditText>(R.id.yyzzNumberTv).addTextChangedListener(object : TextWatcher {
            // The watcher removes itself before setText, so the upper-case rewrite does not
            // trigger this method again. setSelection puts the caret at the end because setText
            // would otherwise reset it. Example: typing "a" after "91" rewrites the text to "91A"
            // with the caret after "A".
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<ClearEditText>(R.id.yyzzNumberTv).removeTextChangedListener(this)
                findViewById<ClearEditText>(R.id.yyzzNumberTv).setText(s.toString().uppercase(Locale.getDefault()))
                findViewById<ClearEditText>(R.id.yyzzNumberTv).setSelection(s.toString().length)
                findViewById<ClearEditText>(R.id.yyzzNumberTv).addTextChangedListener(this)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
    }


    /**
     * The picker opens only from OpenPicPermissionCallBack.onHasPermission once PermissionUtil
     * grants access, and OpenPicSelectCallback uploads the chosen file.
     */
    private fun openPic() {
        PermissionUtil.openAlbum(this, OpenPicPermissionCallBack(this))
    }

    /**
     * A null response, or one without data, is ignored and leaves rCertification as it was.
     */
    override fun onSuccessData(data: TRspBase<RCertification>?) {
        if (data!=null&&data.data!=null) {
            fillUI(data)
        }
    }

    private fun fillUI(data: TRspBase<RCertification>) {
        // The fetched record replaces rCertification, so fields the form never shows are carried
        // into the resubmission.
        rCertification = data.data
        //负责人
        findViewById<InputViewEdit>(R.id.et_input_name).setContent(data?.data?.contacter?:"")
        //企业名称
        findViewById<ClearEditText>(R.id.companyTv).setText(data?.data?.companyName)
        //统一社会信用代码
        if (!TextUtils.isEmpty(data.data?.taxId)) {
            findViewById<ClearEditText>(R.id.yyzzNumberTv).setText(data?.data?.taxId?.uppercase(Locale.getDefault()));
        }
        //营业执照
        if (!TextUtils.isEmpty(data.data?.businessUrl)) {
            // An image path is restored only when it is non-empty, so a missing image keeps the
            // default view and an empty field, and tapping that slot opens the album.
            yyzzStr = data?.data?.businessUrl?:""
            showPic(yyzzStr, findViewById(R.id.yyzzImage))
        }
        //身份证件
        if (!TextUtils.isEmpty(data.data?.frontIdCardUrl)) {
            frontIDCardUrl = data?.data?.frontIdCardUrl?:""
            showPic(frontIDCardUrl, findViewById(R.id.iv_idcard_front))
        }
        if (!TextUtils.isEmpty(data.data?.backIdCardUrl)) {
            backIDCardUrl = data?.data?.backIdCardUrl?:""
            showPic(backIDCardUrl, findViewById(R.id.iv_idcard_back))
        }

        // Any value other than "1", including null, selects legal-person mode; for example, null
        // sets check 2 and stores "0", so the record ends up holding "0" or "1".
        if (!TextUtils.equals(data.data?.isEntrustRegister,"1")) {//法人注册
            findViewById<InputViewCheckV2>(R.id.switchBtn).setCheck(2)
            findViewById<RelativeLayout>(R.id.rl_input_faren_photo).visibility = View.VISIBLE
            findViewById<InputViewImage>(R.id.bookImage).setVisible(false)
            findViewById<InputViewImage>(R.id.cardImage).setVisible(false)
            findViewById<View>(R.id.view1).setVisible(false)
            findViewById<View>(R.id.view2).setVisible(false)
            rCertification?.isEntrustRegister = "0"
        } else {//委托注册
            findViewById<InputViewCheckV2>(R.id.switchBtn).setCheck(1)
            findViewById<RelativeLayout>(R.id.rl_input_faren_photo).visibility = View.GONE
            findViewById<InputViewImage>(R.id.bookImage).setVisible(true)
            findViewById<InputViewImage>(R.id.cardImage).setVisible(true)
            findViewById<View>(R.id.view1).setVisible(true)
            findViewById<View>(R.id.view2).setVisible(true)
            rCertification?.isEntrustRegister = "1";
        }

        // 委托书
        if (!TextUtils.isEmpty(data.data?.entrustUrl)) {
            wtsUrl = data?.data?.entrustUrl?:""
            findViewById<InputViewImage>(R.id.bookImage).setImgUrl(AppContext.getImageURL(wtsUrl))
        }
        // 委托人身份证
        if (!TextUtils.isEmpty(data.data?.entrustIdcardUrl)) {
            findViewById<InputViewImage>(R.id.cardImage).setImgUrl(AppContext.getImageURL(data?.data?.entrustIdcardUrl?:""))
            cardImageUrl = data?.data?.entrustIdcardUrl?:""
        }
    }

    /**
     * A response with isSuccess false does nothing here and leaves the form open for another try.
     */
    override fun onSuccess(data: TRspBase<*>) {
        if(data.isSuccess){
            finish()
            ShipCertificationDialogActivity.startUI(this)
        }
    }

    override fun onSuccessIdCardOcr(data: TRspBase<OrcInfo>?) {

    }

    override fun onFaceInfoSuccess(data: TRspBase<FaceInfo>?) {

    }

    override fun onFaceSuccess(data: TRspBase<*>?) {

    }

    /**
     * Presenter errors are shown with the short duration; upload errors use the long one.
     */
    override fun onError(msg: String?) {
        showToast(msg, Toast.LENGTH_SHORT)
    }

    /**
     * Routes the uploaded path by type, as the RxBus handler does. "wts" has no case here, so
     * apart from fillUI, wtsUrl is set only by RxBus events. Example: after tapping
     * iv_idcard_front and picking a photo, type is "idFront", so url goes to frontIDCardUrl and is
     * shown in that ImageView.
     */
    override fun upLoadFileSuccess(old: File?, url: String) {
        if (TextUtils.equals(type, "yyzz")) {
            yyzzStr = url
            Picasso.get()
                    .load(AppContext.getImageURL(url))
                    .config(Bitmap.Config.RGB_565)
                    .resize(resources.getDimensionPixelSize(R.dimen.x92), resources.getDimensionPixelSize(R.dimen.x92))
                    .centerCrop()
                    .error(R.mipmap.pic_error)
                    .into(findViewById<ImageView>(R.id.yyzzImage))
        }
        else if (TextUtils.equals(type, "sfzzp")) {
            cardImageUrl = url
            findViewById<InputViewImage>(R.id.cardImage).setImgUrl(AppContext.getImageURL(url))
        }
        else if (TextUtils.equals(type, "idFront")) {
            frontIDCardUrl = url
            Picasso.get()
                    .load(AppContext.getImageURL(url))
                    .config(Bitmap.Config.RGB_565)
                    .resize(resources.getDimensionPixelSize(R.dimen.x92), resources.getDimensionPixelSize(R.dimen.x92))
                    .centerCrop()
                    .error(R.mipmap.pic_error)
                    .into(findViewById<ImageView>(R.id.iv_idcard_front))
        }
        else if (TextUtils.equals(type, "idBack")) {
            backIDCardUrl = url
            Picasso.get()
                    .load(AppContext.getImageURL(url))
                    .config(Bitmap.Config.RGB_565)
                    .resize(resources.getDimensionPixelSize(R.dimen.x92), resources.getDimensionPixelSize(R.dimen.x92))
                    .centerCrop()
                    .error(R.mipmap.pic_error)
                    .into(findViewById<ImageView>(R.id.iv_idcard_back))
        }
    }
    override fun upLoadFileError(msg: String?) {
        showToast(msg, Toast.LENGTH_LONG)
    }


    /**
     * Uses the same load settings as the other x92 thumbnails; only fillUI calls it, for paths
     * supplied by the server.
     */
    private fun showPic(url: String, imageView: ImageView) {
        Picasso.get()
                .load(AppContext.getImageURL(url))
                .config(Bitmap.Config.RGB_565)
                .resize(getResources().getDimensionPixelSize(R.dimen.x92), getResources().getDimensionPixelSize(R.dimen.x92))
                .centerCrop()
                .error(R.mipmap.pic_error)
                .into(imageView)
    }

    /**
     * The back key gets the same exit as the toolbar back button; super still runs and its result
     * is returned.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if(KeyEvent.KEYCODE_BACK==keyCode) {
            finish()
            ShipCertificationDialogActivity.startUI(this)
        }
        return super.onKeyDown(keyCode, event)
    }
}
