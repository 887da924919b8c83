/*
 * Shows one waybill's detail page in an X5 web view and turns the page's JavaScript alerts into
 * native actions. startContentUI passes the order id as an extra. onCreate sets up the toolbar,
 * then initWebView builds a URL from the cached login's userId, ssoTokenId and mac, the order id
 * and the API root. Each alert message is parsed as JSON, and its op either opens the re-offer
 * screen or asks for confirmation before sending a cancel-bid request through the presenter. The
 * presenter answers through onError or offlineCancelBidSuccess.
 */
package com.zalravo.dispatch.offlinezone

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import butterknife.ButterKnife

import com.google.gson.Gson
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.sdk.WebView
import com.zalravo.dispatch.R
import com.zalravo.http.HttpApplication
import com.zalravo.mvp.IPresenter
import com.zalravo.order.EyundanDetail
import com.zalravo.order.OfflineTenderInfo
import com.zalravo.pst.imcargos.IPstToOfflineOffer
import com.zalravo.server.UserCacheData
import com.zalravo.ui.AbstractUIMVPActivity
import com.zalravo.ui.AlertTemple
import com.zalravo.ui.toolbar.BaseUIToolber
import com.zalravo.ui.x5.X5WebChromeClient
import com.zalravo.ui.x5.X5WebView
import com.zalravo.ui.x5.X5WebViewClient

import kotlinx.android.synthetic.main.activity_mywallbilldetail.*

import org.json.JSONObject

/**
 * 离线专区的我的运单详情
 */
class OfflineMyWayBillDetailActivity : AbstractUIMVPActivity<BaseViewModel>(), IPstToOfflineOffer.IPstToOfflineOfferView {


    companion object {

        /**
         * 跳转运单详情
         */
        @JvmStatic
        fun startContentUI(context: Context?, orderId: String) {
            if (context != null) {
                val intent = Intent(context, OfflineMyWayBillDetailActivity::class.java)
                intent.putExtra("orderId", orderId)
                context.startActivity(intent)
            }
        }
    }


    override fun createPresenter(): IPresenter<*> {
        // Built lazily and kept in the field, so the instance returned here is the same one the
        // cancel dialog later calls offlineCancelBid on.
        if (iPstToOfflineOffer == null) {
            iPstToOfflineOffer = IPstToOfflineOffer.Builder.build()
        }
        return iPstToOfflineOffer as IPresenter<*>
    }

    private var iPstToOfflineOffer: IPstToOfflineOffer? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mywallbilldetail)
        ButterKnife.bind(this)
        toolbar_mywaybill.setTitle("运单详情", R.drawable.offline_way_bill_title, 1)
        toolbar_mywaybill.setBackFinish()
        initWebView()
    }


    private fun initWebView() {
        val orderId = intent.getStringExtra("orderId")
        var webUrl = HttpApplication.config.api + "WebRoot/EOrderDetail/ETenderOrderDetail.html"
        webUrl += "?userId=" + UserCacheData.getRLogin().userId
        webUrl += "&ssoTokenId=" + UserCacheData.getRLogin().ssoTokenId
        webUrl += "&mac=" + UserCacheData.getRLogin().mac
        webUrl += "&orderId=" + orderId
        // The API root is sent as rootURL and also prefixes the page path.
        webUrl += "&rootURL=" + HttpApplication.config.api

        // Both clients are attached before loadUrl, so the first page's alerts and link clicks are
        // already handled.
        webLayout_mywaybill.setChromeClient(mWebChromeClient)
        webLayout_mywaybill.webViewClient = mWebViewClient
        webLayout_mywaybill.loadUrl(webUrl)
    }

    /**
     * Holds the last parsed detail; the cancel dialog reads expectId from it when the button is
     * clicked, not when the dialog is built.
     */
    private var rModel: EyundanDetail? = null

    /**
     * WebChromeClient浏览器壳
     */
    private val mWebChromeClient = object : X5WebChromeClient {

        override fun onJsAlert(webView: WebView?, s: String?, s1: String?, jsResult: JsResult?): Boolean {
            try {

                // The alert message must be a JSON object with an ETCTenderOrderDetail value;
                // non-JSON text or a missing key throws, is caught below, and nothing happens.
                val rJSONObject = JSONObject(s1)
                rModel = Gson().fromJson(rJSONObject.get("ETCTenderOrderDetail").toString(), EyundanDetail::class.java)
                // For example {"ETCTenderOrderDetail":{"op":"reBaoJiaAction",...}} opens the offer
                // screen with orderId, freightType and blockMoney; any other op does nothing.
                if (TextUtils.equals(rModel?.op, "reBaoJiaAction")) {
                    // 重新报价
                    OfflineCargosOfferActivity.startContentUI(this@OfflineMyWayBillDetailActivity, rModel?.orderId, rModel?.freightType, rModel?.blockMoney)
                } else if (TextUtils.equals(rModel?.op, "cancelBaoJiaAction")) {
                    val alertTemple = AlertTemple.Builder()
                            .setTitle("提示")
                            .setLeftText("返回")
                            .setRightText("取消报价")
                            .setMessage("是否确认取消报价")
                            .setRightClick(DialogInterface.OnClickListener { dialogInterface, _ ->
                                // 取消报价
                                val map: MutableMap<String, String> = HashMap()
                                // Sends an empty expectId when rModel or its expectId is null.
                                map["expectId"] = rModel?.expectId ?: ""


                                // The outcome comes back through offlineCancelBidSuccess or
                                // onError.
                                iPstToOfflineOffer?.offlineCancelBid(map.toMap())
                                dialogInterface.dismiss()
                            })
                            .setLeftClick(DialogInterface.OnClickListener { dialog, _ ->
                                finish()
                                // The back button closes the whole detail screen as well as the
                                // dialog.
                                dialog.dismiss()
                            })
                            .build()
                    showDialog(alertTemple, true)
                }


            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Cancelling in finally releases the page's alert call even when parsing fails;
                // returning true marks the alert as handled.
                jsResult?.cancel()
            }
            jsResult?.cancel()
            return true
        }

    }
    /**
     * WebViewClient浏览器壳(拨打电话时启动本地应用)
     */
    private val mWebViewClient = object : X5WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Because true is returned for every URL, tel links go to the dialer, http and https
            // load in this same view, and any other scheme is dropped.
            when {
                url.startsWith("tel:") -> {
                    //打开系统拨号器
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                }
                url.startsWith("http:") -> {
                    view.loadUrl(url)
                }
                url.startsWith("https:") -> {
                    view.loadUrl(url)
                }
            }
            return true
        }


    }

    override fun onError(errorCode: String?, message: String?) {
        // Shows the message followed by the code in parentheses, e.g. "Timeout(500)".
        showToast("$message($errorCode)")
    }


    override fun offlineCancelBidSuccess(message: String?) {
        // After a successful cancel the screen closes.
        showToast(message)
        finish()
    }
}
