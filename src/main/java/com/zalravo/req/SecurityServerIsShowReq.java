/*
 * Request that names the order being asked about, as a public string field.
 */
package com.zalravo.req;

/**
 * 是否显示安全服务器
 */
public class SecurityServerIsShowReq {
    public String orderId;
}
