/*
 * Plain row holder for one entry in a breach list, with every field a public string that starts as
 * empty. Ids, states, money and flags are all text, so an absent value reads as "" and never as
 * null.
 */
package com.zalravo.dispatch.order.violate.resp;

public class QueryShipViolateListItem {
    public String breachApplyNumber = "";//编号
    /**
     * Separate from breachApplyNumber on the line above, so code that matches rows should not
     * treat the two as the same value.
     */
    public String breachApplyId = "";
    public String breachType = "";
    public String leafBreachTypeName = "";
    public String handleState = "";
    public String displayStatus = "";
    public String breachApplyTime = "";
    public String breachMoney = "";
    public String applyUserId = "";
    public String applyUserName = "";
    public String orderId = "";
    public String breachUserName = "";
    public String dealUserId = "";
    public String dealUserChildId = "";
    public String dealUserType = "";
    public String buttonState = "";
    public String stopFlag = "";
    public String breachMoneyFlag = "";//押金标志位
    public String breachNumber = "";//章程编号
    public String beComplaintUserName = "";//被申述方
}
