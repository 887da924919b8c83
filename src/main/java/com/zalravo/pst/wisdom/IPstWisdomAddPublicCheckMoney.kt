/*
 * Contract for checking a payment verification result: the view learns the outcome through
 * onAddBankSuccess with the message, or through onAddBankError with the full response.
 */
package com.zalravo.pst.wisdom

import com.zalravo.mvp.IPresenter
import com.zalravo.mvp.IView
import com.zalravo.req.ReqVerifyPaymentResult
import com.zalravo.rsp.BaseRsp
import com.zalravo.rsp.ResultData

interface IPstWisdomAddPublicCheckMoney : IPresenter<IPstWisdomAddPublicCheckMoney.IVWisdomAddPublicCheckMoney> {

    fun verifyPaymentResult(req: ReqVerifyPaymentResult)

    /**
     * Returns a new PstWisdomAddPublicCheckMoney on each call.
     */
    object Builder {
        fun build(): IPstWisdomAddPublicCheckMoney = PstWisdomAddPublicCheckMoney()
    }

    interface IVWisdomAddPublicCheckMoney : IView {

        /** 添加银行卡失败  */
        fun onAddBankError(data: BaseRsp<ResultData>)

        /** 添加银行卡成功  */
        fun onAddBankSuccess(msg: String)
    }
}
