/*
 * Request that carries one password to be checked.
 */
package com.zalravo.req;

public class ReqCheckPwd {

    /**
     * 密码
     */
    private String password;

    public void setPassword(String password) {
        this.password = password;
    }
}
