/*
 * Three read-only month values as text, filled only by reflection; any unset one reads as null.
 */
package com.zalravo.lively;

/**
 * 可选的结算月份：本月、上月、上上月
 */
public class RLivelyTime {
    private String currentMonth;
    private String lastMonth;
    private String last2Month;

    public String getCurrentMonth() {
        return currentMonth;
    }

    public String getLastMonth() {
        return lastMonth;
    }

    public String getLast2Month() {
        return last2Month;
    }
}
