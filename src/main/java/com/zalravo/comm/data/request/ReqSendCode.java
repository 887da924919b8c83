/*
 * Request that sends a verification code to a mobile number. The path is fixed in the constructor,
 * while mobile and type are set afterwards through setters. Either value stays null if a caller
 * skips its setter before sending.
 */
package com.zalravo.comm.data.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.rsp.ResultData;

/**
 * 发送验证码：type 为短信或语音
 */
public class ReqSendCode extends BaseNewRequest<BaseRsp<ResultData>> {
    private String mobile;
    private String type;

    public ReqSendCode() {
        super("mms-app/mms/verifyCode/sendVerifyCode");
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
