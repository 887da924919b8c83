/*
 * Shows a web page with the same toolbar and status-bar setup as the other web screens, but its
 * JavaScript bridge offers only two calls. onCreate reads the extras that startContentUI writes,
 * styles the toolbar and status bar, and then loads the URL. The page can read the cached login as
 * JSON or close the screen, and the base view model carries no order actions.
 */
package com.zalravo.dispatch.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.tencent.smtt.sdk.WebView
import com.zalravo.coroutine.toJson
import com.zalravo.dispatch.R
import com.zalravo.dispatch.util.setGone
import com.zalravo.server.UserCacheData
import com.zalravo.ui.AbstractUIStyleActivity
import com.zalravo.ui.toolbar.BaseUIToolber
import com.zalravo.ui.x5.IX5WebTitle
import com.zalravo.ui.x5.X5WebView
import com.zalravo.util.UtilStatusBar

class WebActivity : AbstractUIStyleActivity<BaseViewModel>() {
    private var registerToolbar: BaseUIToolber? = null

    private var webView: X5WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_web_activity)
        registerToolbar = v(R.id.register_toolbar) as BaseUIToolber?
        webView = v(R.id.web_view) as X5WebView?
        registerToolbar?.setBackFinish()

        // These keys are shared with startContentUI; missing extras fall back to null, false or 0.
        val title = intent.getStringExtra("title")
        val url = intent.getStringExtra("url")
        val isHideTitle = intent.getBooleanExtra("isHideTitle", false)
        val statusBarColor = intent.getIntExtra("statusBarColor", 0)

        registerToolbar?.setTitle(title)

        registerToolbar.setGone(!isHideTitle)

        // A non-zero value is taken as a colour resource id; zero leaves the status bar untouched
        // and skips textLightColor.
        if (statusBarColor != 0) {
            UtilStatusBar.setColor(this, resources.getColor(statusBarColor), 0)
            UtilStatusBar.setTextStyle(
                this, intent.getBooleanExtra("textLightColor", true)
            )
        }
        // The toolbar takes the page's title only when no title was supplied.
        if (TextUtils.isEmpty(title)) {
            webView?.setIx5WebTitle(object : IX5WebTitle {
                override fun onReceivedTitle(view: WebView?, receivedTitle: String?) {
                    registerToolbar?.setTitle(receivedTitle)
                }
            })
        }
        // The object is registered under "android" before loading, and only @JavascriptInterface
        // methods are visible to scripts.
        webView?.addJavascriptInterface(this, "android")
        webView?.loadUrl(url)
    }

    @JavascriptInterface
    fun getUserInfo(): String {
        // Returns the cached login as a JSON string and logs just the method name.
        val rLogin = UserCacheData.getRLogin()
        val value: String = rLogin.toJson()
        Log.i("JavascriptInterface", "getUserInfo")
        return value
    }

    @JavascriptInterface
    fun finishActivity() {
        Log.i("JavascriptInterface", "finishActivity")
        finish()
    }

    override fun onDestroy() {
        // The WebView is torn down before the activity's own destruction.
        webView?.destroy()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun startContentUI(
            context: Context,
            title: String?,
            url: String?,
            isHideTitle: Boolean = false,//是否隐藏标题栏
            statusBarColor: Int = 0,
            textLightColor: Boolean = true
        ) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            intent.putExtra("isHideTitle", isHideTitle)
            intent.putExtra("statusBarColor", statusBarColor)
            intent.putExtra("textLightColor", textLightColor)
            context.startActivity(intent)
        }
    }
}
