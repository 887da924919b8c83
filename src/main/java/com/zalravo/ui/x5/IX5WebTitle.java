/*
 * Callback that X5WebView forwards each received page title to.
 */
package com.zalravo.ui.x5;

import com.tencent.smtt.sdk.WebView;

public interface IX5WebTitle {
    void onReceivedTitle(WebView view, String title);
}
