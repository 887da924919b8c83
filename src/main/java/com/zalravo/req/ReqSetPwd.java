/*
 * Request that sets a new user password, sent along with a token.
 */
package com.zalravo.req;

/**
 * 设置密码
 */
public class ReqSetPwd {


    private String token;
    private String userPwd;

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
