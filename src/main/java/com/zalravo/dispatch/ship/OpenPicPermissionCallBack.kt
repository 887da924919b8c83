/*
 * Once album permission is granted, opens a single-image picker whose selection is forwarded to
 * the activity's upload presenter.
 */
package com.zalravo.dispatch.ship

import com.zalravo.util.PermissionCallBack

import me.nereo.multi_image_selector.MultiImageSelector

internal class OpenPicPermissionCallBack(val activity: ShipCertificationSubmitActivity) : PermissionCallBack() {

    override fun onHasPermission() {
        MultiImageSelector.create().single().setSelectCallback(OpenPicSelectCallback(this)).start(activity)
    }
}
