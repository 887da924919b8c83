/*
 * Opens a tender cargo's detail web page and turns a JavaScript alert from that page into
 * navigation to the offer screen. startUI passes the CargoBean as an extra, onCreate sets up the
 * toolbar, and initWebView builds the page URL from the API base, the cached login and the order
 * id. mWebChromeClient parses alert messages and, when op is baoJiaClick, starts
 * OfflineCargosOfferActivity.
 */
package com.zalravo.dispatch.offlinezone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import butterknife.ButterKnife
import com.google.gson.Gson
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.sdk.WebView
import com.zalravo.dispatch.R
import com.zalravo.http.HttpApplication
import com.zalravo.imgoods.CargoBean
import com.zalravo.imgoods.ETCGoodsDetail
import com.zalravo.mvp.IPresenter
import com.zalravo.pst.imcargos.IPstImCargos
import com.zalravo.server.UserCacheData
import com.zalravo.ui.AbstractUIMVPActivity
import com.zalravo.ui.toolbar.BaseUIToolber
import com.zalravo.ui.x5.X5WebChromeClient
import com.zalravo.ui.x5.X5WebView
import org.json.JSONObject

class OfflineCargoDetailActivity : AbstractUIMVPActivity<BaseViewModel>() {
    private var iPstImCargos: IPstImCargos? = null
    private var cargos: CargoBean = CargoBean()

    /**
     * Builds the presenter once; later calls return the same instance.
     */
    override fun createPresenter(): IPresenter<*> {
        if (iPstImCargos == null) {
            iPstImCargos = IPstImCargos.Builder.build()
        }
        return (iPstImCargos!!)
    }

    companion object {
        @JvmStatic
        fun startUI(context: Context?, cargos: CargoBean?) {
            // A null context returns without starting anything, while a null cargos is still put
            // as the extra.
            if (context == null) {
                return
            }
            val intent = Intent(context, OfflineCargoDetailActivity::class.java)
            intent.putExtra("cargos", cargos)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cargo_detail)
        ButterKnife.bind(this)
        findViewById<BaseUIToolber>(R.id.toolbar).setTitle("货源详情")
        findViewById<BaseUIToolber>(R.id.toolbar).setBackFinish()
        initWebView()
    }

    private fun initWebView() {
        try {
            // If the extra is missing, !! throws, the catch logs it, and cargos keeps its empty
            // default, so orderId comes from a blank CargoBean.
            cargos = intent.getParcelableExtra("cargos")!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var url: String =
            "${HttpApplication.config.api}WebRoot/EGoodsSourceDetail/ETenderGoodsSourceDetail.html"
        url += "?userId=" + UserCacheData.getRLogin().userId
        url += "&ssoTokenId=" + UserCacheData.getRLogin().ssoTokenId
        url += "&mac=" + UserCacheData.getRLogin().mac
        url += "&orderId=" + cargos.orderId
        url += "&rootURL=" + HttpApplication.config.api

        // mWebChromeClient is a property initialized when the activity is constructed, so it is
        // already set by the time onCreate reaches here.
        findViewById<X5WebView>(R.id.webLayout).setChromeClient(mWebChromeClient)
        findViewById<X5WebView>(R.id.webLayout).loadUrl(url)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the web view after the activity's own teardown; the safe call skips it if the
        // view lookup returns null.
        findViewById<X5WebView>(R.id.webLayout)?.destroy();
    }


    private val mWebChromeClient: X5WebChromeClient = object : X5WebChromeClient {
        override fun onJsAlert(
            webView: WebView,
            s: String,
            s1: String,
            jsResult: JsResult
        ): Boolean {
            try {
                // The alert message s1 carries the page's JSON; its ETCTenderGoodsDetail entry is
                // turned back into a string so Gson can map it.
                val json = JSONObject(s1)
                val gson = Gson()
                val goods = gson.fromJson(
                    json.get("ETCTenderGoodsDetail").toString(),
                    ETCGoodsDetail::class.java
                )
                if (TextUtils.equals(goods.op, "baoJiaClick")) {

                    OfflineCargosOfferActivity.startContentUI(
                        this@OfflineCargoDetailActivity,
                        goods.orderId,
                        goods.freightType,
                        goods.blockMoney
                    )
                    jsResult.cancel()
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // The finally block cancels the alert on every path, including after the early
                // return and after a parse failure.
                jsResult.cancel()
            }
            jsResult.cancel()
            // Returning true tells the web view the alert was handled, so no native dialog is
            // shown.
            return true
        }
    }


}
