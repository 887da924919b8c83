/*
 * Adds both parties' mobile numbers, the compensation amount and a remark to the inherited
 * violation-order fields, all as read-only strings that stay null until assigned.
 */
package com.zalravo.order;

/**
 * 违约详情：违约单之上带双方手机号、赔付金额和备注
 */
public class RViolateOrderInfo extends RViolateOrder {
    private String complaintUserMobile;
    private String beComplaintUserMobile;
    /**
     * The compensation amount is text, so parse it before any arithmetic.
     */
    private String indemnityComplaint;
    private String remark;

    public String getComplaintUserMobile() {
        return complaintUserMobile;
    }

    public String getBeComplaintUserMobile() {
        return beComplaintUserMobile;
    }

    public String getIndemnityComplaint() {
        return indemnityComplaint;
    }

    public String getRemark() {
        return remark;
    }
}
