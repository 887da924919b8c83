/*
 * Declares the freed-account presenter, where queryList sends a request and the view is answered
 * through onQueryListSuccess with a page of results or onQueryListError with a message;
 * Builder.build creates a new PstFreedAccount on every call.
 */
package com.zalravo.pst.pstwisdom

import com.zalravo.http.base.TPage
import com.zalravo.mvp.IPresenter
import com.zalravo.mvp.IView
import com.zalravo.wisdom.ReqWisdomFreedAccount
import com.zalravo.wisdom.RspWisdomFreedAccount

interface IPstFreedAccount : IPresenter<IPstFreedAccount.IViewFreedAccountView> {

    interface IViewFreedAccountView : IView {
        fun onQueryListSuccess(data: TPage<RspWisdomFreedAccount>)
        fun onQueryListError(msg: String)
    }

    fun queryList(req:ReqWisdomFreedAccount)

    object Builder {
        fun build(): IPstFreedAccount {
            return PstFreedAccount()
        }
    }
}
