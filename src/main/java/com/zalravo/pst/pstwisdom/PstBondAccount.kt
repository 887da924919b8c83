/*
 * Fetches a page of bond-account records and hands it to the view. The class is its own response
 * listener. queryList passes this to execute, so onSuccess and onError below receive the reply to
 * freezeList. That call is sent through the service built with HttpApplication.getConfigZYB().
 */
package com.zalravo.pst.pstwisdom

import com.zalravo.http.HttpApplication
import com.zalravo.http.api.IRxWisdomNewService
import com.zalravo.http.base.TPage
import com.zalravo.http.base.TRspBase
import com.zalravo.http.server.ResponeHandleException
import com.zalravo.mvp.IHttpResponseListener
import com.zalravo.pst.base.AbstractPstHttp
import com.zalravo.wisdom.ReqWisdomBondAccount
import com.zalravo.wisdom.RspWisdomBondAccount

class PstBondAccount : AbstractPstHttp<IPstBondAccount.IViewBondAccountView>(), IPstBondAccount,
    IHttpResponseListener<TRspBase<TPage<RspWisdomBondAccount>>> {

    override fun onSuccess(result: TRspBase<TPage<RspWisdomBondAccount>>) {
        if (isNoAttach) {
            return
        }
        if (result.isSuccess) {
            view.onQueryListSuccess(result.data)
        } else {
            view.onQueryListError(result.msg)
        }
    }

    override fun onError(e: ResponeHandleException) {
        if (isNoAttach) {
            return
        }
        // Request failures reach the view through the same onQueryListError as server rejections,
        // carrying e.msg instead of the server's result.msg.
        view.onQueryListError(e.msg)
    }

    override fun queryList(req: ReqWisdomBondAccount) {
        if (isNoAttach){
            return
        }
        // Registered under the fixed key 1, the same key PstFreedAccount uses for its own query.
        putSubscribe(
            1,
            AbstractPstHttp.execute(
                AbstractPstHttp.create(HttpApplication.getConfigZYB(), IRxWisdomNewService::class.java)
                    .freezeList(req),
                this
            )
        )
    }
}
