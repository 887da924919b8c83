/*
 * Shows the screen reached when face verification fails. It offers a retry button that only closes
 * this screen and a give-up button that submits certification through the presenter. The presenter
 * is built lazily in createPresenter and kept in iPstCertification, which the give-up handler uses
 * later. Of the view callbacks, only onSuccess acts: it shows the server message, finishes the
 * person-certification screen held in a static field, finishes this screen and opens the
 * certification dialog screen.
 */
package com.zalravo.dispatch.ship

import android.app.Activity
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
import com.zalravo.dispatch.certification.CertificationFaceFailActivity
import com.zalravo.dispatch.certification.CertificationPersonActivity
import com.zalravo.dispatch.certification.NoDoubleClickListener
import com.zalravo.http.base.TRspBase
import com.zalravo.mvp.IPresenter
import com.zalravo.pst.certification.IPstCertification
import com.zalravo.ui.AbstractUIMVPActivity
import com.zalravo.ui.toolbar.BaseUIToolber

import java.io.File

/**
 * 人脸认证失败页面
 */
class ShipCertificationFaceFailActivity : AbstractUIMVPActivity<BaseViewModel>(), IPstCertification.IPstCertifiView {

    /**
     * Launches with a plain Intent and no extras, so the screen needs no input data.
     */
    companion object{
        /**
         * 对外启动人脸识别失败页面
         */
        @JvmStatic
        fun startUI(activity: Activity){
            activity.startActivity(Intent(activity, ShipCertificationFaceFailActivity::class.java))
        }
    }

    /**
     * Stays null until createPresenter runs; until then the give-up handler's ?. call sends
     * nothing.
     */
    var iPstCertification: IPstCertification? = null

    /**
     * Builds the presenter on the first call and returns that same instance afterwards, so
     * repeated calls never create a second one.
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
     * The dialog screen is started after finish() with this Activity as context; that still works
     * because finish only schedules destruction.
     */
    override fun onSuccess(data: TRspBase<*>) {
        showToast(data.msg, Toast.LENGTH_LONG)
        // The static reference can be null, so it is checked before finish is called on it.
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
        setContentView(R.layout.ship_activity_certification_face_fail)
        ButterKnife.bind(this)
        init()
    }

    /**
     * Each findViewById looks up the same toolbar again before setting back-to-finish behaviour,
     * the title and dark mode.
     */
    private fun init() {
        findViewById<BaseUIToolber>(R.id.toolbar).setBackFinish()
        findViewById<BaseUIToolber>(R.id.toolbar).setTitle("认证为个体会员")
        findViewById<BaseUIToolber>(R.id.toolbar).setDarkMode()

        findViewById<TextView>(R.id.btnAgain).setOnClickListener(object : NoDoubleClickListener() {
            // Retry sends nothing and returns to whichever screen sits beneath this one in the
            // back stack.
            override fun onNoDoubleClick(v: View) {
                finish()
            }
        })
        findViewById<TextView>(R.id.btnGiveUp).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Submits an empty map, so the request carries no field values; the result arrives
                // through onSuccess.
                iPstCertification?.submitData(HashMap<String, String>())
            }
        })
    }
}
