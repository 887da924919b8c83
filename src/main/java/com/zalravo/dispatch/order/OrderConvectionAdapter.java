/*
 * Binds one convection route row, showing only its despatch place and deliver place. The row
 * layout is fixed in the constructor, and no views inside the row register clicks.
 */
package com.zalravo.dispatch.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.R;
import com.zalravo.order.ConvectionRouteItem;

public class OrderConvectionAdapter extends BaseQuickAdapter<ConvectionRouteItem, BaseViewHolder> {


    public OrderConvectionAdapter() {
        super(R.layout.order_main_list_convection_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConvectionRouteItem item) {
        helper.setText(R.id.tv_origin, item.getDespatchPlace());
        helper.setText(R.id.tv_end, item.getDeliverPlace());
    }

}
