/*
 * Turns a picker result into a single upload call, using only the first path and ignoring null or
 * empty lists; each constructor chooses the upload action.
 */
package com.zalravo.dispatch.ship

import me.nereo.multi_image_selector.MultiImageSelector

internal class OpenPicSelectCallback(private val upload: (String) -> Unit) : MultiImageSelector.ISelectCallback {

    constructor(owne: OpenPicPermissionCallBack) : this({ owne.activity.iPstCertification?.upLoadFile(it) })

    constructor(callback: OpenPicCallback) : this({ callback.activity.uploadFaceType = callback.activity.faceType; callback.activity.iPstCertification?.upLoadFile(it) })

    override fun select(data: List<String>?) {
        if (data != null && !data.isEmpty()) {
            upload(data[0])
        }
    }
}
