/*
 * Shows a consent dialog whose text carries two tappable agreement titles, each opening a web
 * page, plus a consent checkbox and confirm and cancel buttons. onCreateDialog builds the view and
 * the clickable spans, and onClick turns button taps into listener calls. onDismiss reports any
 * other dismissal as a cancel. The determined flag, shared by onClick and onDismiss, keeps a
 * button close from also being reported as a cancel.
 */
package com.zalravo.dispatch.user.widget

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zalravo.dispatch.R
import com.zalravo.dispatch.util.mShowToast
import com.zalravo.http.HttpApplication
import com.zalravo.ui.WebActivity

/**
 * A dialog the system re-creates (rotation, process restore) gets a listener that does nothing, so
 * either button only closes it and the user logs in again.
 */
class ProtocolDialog(private val listener: Listener = object : Listener {}):DialogFragment(), View.OnClickListener {

    // Kept so onClick can read the checkbox later; it is set only in onCreateDialog.
    private var root: View?=null
    // set once agreed or cancelled, so the dismiss that follows does not report a cancel
    private var determined = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // context!! throws if the fragment is not attached when the dialog is built.
        val dialog = AlertDialog.Builder(context!!).create()
        root = View.inflate(context, R.layout.dialog_protocol, null);


        val s = "我已阅读并同意 " +
                "《示例物流服务协议》" + '\n' +
                "《示例物流服务协议平台交易规则》"

        root?.findViewById<TextView?>(R.id.tvProtocol)?.run {
            val string = SpannableString(s)

            // The first title starts at index 8 (seven characters plus a space) and is 10
            // characters long, so its span covers 8 up to 18; the +10 must change if the title
            // text changes.
            string.setSpan(
                CustomClickableSpan{
                    startServerDealActivity()
                },
                s.indexOf("《示例物流服务协议》"),
                s.indexOf("《示例物流服务协议》") + 10,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // After the newline at index 18, the second title runs from 19 for 16 characters to
            // 35, the end of the string.
            string.setSpan(
                CustomClickableSpan{
                    startServerRuleActivity()
                },
                s.indexOf("《示例物流服务协议平台交易规则》"),
                s.indexOf("《示例物流服务协议平台交易规则》") + 16,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = string
            // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
            movementMethod = LinkMovementMethod.getInstance()
        }

        root?.findViewById<TextView>(R.id.tvCancel)?.setOnClickListener(this)
        root?.findViewById<TextView?>(R.id.tvDetermine)?.setOnClickListener(this)

        dialog.setView(root)

        return dialog
    }

    private fun startServerDealActivity(){
        // The page URL is built by appending a fixed path to HttpApplication.config.api.
        WebActivity.startContentUI(
            context,
            "《示例物流服务协议》",
            HttpApplication.config.api + "WebRoot/system/acceptChk.jsp"
        )
    }
    private fun startServerRuleActivity(){
        WebActivity.startContentUI(
            context,
            "《示例物流服务协议平台交易规则》",
            HttpApplication.config.api + "WebRoot/system/acceptChk1.jsp"
        )
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tvDetermine->{
                // b is null if the view or checkbox is missing, which counts as not agreed, the
                // same as unchecked.
                val b = root?.findViewById<CheckBox?>(R.id.cbProtocol)?.isChecked
                if (b==true) {
                    // Set before dismiss() so that onDismiss sees it and does not report a cancel
                    // as well as onDetermine.
                    determined = true
                    dismiss()
                    listener.onDetermine()
                }else{
                    // While the box is unchecked the dialog stays open and no listener method is
                    // called.
                    mShowToast("请先阅读并勾选同意《示例物流服务协议》、《示例物流服务协议平台交易规则》！")

                }
            }
             R.id.tvCancel->{
                 // Marked as determined so that onCancel is reported once, here, and not a second
                 // time from onDismiss.
                 determined = true
                 dismiss()
                 listener.onCancel()
             }
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        // Any dismissal not made through the buttons leaves determined false and is reported as a
        // cancel.
        if (!determined) listener.onCancel()
        super.onDismiss(dialog)
    }


    interface Listener{
        /**
         * Both methods do nothing by default, so implementers override only the ones they need.
         */
        fun onDetermine() {}
        fun onCancel() {}
    }


    class CustomClickableSpan constructor(private val onClickListener: () -> Unit) : ClickableSpan() {

        override fun updateDrawState(ds: TextPaint) {
            // super applies the default link style first; the lines after it override the color
            // and the underline.
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#5086fc");    //设置文字颜色
            ds.isUnderlineText = false;                //去掉下划线
        }

        override fun onClick(widget: View) {
            onClickListener.invoke()
        }
    }
}
