/*
 * Binds each bank card row: default marker, a detail line ending in the card's last four digits,
 * and the bank logo. When an item has a logo, it is loaded with Picasso.
 */
package com.zalravo.dispatch.wisdom.widget.adpter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.zalravo.dispatch.AppContext;
import com.zalravo.dispatch.R;
import com.zalravo.rsp.RspBankList;

public class WisdomCashBankAdapter extends BaseQuickAdapter<RspBankList, BaseViewHolder> {

    public WisdomCashBankAdapter() {
        super(R.layout.wisdom_cash_bank_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RspBankList item) {
        // The flag comes from a null-tolerant comparison of isDefault() with "1". It decides
        // whether the select-state icon shows.
        helper.setGone(R.id.iv_select_state, TextUtils.equals("1", item.isDefault()));
        String bankCardNo = item.getBankCardNo();
        // Only numbers longer than four characters set the text. For example, 6222020200112233
        // gives 2233, shown as bank name, card type, then "  (2233)".
        if (!TextUtils.isEmpty(bankCardNo) && bankCardNo.length() > 4) {
            String temp = bankCardNo.substring(bankCardNo.length() - 4);
            helper.setText(R.id.tv_bank_detail, item.getBankName()+" "+item.getCardType()+"  (" + temp + ")");
        }

        // The logo is loaded only when one is present; otherwise the view is cleared.
        ImageView ivBankLogo = helper.getView(R.id.iv_bank_logo);
        if (!TextUtils.isEmpty(item.getLogo())) {
            // RGB_565 drops alpha to use less memory per pixel. The logo is resized to a square of
            // dimension x92 before centerCrop, and pic_error is shown if loading fails.
            Picasso.get()
                    .load(AppContext.getImageURL(item.getLogo()))
                    .config(Bitmap.Config.RGB_565)
                    .resize(mContext.getResources().getDimensionPixelSize(R.dimen.x92), mContext.getResources().getDimensionPixelSize(R.dimen.x92))
                    .centerCrop()
                    .error(R.mipmap.pic_error)
                    .into(ivBankLogo);
        } else {
            // Cancelling first stops an earlier request for this recycled view from filling it
            // after it has been cleared.
            Picasso.get().cancelRequest(ivBankLogo);
            ivBankLogo.setImageDrawable(null);
        }
    }
}
