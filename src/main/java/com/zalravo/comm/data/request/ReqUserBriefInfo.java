/*
 * Request for the current user's brief info, answered with EUser data; it takes no parameters.
 */
package com.zalravo.comm.data.request;

import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.rsp.BaseRsp;

/**
 * 当前用户简要信息
 */
public class ReqUserBriefInfo extends BaseNewRequest<BaseRsp<EUser>> {

    public ReqUserBriefInfo() {
        super("mms-app/mms/member/queryUserBriefInfo");
    }
}
