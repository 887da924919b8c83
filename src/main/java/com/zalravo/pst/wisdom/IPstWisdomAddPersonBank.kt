/*
 * Defines the presenter and view contract for adding a personal bank card. The screen calls the
 * presenter's channel query, card submission, user-info, protocol and OCR methods, and each result
 * comes back through a matching IVWisdomAddPersonBank callback. Builder is the factory that
 * returns the PstWisdomAddPersonBank implementation.
 */
package com.zalravo.pst.wisdom

import com.zalravo.certification.OrcInfo
import com.zalravo.http.base.TRspBase
import com.zalravo.mvp.IPresenter
import com.zalravo.mvp.IView
import com.zalravo.req.ReqAddBank
import com.zalravo.req.ReqQueryBankChanle
import com.zalravo.rsp.RspAddPersonBankChanle
import com.zalravo.rsp.RspCheckProtocol
import com.zalravo.user.RUser

interface IPstWisdomAddPersonBank : IPresenter<IPstWisdomAddPersonBank.IVWisdomAddPersonBank> {

    fun queryChanle(reqQueryBankChanle: ReqQueryBankChanle)

    fun addPersonBank(reqAddBank: ReqAddBank)

    fun queryUserBriefInfo()

    /**
     * 查询协议
     */
    fun queryProtocol()

    /**
     * 身份证OCR识别
     */
    fun getIdCardOcr()

    object Builder {
        fun build(): IPstWisdomAddPersonBank = PstWisdomAddPersonBank()
    }

    interface IVWisdomAddPersonBank : IView {

        /** 失败回调  */
        fun onError(error: String)

        /** 添加银行卡成功  */
        fun onSuccess(msg: String)

        /**
         * Receives the original request back when submission returns one of two specific result
         * codes, so the screen still holds the card data it submitted.
         */
        fun onSendImg(data: ReqAddBank)

        fun queryUserBriefInfoSuccess(rUser: RUser)

        fun queryChanleSuccess(data: RspAddPersonBankChanle)

        fun queryChanleError()

        fun onQueryProtocolSuccess(data: RspCheckProtocol)

        /**
         * 识别结果回调
         */
        fun onSuccessIdCardOcr(result: TRspBase<OrcInfo>)
    }
}
