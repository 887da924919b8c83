/*
 * Request for the customer-service phone; it takes no parameters of its own, and its reply holds
 * an ECommPhone.
 */
package com.zalravo.comm.data.request;

import com.zalravo.comm.data.entity.ECommPhone;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.rsp.BaseRsp;

/**
 * 客服电话
 */
public class ReqCustomerServiceMobile extends BaseNewRequest<BaseRsp<ECommPhone>> {

    public ReqCustomerServiceMobile() {
        super("mms-app/mms/common/queryCustomerServiceMobile");
    }
}
