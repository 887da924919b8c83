/*
 * Contract for querying reversal orders: queryOtherAccounts takes a ReqWisdomCutAccount, and the
 * view receives a PageArrayList of RspWisdomCutAccount through onCutAccountSuccess.
 */
package com.zalravo.pst.wisdom

import com.zalravo.mvp.IPresenter
import com.zalravo.mvp.IView
import com.zalravo.req.ReqWisdomCutAccount
import com.zalravo.req.RspWisdomCutAccount
import com.zalravo.rsp.PageArrayList

interface IPstWisdomCutAccount : IPresenter<IPstWisdomCutAccount.IVWisdomCutAccountView> {

    /**
     * 查询他方转账冲正订单信息
     */
    fun queryOtherAccounts(req: ReqWisdomCutAccount)


    object Builder {
        fun build(): IPstWisdomCutAccount = PstWisdomCutAccount()
    }

    /**
     * Holds a mutable success flag that this contract itself never reads.
     */
    class RxCutAccountSuccess(var success: Boolean)

    interface IVWisdomCutAccountView : IView {

        //查询他方转账冲正订单信息
        fun onCutAccountSuccess(data: PageArrayList<RspWisdomCutAccount>)
    }
}
