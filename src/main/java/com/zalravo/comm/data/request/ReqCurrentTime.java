/*
 * Request for the current server time; its reply holds an ECommTime with the time as text.
 */
package com.zalravo.comm.data.request;

import com.zalravo.comm.data.entity.ECommTime;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.rsp.BaseRsp;

/**
 * 服务器当前时间
 */
public class ReqCurrentTime extends BaseNewRequest<BaseRsp<ECommTime>> {

    public ReqCurrentTime() {
        super("mms-app/mms/verifyCode/getCurrentTime");
    }
}
