/*
 * Lists bank channels by name and logo and marks one chosen channel. The selection is kept in a
 * SparseArray keyed by the item's hashCode. setSelectState replaces it and rebinds every row, so
 * only matching rows show the select-state icon.
 */
package com.zalravo.dispatch.wisdom.widget.adpter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.zalravo.dispatch.R;
import com.zalravo.http.HttpApplication;
import com.zalravo.rsp.RspAddPublicBankChanleList;

public class WisdomShowBankChanleAdapter extends BaseQuickAdapter<RspAddPublicBankChanleList, BaseViewHolder> {

    /**
     * Keys are item hashCodes. After setSelectState it holds exactly one entry.
     */
    private SparseArray<RspAddPublicBankChanleList> tempData=new SparseArray<>();

    public WisdomShowBankChanleAdapter() {
        super(R.layout.wisdom_show_bank_chanle_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RspAddPublicBankChanleList item) {

        helper.setText(R.id.tv_bank_detail, item.getBankName());

        // The logo is requested only when logoPic is non-empty. It is sized to an x80 square and
        // falls back to mis_default_error on failure.
        if (!TextUtils.isEmpty(item.getLogoPic())) {
            ImageView ivBankLogo = helper.getView(R.id.iv_bank_logo);
            Picasso.get()
                    .load(HttpApplication.getImageURL(item.getLogoPic()))
                    .config(Bitmap.Config.RGB_565)
                    .resize(mContext.getResources().getDimensionPixelSize(R.dimen.x80), mContext.getResources().getDimensionPixelSize(R.dimen.x80))
                    .centerCrop()
                    .error(R.drawable.mis_default_error)
                    .into(ivBankLogo);
        }

        // A row counts as selected when its hashCode is a key in tempData. Two items with equal
        // hashCodes would both show the icon.
        if (tempData.get(item.hashCode())!=null) {
            helper.setGone(R.id.iv_select_state,true);
        }else{
            helper.setGone(R.id.iv_select_state,false);
        }
    }

    public void setSelectState(RspAddPublicBankChanleList chanleList){
        // Clearing before put keeps a single selection. notifyDataSetChanged then rebinds all rows
        // so the old mark is removed.
        tempData.clear();
        tempData.put(chanleList.hashCode(),chanleList);
        notifyDataSetChanged();
    }

}
