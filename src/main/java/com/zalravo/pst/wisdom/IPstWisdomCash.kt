/*
 * Defines the withdrawal screen contract. The presenter lists bank cards, applies for and confirms
 * a withdrawal, fetches the system time, runs an authentication check, sends and checks an SMS
 * code, and queries the remaining count. Each result returns through a matching IVWisdomCashView
 * callback. Only the authentication check has a dedicated error callback in this contract.
 */
package com.zalravo.pst.wisdom

import com.zalravo.http.base.TPage
import com.zalravo.mvp.IPresenter
import com.zalravo.mvp.IView
import com.zalravo.req.ReqApplyDepositNoHUE
import com.zalravo.req.ReqCashConfirmDeposit
import com.zalravo.req.RspApplyDepositNoHUE
import com.zalravo.req.RspCashConfirmDeposit
import com.zalravo.rsp.BaseRsp
import com.zalravo.rsp.RspBankList
import com.zalravo.rsp.RspWisdomCashTime
import com.zalravo.user.RLogin

interface IPstWisdomCash : IPresenter<IPstWisdomCash.IVWisdomCashView> {

    /**
     * 查询对公银行卡列表
     */
    fun getBankData()

    /**
     * 申请对公提现
     */
    fun applyDepositNoHUE(req: ReqApplyDepositNoHUE)


    /**
     * 提现
     */
    fun confirmDeposit(req: ReqCashConfirmDeposit)

    /**
     * 获取系统时间
     */
    fun getSystemTime(req: RspWisdomCashTime)

    /**
     * 验证指纹信息
     */
    fun checkAuthenticationMac()

    /**
     * 发送认证信息短信验证码
     */
    fun sendAuthenticationMacMsg(rLogin: RLogin)

    /**
     * 校验短信验证码
     */
    fun checkAuthenticationCode(mobile: String, verifyCode: String)

    /**
     * 查询本月对公提现次数
     */
    fun queryDepositLeftTimes()

    /**
     * Carries a single mutable success flag; nothing in this contract reads or writes it.
     */
    class RxCashResult(var success: Boolean)

    /**
     * Factory returning a new PstWisdomCash.
     */
    object Builder {
        fun build(): IPstWisdomCash = PstWisdomCash()
    }


    /**
     * Callbacks mirror the presenter methods, except that the count arrives as a String and
     * onSendMsgSuccess receives an RLogin, the same type passed to sendAuthenticationMacMsg.
     */
    interface IVWisdomCashView : IView {

        //查询对公银行卡回调
        fun onQueryBankListSuccess(data: TPage<RspBankList>)

        //查询本月对公提现次数
        fun onQueryCountSuccess(count: String)

        //申请对公提现回调
        fun onDepositNoHUESuccess(data: RspApplyDepositNoHUE)

        //提现回调
        fun onCashSuccess(data: BaseRsp<RspCashConfirmDeposit>)

        //获取系统时间回调
        fun onSysTimeSuccess(data: RspWisdomCashTime)

        //指纹验证错误回调
        fun onCheckAuthenticationMacError()

        //指纹验证成功回调
        fun onCheckAuthenticationMacSuccess()

        //发送认证信息短信验证码回调
        fun onSendMsgSuccess(rLogin: RLogin)

        //短信验证码回调
        fun onCheckAuthenticationCodeSuccess()
    }
}
