/*
 * Detail response for one breach record, extending ResultData with string fields that all default
 * to empty rather than null. It also carries a list of history entries, each holding who wrote it,
 * when and what. Status fields such as handleState and displayStatus hold numeric codes as text,
 * so callers compare strings, not ints.
 */
package com.zalravo.dispatch.order.violate.resp;

import com.zalravo.rsp.ResultData;

import java.util.List;

public class QueryShipViolateDetailResp extends ResultData {

    public String breachNumber = "";//章程编号
    public String breachType = "";
    public String leafBreachTypeName = "";
    public String handleState = "";//0待结算、1未申述、2申述中、3申述关闭
    public String displayStatus = "";//handleState＞0的值，一般是未申述的时候会与handleState值不一样代表结算结果（1赔偿、2不予赔偿、3终止行为），其他值代表4申述中、5申述撤回
    public String breachApplyTime ="";
    public String applyUserId ="";
    public String applyUserName ="";
    public String orderId ="";
    public String breachUserName ="";//违约申述方
    public String dealUserId ="";
    public String dealUserChildId ="";
    public String dealUserType ="";
    public String beBreachUserName ="";//违约被申述方
    public String beComplaintUserName ="";
    public String buttonState = "";
    public String breachMoneyFlag = "";
    public String breachMoney = "";
    public String stopFlag = "";

    /**
     * Defaults to null, unlike the string fields, so readers must null-check before iterating when
     * no history came back.
     */
    public List<HistoryItem> shipBreachApplyLogRespList = null;

    /**
     * Non-static inner class, so each instance needs an enclosing QueryShipViolateDetailResp to be
     * created.
     */
    public class HistoryItem {
        public String createdByName = "";
        public String createdTime = "";
        public String content = "";
    }
}
