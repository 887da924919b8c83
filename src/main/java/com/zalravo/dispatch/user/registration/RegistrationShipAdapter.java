/*
 * Turns each ship registration item into a list row: a last-character name badge, the phone in
 * full or masked, the submission time, and a status label with matching backgrounds. The delete
 * flag is checked before the review type. The host toggles phone display with setIsShowPhone,
 * which redraws all rows. Unlike the general adapter, this one writes the status text itself
 * instead of relying only on a background drawable.
 */
package com.zalravo.dispatch.user.registration;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.R;
import com.zalravo.pst.user.registration.RegistrationManagerShipItem;
import com.zalravo.util.StringUtilKt;

public class RegistrationShipAdapter extends BaseQuickAdapter<RegistrationManagerShipItem, BaseViewHolder> {

    private boolean isShowPhone = false;

    RegistrationShipAdapter() {
        super(R.layout.ship_registration_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegistrationManagerShipItem item) {
        // With "王", the badge and the name both come from that single character.
        String carrierName = item.carrierName;
        if(!TextUtils.isEmpty(carrierName)){
            if(carrierName.length()>=1){
                // Every non-empty name shows its last character.
                helper.setText(R.id.tvNameEnd, carrierName.substring(carrierName.length()-1));
            }
            helper.setText(R.id.tvName, item.carrierName);
        }
        if (!TextUtils.isEmpty(item.carrierMobile)) {
            if (isShowPhone) {
                helper.setText(R.id.tvPhone, item.carrierMobile);
            } else {
                helper.setText(R.id.tvPhone, StringUtilKt.hidePhoneNum(item.carrierMobile));
            }
        }
        helper.setText(R.id.tvTime,"提交时间："+item.createdTimeStr);

        String examineType = item.examineType;
        // String concatenation turns a null flag into "null", so the empty check never passes on
        // null and only a value that prints as "1" is treated as voided.
        String deleteFlag = item.deleteFlag+"";
        helper.addOnClickListener(R.id.tv_edit);
        if (!TextUtils.isEmpty(deleteFlag) && deleteFlag.equals("1")) {
            // Voided rows use the same status background as pending rows, but with their own text.
            helper.setText(R.id.tv_examine, "已作废");
            helper.setBackgroundRes(R.id.tv_examine, R.drawable.registration_circle_exametype_audit);
            helper.setBackgroundRes(R.id.tvNameEnd, R.drawable.registration_circle_wait);
            helper.setVisible(R.id.tv_edit,false);
        } else {
            // Review types "0" and "3" both show as pending.
            if (!TextUtils.isEmpty(examineType) && (examineType.equals("0") || examineType.equals("3"))) {
                helper.setText(R.id.tv_examine, "待审核");
                helper.setBackgroundRes(R.id.tv_examine, R.drawable.registration_circle_exametype_audit);
                helper.setBackgroundRes(R.id.tvNameEnd, R.drawable.registration_circle_wait);
                helper.setVisible(R.id.tv_edit,false);
            } else if (!TextUtils.isEmpty(examineType) && examineType.equals("1")) {
                helper.setText(R.id.tv_examine, "审核通过");
                helper.setBackgroundRes(R.id.tv_examine, R.drawable.registration_circle_exametype_pass);
                helper.setBackgroundRes(R.id.tvNameEnd, R.drawable.registration_circle_pass);
                helper.setVisible(R.id.tv_edit,false);
            } else if (!TextUtils.isEmpty(examineType) && examineType.equals("2")) {
                helper.setText(R.id.tv_examine, "审核驳回");
                helper.setBackgroundRes(R.id.tv_examine, R.drawable.registration_circle_exametype_reject);
                helper.setBackgroundRes(R.id.tvNameEnd, R.drawable.registration_circle_reject);
                // Rejected records are the only ones whose edit button is visible.
                helper.setVisible(R.id.tv_edit,true);
            }
        }


    }

    /**
     * notifyDataSetChanged rebinds every row so the masking choice takes effect immediately.
     */
    public void setIsShowPhone(boolean isShowPhone){
        this.isShowPhone = isShowPhone;
        notifyDataSetChanged();
    }
}
