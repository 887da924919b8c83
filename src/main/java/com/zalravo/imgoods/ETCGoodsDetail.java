package com.zalravo.imgoods;

import com.zalravo.order.EyundanDetail;

/**
 * 网页传来的货源操作，与 EyundanDetail 相同（OP、orderId、msg 等）
 */
public class ETCGoodsDetail extends EyundanDetail {
}
