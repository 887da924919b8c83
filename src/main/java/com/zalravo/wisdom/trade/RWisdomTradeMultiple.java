/*
 * Wraps one row's data with its view type, so a multi-type adapter can pick a layout from
 * getItemType.
 */
package com.zalravo.wisdom.trade;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 结算明细列表的一行：itemType 0 违约、1 变更费、2 运费、3 收款信息、4 标题；object 为该行的数据（标题行为文字）
 */
public class RWisdomTradeMultiple implements MultiItemEntity {
    private final int itemType;
    private final Object object;

    // spanSize：所占列数，列表每行都占满，不另存
    public RWisdomTradeMultiple(int itemType, int spanSize, Object object) {
        this.itemType = itemType;
        this.object = object;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * The value is untyped, so the reader must cast it to the class that matches itemType; a
     * mismatch throws ClassCastException.
     */
    public Object getObject() {
        return object;
    }
}
