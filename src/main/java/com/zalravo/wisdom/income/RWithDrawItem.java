/*
 * Reports item type 2 to a multi-type adapter and carries no data of its own.
 */
package com.zalravo.wisdom.income;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RWithDrawItem implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 2;
    }
}
