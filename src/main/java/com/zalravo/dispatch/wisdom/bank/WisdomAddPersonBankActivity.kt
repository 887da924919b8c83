/*
 * Screen where the user binds a personal bank card. On creation it asks the presenter for the
 * user's brief info, the protocol status and OCR credentials, and each answer comes back through
 * its own callback that fills a field or view. Typing a card number that passes the local check
 * triggers a bank lookup, whose result supplies bankno and enables the add button. Clicking add
 * validates the form and the agreement checkbox, then sends a ReqAddBank; the presenter may call
 * onSendImg to collect an image captcha and resend the same request.
 */
package com.zalravo.dispatch.wisdom.bank

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.megvii.idcardlib.BankScanManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.webank.mbank.ocr.net.EXBankCardResult
import com.zalravo.EAgreement
import com.zalravo.certification.OrcInfo
import com.zalravo.dispatch.R
import com.zalravo.dispatch.wight.AgreementView
import com.zalravo.dispatch.wisdom.ImageCodeDialog
import com.zalravo.dispatch.wisdom.budget.widget.WisdomBankSpaceEditText
import com.zalravo.http.HttpApplication
import com.zalravo.http.base.TRspBase
import com.zalravo.mvp.IPresenter
import com.zalravo.pst.wisdom.IPstWisdomAddPersonBank
import com.zalravo.req.ReqAddBank
import com.zalravo.req.ReqQueryBankChanle
import com.zalravo.rsp.RspAddPersonBankChanle
import com.zalravo.rsp.RspCheckProtocol
import com.zalravo.ui.AbstractUIMVPActivity
import com.zalravo.ui.AlertTemple
import com.zalravo.ui.toolbar.BaseUIToolber
import com.zalravo.user.RUser
import com.zalravo.util.WisdomUtils

class WisdomAddPersonBankActivity : AbstractUIMVPActivity<BaseViewModel>(),
    IPstWisdomAddPersonBank.IVWisdomAddPersonBank, TextWatcher, View.OnClickListener {

    /**
     * The views are looked up lazily on first access, so they only resolve after setContentView in
     * onCreate. The toolbar id comes from com.zalravo.R, not the dispatch module's R.
     */
    private val appToolber: BaseUIToolber by lazy { findViewById(com.zalravo.R.id.appToolber) }
    private val tvUserName: TextView by lazy { findViewById(R.id.tv_user_name) }
    private val etBankNumber: WisdomBankSpaceEditText by lazy { findViewById(R.id.et_bank_number) }
    private val tvIdCard: TextView by lazy { findViewById(R.id.tv_id_card) }
    private val tvBankChanle: TextView by lazy { findViewById(R.id.tv_bank_chanle) }
    private val tvAddBank: TextView by lazy { findViewById(R.id.tv_add_bank) }
    private val ivHideTips :ImageView by lazy { findViewById(R.id.iv_hide_tips) }
    private val rlTips :RelativeLayout by lazy { findViewById(R.id.rl_tips) }
    private val bcv:AgreementView by lazy { findViewById<AgreementView>(R.id.bcv)}
    private val ivBank :ImageView by lazy { findViewById(R.id.ivBank) }

    /**
     * Bank id from the latest successful lookup. It is cleared when a new lookup starts or fails,
     * and is copied into the add request as it stands.
     */
    private var bankno: String = ""
    /**
     * Built once per activity and returned by createPresenter; every query and submit in this
     * screen goes through this instance.
     */
    private var pstWisdomPersonBank: IPstWisdomAddPersonBank = IPstWisdomAddPersonBank.Builder.build()
    /**
     * Stays null until onQueryProtocolSuccess runs, and onClick treats null the same as "0".
     */
    private var signAgreement: String? = null

    /**
     * Filled by queryUserBriefInfoSuccess and used by the captcha dialog. It is empty until that
     * callback arrives.
     */
    private var mobiles: String = ""

    companion object {
        /**
         * Takes no extras, because everything the screen shows is loaded after it starts.
         */
        fun startContentUI(context: Context) {
            context.startActivity(Intent(context, WisdomAddPersonBankActivity::class.java))
        }
    }

    override fun createPresenter(): IPresenter<*> {
        return pstWisdomPersonBank
    }

    /**
     * The layout must be set before initView and initListener, because those touch the lazy views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wisdom_add_person_bank_activity)
        initView()
        initListener()
        initData()
    }

    /**
     * These three requests return through separate callbacks, and each callback updates only its
     * own state.
     */
    private fun initData() {
        pstWisdomPersonBank.queryUserBriefInfo()
        pstWisdomPersonBank.queryProtocol()
        pstWisdomPersonBank.getIdCardOcr()
    }

    private fun initListener() {
        etBankNumber.addTextChangedListener(this)

    }

    private fun initView() {
        appToolber.setBackFinish()
        appToolber.setTitle("添加银行卡")
        tvAddBank.setOnClickListener(this)
        ivHideTips.setOnClickListener(this)
        ivBank.setOnClickListener(this)
        // Asks for agreement type "4". If the returned list is empty, one default item is added
        // whose URL is the configured api base followed by the collection-agreement page path.
        bcv.queryAgreement(getViewModel(BaseViewModel::class.java),EAgreement.newEAgreement("4"),true) {
            if (it.isEmpty()){
                val item = EAgreement()
                item.setHookShow(true)
                item.setContentDesc("信息采集授权协议")
                item.setUrl(HttpApplication.config.api + "WebRoot/system/information_collection_agreement.html")
                it.add(item)
            }
        }
    }

    /**
     * Spaces are stripped first, so "6222 0000 1111" is checked as "622200001111". Only a
     * non-empty number that passes checkBankCard triggers queryChanle, and the old bank name and
     * id are cleared beforehand so a stale bank is not shown while the lookup runs.
     */
    override fun afterTextChanged(editable: Editable) {
        val bankNumber = etBankNumber.getText().toString().replace(" ", "")
        val validBankCard = WisdomUtils.checkBankCard(bankNumber)
        if (!TextUtils.isEmpty(bankNumber) && validBankCard) {
            bankno = ""
            tvBankChanle.text = ""
            val bank = ReqQueryBankChanle()
            bank.setBankCardNumber(bankNumber)
            pstWisdomPersonBank.queryChanle(bank)
        } else {
            tvBankChanle.text = ""
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_add_bank) {
            // This trim removes leading and trailing characters up to and including the space,
            // which covers control characters too.
            val userName = tvUserName.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(userName)) {
                showAlert("未获取到姓名!")
                return
            }
            val idCard = tvIdCard.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(idCard)) {
                showAlert("未获取到身份证号码!")
                return
            }
            // Inner spaces are kept for the emptiness check and only removed when cardNumber is
            // set.
            val bankCard = etBankNumber.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(bankCard)) {
                showAlert("请输入银行卡号码!")
                return
            }
            // This text is non-empty only after queryChanleSuccess, so the check requires a
            // finished bank lookup.
            val bankChanle = tvBankChanle.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(bankChanle)) {
                showAlert("未获取到银行卡开户行!")
                return
            }
            val bank = ReqAddBank()
            bank.realName = userName
            bank.idCard = idCard
            bank.cardNumber = bankCard.replace(" ", "")
            bank.bankno = bankno
            bank.addCardType = "1"
            bank.isDefault = "0"
            // The checkbox only has to be ticked when the protocol is still unsigned ("0") or its
            // state is not yet known. Either way the request is sent with "1".
            if (signAgreement == null || "0".equals(signAgreement)) {
                // If the box is unchecked, a notice dialog is shown and nothing is sent.
                if (!bcv.getCheckBox().isChecked()){
                    showDialog(AlertTemple.Builder().apply {
                        setLeft(false)
                        setTitle("温馨提示")
                        setRightText("知道了")
                        setMessage("请阅读并勾选信息采集授权协议")
                    }.build(),true)
                    return
                }
                bank.signAgreement = "1"
            }else{
                bank.signAgreement = "1"
            }
            pstWisdomPersonBank.addPersonBank(bank)
        } else if (v.id == R.id.iv_hide_tips) {
            rlTips.visibility=View.GONE
        }else if (v.id == R.id.ivBank){
            // Uses the credentials stored by onSuccessIdCardOcr, which are still null if that
            // callback has not arrived. A successful scan writes the card number into the edit
            // text, which fires afterTextChanged and therefore the bank lookup. A failed scan is
            // ignored.
            BankScanManager()
                .setNonce(ocrNonce)
                .setOrderNo(ocrOrderNo)
                .setSign(ocrSign)
                .setUserId(ocrUserId)
                .startOcrDemo(this, object : BankScanManager.BankOcrListener{
                    override fun onLoginSuccess(result: EXBankCardResult) {
                        etBankNumber.setText(result.bankcardNo)
                    }
                    override fun onLoginFailed(errorCode: String, errorMsg: String) {
                    }
            })
        }
    }


    /**
     * Single-button dialog whose only action is to dismiss itself.
     */
    private fun showAlert(msg: String) {
        showDialog(
            AlertTemple.Builder().setTitle("提示")
                .setMessage(msg).setLeft(false)
                .setRightText("知道了")
                .setRightClick(DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
                .build(), true
        )
    }

    override fun onError(error: String) {
        showAlert(error)
    }

    /**
     * The captcha callback sets mobile and captcha on the same request object and submits it again
     * through addPersonBank.
     */
    override fun onSendImg(data: ReqAddBank) {
        ImageCodeDialog(this,mobiles, ImageCodeDialog.CodeCallback { _, s ->
            data.mobile = mobiles
            data.captcha = s
            pstWisdomPersonBank.addPersonBank(data)
        }).show()
    }

    /**
     * Dismissing the dialog also finishes the activity, so the user goes back once the card is
     * added.
     */
    override fun onSuccess(msg: String) {
        showDialog(AlertTemple.Builder().setTitle("提示")
            .setMessage(msg).setLeft(false)
            .setRightText("知道了")
            .setRightClick(DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                this@WisdomAddPersonBankActivity.finish()
            }).build(), true)
    }

    /**
     * A successful lookup fills the bank name, stores its id for the add request and enables the
     * add button.
     */
    override fun queryChanleSuccess(data: RspAddPersonBankChanle) {
        tvBankChanle.text = data.bankSimpleName
        bankno = data.bankid
        tvAddBank.isEnabled = true
    }

    /**
     * Resets both the bank name and the id and disables the add button, so a failed lookup cannot
     * be submitted with a previous bank.
     */
    override fun queryChanleError() {
        bankno = ""
        tvBankChanle.text = ""
        tvAddBank.isEnabled = false
    }

    override fun queryUserBriefInfoSuccess(rUser: RUser) {
        tvUserName.text = rUser.getRealName()
        tvIdCard.text = rUser.getIdCardNo()
        mobiles = rUser.getMobile()
    }

    override fun onQueryProtocolSuccess(data: RspCheckProtocol) {
        signAgreement = data.isSignAgreement
        // The agreement view is visible only for "0". Any other value, including null, hides it.
        bcv.visibility = if ("0".equals(signAgreement)) View.VISIBLE else View.GONE
    }

    private var ocrOrderNo:String?=null
    private var ocrSign:String?=null
    private var ocrNonce:String?=null
    private var ocrUserId:String?=null

    /**
     * Stores the four values that the bank-card scan in onClick passes to BankScanManager.
     */
    override fun onSuccessIdCardOcr(result: TRspBase<OrcInfo>) {

        val data = result.data
        ocrOrderNo = data.orderNo
        ocrSign = data.sign
        ocrNonce = data.nonceStr
        ocrUserId = data.userId

    }

}
