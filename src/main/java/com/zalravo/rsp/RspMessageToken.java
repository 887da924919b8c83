/*
 * Token from SMS verification, to be read together with the inherited success().
 */
package com.zalravo.rsp;

/**
 * 短信验证通过后的 token
 */
public class RspMessageToken extends ResultData {
    private String token;

    public String getToken() {
        return token;
    }
}
