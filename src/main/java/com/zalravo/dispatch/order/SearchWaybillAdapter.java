package com.zalravo.dispatch.order;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.cargos.WaybillListAdapter;
import com.zalravo.order.OrderBean;

import java.util.List;

/**
 * Mixes two row kinds in one list by handing binding to two other adapters. The item's type
 * selects both the layout and the binder.
 */
public class SearchWaybillAdapter extends BaseMultiItemQuickAdapter<OrderBean, BaseViewHolder> {


    WaybillListAdapter waybillListAdapter = new WaybillListAdapter(0);
    MyWaybillAdapter myWaybillAdapter = new MyWaybillAdapter();


    public SearchWaybillAdapter(List<OrderBean> data) {
        super(data);
        // These type numbers must match OrderBean.getItemType(). Any other type gets a row that
        // convert leaves unbound.
        addItemType(0, waybillListAdapter.getLayoutId());
        addItemType(1, myWaybillAdapter.getLayoutId());

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        if (item.getItemType() == 0) {
            waybillListAdapter.handleFromOtherAdapter(helper, item);
        } else if (item.getItemType() == 1) {
            myWaybillAdapter.handleFromOtherAdapter(helper, item);
        }
    }

}
