/*
 * Base for responses whose outcome is told by resultCode, with resultMsg as the message to show.
 */
package com.zalravo.rsp;

/**
 * 业务结果基类：resultCode "0000" 为成功，resultMsg 为结果消息
 */
public class ResultData {
    public String resultCode;
    public String resultMsg;

    public boolean success() {
        // A null code or any other code counts as failure.
        return "0000".equals(resultCode);
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
