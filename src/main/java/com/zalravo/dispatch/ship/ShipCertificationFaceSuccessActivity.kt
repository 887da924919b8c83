/*
 * Shows the screen reached after face recognition succeeds and lets the user confirm submission of
 * the certification. Tapping the submit button opens a confirmation dialog, and its right button
 * dismisses the dialog and calls submitData on the lazily built presenter. When the presenter
 * reports success through onSuccess, the screen shows the message and finishes the
 * person-certification screen held in a static field. It then finishes itself and opens the
 * certification dialog screen. The other view callbacks are required by the interface and do
 * nothing here.
 */
package com.zalravo.dispatch.ship

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import butterknife.ButterKnife

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.certification.FaceInfo
import com.zalravo.certification.OrcInfo
import com.zalravo.certification.RCertification
import com.zalravo.dispatch.R
import com.zalravo.dispatch.certification.CertificationDialogActivity
import com.zalravo.dispatch.certification.CertificationPersonActivity
import com.zalravo.http.base.TRspBase
import com.zalravo.mvp.IPresenter
import com.zalravo.pst.certification.IPstCertification
import com.zalravo.ui.AbstractUIMVPActivity
import com.zalravo.ui.AlertTemple
import com.zalravo.ui.toolbar.BaseUIToolber

import java.io.File

/**
 * 人脸识别成功页面（身份认证）
 */
class ShipCertificationFaceSuccessActivity : AbstractUIMVPActivity<BaseViewModel>(),
    IPstCertification.IPstCertifiView {

    /**
     * Launches with a plain Intent and no extras, so the screen reads no input data.
     */
    companion object{
        /**
         * 对外启动人脸识别成功页面
         */
        @JvmStatic
        fun startUI(context: Activity){
            context.startActivity(Intent(context, ShipCertificationFaceSuccessActivity::class.java))
        }
    }

    /**
     * Null until createPresenter runs; in that state the dialog handler's ?. call skips the
     * submit.
     */
    var iPstCertification: IPstCertification? = null

    /**
     * Builds the presenter once and returns that same instance on every later call.
     */
    override fun createPresenter(): IPresenter<*>? {
        if (iPstCertification == null) {
            iPstCertification = IPstCertification.Builder.build()
        }
        return iPstCertification
    }

    override fun onError(error: String?) {

    }

    /**
     * Finishing the person-certification screen and then this one removes both from the back stack
     * before the dialog screen opens on top.
     */
    override fun onSuccess(data: TRspBase<*>) {
        showToast(data.msg, Toast.LENGTH_LONG)
        // The static reference may be null, so finish is called on it only after a check.
        if(CertificationPersonActivity.certificationPersonActivity != null){
            CertificationPersonActivity.certificationPersonActivity.finish()
        }
        finish()
        CertificationDialogActivity.startUI(this)
    }

    override fun onFaceInfoSuccess(data: TRspBase<FaceInfo>?) {

    }

    override fun onFaceSuccess(data: TRspBase<*>?) {

    }

    override fun onSuccessIdCardOcr(data: TRspBase<OrcInfo>?) {

    }

    override fun onSuccessData(data: TRspBase<RCertification>?) {

    }

    override fun upLoadFileSuccess(old: File?, url: String?) {

    }

    override fun upLoadFileError(error: String?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ship_activity_certification_face_success)
        ButterKnife.bind(this)
        init()
    }

    /**
     * The layout must contain a BaseUIToolber with id tool; if findViewById returns null there,
     * the following call throws.
     */
    fun init(){
        findViewById<BaseUIToolber>(R.id.tool).setTitle("认证为个体会员")
        findViewById<BaseUIToolber>(R.id.tool).setDarkMode()
        findViewById<BaseUIToolber>(R.id.tool).setBackFinish()
        findViewById<TextView>(R.id.submitBtn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Nothing is sent until the user confirms; closing the dialog any other way leaves
                // the certification unsubmitted.
                val temple = AlertTemple.Builder()
                    .setTitle("提示").setMessage("是否确认提交?")
                    .setRightClick(DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        // The dialog closes before the request starts, and the request carries an
                        // empty map.
                        iPstCertification?.submitData(HashMap<String, String>())
                    }).build()
                showDialog(temple, true)
            }
        })
    }
}
