/*
 * Response data carrying the customer-service phone as a nullable string.
 */
package com.zalravo.comm.data.entity;

import com.zalravo.rsp.ResultData;

/**
 * 客服电话
 */
public class ECommPhone extends ResultData {
    private String phone;

    public String getPhone() {
        return phone;
    }
}
