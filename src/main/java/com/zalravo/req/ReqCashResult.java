/*
 * Request that carries only a token for fetching a withdrawal result.
 */
package com.zalravo.req;

/**
 * *
 * 提现结果
 */
public class ReqCashResult {

    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}
