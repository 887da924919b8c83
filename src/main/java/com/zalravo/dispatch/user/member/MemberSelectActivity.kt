/*
 * Runs a two-step member lookup that is gated by an image verification code. The code image is
 * loaded for the logged-in user's mobile and can be reloaded by tapping it. Tapping the query
 * button first checks the typed code through the presenter's imageVerifyCode. Only that call's
 * success callback sends the name and plate to queryMember, whose message is then shown in a
 * dialog. Either step's failure shows a short toast in the centre of the screen.
 */
package com.zalravo.dispatch.user.member

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast

import com.jakewharton.rxbinding.widget.RxTextView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.zalravo.dispatch.R
import com.zalravo.http.HttpConfig
import com.zalravo.pst.user.member.IPstMember
import com.zalravo.rsp.BaseRsp
import com.zalravo.rsp.ResultData
import com.zalravo.server.UserCacheData
import com.zalravo.ui.AbstractUIMVPActivity
import com.zalravo.ui.AlertTemple
import com.zalravo.ui.toolbar.BaseUIToolber

import kotlinx.android.synthetic.main.activity_member_select.*

import rx.Observable

class MemberSelectActivity : AbstractUIMVPActivity<BaseViewModel>(), IPstMember.IVMember {
    private var pstMemberSelect: IPstMember? = null

    /**
     * The cached login is read on first use, which is showPic in onCreate; its mobile is used for
     * both the code image and the verification request.
     */
    val login by lazy { UserCacheData.getRLogin() }

    override fun queryMemberSucccess(result: BaseRsp<ResultData>?) {
        // Shows the server's resultMsg in a dialog with only a right button; if the result or its
        // data is null, the message is null.
        showDialog(AlertTemple.Builder()
                .setTitle("搜索结果")
                .setMessage(result?.data?.resultMsg)
                .setLeft(false)
                .setRightText("我知道了")
                .setRightClick(DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
                .build(), true)

    }

    override fun queryMemberFailed(msg: String?) {
        showToast(msg, Toast.LENGTH_SHORT,Gravity.CENTER)
    }

    /**
     * Builds the presenter only once and returns that same instance afterwards; the click handlers
     * use this stored pstMemberSelect.
     */
    override fun createPresenter(): IPstMember? {
        if (pstMemberSelect == null){
            pstMemberSelect = IPstMember.Builder.build()
        }
        return pstMemberSelect
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_member_select)
        toolbar.setTitle("会员查询")
        toolbar.setBackFinish()
        showPic()
        initView()
    }

    private fun initView() {
        // combineLatest emits only after all three fields have emitted; textChanges emits the
        // current text on subscribe, so the button starts disabled while the fields are empty.
        Observable.combineLatest(
                RxTextView.textChanges(etMemberName),
                RxTextView.textChanges(etPlatPhoneNumber),
                RxTextView.textChanges(etMemberCode)
        ) { t1, t2, t3 ->
            !TextUtils.isEmpty(t1) && !TextUtils.isEmpty(t2) && !TextUtils.isEmpty(t3)
        }.subscribe{
            tvSelect.isEnabled = it
        }

        tvSelect.setOnClickListener {
            val map = HashMap<String,String>()
            // Only the code and mobile are sent here; the name and plate are held back until
            // verification succeeds.
            map["imageIdentifyCode"] = etMemberCode.text.toString().trim()
            map["mobile"] = login.mobile
            pstMemberSelect?.imageVerifyCode(map)
        }

        ivImgCode.setOnClickListener {
            showPic()
        }
    }

    /**
     * This second step runs only after the code check passes, and reads the field values as they
     * are at that moment.
     */
    override fun imageVerifyCodeSucccess(result: BaseRsp<ResultData>?) {
        val map = HashMap<String,String>()
        map["memberName"] = etMemberName.text.toString().trim()
        map["plateNumber"] = etPlatPhoneNumber.text.toString().trim()
        pstMemberSelect?.queryMember(map)
    }

    override fun imageVerifyCodeFailed(msg: String?) {
        showToast(msg,Toast.LENGTH_SHORT,Gravity.CENTER)
    }

    private fun showPic() {
        // NO_CACHE and NO_STORE make every call fetch a new image instead of reusing a cached
        // bitmap, so tapping ivImgCode shows a new code.
        Picasso.get()
                .load("${HttpConfig.getConfig().api}system/getImageVerifyCode.xhtml?mobile=${login.mobile}")
                .config(Bitmap.Config.RGB_565)
                .resize(resources.getDimensionPixelSize(R.dimen.x220), resources.getDimensionPixelSize(R.dimen.x78))
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .error(R.mipmap.pic_error)
                .noPlaceholder()
                .into(ivImgCode)
    }

    companion object {
        fun startContentUI(context: Context) {
            val intent = Intent(context,MemberSelectActivity::class.java)
            context.startActivity(intent)
        }
    }
}
