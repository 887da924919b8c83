/*
 * Request asking whether a mobile number needs an image code first; the number is fixed at
 * construction and has no getter or setter.
 */
package com.zalravo.comm.data.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.rsp.EShowVerifyCode;

/**
 * 该手机号发短信前是否要先输入图片验证码
 */
public class ReqShowVerifyCode extends BaseNewRequest<BaseRsp<EShowVerifyCode>> {
    private String mobile;

    public ReqShowVerifyCode(String mobile) {
        super("mms-app/mms/verifyCode/isShowImageVerifyCode");
        this.mobile = mobile;
    }
}
