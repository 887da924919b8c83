/*
 * Trade record that keeps every inherited RApplyServerRecerod field and adds order, route, plan
 * and money fields, all read-only strings that are null until assigned.
 */
package com.zalravo.wisdom.trade;

import com.zalravo.wisdom.RApplyServerRecerod;

/**
 * 与 RApplyServerRecerod 相同的交易记录；交易详情(OwnerDealDetailActivity)另读下列字段，名称同 RTradeDetail
 */
public class RCommonTradeListBean extends RApplyServerRecerod {
    private String orderNumber;
    /**
     * createTime and title are fields of this class; if the parent declares the same names, these
     * hide those fields rather than override them.
     */
    private String createTime;
    private String title;
    private String planType;
    private String despatchPlace;
    private String deliveryPlace;
    /**
     * Planned and actual quantities are both text, so compare them numerically only after parsing.
     */
    private String planNum;
    //实际签收数量
    private String acturalNum;
    //司机冻结预付
    private String freezeYf;
    //货主保证金
    private String freezeBzj;
    //待结算货款
    private String showSettleMoney;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTitle() {
        return title;
    }

    public String getPlanType() {
        return planType;
    }

    public String getDespatchPlace() {
        return despatchPlace;
    }

    public String getDeliveryPlace() {
        return deliveryPlace;
    }

    public String getPlanNum() {
        return planNum;
    }

    public String getActuralNum() {
        return acturalNum;
    }

    public String getFreezeYf() {
        return freezeYf;
    }

    public String getFreezeBzj() {
        return freezeBzj;
    }

    public String getShowSettleMoney() {
        return showSettleMoney;
    }
}
