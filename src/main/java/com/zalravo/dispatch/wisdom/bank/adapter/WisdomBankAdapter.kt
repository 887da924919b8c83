/*
 * Binds each RspBankList entry to a bank card row. The view holder sets the name, type, grouped
 * card number, a verification entry and a default-card badge, and Picasso loads the logo and the
 * card background. The background image goes through a Target kept in the row layout's tag, so a
 * recycled row can cancel the request left from its earlier item before it starts its own.
 * Selection lives in tempData, keyed by the card number's hash. setCurrentSelect replaces the
 * selection and redraws every row, and convert checks that key to tick the row's checkbox.
 */
package com.zalravo.dispatch.wisdom.bank.adapter

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.util.SparseArray
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.zalravo.dispatch.AppContext
import com.zalravo.dispatch.R
import com.zalravo.dispatch.wisdom.Utils.getResColor
import com.zalravo.dispatch.wisdom.widget.ViewUtil
import com.zalravo.dispatch.wisdom.widget.setGradientShape
import com.zalravo.rsp.RspBankList

class WisdomBankAdapter : BaseQuickAdapter<RspBankList, BaseViewHolder>(R.layout.wisdom_bank_item) {

    /**
     * Holds the selected card, keyed by bankCardNo.hashCode(). setCurrentSelect keeps it at one
     * entry at most, and while it is empty no checkbox is ticked.
     */
    val tempData = SparseArray<RspBankList?>()

    override fun convert(helper: BaseViewHolder, item: RspBankList) {
        // setGone shows the view when its flag is true, so the verification block appears for any
        // status other than "1". The button's tap is reported through the adapter's child click
        // listener.
        helper.setText(R.id.tv_bank_name, item.bankName)
                .setText(R.id.tv_bank_type, item.cardType)
                .setText(R.id.tv_bank_number, formatBankNumber(item.bankCardNo))
                .setGone(R.id.clGOVerification, showBankStatus(item.status))
                .addOnClickListener(R.id.tvGOVerification)
        val ivBankLogo = helper.getView<ImageView>(R.id.iv_bank_logo)
        val rlBankBg = helper.getView<RelativeLayout>(R.id.rl_bank_item_bg)
        // Resets the background to the gradient on every bind. A recycled row then drops its
        // previous card's bitmap until the new image loads, and rows with no background image keep
        // the gradient.
        ViewUtil.setGradientShape(rlBankBg, getResColor(R.color.color_5b8fe2), getResColor(R.color.color_316ccf), GradientDrawable.Orientation.BL_TR, 8f)

        val tvDefaultBank = helper.getView<TextView>(R.id.tv_default_bank)
        tvDefaultBank.setGradientShape(getResColor(R.color.color_00000000), getResColor(R.color.color_00000000), GradientDrawable.Orientation.BL_TR, 8f, 1f, getResColor(R.color.color_ffffff))
        if (!TextUtils.isEmpty(item.logo)) {
            Picasso.get()
                    .load(AppContext.getImageURL(item.logo))
                    .config(Bitmap.Config.RGB_565)
                    .resize(mContext.resources.getDimensionPixelSize(R.dimen.x108), mContext.resources.getDimensionPixelSize(R.dimen.x108))
                    .centerCrop()
                    .placeholder(R.mipmap.user_avtor_default)
                    .error(R.mipmap.user_avtor_default).into(ivBankLogo)
        }
        (rlBankBg.tag as? Target)?.let { Picasso.get().cancelRequest(it) }
        // Together with the cancel just above, clearing the tag drops the old Target, so a late
        // bitmap for the row's previous item can no longer land here. The tag is set again only
        // when a new load starts.
        rlBankBg.tag = null
        if (!TextUtils.isEmpty(item.backgroundColor)) {
            // Loads into a Target rather than a view because the image becomes the layout's
            // background. also stores the Target in the tag so the next bind can cancel it, and
            // the tag keeps a strong reference to it, since Picasso holds targets only weakly.
            Picasso.get()
                    .load(AppContext.getImageURL(item.backgroundColor))
                    .config(Bitmap.Config.RGB_565)
                    .resize((mContext.resources.getDimensionPixelSize(R.dimen.x108)), mContext.resources.getDimensionPixelSize(R.dimen.x108))
                    .centerCrop()
                    .placeholder(R.mipmap.user_avtor_default)
                    .error(R.mipmap.user_avtor_default)
                    .noFade()
                    .into(object : Target {
                        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
                        override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {}
                        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                            // View.setBackground exists from API 16, so older releases use
                            // setBackgroundDrawable.
                            if (Build.VERSION.SDK_INT > 15) {
                                rlBankBg.background = BitmapDrawable(mContext.resources, bitmap)
                            } else {
                                rlBankBg.setBackgroundDrawable(BitmapDrawable(mContext.resources, bitmap))
                            }
                        }
                    }.also { rlBankBg.tag = it })
        }
        // The default badge is shown only when isDefault equals "1". TextUtils.equals also returns
        // false for a null value.
        if (TextUtils.equals("1", item.isDefault)) {
            helper.setGone(R.id.tv_default_bank, true)
        } else {
            helper.setGone(R.id.tv_default_bank, false)
        }
        // A card counts as selected when its number's hash is a key in tempData, as after
        // setCurrentSelect was called for that card.
        if (tempData.get(item.bankCardNo.hashCode()) == null) {
            helper.setChecked(R.id.cb_select_bank, false)
        } else {
            helper.setChecked(R.id.cb_select_bank, true)
        }
    }

    // splits the card number into groups of four, the last group may be shorter
    private fun formatBankNumber(bankCardNo: String): StringBuilder {
        // Each group of four is followed by four spaces, including the last group, so
        // "6222021234567" becomes "6222    0212    3456    7    ". An empty number gives an empty
        // builder.
        var bankNumber = StringBuilder()
        var segmentList = bankCardNo.foldIndexed(
                mutableListOf<StringBuilder>(),
                operation = { index: Int, acc: MutableList<StringBuilder>, c: Char ->
                    if (index % 4 == 0) {
                        acc.add(StringBuilder(bankCardNo.subSequence(index, minOf(index + 4, bankCardNo.length))).append("    "))
                    }
                    acc
                }

        )
        segmentList.forEach {
            bankNumber.append(it)
        }
        return bankNumber
    }

    /**
     * Replaces any earlier selection with this card and redraws all rows, so the old checkbox
     * clears and the new one is ticked.
     */
    fun setCurrentSelect(rspBankList: RspBankList) {
        this.tempData.clear()
        this.tempData.append(rspBankList.bankCardNo.hashCode(), rspBankList)
        notifyDataSetChanged()
    }

    /**
     * The verification entry is shown unless the status is "1".
     */
    private fun showBankStatus(str:String):Boolean{
        when(str){
            "1"-> return false
            else-> return true
        }
    }
}
