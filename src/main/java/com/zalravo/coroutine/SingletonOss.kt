/*
 * Builds OSS clients with fixed timeouts, concurrency and retry limits and credentials backed by a
 * remote auth endpoint, reached through a lazily created, stateless singleton.
 */
package com.zalravo.coroutine

import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider

class SingletonOss private constructor() {
    companion object {
        val instance: SingletonOss by lazy { SingletonOss() }
    }

      /**
       * Creates a new client on each call and caches nothing, so callers that want to reuse a
       * client must keep the result themselves.
       */
      fun ossClient(context: Context): OSSClient {
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时时间，15秒
        conf.socketTimeout = 15 * 1000 // socket超时时间，15秒
        conf.maxConcurrentRequest = 5 // 最大并发请求数，5个
        conf.maxErrorRetry = 2 // 失败后最大重试次数，2次

        /**
         * STS 临时凭证由鉴权服务签发
         */
        val credentialProvider: OSSCredentialProvider = OSSAuthCredentialsProvider("http://203.0.113.10:4000")

        return OSSClient(context, "https://oss-cn-shanghai.aliyuncs.com", credentialProvider, conf)
    }
}
