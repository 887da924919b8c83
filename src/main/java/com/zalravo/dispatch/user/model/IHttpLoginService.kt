/*
 * Declares suspend Retrofit POST calls, each returning the raw Response that wraps a TRspBase. The
 * log-off call sends its map entries as query parameters, while the read-flag update sends its
 * request object as the body.
 */
package com.zalravo.dispatch.user.model

import com.zalravo.dispatch.user.bean.LogOffRes
import com.zalravo.dispatch.user.bean.ServiceReadReq
import com.zalravo.dispatch.user.bean.ServiceReadRes
import com.zalravo.http.base.TRspBase
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface IHttpLoginService {

    @POST("system/login/delPrimaryExtra.xhtml")
    suspend fun longOffServiceReadFlag(@QueryMap map: Map<String, String>): Response<TRspBase<LogOffRes>>


    /**
     * 更新用户是否已读服务协议*/
    @POST("mms-app/mms/login/updateExtraServiceReadFlag")
    suspend fun updateExtraServiceReadFlag(@Body request: ServiceReadReq): Response<TRspBase<ServiceReadRes>>

}
