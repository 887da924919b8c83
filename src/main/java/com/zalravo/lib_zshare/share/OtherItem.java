/*
 * Custom share entry; ZShare shows only itemText and does not read itemImageRes.
 */
package com.zalravo.lib_zshare.share;

/**
 * 分享面板中的自定义项
 */
public class OtherItem {
    public String itemText;
    public int itemImageRes;
}
