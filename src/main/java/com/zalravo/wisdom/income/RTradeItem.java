/*
 * Serves as a list entry for an expandable, multi-type RecyclerView adapter and holds one trade's
 * text fields, such as time, amount and order id. Both overrides return fixed values, so every
 * instance reports item type 2 and level 2 whatever its data.
 */
package com.zalravo.wisdom.income;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RTradeItem extends AbstractExpandableItem implements MultiItemEntity{

    /**
     * All six fields are Strings that start null and are returned exactly as stored.
     */
    private String tradeTime;
    private String titleNumber;
    private String tradeMoney;
    private String ffBondMoney;
    private String planNumber;
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getTitleNumber() {
        return titleNumber;
    }

    public void setTitleNumber(String titleNumber) {
        this.titleNumber = titleNumber;
    }

    public String getTradeMoney() {
        return tradeMoney;
    }

    public void setTradeMoney(String tradeMoney) {
        this.tradeMoney = tradeMoney;
    }

    public String getPlanNumber() {
        return planNumber;
    }

    public void setPlanNumber(String planNumber) {
        this.planNumber = planNumber;
    }

    public String getFfBondMoney() {
        return ffBondMoney;
    }

    public void setFfBondMoney(String ffBondMoney) {
        this.ffBondMoney = ffBondMoney;
    }

    @Override
    public int getItemType() {
        // A fixed type of 2 makes the adapter pick the layout registered for 2, so any other
        // entity in the same adapter that returns 2 gets the same layout.
        return 2;
    }

    @Override
    public int getLevel() {
        // A fixed nesting level of 2 for the expandable adapter; no setter changes it.
        return 2;
    }
}
