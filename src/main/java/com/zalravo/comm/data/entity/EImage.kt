package com.zalravo.comm.data.entity

/**
 * 预览图片：本地 path、服务器图片 imageId 或网络地址 netUrl，按此顺序取第一个非空的
 */
class EImage(var path: String = "", var imageId: String = "", var netUrl: String = "")
