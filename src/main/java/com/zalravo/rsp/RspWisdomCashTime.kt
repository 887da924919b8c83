/*
 * Extends ResultData with five mutable strings for a withdrawal's timing and authorization, each
 * starting empty.
 */
package com.zalravo.rsp

class RspWisdomCashTime : ResultData(){
    /**
     * 提现时间规则
     */
    var optionTimeType : String = ""

    /**
     * 付款密码
     */
    var optionPwd : String = ""

    /**
     * 用户授权码
     */
    var authToken : String = ""
    /**
     * 外部系统提现记录Id
     */
    var cid : String = ""

    /**
     * 提现时间
     */
    var currentTimeInterval : String = ""
}
