/*
 * Shows a grid of photo thumbnails. While editing is on and fewer than max photos are held, the
 * last cell is the shared TAKE_PHOTO camera placeholder. setNewData, addData and the delete
 * handler each keep that placeholder last and drop it once the limit is reached, calling the super
 * methods so the overrides are not re-entered. Tapping the placeholder asks for album permission
 * and opens a multi-image picker, whose paths go only to update. Tapping a photo opens a read-only
 * viewer.
 */
package com.zalravo.dispatch.user.tender.adapter

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.squareup.picasso.Picasso
import com.zalravo.dispatch.AppContext
import com.zalravo.dispatch.R
import com.zalravo.dispatch.look.LookBuiler
import com.zalravo.dispatch.user.tender.bean.PhotoBean
import com.zalravo.dispatch.util.getDp
import com.zalravo.util.PermissionCallBack
import com.zalravo.util.PermissionUtil
import me.nereo.multi_image_selector.MultiImageSelector

/**
 * max caps real photos, and editable decides whether the placeholder and delete icons appear at
 * all.
 */
class PhotoAdapter(
    private val max: Int,
    var editable: Boolean = false,
    private val update: (List<String>) -> Unit = {}
) : BaseQuickAdapter<PhotoBean, BaseViewHolder>(R.layout.item_photo) {

    init {
        this.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ivDelete -> {
                        // Size is read before removal, so itemCount - 1 is the new size; with max
                        // 3, deleting B from [A,B,C] leaves 2 < 3 and TP is appended, giving
                        // [A,C,TP].
                        val itemCount = this.data.size
                        this.remove(position)
                        //如果没有到达最大数, 添加拍照图标
                        if ((itemCount - 1) < max) {
                            if (this.data.lastOrNull() != TAKE_PHOTO && editable)
                                // super.addData appends at the end; the override would instead
                                // insert before the current last cell.
                                super.addData(TAKE_PHOTO)
                        }
                    }
                }
            }
        onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as PhotoBean
            if (item == TAKE_PHOTO) {
                val context = mContext
                if (context != null && context is FragmentActivity) {
                    PermissionUtil.openAlbum(context, object : PermissionCallBack() {
                        override fun onHasPermission() {
                            // data.size counts the placeholder, so with max 3 and [A,TP] the
                            // picker allows 3 - 2 + 1 = 2 picks.
                            MultiImageSelector.create()
                                .count(max - data.size + 1) // 最大可选数 - 当前列表数量 + 1 (列表中包含拍照图标)
                                .setSelectCallback(object : MultiImageSelector.ISelectCallback {
                                    override fun select(paths: MutableList<String>?) {
                                        if (paths == null || paths.isEmpty()) {
                                            return
                                        }
                                        // Picked paths are not added here; the owner must feed
                                        // them back, for example through addData.
                                        update(paths)
                                    }
                                })
                                .start(mContext)
                        }
                    })
                }
            } else {
                // A remote url wins over a local path; with neither, the viewer gets an empty
                // string.
                val path = if (item.url.isNullOrBlank()) {
                    if (item.localPath.isNullOrBlank()) "" else item.localPath
                } else {
                    item.url
                }
                LookBuiler().setImage(path)
                    .setEdit(false)
                    .setDel(false)
                    .start(mContext)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: PhotoBean?) {
        item ?: return
        //加载图片
        val creator = if (item.url.isNullOrBlank()) {
            if (item.localPath.isNullOrBlank()) {
                // Reached only when url and localPath are both blank, as for the placeholder.
                Picasso.get().load(item.resourceId)
            } else {
                Picasso.get().load(item.localPath)
            }
        } else {
            Picasso.get().load(AppContext.getImageURL(item.url))
        }
        // RGB_565 uses two bytes per pixel, and the image is cropped to a 75dp square.
        creator.config(Bitmap.Config.RGB_565)
            .centerCrop().resize(getDp(75), getDp(75))
            .error(R.mipmap.pic_error)
            .into(helper.getView<ImageView>(R.id.ivPhoto))

        //如果是拍照选项, 则不显示删除图标
        helper.setGone(R.id.ivDelete, editable && item.resourceId != TAKE_PHOTO.resourceId)
        // Registers the icon so that taps reach the ivDelete branch of the child listener set in
        // init.
        helper.addOnClickListener(R.id.ivDelete)
    }

    override fun setNewData(data: MutableList<PhotoBean>?) {
        if (data == null && editable) {
            super.setNewData(mutableListOf(TAKE_PHOTO))
        } else {
            //如果没有到达最大数, 添加拍照图标
            if ((data?.size ?: 0) < max && editable) {
                // data is non-null here, because a null list while editable took the first branch.
                if (data!!.lastOrNull() != TAKE_PHOTO)
                    // The caller's list itself is changed before it is handed to super.
                    data.add(TAKE_PHOTO)
            }
            super.setNewData(data)
        }
    }

    override fun addData(data: PhotoBean) {
        if (editable) {
            // An empty list gets the item plus a trailing placeholder, unless the item is the
            // placeholder itself.
            if (this.data.size == 0) {
                super.addData(data)
                if (data != TAKE_PHOTO) {
                    super.addData(TAKE_PHOTO)
                }
            } else if (this.data.size + 1 <= max) {
                // Inserts before the last cell, taken as the placeholder; with max 3, [A,TP]
                // becomes [A,B,TP].
                super.addData(this.data.size - 1, data)
            } else if (this.data.size == max) {
                // At max size the placeholder is swapped for the new photo; if the last cell is
                // already a photo, nothing is added.
                if (this.data.last() == TAKE_PHOTO) {
                    super.remove(this.data.size - 1)
                    super.addData(data)
                }
            } else {
                // Reached only when the list is already longer than max.
                super.addData(data)
            }
        } else {
            super.addData(data)
        }
    }

    companion object {
        /**
         * A single shared instance that marks the camera cell in every list this adapter builds.
         */
        @JvmStatic
        val TAKE_PHOTO = PhotoBean(resourceId = R.mipmap.camera)
    }
}
