// Stand-in for BaseRecyclerViewAdapterHelper 2.x entity.MultiItemEntity: the view type of a row.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
