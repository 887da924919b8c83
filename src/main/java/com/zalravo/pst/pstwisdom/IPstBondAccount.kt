/*
 * Declares the bond-account presenter, where queryList sends a request and the view is answered
 * through onQueryListSuccess with a page of results or onQueryListError with a message;
 * Builder.build returns a new PstBondAccount.
 */
package com.zalravo.pst.pstwisdom

import com.zalravo.http.base.TPage
import com.zalravo.mvp.IPresenter
import com.zalravo.mvp.IView
import com.zalravo.wisdom.ReqWisdomBondAccount
import com.zalravo.wisdom.RspWisdomBondAccount

interface IPstBondAccount : IPresenter<IPstBondAccount.IViewBondAccountView> {

    interface IViewBondAccountView : IView {
        fun onQueryListSuccess(data: TPage<RspWisdomBondAccount>)
        fun onQueryListError(msg: String)
    }

    fun queryList(req: ReqWisdomBondAccount)

    object Builder {
        fun build(): IPstBondAccount {
            return PstBondAccount()
        }
    }
}
