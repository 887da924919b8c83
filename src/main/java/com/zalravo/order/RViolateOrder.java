/*
 * Holds one entry of a breach-liability list as plain strings: identifiers and numbers, type
 * descriptions, two money amounts, the parties on each side with their user types, settlement
 * state and creation time. Every method reads or writes exactly one field with no checks or
 * conversions. Null or empty values therefore pass through unchanged, and amounts stay text until
 * a caller parses them.
 */
package com.zalravo.order;

/**
 * 违约列表
 */

public class RViolateOrder {
    private String breachApplyId;		//违约责任Id
    private String breachNumber;		//违约责任编号

    private String breachTypeName;		//违约责任描述
    /**
     * This amount is stored apart from breachMoney. No method here relates the two, so each must
     * be set on its own, and one being filled says nothing about the other.
     */
    private String indemnityMoney;		//赔偿金额
    private String complaintUserName;		//申诉人
    private String beComplaintUserName ; 	//被申诉人
    /**
     * The user type arrives as text, like breachUserType below, and nothing in this class
     * validates or maps it.
     */
    private String beComplaintUserType; //被申诉人类型
    private String complaintSettleState;	//申诉结算结果
    /**
     * The creation time is kept exactly as received. Nothing here parses or formats it, so sorting
     * by time needs a parse, because string order matches time order only for fixed-width formats.
     */
    private String createdTime ;		//创建时间

    /**
     * This number is distinct from breachNumber. Each has its own accessors, and neither value is
     * copied into the other.
     */
    private String breachApplyNumber;	//申请编号
    private String orderId;		//订单编号
    private String applyUserName;	//申请名称
    private String breachUserName; 	//违约人
    private String leafBreachTypeName ; //最小顺序的责任内容介绍
    private String breachMoney; //赔付金额
    private String breachUserType;	//违约人类型


    public String getBreachApplyId() {
        return breachApplyId;
    }

    public void setBreachApplyId(String breachApplyId) {
        this.breachApplyId = breachApplyId;
    }

    public String getBreachNumber() {
        return breachNumber;
    }

    public void setBreachNumber(String breachNumber) {
        this.breachNumber = breachNumber;
    }

    public String getBreachTypeName() {
        return breachTypeName;
    }

    public void setBreachTypeName(String breachTypeName) {
        this.breachTypeName = breachTypeName;
    }

    public String getIndemnityMoney() {
        return indemnityMoney;
    }

    public void setIndemnityMoney(String indemnityMoney) {
        this.indemnityMoney = indemnityMoney;
    }

    public String getComplaintUserName() {
        return complaintUserName;
    }

    public void setComplaintUserName(String complaintUserName) {
        this.complaintUserName = complaintUserName;
    }

    public String getBeComplaintUserName() {
        return beComplaintUserName;
    }

    public void setBeComplaintUserName(String beComplaintUserName) {
        this.beComplaintUserName = beComplaintUserName;
    }

    public String getBeComplaintUserType() {
        return beComplaintUserType;
    }

    public void setBeComplaintUserType(String beComplaintUserType) {
        this.beComplaintUserType = beComplaintUserType;
    }

    public String getComplaintSettleState() {
        return complaintSettleState;
    }

    public void setComplaintSettleState(String complaintSettleState) {
        this.complaintSettleState = complaintSettleState;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getBreachApplyNumber() {
        return breachApplyNumber;
    }

    public void setBreachApplyNumber(String breachApplyNumber) {
        this.breachApplyNumber = breachApplyNumber;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getBreachUserName() {
        return breachUserName;
    }

    public void setBreachUserName(String breachUserName) {
        this.breachUserName = breachUserName;
    }

    public String getLeafBreachTypeName() {
        return leafBreachTypeName;
    }

    public void setLeafBreachTypeName(String leafBreachTypeName) {
        this.leafBreachTypeName = leafBreachTypeName;
    }

    public String getBreachMoney() {
        return breachMoney;
    }

    public void setBreachMoney(String breachMoney) {
        this.breachMoney = breachMoney;
    }

    public String getBreachUserType() {
        return breachUserType;
    }

    public void setBreachUserType(String breachUserType) {
        this.breachUserType = breachUserType;
    }
}
