/*
 * Holds one month string used as a group header row.
 */
package com.zalravo.wisdom.month;

/**
 * 月份分组标题
 */
public class Month {
    private String month;

    public String getMonth() {
        return month;
    }
}
