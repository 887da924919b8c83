/*
 * Response data whose time is text, so callers convert it to a number themselves.
 */
package com.zalravo.comm.data.entity;

import com.zalravo.rsp.ResultData;

/**
 * 服务器当前时间（毫秒）
 */
public class ECommTime extends ResultData {
    private String time;

    public String getTime() {
        return time;
    }
}
