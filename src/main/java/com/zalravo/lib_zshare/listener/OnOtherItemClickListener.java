/*
 * Callback from ZShare that receives the custom item's text when that item is picked.
 */
package com.zalravo.lib_zshare.listener;

/**
 * 分享面板中自定义项（OTHER）的点击
 */
public interface OnOtherItemClickListener {
    void itemClick(String item);
}
