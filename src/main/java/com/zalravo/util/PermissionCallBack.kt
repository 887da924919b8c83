/*
 * Callback for a permission check's result; reporting failure is optional.
 */
package com.zalravo.util

abstract class PermissionCallBack {
    abstract fun onHasPermission()
    open fun onFailedPermission(){}

}
