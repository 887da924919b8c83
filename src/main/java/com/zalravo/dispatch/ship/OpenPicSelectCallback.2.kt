package com.zalravo.dispatch.ship

import me.nereo.multi_image_selector.MultiImageSelector

class OpenPicSelectCallback(private val callback: OpenPicCallback) : MultiImageSelector.ISelectCallback {
    override fun select(list: List<String>?) {
        // A cancelled or empty selection uploads nothing; otherwise only the first path is sent,
        // and nothing happens without a presenter.
        if (list == null || list.isEmpty()) return
        callback.activity.iPstCertification?.upLoadFile(list[0])
    }

}
