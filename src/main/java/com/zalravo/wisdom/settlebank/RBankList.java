package com.zalravo.wisdom.settlebank;

/**
 * 结算银行卡（调用方不读字段）
 */
public class RBankList {
}
