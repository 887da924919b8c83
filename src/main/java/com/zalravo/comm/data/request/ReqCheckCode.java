/*
 * Request for the verify-code check; it declares no fields of its own, and the reply carries only
 * base result data.
 */
package com.zalravo.comm.data.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.rsp.ResultData;

/**
 * 校验短信验证码
 */
public class ReqCheckCode extends BaseNewRequest<BaseRsp<ResultData>> {

    public ReqCheckCode() {
        super("mms-app/mms/verifyCode/checkVerifyCode");
    }
}
