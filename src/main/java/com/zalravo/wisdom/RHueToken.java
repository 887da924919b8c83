package com.zalravo.wisdom;

/**
 * 提现申请结果（调用方不读字段）
 */
public class RHueToken {
}
