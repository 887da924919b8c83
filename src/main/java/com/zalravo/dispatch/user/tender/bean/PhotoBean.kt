/*
 * Holds an optional URL and local path; resourceId defaults to pic_error.
 */
package com.zalravo.dispatch.user.tender.bean

import com.zalravo.dispatch.R

data class PhotoBean(val url: String? = null, val localPath: String? = null, val resourceId: Int = R.mipmap.pic_error)
