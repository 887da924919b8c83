package com.zalravo.wisdom;

/**
 * 设置支付密码结果（调用方不读字段）
 */
public class RSetPassWord {
}
