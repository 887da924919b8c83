/*
 * Describes one account record as strings: a financeType code, titles, dates, amounts and trading
 * state. It also holds two nested objects for recharge and withdrawal details, all added to the
 * ResultData fields. Every accessor stores or returns its field as is, so codes stay raw strings
 * and amounts are never parsed or added up here. The nested objects are handed back by reference,
 * so changes made through a returned detail show in this record.
 */
package com.zalravo.rsp;

public class RspBudgetDetail extends ResultData {

    //co/total_01,充值;co/total_02,扣减;co/total_03,车辆绑定解绑;co/total_04,交易码结算;co/total_05,提现;co/total_06,手续费;co/total_07,押金;co/total_08,收益提现
    private String financeType;
    /**
     * 交易成功的订单才会有  交易码 ，  交易码为充值，扣减 都无  交易码
     */
    private String tradeImei;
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
     * 当前流水队列
     */
    private String money;
    /**
     * 当前队列求和
     */
    private String sumMoney;
    /**
     * 摘要
     */
    private String abstractRemark;
    /**
     * 摘要详细，给备注使用
     */
    private String remark;
    /**
     * 扣费发放时候为  订单号，提现是为提现方式
     */
    private String ordTypeDesc;
    /**
     * 扣费发放时候为  交易状态
     */
    private String recordId;
    /**
     * 交易状态
     */
    private String tradingState;
    /**
     * 充值时候为充值详情
     */
    private RspRechargeDetail rechargeInfo;

    /**
     * 提现时候为提现详情
     */
    private RspCashDetail depositInfo;
    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }


    public String getTradeImei() {
        return tradeImei;
    }

    public void setTradeImei(String tradeImei) {
        this.tradeImei = tradeImei;
    }


    /**
     * Returns the raw code, such as one of the co/total_ values listed at the field; nothing here
     * maps it to a display name.
     */
    public String getFinanceType() {
        return financeType;
    }

    public void setFinanceType(String financeType) {
        this.financeType = financeType;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    public String getAccountDate() {
        return accountDate;
    }

    public void setAccountDate(String accountDate) {
        this.accountDate = accountDate;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * sumMoney is stored as received, not derived from money, so the two can differ and nothing
     * here keeps them in step.
     */
    public String getSumMoney() {
        return sumMoney;
    }

    public void setSumMoney(String sumMoney) {
        this.sumMoney = sumMoney;
    }

    public String getAbstractRemark() {
        return abstractRemark;
    }

    public void setAbstractRemark(String abstractRemark) {
        this.abstractRemark = abstractRemark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOrdTypeDesc() {
        return ordTypeDesc;
    }

    public void setOrdTypeDesc(String ordTypeDesc) {
        this.ordTypeDesc = ordTypeDesc;
    }

    public String getTradingState() {
        return tradingState;
    }

    public void setTradingState(String tradingState) {
        this.tradingState = tradingState;
    }


    /**
     * Returns the field itself, not a copy; it is null whenever the record carried no recharge
     * details.
     */
    public RspRechargeDetail getRechargeInfo() {
        return rechargeInfo;
    }

    public void setRechargeInfo(RspRechargeDetail rechargeInfo) {
        this.rechargeInfo = rechargeInfo;
    }


    /**
     * Like getRechargeInfo, returns the stored object directly, or null when no withdrawal details
     * were set.
     */
    public RspCashDetail getDepositInfo() {
        return depositInfo;
    }

    public void setDepositInfo(RspCashDetail depositInfo) {
        this.depositInfo = depositInfo;
    }
}
