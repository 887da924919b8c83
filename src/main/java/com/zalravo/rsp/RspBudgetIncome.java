/*
 * Holds one income record as strings: finance and order type codes, title, dates, amount, trading
 * state, record id and plate number. Unlike the other budget types it extends nothing, so it has
 * no ResultData fields. Each accessor simply stores or returns its field.
 */
package com.zalravo.rsp;

/**
 * 收入明细
 */
public class RspBudgetIncome {
    //co/total_01,充值;co/total_02,扣减;co/total_03,车辆绑定解绑;co/total_04,交易码结算;co/total_05,提现;co/total_06,手续费;co/total_07,押金;co/total_08,收益提现
    private String financeType;

    /**
     * 科目标题
     */
    private String title;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 日期
     */
    private String accountDate;
    /**
     * 当前收入交易码
     */
    private String money;

    /**
     * Carries no description; like the other fields it is null until setRecordId is called.
     */
    private String recordId;
    /**
     * 交易状态
     */
    private String tradingState;
    /**
     * 车牌号
     */
    private String plateNumber;
    /**
     * 交易类型  ord_type_01,长期运输;ord_type_04,预约运输;ord_type_08, 交易码结算/零担;ord_type_10, 招投标/一口价;ord_type_07, 调度结算;ord_type_03, 点对点;ord_type_05, 招商月合同;ord_type_06, 招商季合同;ord_type_02, 专属机会单;ord_type_09, 交易码结算/自动招运
     */
    private String ordType;

    /**
     * Returns the plate number as received; RspBudgetVehilcle carries the same kind of value
     * through a Parcel.
     */
    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }


    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }


    public String getAccountDate() {
        return accountDate;
    }

    public void setAccountDate(String accountDate) {
        this.accountDate = accountDate;
    }

    /**
     * Returns the amount exactly as received; callers must parse it before doing any arithmetic.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFinanceType() {
        return financeType;
    }

    public void setFinanceType(String financeType) {
        this.financeType = financeType;
    }

    public String getTradingState() {
        return tradingState;
    }

    public void setTradingState(String tradingState) {
        this.tradingState = tradingState;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the raw ord_type_ code; mapping it to a label is left to callers.
     */
    public String getOrdType() {
        return ordType;
    }

    public void setOrdType(String ordType) {
        this.ordType = ordType;
    }
}
