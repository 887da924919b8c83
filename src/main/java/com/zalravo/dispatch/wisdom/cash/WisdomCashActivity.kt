/*
 * Runs the withdrawal ("转出") screen: the user picks a bank card, enters an amount no larger than
 * the available balance passed in by the caller, and submits. Submitting first gets a location
 * fix, then checks the device MAC authentication and falls back to an SMS code dialog when that
 * check fails. Once authenticated, two system-time round trips follow: type "1" applies for the
 * deposit, and type "2" carries the password from the input dialog into an encrypted confirm
 * request. The presenter drives each network step and reports back through the view callbacks. The
 * activity closes when the presenter reports success or when a cash-result bus event arrives.
 */
package com.zalravo.dispatch.wisdom.cash

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.google.gson.Gson
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.squareup.picasso.Picasso
import com.zalravo.ApplicationEntity
import com.zalravo.CryptoTool
import com.zalravo.dispatch.AppContext
import com.zalravo.dispatch.R
import com.zalravo.dispatch.city.LocationUtil
import com.zalravo.dispatch.wisdom.Utils.WisdomAddBankUtil
import com.zalravo.dispatch.wisdom.widget.InputPwdDialog
import com.zalravo.dispatch.wisdom.widget.SelectBankDialog
import com.zalravo.dispatch.wisdom.widget.ViewUtil
import com.zalravo.dispatch.wisdom.widget.WisdomAuthenticationDialog
import com.zalravo.dispatch.wisdom.widget.WisdomHomeBottomLayoutV2
import com.zalravo.http.base.TPage
import com.zalravo.http.base.TRspBase
import com.zalravo.http.server.ResponeHandleException
import com.zalravo.mvp.IHttpResponseListener
import com.zalravo.mvp.IPresenter
import com.zalravo.pst.utils.Md5Utils
import com.zalravo.pst.wisdom.IPstWisdomCash
import com.zalravo.req.ReqApplyDepositNoHUE
import com.zalravo.req.ReqCashConfirmDeposit
import com.zalravo.req.RspApplyDepositNoHUE
import com.zalravo.req.RspCashConfirmDeposit
import com.zalravo.rsp.BaseRsp
import com.zalravo.rsp.RspBankList
import com.zalravo.rsp.RspWisdomCashTime
import com.zalravo.server.UserCacheData
import com.zalravo.server.common.ICacheServer
import com.zalravo.ui.AbstractUIMVPActivity
import com.zalravo.ui.AlertTemple
import com.zalravo.ui.ClearEditText
import com.zalravo.ui.toolbar.BaseUIToolber
import com.zalravo.user.RLogin
import com.zalravo.user.RUser
import com.zalravo.util.WisdomUtils
import rx.functions.Action1

class WisdomCashActivity : AbstractUIMVPActivity<BaseViewModel>(), IPstWisdomCash.IVWisdomCashView, View.OnClickListener, SelectBankDialog.OnClickSubmitListener {

    companion object {
        /**
         * The caller must supply both extras, because onCreate reads them with !! and would crash
         * if either were missing.
         */
        fun startContentUI(context: Context, accountMoney: String, subsidiaryId: String) {
            val intent = Intent(context, WisdomCashActivity::class.java)
            intent.putExtra("accountMoney", accountMoney)
            intent.putExtra("subsidiaryId", subsidiaryId)
            context.startActivity(intent)
        }
    }

    /**
     * Decides how the next bank list result is used: false means pick a default card, and true
     * means open the selection dialog; a tap on the card row sets it to true.
     */
    private var showBankDialog = false
    private val appToolber by lazy {
        findViewById<BaseUIToolber>(com.zalravo.R.id.appToolber)
    }
    private val ivBankLogo by lazy {
        findViewById<ImageView>(R.id.iv_bank_logo)
    }
    private val tvBankChanle by lazy {
        findViewById<TextView>(R.id.tv_bank_chanle)
    }
    private val tvBankDetail by lazy {
        findViewById<TextView>(R.id.tv_bank_detail)
    }
    private val rlSelectBank by lazy {
        findViewById<RelativeLayout>(R.id.rl_select_bank)
    }
    private val etMoney by lazy {
        findViewById<ClearEditText>(R.id.et_money)
    }
    private val tvAccountMoney by lazy {
        findViewById<TextView>(R.id.tv_account_money)
    }
    private val tvCommit by lazy {
        findViewById<TextView>(R.id.tv_commit)
    }
    private val tvCashCount by lazy {
        findViewById<TextView>(R.id.tv_cash_count)
    }
    private val customerLayout by lazy {
        findViewById<WisdomHomeBottomLayoutV2>(R.id.customer_layout)
    }

    /**
     * Kept as a string and parsed in isOK; the default only matters until onCreate overwrites it
     * from the intent.
     */
    private var accountMoney = "0.00"//可用余额
    private var subsidiaryId = ""

    /**
     * Starts empty, so an empty cid means no card has been chosen yet.
     */
    private var mRspBank = RspBankList()
    private val pstWisdomCash = IPstWisdomCash.Builder.build()
    private var authenticationDialog = WisdomAuthenticationDialog()

    /**
     * Reached after an SMS code is sent; the same dialog instance is reused, so it is shown only
     * when it is not already visible, and a resend just refreshes its login data.
     */
    override fun onSendMsgSuccess(rLogin: RLogin) {
        authenticationDialog.setListener(object : WisdomAuthenticationDialog.Listener{
            override fun onClose() {
                authenticationDialog.dismiss()
            }

            override fun onReSendCode(data: RLogin) {
                pstWisdomCash.sendAuthenticationMacMsg(data)
            }

            override fun onCommit(data: RLogin, code: String) {
                pstWisdomCash.checkAuthenticationCode(data.mobile, code)
            }
        })
        authenticationDialog.setLogin(rLogin)
        if (!authenticationDialog.isVisible)
            authenticationDialog.showDialog(this)
    }

    /**
     * Only the amount branches change the commit button, so with no card or no balance it returns
     * false and leaves the button as it was. For example, with a balance of "100.00", input "0" or
     * "abc" gives a price of 0 and input "150" is over the balance, so both disable the button,
     * while "50" enables it.
     */
    private fun isOK(): Boolean {
        if (TextUtils.isEmpty(mRspBank.cid)) {
            return false
        }
        if (TextUtils.isEmpty(accountMoney)) {
            return false
        }
        val accountMoney = accountMoney.toDouble()
        val getMany = etMoney.text.toString().trim()
        if (TextUtils.isEmpty(getMany)) {
            tvCommit.isEnabled = false
            return false
        }
        //输入金额不为0
        var price = 0.0
        // Unparseable input leaves the price at 0, so it is rejected by the check below instead of
        // throwing.
        try {
            price = getMany.toDouble()
        } catch (ignored: Exception) {
        }

        if (price <= 0) {
            tvCommit.isEnabled = false
            return false
        }
        if (price > accountMoney) {
            tvCommit.isEnabled = false
            return false
        }
        tvCommit.isEnabled = true
        return true
    }

    override fun createPresenter(): IPresenter<*> {
        return pstWisdomCash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wisdom_cash_activity)
        // These must be read before initView and initData, because initData shows the balance.
        accountMoney = intent.getStringExtra("accountMoney")!!
        subsidiaryId = intent.getStringExtra("subsidiaryId")!!
        initView()
        initData()

        //订阅提现结果消息
        val rxCashResultSub = ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstWisdomCash.RxCashResult::class.java, object : Action1<IPstWisdomCash.RxCashResult>{
            override fun call(t: IPstWisdomCash.RxCashResult) {
                if (t.success) {
                    //当前页面提现成功
                    finish()
                }
            }
        })
        // The subscription is handed to the presenter under this key rather than kept by the
        // activity.
        pstWisdomCash.putSubscribe(4112, rxCashResultSub)
    }

    private fun initData() {
        tvAccountMoney.text = "可用余额" + (if (TextUtils.isEmpty(accountMoney)) "0.00" else accountMoney) + "元"
        //获取银行卡
        pstWisdomCash.getBankData()
    }

    private fun initView() {
        appToolber.setBackFinish()
        appToolber.setTitle("转出")
        customerLayout.setListener(object : WisdomHomeBottomLayoutV2.Listener{
            override fun onCustomerService() {
                WisdomAddBankUtil.openCustomer(this@WisdomCashActivity)
            }
        })
        tvCommit.setOnClickListener(this)
        rlSelectBank.setOnClickListener(this)
        etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Re-validates on every edit so the commit button always matches the current amount.
            override fun afterTextChanged(s: Editable) {
                isOK()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        //判断用户类型，是否需要请求次数
        ICacheServer.Builder.build().queryUser(object : IHttpResponseListener<TRspBase<RUser?>?> {
            override fun onSuccess(result: TRspBase<RUser?>?) {
                if (result != null && result.isSuccess) {
                    result.data?.userType?.let {
                        when(it) {
                            "1" -> {
                                //请求转出次数
                                pstWisdomCash.queryDepositLeftTimes()
                            }
                        }
                    }
                }
            }

            override fun onError(e: ResponeHandleException?) {
            }
        })
    }

    /**
     * The MAC check passed, so this starts phase one: a type "1" time request that carries the
     * selected card id, which onSysTimeSuccess routes to the deposit application.
     */
    override fun onCheckAuthenticationMacSuccess() {
        //验证mac成功，直接进入下一步
        val wisdomCashTime = RspWisdomCashTime()
        wisdomCashTime.optionTimeType = "1"
        wisdomCashTime.cid = mRspBank.cid
        pstWisdomCash.getSystemTime(wisdomCashTime)
    }

    /**
     * Sends an SMS code to the cached login, which leads to onSendMsgSuccess and the code dialog.
     */
    override fun onCheckAuthenticationMacError() {
        //mac失效，发送验证码
        pstWisdomCash.sendAuthenticationMacMsg(UserCacheData.getRLogin())
    }

    /**
     * Ends up in the same phase-one request as a successful MAC check, after closing the code
     * dialog.
     */
    override fun onCheckAuthenticationCodeSuccess() {
        //验证码通过
        authenticationDialog.dismiss()
        //验证通过，直接进入下一步
        val wisdomCashTime = RspWisdomCashTime()
        wisdomCashTime.optionTimeType = "1"
        wisdomCashTime.cid = mRspBank.cid
        pstWisdomCash.getSystemTime(wisdomCashTime)
    }

    override fun onQueryCountSuccess(count: String) {
        val builder = SpannableStringBuilder()
        val s1 = SpannableString("当日剩余转出次数为")
        val s2 = SpannableString(count)
        // Only the count is coloured, over its full length, between the fixed prefix and suffix.
        s2.setSpan(ForegroundColorSpan(Color.parseColor("#ff602e")), 0, count.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val s3 = SpannableString("次")
        builder.append(s1);
        builder.append(s2);
        builder.append(s3);
        tvCashCount.text = builder
        ViewUtil.setVisible(tvCashCount, true)
    }

    /**
     * When no dialog is wanted, the card marked isDefault "1" is chosen; if several are marked,
     * the last one wins because the loop does not break. If none is marked, the first card is
     * used.
     */
    override fun onQueryBankListSuccess(data: TPage<RspBankList>) {
        val list = data.rootArray
        if (showBankDialog) {
            //展示银行卡列表选择弹窗
            SelectBankDialog(this, list, this).show(rlSelectBank)
        } else {
            //设置默认银行卡
            if (list != null && list.size > 0) {
                for (rsp in list) {
                    if (TextUtils.equals(rsp.isDefault, "1"))//默认状态
                    {
                        mRspBank = rsp
                        showBankData(rsp)
                    }
                }
                // Checks cid rather than a found flag, so a card that is already selected keeps
                // this from overriding the default choice.
                if (TextUtils.isEmpty(mRspBank.cid)) {
                    //还是为空的话，则选择第一条
                    mRspBank = list[0]
                    showBankData(mRspBank)
                }
            }
        }

    }

    /**
     * A disabled commit button receives no clicks, so this branch only runs when the amount checks
     * have passed.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.tv_commit) {
            //定位后校验mac
            getLocation()
        } else if (v.id == R.id.rl_select_bank) {
            //选择银行卡
            showBankDialog = true
            pstWisdomCash.getBankData()
        }
    }

    /**
     * Written by the location callback before the MAC check starts, then read when the phase-one
     * request is built.
     */
    private var city: String = ""
    private fun getLocation() {
        LocationUtil.getEinmalMapLocationClient(this, object : AMapLocationListener {
            override fun onLocationChanged(location: AMapLocation?) {
                // A null fix still continues the flow, with an empty city.
                city = if (location == null) "" else location.city
                //验证mac
                pstWisdomCash.checkAuthenticationMac()
            }
        })
    }

    /**
     * Branches on the optionTimeType that the earlier request set: "1" applies for the deposit
     * with the typed amount and server time, and any other value builds the confirm request.
     */
    override fun onSysTimeSuccess(data: RspWisdomCashTime) {
        if (TextUtils.equals("1", data.optionTimeType)) {
            //第一次请求成功后，申请提现
            val req = ReqApplyDepositNoHUE()
            req.cardId = data.cid
            val getMoney = etMoney.text.toString().trim()//获取的金额
            req.depositMoney = getMoney
            req.systemTime = data.currentTimeInterval
            req.subsidiaryId = subsidiaryId
            req.city = city
            pstWisdomCash.applyDepositNoHUE(req)
        } else {
            //第二次请求，处理密码开始第二次请求
            val rsp = ReqCashConfirmDeposit()
            val depositPwd = data.optionPwd
            // The password from the dialog is sent only as this MD5 result.
            val pwd = Md5Utils.mmd5(depositPwd)
            rsp.depositPwd = pwd
            rsp.token = data.authToken
            rsp.systemTime = data.currentTimeInterval
            // Requires a non-null numeric time from the server; the same value fills both
            // systemTime and the formatted timestamp.
            rsp.timestamp = WisdomUtils.getTimeStr(data.currentTimeInterval!!.toLong())
            rsp.nonceStr = WisdomUtils.randomNum()
            //加密
            val key = "72093172cd4f7e142b402b90d1010034c97f2fe77b134c5c66c0c53c899ba3c5a25ab90d565b4b937bd2b7afe40c0a5d0a5a79879153f3887de8505e6c66d958f05a35408e651ecfb9da9a93d18ba2e91feb3b09ce10003657b5531a58f1dea61677a86c1b4447ee2625252456b7a6b7a4422e43a69c13051fc9ed3ab82be3547ad232106d825cee640f7e9415731e453a7802b4d06732ff623cd62cd80cfc970f4e13d5b29f59f5b927fdb74c95ab862b0c1f84"
            // The request is serialized to JSON before its encrypted field is set, so the
            // ciphertext covers the other fields as they stand at that moment.
            rsp.aesEncryptStringWithBase64 = CryptoTool.aesEncryptStringWithBase64(Gson().toJson(rsp), key, Base64.decode("ATkkao8TRh/zANAIq1VYMw==", Base64.DEFAULT))
            pstWisdomCash.confirmDeposit(rsp)
        }
    }

    /**
     * The authToken from the application is passed on through the type "2" time request so the
     * confirm step can use it.
     */
    override fun onDepositNoHUESuccess(data: RspApplyDepositNoHUE) {
        //密码输入框展示
        InputPwdDialog(this, object : InputPwdDialog.OnClickSubmitListener {
            override fun onClickSubmitListener(keyPwd: String) {
                //获取第二次时间型提现参数
                val wisdomCashTime = RspWisdomCashTime()
                wisdomCashTime.optionPwd = keyPwd
                wisdomCashTime.optionTimeType = "2"
                wisdomCashTime.authToken = data.authToken
                pstWisdomCash.getSystemTime(wisdomCashTime)
            }
        }).show(rlSelectBank)
    }

    override fun onCashSuccess(data: BaseRsp<RspCashConfirmDeposit>) {
        // On failure the server's resultMsg is shown in an alert whose single button only
        // dismisses it, and the screen stays open so the user can try again.
        if (data.success()) {
            //提现成功
            WisdomCashSuccessActivity.startContentUI(this, data.data ?: RspCashConfirmDeposit())
            finish()
        } else {
            //提现失败直接弹窗
            showDialog(AlertTemple.Builder().setTitle("提示").setMessage(data.data?.resultMsg).setLeft(false).setRightText("知道了").setRightClick(DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() }).build(), true)
        }
    }

    /**
     * Called by SelectBankDialog when a card is picked; it replaces the current card, so later
     * requests use the new cid.
     */
    override fun onClickSubmitListener(data: RspBankList) {
        //选择银行卡
        mRspBank = data
        showBankData(data)
    }

    private fun showBankData(data: RspBankList) {
        tvBankChanle.text = data.bankName
        val bankCard = data.bankCardNo
        // Shows the last four digits plus the card type. For example, "6222021234" becomes
        // "尾号1234" followed by the card type. A number of four digits or fewer leaves the old
        // detail text in place.
        if (!TextUtils.isEmpty(bankCard) && bankCard.length > 4) {
            val show = "尾号" + bankCard.substring(bankCard.length - 4) + data.cardType
            tvBankDetail.text = show
        }
        // The logo is loaded only when backgroundColor is non-empty. It is fetched into a square
        // of the x92 dimension, centre-cropped, and shown as an error image if loading fails.
        if (!TextUtils.isEmpty(data.backgroundColor)) {
            Picasso.get().load(AppContext.getImageURL(data.logo)).config(Bitmap.Config.RGB_565).resize(resources.getDimensionPixelSize(R.dimen.x92), resources.getDimensionPixelSize(R.dimen.x92)).centerCrop().error(R.mipmap.pic_error).into(ivBankLogo)
        }
    }
}
