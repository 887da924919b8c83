/*
 * Token from the payment password check, to be read together with the inherited success().
 */
package com.zalravo.rsp;

/**
 * 支付密码校验通过后的 token
 */
public class RspCheckToken extends ResultData {
    private String token;

    public String getToken() {
        return token;
    }
}
