/*
 * Groups four lists of trade sub-records, for freight, changes, transfers and breaches, behind
 * plain accessors. The lists are stored and returned as the same objects, so callers share them
 * with this bean, and a list that was never set reads back as null.
 */
package com.zalravo.wisdom.trade;

import java.util.List;

public class RWisdomTradeCommon {

    private List<RWisdomTradeFreighList> freighList;
    private List<RWisdomTradeChangeList> changeList;
    private List<RWisdomTradeTransfList> payList;
    private List<RWisdomTradeBreachList> breachList;

    /**
     * Returns the stored list itself, so changes a caller makes to it are visible through this
     * bean.
     */
    public List<RWisdomTradeFreighList> getFreighList() {
        return freighList;
    }

    public void setFreighList(List<RWisdomTradeFreighList> freighList) {
        this.freighList = freighList;
    }

    public List<RWisdomTradeChangeList> getChangeList() {
        return changeList;
    }

    public void setChangeList(List<RWisdomTradeChangeList> changeList) {
        this.changeList = changeList;
    }

    // The transfer list is stored in the payList field
    public List<RWisdomTradeTransfList> getTransfList() {
        return payList;
    }

    /**
     * Writes the payList field that getTransfList reads; no accessor uses the name payList itself.
     */
    public void setTransfList(List<RWisdomTradeTransfList> payList) {
        this.payList = payList;
    }

    public List<RWisdomTradeBreachList> getBreachList() {
        return breachList;
    }

    public void setBreachList(List<RWisdomTradeBreachList> breachList) {
        this.breachList = breachList;
    }
}
