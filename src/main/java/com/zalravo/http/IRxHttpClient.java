package com.zalravo.http;

/**
 * 服务Http接口代理工厂
 *
 */
public interface IRxHttpClient {

    <T> T create(final Class<T> service);

    <T> T create(final String baseUrl, final Class<T> service);
}
