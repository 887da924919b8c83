/*
 * Withdrawal application result holding only a token string.
 */
package com.zalravo.wisdom;

/**
 * 提现申请结果
 */
public class RHueToken {
    private String token;

    public String getToken() {
        return token;
    }
}
