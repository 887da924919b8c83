package com.zalravo.rsp;

/**
 * 业务 token 结果（调用方不读字段）
 */
public class RspHueBusinessToken extends ResultData {
}
