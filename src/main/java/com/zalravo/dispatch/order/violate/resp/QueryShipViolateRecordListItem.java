/*
 * Row holder for one breach record list entry, with all fields public strings defaulting to empty.
 * It names both sides of a complaint, with a name and mobile for each.
 */
package com.zalravo.dispatch.order.violate.resp;

public class QueryShipViolateRecordListItem {
    /**
     * Kept separate from breachApplyId, so a row carries both ids.
     */
    public String breachId = "";
    public String breachApplyId = "";
    public String breachNumber = "";
    public String displayStatus = "";//4申述中 5已撤回、其他是待结算处理时付款方/收款方
    public String complaintUserName = "";//申述方
    public String complaintUserType = "";
    public String complaintUserMobile = "";
    public String beComplaintUserName = "";
    public String leafBreachTypeName = "";
    public String beComplaintUserMobile = "";
    public String breachMoney = "";
    public String breachType = "";
    public String breachApplyTime = "";
    public String orderId = "";
    public String breachMoneyFlag = "";
    public String stopFlag = "";

}
