/*
 * Read-only pair of text values for one advert; both read null when unset.
 */
package com.zalravo.message;

/**
 * 首页广告：advertImg 图片，advertUrl 点击打开的网页
 */
public class DAdvert {
    private String advertImg;
    private String advertUrl;

    public String getAdvertImg() {
        return advertImg;
    }

    public String getAdvertUrl() {
        return advertUrl;
    }
}
