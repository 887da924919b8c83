/*
 * Shows push messages in a list and lets rows be marked through a checkbox. Each item's select
 * field ("1" marked, "0" not) holds its mark, which convert copies into the checkbox on every
 * bind. refreshItem, clearSelectData and getSelectData change or read those fields, and read sets
 * one message's state to "1".
 */
package com.zalravo.dispatch.user.message

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.dispatch.R
import com.zalravo.message.RMessage

class MessageAdapter : BaseQuickAdapter<RMessage, BaseViewHolder>(R.layout.message_list_adapter) {

    // "1" shows the selection checkboxes
    var isSelect = ""

    fun getIsSelect(): String {
        return isSelect
    }

    fun setIsSelect(isSelect: String) {
        this.isSelect = isSelect
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        val view = holder.getView<ImageView>(R.id.inputCheck)
        // Toggles only the view; the next bind of this row resets it from item.select.
        view?.setOnClickListener {
            view.isSelected = !view.isSelected
        }
        return holder
    }

    override fun convert(helper: BaseViewHolder, item: RMessage) {
        // The status icon's visibility depends on state being "0", so read() changes it by setting
        // state to "1".
        helper.setGone(R.id.message_iv_status, TextUtils.equals("0", item.state))
        helper.setText(R.id.message_tv_title, item.title)
        helper.setText(R.id.message_tv_time, item.createdTime)
        helper.setText(R.id.message_tv_des, item.content)
        helper.addOnClickListener(R.id.inputCheck)

        val view = helper.getView<ImageView>(R.id.inputCheck)
        if (TextUtils.equals(getIsSelect(), "1")) {
            helper.setGone(R.id.inputCheck, true)

            view.isSelected = TextUtils.equals(item.select, "1")
        } else {
            helper.setGone(R.id.inputCheck, false)

            // Outside select mode the checkbox is cleared, so a recycled view carries no stale
            // mark.
            view.isSelected = false
        }
    }


    fun read(pushId: String?) {
        val count = itemCount

        // Updates only the first item whose pushId matches, then returns; a null pushId matches an
        // item whose pushId is null.
        for (i in 0 until count) {
            val item = getItem(i)
            if (TextUtils.equals(item?.pushId, pushId)) {
                getItem(i)?.state = "1"
                notifyItemChanged(i)
                return
            }
        }

    }

    fun refreshItem(position: Int) {
        getItem(position)?.apply {
            // Flips "1" and "0"; any other value, null included, becomes "0".
            select = when (select) {
                "1" -> "0"
                "0" -> "1"
                else -> "0"
            }
        }
        notifyItemChanged(position)
    }

    fun clearSelectData() {
        // Only "1" is reset and other values stay, then every row is rebound.
        mData.forEach {
            when (it.select) {
                "1" -> {
                    it.select = "0"
                }
            }
        }
        notifyDataSetChanged()
    }

    fun getSelectData(): MutableList<RMessage> {
        val list = mutableListOf<RMessage>()
        // Builds a new list of the items whose select is "1", in adapter order; it is empty when
        // none are marked.
        mData.forEach {
            when (it.select) {
                "1" -> {
                    list.add(it)
                }
            }
        }
        return list
    }
}
