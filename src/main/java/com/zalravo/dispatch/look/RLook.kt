package com.zalravo.dispatch.look

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 看图参数：images 图片地址，position 首先打开的页，isEdit/isDel 是否可编辑/删除
 */
@Parcelize
class RLook(
    var images: ArrayList<String>? = null,
    var position: Int = 0,
    var title: String? = null,
    var isEdit: Boolean = false,
    var isDel: Boolean = false
) : Parcelable
