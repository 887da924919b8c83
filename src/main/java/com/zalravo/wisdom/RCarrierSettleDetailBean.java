package com.zalravo.wisdom;

/**
 * 承运人结算明细（调用方不读字段）
 */
public class RCarrierSettleDetailBean {
}
