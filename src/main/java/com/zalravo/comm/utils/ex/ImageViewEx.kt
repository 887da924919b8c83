package com.zalravo.comm.utils.ex

import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File

/**
 * 加载本地图片
 */
fun ImageView.loadFile(path: String) {
    Glide.with(this).load(File(path)).into(this)
}
