/*
 * Shows the outcome of a finished cash transfer. The launcher packs an RspCashConfirmDeposit into
 * the intent, onCreate reads it back, and initData writes the bank, card tail and amount into the
 * text views. Back finishes the screen, and the bottom layout's customer-service callback opens
 * customer contact. Tapping the commit view posts a successful RxCashResult on the app's UI bus
 * and then closes.
 */
package com.zalravo.dispatch.wisdom.cash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.ApplicationEntity
import com.zalravo.dispatch.R
import com.zalravo.dispatch.wisdom.Utils.WisdomAddBankUtil
import com.zalravo.dispatch.wisdom.widget.WisdomHomeBottomLayoutV2
import com.zalravo.mvp.IPresenter
import com.zalravo.mvp.IView
import com.zalravo.pst.wisdom.IPstWisdomCash
import com.zalravo.req.RspCashConfirmDeposit
import com.zalravo.ui.AbstractUIMVPActivity
import com.zalravo.ui.toolbar.BaseUIToolber

class WisdomCashSuccessActivity : AbstractUIMVPActivity<BaseViewModel>(), View.OnClickListener {

    private val appToolber by lazy { findViewById<BaseUIToolber>(com.zalravo.R.id.appToolber) }
    /**
     * Starts as an empty response, so initData still gets an object when the intent has no "data"
     * extra.
     */
    private var data: RspCashConfirmDeposit =  RspCashConfirmDeposit()
    private val tvBankDetail by lazy { findViewById<TextView>(R.id.tv_bank_detail) }
    private val tvCashMoney by lazy { findViewById<TextView>(R.id.tv_cash_money) }
    private val tvCommit by lazy { findViewById<TextView>(R.id.tv_commit) }
    private val customerLayout by lazy { findViewById<WisdomHomeBottomLayoutV2>(R.id.customer_layout) }

    /**
     * No presenter, because this screen only renders what it was handed.
     */
    override fun createPresenter(): IPresenter<IView>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wisdom_success_activity)
        // The "data" key must match the one used in startContentUI. A missing extra keeps the
        // empty default.
        data = intent.getParcelableExtra<RspCashConfirmDeposit>("data") ?: data
        initView()
        initData(data)
    }

    private fun initView() {
        appToolber.setBackFinish()
        appToolber.setTitle("转出")
        customerLayout.setListener(object : WisdomHomeBottomLayoutV2.Listener {
            override fun onCustomerService() {
                WisdomAddBankUtil.openCustomer(this@WisdomCashSuccessActivity)
            }
        })
        tvCommit.setOnClickListener(this)
    }

    fun initData(data: RspCashConfirmDeposit) {
        // Example: bankName "X Bank" and bankNo "1234" give "X Bank  尾号1234", with two spaces
        // before the label. bankNo is shown exactly as supplied.
        tvBankDetail.text = data.bankName + "  尾号" + data.bankNo
        // The amount is shown as received with only the suffix added, so the sender must format
        // it.
        tvCashMoney.text = data.money + "元"
    }



    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_commit -> {
                // Posted before finish, so subscribers get the success flag while this activity
                // still exists.
                ApplicationEntity.getRxBusEvent().rxBusPostUI(IPstWisdomCash.RxCashResult(true))
                finish()
            }
        }
    }

    companion object {
        /**
         * The object goes through putExtra and comes back with getParcelableExtra, so it must stay
         * Parcelable.
         */
        fun startContentUI(context: Context, data: RspCashConfirmDeposit) {
            val intent = Intent(context, WisdomCashSuccessActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }
}
