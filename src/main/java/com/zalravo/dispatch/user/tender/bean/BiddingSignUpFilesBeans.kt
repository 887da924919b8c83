/*
 * Describes one sign-up attachment by its id, URL and display name.
 */
package com.zalravo.dispatch.user.tender.bean

data class BiddingSignUpFilesBeans(
    val filesId: String?, //文件Id
    val fileUrl: String?,  //文件url
    val fileName: String?,  //文件名称

)
