/*
 * Shows search results of two order kinds in one list by delegation. Each item type is registered
 * with the row layout of a helper adapter, and convert hands the holder to that helper's
 * handleFromOtherAdapter.
 */
package com.zalravo.dispatch.order;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.cargos.WaybillListAdapter;
import com.zalravo.order.OrderBean;

import java.util.List;

public class SearchWaybillAdapter extends BaseMultiItemQuickAdapter<OrderBean, BaseViewHolder> {


    /**
     * These helpers are never attached to a list; they only supply layouts and binding code.
     */
    WaybillListAdapter waybillListAdapter = new WaybillListAdapter(0);
    MyWaybillAdapter myWaybillAdapter = new MyWaybillAdapter();


    public SearchWaybillAdapter(List<OrderBean> data) {
        super(data);
        addItemType(OrderBean.YIBAOJIA, waybillListAdapter.getLayoutId());
        addItemType(OrderBean.YIZHIPAI, myWaybillAdapter.getLayoutId());

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        // Items whose type is neither constant get no binding here.
        if (item.getItemType() == OrderBean.YIBAOJIA) {
            waybillListAdapter.handleFromOtherAdapter(helper, item);
        } else if (item.getItemType() == OrderBean.YIZHIPAI) {
            myWaybillAdapter.handleFromOtherAdapter(helper, item);
        }
    }

}
