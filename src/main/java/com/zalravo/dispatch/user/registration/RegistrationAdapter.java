/*
 * Turns each registration record into one list row: the carrier's name with its last character in
 * a badge, the phone number in full or masked, the submission time, and a status look chosen from
 * the delete flag and then the review type. The hosting screen switches phone display through
 * setIsShowPhone, which redraws every row. Clicks on the row's edit button go to the host's
 * item-child click listener.
 */
package com.zalravo.dispatch.user.registration;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.R;
import com.zalravo.registration.ReGistration;
import com.zalravo.util.StringUtilKt;

public class RegistrationAdapter extends BaseQuickAdapter<ReGistration, BaseViewHolder> {

    /**
     * Starts false, so phone numbers are masked until the host turns display on.
     */
    private boolean isShowPhone = false;

    RegistrationAdapter() {
        super(R.layout.registration_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReGistration item) {
        String carrierName = item.getCarrierName();
        // Rows are recycled, so the badge is cleared before it is filled. Without this, a reused
        // row could keep a character from an earlier name. A one-character name such as "李" fails
        // the length check and leaves the badge empty, while "张三" shows "三".
        helper.setText(R.id.tvNameEnd, "");
        if (!TextUtils.isEmpty(carrierName)) {
            if (carrierName.length() > 1) {
                helper.setText(R.id.tvNameEnd, carrierName.substring(carrierName.length() - 1));
            }
            helper.setText(R.id.tvName, item.getCarrierName());
        }
        // Cleared for the same reason, so a record with no mobile number shows a blank phone
        // instead of a recycled one.
        helper.setText(R.id.tvPhone, "");
        if (!TextUtils.isEmpty(item.getCarrierMobile())) {
            if (isShowPhone) {
                helper.setText(R.id.tvPhone, item.getCarrierMobile());
            } else {
                helper.setText(R.id.tvPhone, StringUtilKt.hidePhoneNum(item.getCarrierMobile()));
            }
        }
        helper.setText(R.id.tvTime, "提交时间：" + item.getCreatedTimeStr());

        String examineType = item.getExamineType();
        String deleteFlag = item.getDeleteFlag();
        helper.addOnClickListener(R.id.tv_edit);
        // A delete flag of "1" overrides the review type, so a voided record looks the same
        // whatever its review state.
        if (!TextUtils.isEmpty(deleteFlag) && deleteFlag.equals("1")) {
            helper.setBackgroundRes(R.id.tv_examine, R.drawable.examine_yzf);
            helper.setBackgroundRes(R.id.tvNameEnd, R.drawable.registration_circle_wait);
            helper.setVisible(R.id.tv_edit, false);
        } else {
            // Review types "0" and "3" both use the pending look.
            if (!TextUtils.isEmpty(examineType) && (examineType.equals("0") || examineType.equals("3"))) {
                helper.setBackgroundRes(R.id.tv_examine, R.drawable.examine_dsh);
                helper.setBackgroundRes(R.id.tvNameEnd, R.drawable.registration_circle_wait);
                helper.setVisible(R.id.tv_edit, false);
            } else if (!TextUtils.isEmpty(examineType) && examineType.equals("1")) {
                helper.setBackgroundRes(R.id.tv_examine, R.drawable.examine_ytg);
                helper.setBackgroundRes(R.id.tvNameEnd, R.drawable.registration_circle_pass);
                helper.setVisible(R.id.tv_edit, false);
            } else if (!TextUtils.isEmpty(examineType) && examineType.equals("2")) {
                helper.setBackgroundRes(R.id.tv_examine, R.drawable.examine_shbh);
                helper.setBackgroundRes(R.id.tvNameEnd, R.drawable.registration_circle_reject);
                // Rejected records are the only ones that show the edit button.
                helper.setVisible(R.id.tv_edit, true);
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds all visible rows, so convert reads the new flag on every row.
     */
    public void setIsShowPhone(boolean isShowPhone) {
        this.isShowPhone = isShowPhone;
        notifyDataSetChanged();
    }
}
