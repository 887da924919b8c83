/*
 * Fills each oil_station_list_item row from an ROilStation: address, phone and manager get fixed
 * label prefixes, while the station name is shown as is.
 */
package com.zalravo.dispatch.cargos;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.R;
import com.zalravo.wisdom.ROilStation;

import java.util.ArrayList;

public class OilStationAdapter extends BaseQuickAdapter<ROilStation, BaseViewHolder> {

    public OilStationAdapter() {
        super(R.layout.oil_station_list_item, new ArrayList<ROilStation>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ROilStation item) {
        helper.setText(R.id.tvAddress,"营业地址："+ item.getAddress())
                .setText(R.id.tvPhone,"电话："+  item.getPhone())
                .setText(R.id.tvWebmaster, "站长："+ item.getManager())
                .setText(R.id.tvName, item.getGasStation());
    }
}
