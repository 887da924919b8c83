/*
 * Turns one RViolateOrderInfo into a fixed list of label/value rows and shows each in the
 * violate_info_adapter layout, with the label in violate_info_key and the value in
 * violate_info_value.
 */
package com.zalravo.dispatch.order.violate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.R;
import com.zalravo.order.RViolateOrderInfo;

import java.util.ArrayList;
import java.util.List;

public class ViolateInfoAdapter extends BaseQuickAdapter<ViolateInfoAdapter.Info, BaseViewHolder> {

    public ViolateInfoAdapter() {
        super(R.layout.violate_info_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, Info item) {
        helper.setText(R.id.violate_info_key, item.key);
        helper.setText(R.id.violate_info_value, item.value);
    }

    /**
     * Null is ignored, leaving the current rows in place. Otherwise nine rows are built in display
     * order and replace the whole data set, so a second call refreshes the list rather than
     * appending to it.
     */
    public void setInfo(RViolateOrderInfo info) {
        if (info == null) {
            return;
        }
        List<Info> infoList = new ArrayList<>(9);
        infoList.add(new Info("运单号", info.getOrderId()));
        infoList.add(new Info("违约类型", info.getBreachTypeName()));
        infoList.add(new Info("投诉人姓名", info.getComplaintUserName()));
        infoList.add(new Info("投诉人手机号", info.getComplaintUserMobile()));
        infoList.add(new Info("被投诉人姓名", info.getBeComplaintUserName()));
        infoList.add(new Info("被投诉人手机号", info.getBeComplaintUserMobile()));
        infoList.add(new Info("投诉时间", info.getCreatedTime()));
        infoList.add(new Info("投诉描述", info.getRemark()));
        // The amount is joined to a yuan sign as a string, e.g. a getter value of 50 shows as ¥50.
        infoList.add(new Info("赔偿投诉人金额", "¥" + info.getIndemnityComplaint()));
        setNewData(infoList);
    }

    /**
     * One display row holding a label and its value, read directly by convert.
     */
    public static class Info {
        String key;
        String value;

        public Info(String key, String value) {
            this.value = value;
            this.key = key;
        }
    }
}
