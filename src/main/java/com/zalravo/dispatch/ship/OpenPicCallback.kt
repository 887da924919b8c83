/*
 * Once album permission is granted, opens a single-image picker on the registration activity and
 * hands the pick to OpenPicSelectCallback, built with this callback.
 */
package com.zalravo.dispatch.ship

import com.zalravo.util.PermissionCallBack

import me.nereo.multi_image_selector.MultiImageSelector

class OpenPicCallback(val activity: ShipRegistrationCertificationActivity) : PermissionCallBack() {
    override fun onHasPermission() {
        MultiImageSelector.create().single().setSelectCallback(OpenPicSelectCallback(this)).start(activity)
    }
}
