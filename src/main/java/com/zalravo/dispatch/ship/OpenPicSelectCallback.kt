package com.zalravo.dispatch.ship

import me.nereo.multi_image_selector.MultiImageSelector

internal class OpenPicSelectCallback(private val owne: OpenPicPermissionCallBack) : MultiImageSelector.ISelectCallback {

    override fun select(data: List<String>?) {
        if (data != null && !data.isEmpty()) {
            // Only the first path is uploaded. A null or empty result, as when nothing is chosen,
            // does nothing.
            owne.activity.iPstCertification?.upLoadFile(data[0])
        }
    }
}
