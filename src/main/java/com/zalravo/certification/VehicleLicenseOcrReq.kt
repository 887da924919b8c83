/*
 * OCR request for an uploaded image; licenseType defaults to "1", the front side.
 */
package com.zalravo.certification

data class VehicleLicenseOcrReq(
    /**图片url地址*/
    val url: String?,
    /**0：车头照片，1：车辆行驶证，2：危化品行驶证，3：挂车行驶证，4：车牌, 5：挂车车牌，6：道路经营许可证，7：路由公告照，8：危化品运输卡，9：运营单车绑定,10：污染类危化品运输卡 */
    val vehicleFlag: String?,
    /** 行驶证正反标识1：证正面，2：证反面*/
    val licenseType: String? = "1",
)
