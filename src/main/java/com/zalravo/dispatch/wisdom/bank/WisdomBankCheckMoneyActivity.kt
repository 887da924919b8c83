/*
 * Collects a payment amount and submits it, with the card id and real name, to the presenter for
 * verification. start packs cardId and realName into the intent, and the lazy fields read them
 * back on first use. Tapping submit checks the text with WisdomUtils.checkNumber and, if it fails,
 * shows an alert and stops. Otherwise it builds a ReqVerifyPaymentResult and calls
 * verifyPaymentResult. The presenter answers through onAddBankSuccess or onAddBankError, which
 * either switch to the success or failure screen or show the error inline.
 */
package com.zalravo.dispatch.wisdom.bank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.ApplicationEntity
import com.zalravo.dispatch.R
import com.zalravo.dispatch.wisdom.widget.ViewUtil
import com.zalravo.mvp.IPresenter
import com.zalravo.pst.wisdom.IPstWisdomAddPublicCheckMoney
import com.zalravo.req.ReqVerifyPaymentResult
import com.zalravo.rsp.BaseRsp
import com.zalravo.rsp.ResultData
import com.zalravo.rsp.RxAddBankSuccess
import com.zalravo.ui.AbstractUIMVPActivity
import com.zalravo.ui.AlertTemple
import com.zalravo.ui.ClearEditText
import com.zalravo.util.WisdomUtils
import kotlin.jvm.JvmStatic

/**
 * 金额验证
 */
class WisdomBankCheckMoneyActivity : AbstractUIMVPActivity<BaseViewModel>() ,
    IPstWisdomAddPublicCheckMoney.IVWisdomAddPublicCheckMoney, View.OnClickListener {

    /**
     * 提交
     */
    private val tvSure by lazy {
        findViewById<TextView>(R.id.tv_sure)
    }

    /**
     * 关闭
     */
    private val ivClosed by lazy {
        findViewById<ImageView>(R.id.iv_closed)
    }
    /**
     * 输入金额
     */
    private val etcMoney by lazy {
        findViewById<ClearEditText>(R.id.etc_money)
    }
    /**
     * 警告图标
     */
    private val ivWarnings by lazy {
        findViewById<ImageView>(R.id.iv_warning)
    }

    /**
     * 警告
     */
    private val tvWarnings by lazy {
        findViewById<TextView>(R.id.tv_warning)
    }

    /**
     * 接口
     */
    private var iPstWisdomPublicBank: IPstWisdomAddPublicCheckMoney = IPstWisdomAddPublicCheckMoney.Builder.build()

    /**
     * Null when the activity was started without the extra. That null is then copied into the
     * request unchanged.
     */
    private val cardId by lazy {
        intent.getStringExtra(CARD_ID)
    }

    private val realName by lazy {
        intent.getStringExtra(REAL_NAME)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wisdom_bank_check_money_activity)
        initListener()
    }

    companion object{
        /**
         * Intent extra keys, shared by start and the lazy fields that read them back.
         */
        const val CARD_ID = "cardId"
        const val REAL_NAME = "real_name"
        @JvmStatic
        fun start(context: Context,cardId: String,realName:String){
            val intent = Intent(context, WisdomBankCheckMoneyActivity::class.java)
            intent.putExtra(CARD_ID,cardId)
            intent.putExtra(REAL_NAME,realName)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): IPresenter<*> {
        return iPstWisdomPublicBank
    }

    private fun initListener() {
        tvSure.setOnClickListener(this)
        ivClosed.setOnClickListener(this)
        etcMoney.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.iv_closed ->{
                finish()
            }

            R.id.tv_sure ->{
                val reqBody = ReqVerifyPaymentResult()
                val validateAmt = etcMoney.text.toString()
                val checkNumber = WisdomUtils.checkNumber(validateAmt)
                // cardId and realName are set before the amount check, but the request is only
                // sent if the check passes.
                reqBody.cardId = cardId
                reqBody.realName = realName
                if (!checkNumber) {
                    val builder = AlertTemple.Builder()
                    builder.setMessage("请输入正确金额!")
                    builder.setLeft(false)
                    builder.setTitle("温馨提示")
                    builder.setRightText("我知道了")
                    // The return keeps an invalid amount out of the request; the field keeps its
                    // text so the user can correct it and submit again.
                    showDialog(builder.build(), true)
                    return
                }
                // The text is sent exactly as entered, as a string, not converted to a number.
                reqBody.validateAmt = validateAmt
                iPstWisdomPublicBank.verifyPaymentResult(reqBody)
            }
        }

    }

    /**
     * Opens the success screen, posts an RxAddBankSuccess with isSuccess true through the app's
     * RxBus, then closes this screen so back does not return to the amount entry.
     */
    override fun onAddBankSuccess(msg: String) {
        WisdomBankCheckSuccessActivity.start(this)
        val rxAddBankSuccess = RxAddBankSuccess()
        rxAddBankSuccess.isSuccess = true
        ApplicationEntity.getRxBusEvent().rxBusPostUI(rxAddBankSuccess)
        finish()
    }

    override fun onAddBankError(data: BaseRsp<ResultData>) {
        // TextUtils.equals tolerates null, so a missing data or resultCode falls to the else
        // branch. Code "0001" opens the failure screen, posts the same RxAddBankSuccess event with
        // isSuccess true as onAddBankSuccess, and closes this screen.
        if (TextUtils.equals("0001",data.data?.resultCode)){
            WisdomBankCheckFailedActivity.start(this)
            val rxAddBankSuccess = RxAddBankSuccess()
            rxAddBankSuccess.isSuccess = true
            ApplicationEntity.getRxBusEvent().rxBusPostUI(rxAddBankSuccess)
            finish()
        }else{
            // Any other code keeps the user on this screen. The warning icon and text are made
            // visible and the text shows resultMsg, which is null when data is missing.
            ViewUtil.setVisible(ivWarnings,true)
            ViewUtil.setVisible(tvWarnings,true)
            tvWarnings.text = data.data?.resultMsg
        }
    }
}
