package com.zalravo.wisdom.cash;

/**
 * 提现结果（调用方不读字段）
 */
public class RCashSuccess {
}
