package com.zalravo.wisdom.trade;

/**
 * 与 RApplyServerDetail 相同的申请详情
 */
public class RTradeApplyDetail extends RApplyServerDetail {
}
