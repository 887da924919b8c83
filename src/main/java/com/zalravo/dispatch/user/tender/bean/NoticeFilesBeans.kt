package com.zalravo.dispatch.user.tender.bean

//文件
data class NoticeFilesBeans(

        //ID
        val id: String?,

        //编号
        val noticeCode: String?,

        //文件路径
        val pictureUrl: String?,

        //文件类型
        val pictureType: String?,

        //文件名称
        val pictureName: String?
)
