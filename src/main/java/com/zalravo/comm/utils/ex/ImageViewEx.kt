/*
 * Glide helpers on ImageView: loadFile shows a local file, and loadUrl applies the placeholder,
 * error image and listener from Options only when each is set.
 */
package com.zalravo.comm.utils.ex

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zalravo.comm.utils.imgloader.Options
import java.io.File

/**
 * 加载本地图片
 */
fun ImageView.loadFile(path: String) {
    Glide.with(this).load(File(path)).into(this)
}

/**
 * 加载网络图片；占位图、错误图为 -1 时不设，监听收 Glide 的成功/失败回调
 */
fun ImageView.loadUrl(url: String, options: Options) {
    // asBitmap types the request for Bitmap, which matches the RequestListener<Bitmap> that
    // Options.ImageLoadListener extends.
    var request = Glide.with(this).asBitmap().load(url)
    if (options.placeholder != -1) request = request.placeholder(options.placeholder)
    if (options.error != -1) request = request.error(options.error)
    options.listener?.let { request = request.listener(it) }
    request.into(this)
}
