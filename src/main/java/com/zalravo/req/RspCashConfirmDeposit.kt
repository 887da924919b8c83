/*
 * Parcelable withdrawal response in which every property defaults to an empty string, so a
 * no-argument constructor exists.
 */
package com.zalravo.req

import android.os.Parcelable
import com.zalravo.rsp.ResultData
import kotlinx.parcelize.Parcelize

@Parcelize
data class RspCashConfirmDeposit(
    var createTime: String = "", //提现时间
    var expectFinishTime: String = "", //预计到账时间
    var money: String = "",    //提现金额
    var bankName: String = "", //银行
    var bankNo: String = "",   //银行卡号
    var state: String = ""      //状态
) : ResultData(), Parcelable
