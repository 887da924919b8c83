/*
 * Shows a dialog-style screen telling the user that a small test deposit will be sent to a bank
 * card, and how to enter the received amount to verify it. A caller opens it through
 * startContentUI, which passes the card number as an intent extra. onCreate sets the layout first
 * and then fills the two text views with colored and bold spans. The close button and the back key
 * both go through addSuccess, which posts a success event on the app's Rx bus and then finishes
 * the screen.
 */
package com.zalravo.dispatch.wisdom.bank

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.ApplicationEntity
import com.zalravo.dispatch.R
import com.zalravo.mvp.IPresenter
import com.zalravo.rsp.RxAddBankSuccess
import com.zalravo.ui.AbstractUIMVPActivity

class MoneyCheckDialogActivity:AbstractUIMVPActivity<BaseViewModel>(),View.OnClickListener {

    /**
     * Read from the intent on first use in initTopView; it is null if the extra was not set.
     */
    private val bankNo by lazy {
        intent.getStringExtra(BANK_NO)
    }

    companion object{
        private const val BANK_NO = "bankNo"
        @JvmStatic
        fun startContentUI(context: Context,bankNo: String) {
            val intent = Intent(context, MoneyCheckDialogActivity::class.java)
            intent.putExtra(BANK_NO,bankNo)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before initData, because every findViewById call there looks up views in
        // this layout.
        setContentView(getLayout())
        initData()
    }

    fun initData() {
        initTopView(bankNo)
        initCustomerView()
        bindView()
    }

    private fun bindView() {
        findViewById<TextView>(R.id.tv_close).setOnClickListener (this)
    }

    /**
     * Builds the support line: plain text, then the phone number in blue, then a closing full
     * stop.
     */
    private fun initCustomerView() {
        val spanStr = SpannableStringBuilder()
        val nullS = SpannableString("若超过2小时未收到打款，请您联系客服协助 ")
        val sp1 = SpannableString("400-123-4567")
        val blueSpan = ForegroundColorSpan(Color.parseColor("#5086FC"))
        sp1.setSpan(blueSpan, 0, sp1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val sp2 = SpannableString("。")
        spanStr.append(nullS).append(sp1).append(sp2)
        findViewById<TextView>(R.id.tvCustomer).text = spanStr
        findViewById<TextView>(R.id.tvCustomer).movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Joins eight pieces in order into one sentence. Each span is set on its own SpannableString
     * with SPAN_EXCLUSIVE_EXCLUSIVE, so its color or bold covers only that piece: the time limit,
     * the card number, the menu name and the final instruction.
     */
    private fun initTopView(bankNo:String?) {
        val spanStr = SpannableStringBuilder()
        val nullS = SpannableString("若银行卡信息无误，星河示例集团将会在")
        val sp1 = SpannableString("2小时内")
        val redSpan = ForegroundColorSpan(Color.parseColor("#FF5F1E"))
        sp1.setSpan(redSpan, 0, sp1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val sp2 = SpannableString("向账户")
        val cardNo =  SpannableString(bankNo)
        val blueSpan = ForegroundColorSpan(Color.parseColor("#5086FC"))
        cardNo.setSpan(blueSpan, 0, cardNo.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val sp3 = SpannableString("转入0.01～0.99，请至")
        val sp4 = SpannableString("【银行卡管理】")
        sp4.setSpan(StyleSpan(Typeface.BOLD), 0, sp4.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // 加粗
        val sp5 = SpannableString("完成收款码认证,")
        val sp6 = SpannableString("输入您收到的金额数字（如：0.01 元，则输入“0.01”），完成认证。")
        val orangeSpan2 = ForegroundColorSpan(Color.parseColor("#FF5F1E"))
        sp6.setSpan(orangeSpan2, 0, sp6.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spanStr.append(nullS).append(sp1).append(sp2)
            .append(cardNo).append(sp3).append(sp4).append(sp5).append(sp6)
        findViewById<TextView>(R.id.tv_content).text = spanStr

    }

    /**
     * The success event is posted before the default back handling runs, so pressing back acts the
     * same as tapping close.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回键操作
            addSuccess()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The flag is set to true on every exit path, so subscribers learn that the flow ended,
     * whichever way the user left.
     */
    private fun addSuccess() {
        var rxAddBankSuccess = RxAddBankSuccess()
        rxAddBankSuccess.isSuccess = true
        ApplicationEntity.getRxBusEvent().rxBusPostUI(rxAddBankSuccess)
        finish()
    }

    override fun onClick(v: View?) {
        when (v?.id)  {
            R.id.tv_close -> { addSuccess()  }
        }
    }

    override fun createPresenter(): IPresenter<*>? {
        return null
    }
    private fun getLayout(): Int {
        return R.layout.wisdom_money_check_dialog_activity
    }

}
