/*
 * A dialog-style screen that lets the user choose company or personal certification, or skip it.
 * On every resume it queries the current user and stores the exam state, lock flag and user type.
 * It then shows or hides the two entries, or closes when the user is already certified. The click
 * handlers branch on those stored fields. In some branches they record which route was chosen in
 * userTypeStr and call removeIdCard on the presenter; onFaceSuccess reads userTypeStr to pick the
 * next screen. A local "action_verify" broadcast with template id 3 or 4 triggers the same user
 * query again. The receiver is registered in init and unregistered in onDestroy.
 */
package com.zalravo.dispatch.ship

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import butterknife.ButterKnife
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.certification.FaceInfo
import com.zalravo.certification.OrcInfo
import com.zalravo.certification.RCertification
import com.zalravo.dispatch.R
import com.zalravo.dispatch.certification.CertificationPersonActivity
import com.zalravo.dispatch.certification.CertificationSubmitActivity
import com.zalravo.dispatch.certification.NoDoubleClickListener
import com.zalravo.dispatch.home.HomeActivity
import com.zalravo.http.base.TRspBase
import com.zalravo.http.server.ResponeHandleException
import com.zalravo.mvp.IHttpResponseListener
import com.zalravo.mvp.IPresenter
import com.zalravo.pst.certification.IPstCertification
import com.zalravo.server.common.ICacheServer
import com.zalravo.ui.AbstractUIMVPActivity
import com.zalravo.ui.AlertTemple
import com.zalravo.user.RUser
import java.io.File

/**
 * 单位、个人认证选择弹框
 */
class ShipCertificationDialogActivity : AbstractUIMVPActivity<BaseViewModel>(), IPstCertification.IPstCertifiView {

    /**
     * 审核状态
     */
    var examineType: String = ""

    /**
     * 是否锁定
     */
    var lockStr: String = ""

    /**
     * 方式
     */
    var userType = ""
    /**
     * Built lazily by createPresenter and used by both certification click handlers.
     */
    var iPstCertification: IPstCertification? = null

    /**
     * 方式
     */
    var userTypeStr = ""


    /**
     * Returns the same presenter instance on repeated calls, building it only the first time.
     */
    override fun createPresenter(): IPresenter<*>? {
        if (iPstCertification == null) {
            iPstCertification = IPstCertification.Builder.build()
        }
        return iPstCertification
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ship_activity_certification_dialog)
        ButterKnife.bind(this)
        // init must run after setContentView, because it looks up the image views by id.
        init()
    }


    private fun init() {
        //单位认证
        findViewById<ImageView>(R.id.companyCertification).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // A lock flag of "1" only shows the alert, and no navigation happens. Before the
                // first user query succeeds, all three fields are empty. A company click then
                // falls through to the last branch, starts nothing and closes the screen.
                if (TextUtils.equals(lockStr, "1")) {
                    showDialog(AlertTemple.Builder()
                            .setTitle("提示").setLeft(false)
                            .setMessage("尊敬的会员您好，您的账号存在异常，无法操作认证，如有疑问请联系客服热线：4000000000").build(), true)
                } else {
                    // User type "1" takes the company route through the presenter with an empty
                    // map. onFaceSuccess later sees "company", which is not "person", and opens
                    // the submit screen.
                    if (TextUtils.equals(userType, "1")) {
                        userTypeStr = "company"
                        iPstCertification?.removeIdCard(HashMap<String, String>())
                    } else {
                        // Exam state "3" opens the submit screen with "0" and state "2" opens it
                        // with "1". Any other state opens nothing, but the screen still finishes.
                        if (TextUtils.equals(examineType, "3")) {
                            CertificationSubmitActivity.startUI(this@ShipCertificationDialogActivity, "0", "")
                        } else if (TextUtils.equals(examineType, "2")) {
                            CertificationSubmitActivity.startUI(this@ShipCertificationDialogActivity, "1", "")
                        }
                        finish()
                    }
                }
            }
        })
        //个人认证
        findViewById<ImageView>(R.id.personCertification).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // User type "2" takes the personal route. Any other type, including the empty
                // value before loading, goes straight to CertificationPersonActivity.
                if (TextUtils.equals(userType, "2")) {
                    userTypeStr = "person"
                    iPstCertification?.removeIdCard(HashMap<String, String>())
                } else {
                    CertificationPersonActivity.startUI(this@ShipCertificationDialogActivity, "")
                    finish()
                }
            }
        })
        //跳过认证
        findViewById<ImageView>(R.id.certification_skip).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Opens home content 3 without finishing this screen.
                HomeActivity.startContentUI(this@ShipCertificationDialogActivity, 3)
            }
        })
        // Paired with the unregister call in onDestroy, so the receiver lives as long as the
        // activity.
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(verifyReceiver, IntentFilter("action_verify"))
    }

    /**
     * 根据审核状态显示认证入口
     */
    private fun initView(examineType: String, userType: String) {
        // Exam states other than the four listed leave the entries as they were.
        when (examineType) {
            "3" -> {//未认证
                findViewById<ImageView>(R.id.personCertification).setImageResource(R.mipmap.new_auth_personal)
                findViewById<ImageView>(R.id.companyCertification).setImageResource(R.mipmap.new_auth_company)
                findViewById<ImageView>(R.id.personCertification).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.companyCertification).visibility = View.VISIBLE
            }
            "0" -> {//认证中
                findViewById<ImageView>(R.id.personCertification).visibility = View.GONE
                findViewById<ImageView>(R.id.companyCertification).visibility = View.GONE
            }
            "1" -> {
                //已认证
                finish()
            }
            "2" -> {
                //审核未通过
                findViewById<ImageView>(R.id.personCertification).visibility = View.GONE
                findViewById<ImageView>(R.id.companyCertification).visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Querying on every resume refreshes the state when the user returns from any screen
        // started from here.
        initData()
    }

    private fun initData() {
        // The loading indicator is hidden in both the success and the error callback.
        showLoading("", false)
        ICacheServer.Builder.build().queryUser(object : IHttpResponseListener<TRspBase<RUser>> {
            override fun onSuccess(result: TRspBase<RUser>) {
                hideLoading()
                // On failure the stored fields keep their previous values, and only a toast is
                // shown.
                if (result.isSuccess) {
                    examineType = result.data.examineType
                    lockStr = result.data.lockType
                    userType = result.data.userType
                    initView(examineType, userType)
                } else {
                    showToast(result?.getMsg(), Toast.LENGTH_LONG)
                }
            }

            override fun onError(e: ResponeHandleException) {
                hideLoading()
                showToast(e.message, Toast.LENGTH_LONG)
            }
        })
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back finishes this screen and opens home content 3. super.onKeyDown still runs, and its
        // result is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            HomeActivity.startContentUI(this, 3)
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onDestroy() {
        // Unregistering happens before super.onDestroy, while applicationContext is still used for
        // the same manager.
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(verifyReceiver)
        super.onDestroy()
    }

    /**
     * 验证信息
     */
    private val verifyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val msgTemplateId = intent.getStringExtra("msgTemplateId")
            // Template ids "3" and "4" both reload the user. Any other id, or a missing extra, is
            // ignored.
            if (TextUtils.equals("3", msgTemplateId)) {
                initData()
            } else if (TextUtils.equals("4", msgTemplateId)) {
                initData()
            }
        }

    }


    override fun onError(error: String?) {
    }

    override fun onFaceInfoSuccess(data: TRspBase<FaceInfo>?) {
    }

    override fun onFaceSuccess(data: TRspBase<*>?) {
        // Only "person" leads to the personal screen. "company", or an empty value, opens
        // ShipCertificationSubmitActivity with "0", and this screen closes either way.
        if (TextUtils.equals(userTypeStr, "person")) {
            ShipCertificationPersonActivity.startUI(this@ShipCertificationDialogActivity)
        } else {
            ShipCertificationSubmitActivity.startUI(this@ShipCertificationDialogActivity, "0")
        }
        finish()
    }

    override fun onSuccess(data: TRspBase<*>?) {
    }

    override fun onSuccessData(data: TRspBase<RCertification>?) {
    }

    override fun onSuccessIdCardOcr(data: TRspBase<OrcInfo>?) {
    }

    override fun upLoadFileError(error: String?) {
    }

    override fun upLoadFileSuccess(old: File?, url: String?) {
    }

    override fun isTtliteBar(): Boolean {
        return false
    }


    companion object {
        @JvmStatic
        fun startUI(activity: Activity) {
            // Starts the screen with no extras, since all the state it needs is loaded in
            // onResume.
            activity.startActivity(Intent(activity, ShipCertificationDialogActivity::class.java))
        }
    }

}
