package com.zalravo.wisdom.trade;

import com.zalravo.wisdom.RApplyServerRecerod;

/**
 * 与 RApplyServerRecerod 相同的交易记录
 */
public class RCommonTradeListBean extends RApplyServerRecerod {
}
