/*
 * Carries one string that picks which kind of bank list to query.
 */
package com.zalravo.req;

public class ReqBankList {
    private String queryBankType;

    public String getQueryBankType() {
        return queryBankType;
    }

    public void setQueryBankType(String queryBankType) {
        this.queryBankType = queryBankType;
    }
}
