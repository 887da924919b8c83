/*
 * Contract for adding a public bank card. The presenter queries card banks, the protocol, OCR
 * setup, user info and a money check for a ReqAddBank, and each result returns through an
 * IVWisdomPublicBank callback.
 */
package com.zalravo.pst.wisdom

import com.zalravo.certification.OrcInfo
import com.zalravo.http.base.TPage
import com.zalravo.http.base.TRspBase
import com.zalravo.mvp.IPresenter
import com.zalravo.mvp.IView
import com.zalravo.req.ReqAddBank
import com.zalravo.rsp.BaseRsp
import com.zalravo.rsp.ResultData
import com.zalravo.rsp.RspAddPublicBankChanleList
import com.zalravo.rsp.RspCheckProtocol
import com.zalravo.user.RUser

interface IPstWisdomPublicBank : IPresenter<IPstWisdomPublicBank.IVWisdomPublicBank> {

    fun queryCardBank()

    fun queryProtocol()

    fun getIdCardOcr()

    fun checkMoney(reqAddBank: ReqAddBank)

    fun queryUserBriefInfo()

    object Builder {
        fun build(): IPstWisdomPublicBank = PstWisdomPublicBank()
    }

    /**
     * Unlike the personal-card view, most callbacks here accept nullable arguments, so
     * implementations must handle null data and null messages.
     */
    interface IVWisdomPublicBank : IView {

        fun onQueryCardBankSuccess(data: TPage<RspAddPublicBankChanleList>?)

        fun onQueryProtocolSuccess(data: RspCheckProtocol?)

        fun onSendImg(data: ReqAddBank?)

        fun onSuccessIdCardOcr(result: TRspBase<OrcInfo>)

        /** 添加银行卡失败  */
        fun onAddBankError(data: BaseRsp<ResultData>?)

        /** 添加银行卡成功  */
        fun onAddBankSuccess(msg: String?)

        fun onQueryUserSuccess(user: RUser?)
    }
}
