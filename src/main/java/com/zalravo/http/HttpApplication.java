/*
 * Abstract application base that serves network settings from two static config enums, both fixed
 * when the class loads. HttpConfig supplies the debug flag, main api, tender api and image prefix,
 * while HttpConfigZYB supplies a separate api root.
 */
package com.zalravo.http;

import android.text.TextUtils;

import com.zalravo.AbstractBaseApplication;

public abstract class HttpApplication extends AbstractBaseApplication {

    public static HttpConfig config = HttpConfig.getConfig();
    public static HttpConfigZYB configZYB = HttpConfigZYB.getConfig();

    public static String getConfigZYB() {
        return configZYB.api;
    }

    @Override
    public boolean isDebug() {
        return config.deBug;
    }

    @Override
    public String getAPIURL() {
        return config.api;
    }

    public static String getAPITenderURL() {
        return config.apiTender;
    }


    /**
     * A null or empty name returns "" rather than the bare prefix. Any other name is appended to
     * apiImage unchanged.
     */
    public static String getImageURL(String fileName) {
        return TextUtils.isEmpty(fileName) ? "" : config.apiImage + fileName;
    }
}
