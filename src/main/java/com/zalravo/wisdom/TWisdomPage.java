/*
 * A page of T from TPage plus totalMoney, a text sum for the current query.
 */
package com.zalravo.wisdom;

import com.zalravo.http.base.TPage;

/**
 * 钱包分页：在 TPage 之上带本页条件下的合计金额
 */
public class TWisdomPage<T> extends TPage<T> {
    private String totalMoney;

    public String getTotalMoney() {
        return totalMoney;
    }
}
