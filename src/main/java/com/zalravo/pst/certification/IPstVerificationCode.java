/*
 * Holds a message type carrying a verification code and its type string.
 */
package com.zalravo.pst.certification;

public interface IPstVerificationCode {
    /**
     * Nested in an interface, so it is implicitly public and static.
     */
    class RxBusVeriticationCode {
        public String verificationCode;
        public String type;

        public RxBusVeriticationCode(String code,String type) {
            this.verificationCode = code;
            this.type = type;
        }
    }
}
