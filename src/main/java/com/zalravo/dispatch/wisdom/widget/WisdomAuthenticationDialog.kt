/*
 * Shows a dialog for entering an SMS verification code and reports commit, resend and close
 * actions to a Listener, together with the RLogin passed to setLogin. bindView wires up the views
 * once the layout exists. The VerifyCodeView callback keeps the commit button enabled only while
 * the input is complete. showDialog clears any old input and starts a 120-second Rx countdown that
 * keeps the resend text disabled; dismiss, or the countdown running out, calls stopTime to enable
 * it again.
 */
package com.zalravo.dispatch.wisdom.widget

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.zalravo.dispatch.R
import com.zalravo.dispatch.wight.BaseDialog
import com.zalravo.user.RLogin

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * 智慧物流 短信验证码
 */
class WisdomAuthenticationDialog : BaseDialog() {

    private var mListener: Listener? = null
    /**
     * Lateinit, so setLogin must be called before the resend or commit buttons are clicked, or
     * reading it throws.
     */
    private lateinit var login: RLogin
    fun setLogin(login: RLogin) {
        this.login = login
    }

    /**
     * This is taken from the fragment's view in initView, so it is only valid once the view
     * exists; initView sets it again each time a new view is created.
     */
    private lateinit var btnCommit: TextView
    private var verifyCodeView: VerifyCodeView? = null

    /**
     * Holds the current countdown so that stopTime can cancel it.
     */
    private var subscribe: Subscription? = null
    private val onClickListener = View.OnClickListener { v ->
        val id = v.id
        // Resend notifies the listener, clears the typed digits and restarts the countdown, which
        // disables this same view until the countdown ends.
        if (id == R.id.tv_msg_code) {
            mListener?.onReSendCode(login)
            verifyCodeView?.clearText()
            startTime()
        } else if (id == R.id.img_close) {
            mListener?.onClose()
            dismiss()
        } else if (id == R.id.btn_commit) {
            if (mListener != null && verifyCodeView != null && mListener != null) {
                // Sends the current digits; this button can only be clicked once VerifyCodeView
                // has reported the input complete.
                mListener!!.onCommit(login,  verifyCodeView!!.inputValue)
            }

        }
    }
    private var tvCountTime: TextView? = null
    var count = COUNT_TIME

    override fun getDialogLayout(): Int {
        return R.layout.wisdom_authentication_dialog
    }

    override fun bindView(v: View, savedInstanceState: Bundle?) {
        initView(v)
    }

    override fun dismiss() {
        super.dismiss()
        // Clearing here means a later showDialog starts with an empty field; stopTime then cancels
        // the countdown and resets the resend text.
        if (!verifyCodeView?.inputValue.isNullOrEmpty()) {
            verifyCodeView?.clearText()
        }
        stopTime()
    }

    fun showDialog(activity: FragmentActivity) {
        show(activity)
        // The null-safe calls make these steps do nothing if the views have not been bound yet.
        if (!verifyCodeView?.inputValue.isNullOrEmpty()) {
            verifyCodeView?.clearText()
        }
        startTime()
    }

    fun showDialog(activity: Fragment) {
        show(activity)
        if (!verifyCodeView?.inputValue.isNullOrEmpty()) {
            verifyCodeView?.clearText()
        }
        startTime()
    }

    @SuppressLint("CheckResult")
    fun startTime() {
        // Shown at once; the first tick, which has zero delay, replaces it with the bracketed
        // form.
        tvCountTime?.text = "${COUNT_TIME}s"
        subscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { value ->
                    val secondsLeft = COUNT_TIME - value
                    if (secondsLeft < 0) {
                        stopTime()
                        return@subscribe
                    }
                    tvCountTime?.isEnabled = false
                    tvCountTime?.setTextColor(Color.parseColor("#999999"))
                    tvCountTime?.text = "($secondsLeft" + "s" + ")" + "后重新获取短信验证码"
                }
    }

    /**
     * Puts the resend text back into its clickable state. dismiss also reaches this method, so it
     * can run when no countdown exists; in that case only the view is reset.
     */
    private fun stopTime() {
        subscribe?.unsubscribe()
        tvCountTime?.text = "重新获取短信验证码"
        tvCountTime?.isEnabled = true
        tvCountTime?.setTextColor(Color.parseColor("#3C75ED"))
    }

    private fun initView(view: View) {
        requireView().findViewById<ImageView>(R.id.img_close).setOnClickListener(onClickListener)
        verifyCodeView = view.findViewById(R.id.verify_code_view)
        tvCountTime = view.findViewById(R.id.tv_msg_code)
        btnCommit = view.findViewById(R.id.btn_commit)
        verifyCodeView?.setListener(object  : VerifyCodeView.Listener {
            override fun autoCommit(inputValue: String, isCompleted: Boolean) {
                // Called on each input change, so deleting a digit disables the commit button
                // again.
                btnCommit.isEnabled = isCompleted
            }
        })
        btnCommit.setOnClickListener(onClickListener)
        // Starts disabled until VerifyCodeView first reports complete input.
        btnCommit.isEnabled = false
        tvCountTime?.setOnClickListener(onClickListener)
        // Consume the back key so the dialog cannot be dismissed with it
        dialog?.setOnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK }
    }


    /**
     * Returns this so the call can be chained with showDialog.
     */
    fun setListener(listener: Listener): WisdomAuthenticationDialog {
        this.mListener = listener
        return this
    }

    /**
     * Together with the back-key listener, this leaves the close image or a direct dismiss call as
     * the only ways to close the dialog.
     */
    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    interface Listener {
        /**
         * 验证码确认
         */
        fun onCommit(data: RLogin, code: String)

        /**
         * 验证码再次发送
         */
        fun onReSendCode(data: RLogin)

        /**
         * 关闭
         */
        fun onClose()

    }

    override fun getDialogTag(): String {
        return "WisdomAuthenticationDialog"
    }

    companion object {
        private const val COUNT_TIME = 120
    }
}
