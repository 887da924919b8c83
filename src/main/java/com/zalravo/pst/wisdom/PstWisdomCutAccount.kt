/*
 * Presenter that asks the server for the user's other accounts and passes the paged list to the
 * IVWisdomCutAccountView view. queryOtherAccounts shows a loading indicator and runs the call
 * under subscription key 0. In each callback it checks isNoAttach, then hides the indicator and
 * reports either the list or a short toast.
 */
package com.zalravo.pst.wisdom

import android.widget.Toast
import com.zalravo.http.HttpApplication
import com.zalravo.http.api.IRxWisdomNewService
import com.zalravo.http.server.ResponeHandleException
import com.zalravo.mvp.IHttpResponseListener
import com.zalravo.pst.base.AbstractPstHttp
import com.zalravo.req.ReqWisdomCutAccount
import com.zalravo.req.RspWisdomCutAccount
import com.zalravo.rsp.BaseRsp
import com.zalravo.rsp.PageArrayList

class PstWisdomCutAccount : AbstractPstHttp<IPstWisdomCutAccount.IVWisdomCutAccountView>(), IPstWisdomCutAccount{

    override fun queryOtherAccounts(req: ReqWisdomCutAccount) {
        if(isNoAttach) return
        view.showLoading("",true)
        putSubscribe(0, execute(create(HttpApplication.getConfigZYB(), IRxWisdomNewService::class.java).queryOtherAccounts(req),
            object : IHttpResponseListener<BaseRsp<PageArrayList<RspWisdomCutAccount>>>{
                override fun onSuccess(result: BaseRsp<PageArrayList<RspWisdomCutAccount>>) {
                    if(isNoAttach) return

                    // The indicator is hidden before the success test, so it also clears on
                    // rejected replies. Here view is reached through safe calls, so a null view
                    // skips these steps.
                    view?.hideLoading()
                    if (result.success()) {
                        view?.onCutAccountSuccess(result.data)
                    } else {
                        view?.showToast(result.msg,Toast.LENGTH_SHORT)
                    }
                }

                override fun onError(e: ResponeHandleException) {
                    if(isNoAttach) return
                    view?.hideLoading()
                    view?.showToast(e.msg,Toast.LENGTH_SHORT)
                }

            }))
    }

}
