/*
 * Request that carries only the mobile number, which is set when it is constructed.
 */
package com.zalravo.req;

public class ReqShowVerifyCode {

    public ReqShowVerifyCode(String mobile) {
        this.mobile = mobile;
    }

    String mobile;
}
