/*
 * Sends a paged query built from ReqWisdomFreedAccount, whose endpoint is
 * "pps-app/finance/freezeOrdList", and publishes the result by key: the page data under
 * "onQueryListSuccess", or a message under "onQueryListError".
 */
package com.zalravo.dispatch.wisdom.bond.model

import android.util.Log

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.rsp.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.dispatch.wisdom.bond.req.ReqWisdomFreedAccount
import com.zalravo.dispatch.wisdom.bond.req.RspWisdomFreedAccount

class WisdomFreedAccountModel : BaseViewModel(){

    fun queryList(req: ReqWisdomFreedAccount){
        Log.i("WisdomFreedAccountModel","req:${JsonUtil.toJson(req)}")
        execute(req,
            object : IResult<BaseRsp<PageList<RspWisdomFreedAccount>>> {
                override fun onSuccess(rsp: BaseRsp<PageList<RspWisdomFreedAccount>>) {
                    // A server reply flagged as unsuccessful is reported under the same key as a
                    // call failure in onFail, so observers handle one error key; its text comes
                    // from rsp.msg here and from e.msg there.
                    if (rsp.success())
                        setValue("onQueryListSuccess", rsp.data)
                    else
                        setValue("onQueryListError", rsp.msg)
                }

                override fun onFail(e: HandleException) {
                    setValue("onQueryListError", e.msg)
                }
            })
    }
}
