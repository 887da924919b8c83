/*
 * An empty subclass of the engine's WebViewClient that adds no behaviour.
 */
package com.zalravo.ui.x5;

import com.tencent.smtt.sdk.WebViewClient;

public class X5WebViewClient extends WebViewClient {
}
