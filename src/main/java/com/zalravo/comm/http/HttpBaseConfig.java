/*
 * Keeps the API and image base addresses in the app cache; setConfig stores them and the getters
 * read them back.
 */
package com.zalravo.comm.http;

import com.calvidor.lib.AppCacheManager;

public class HttpBaseConfig {

    public static void setConfig(String url, String urlImage){
        AppCacheManager.putCache("BASE_URL", url, true);
        AppCacheManager.putCache("IMAGE_URL", urlImage, true);
    }

    public static String getUrl(){
        return AppCacheManager.getCache("BASE_URL", String.class);
    }

    public static String getUrlImage(String url){
        // Joined with no separator added.
        return AppCacheManager.getCache("IMAGE_URL", String.class) + url;
    }
}
