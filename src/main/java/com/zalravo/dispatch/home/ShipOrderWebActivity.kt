/*
 * Shows a web page in an X5WebView and exposes this activity to the page's JavaScript under the
 * name "android". startContentUI packs the title, url and display options into the Intent, and
 * onCreate reads them back, sets up the toolbar and status bar, and loads the url. An order is
 * claimed in steps: the page calls pickOrder, which stores orderId and requests the bond money.
 * queryBondMoneySuccess then shows a confirmation dialog whose confirm button sends the claim for
 * that stored orderId, and claimOrderResult closes the activity on success. Only resultCode "0000"
 * counts as success in both result handlers.
 */
package com.zalravo.dispatch.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface

import com.calvidor.lib.mvvm.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.tencent.smtt.sdk.WebView
import com.zalravo.coroutine.toJson
import com.zalravo.dispatch.R
import com.zalravo.dispatch.home.datafetch.req.ClaimShipOrderReq
import com.zalravo.dispatch.home.datafetch.req.QueryShipBondMoneyReq
import com.zalravo.dispatch.home.datafetch.resp.ClaimShipOrderResp
import com.zalravo.dispatch.home.datafetch.resp.QueryShipBondMoneyResp
import com.zalravo.dispatch.order.shipdatafetch.model.OrderShipModel
import com.zalravo.dispatch.util.setGone
import com.zalravo.server.UserCacheData
import com.zalravo.ui.AbstractUIStyleActivity
import com.zalravo.ui.AlertTemple
import com.zalravo.ui.toolbar.BaseUIToolber
import com.zalravo.ui.x5.IX5WebTitle
import com.zalravo.ui.x5.X5WebView
import com.zalravo.util.UtilStatusBar

class ShipOrderWebActivity : AbstractUIStyleActivity<BaseViewModel>() {
    companion object {
        @JvmStatic
        fun startContentUI(
            context: Context,
            title: String?,
            url: String?,
            isHideTitle: Boolean = false,
            statusBarColor: Int = 0,
            textLightColor: Boolean = true
        ) {
            // The extra keys written here must match the keys onCreate reads.
            context.startActivity(
                Intent(context, ShipOrderWebActivity::class.java)
                    .apply {
                        putExtra("title", title)
                        putExtra("url", url)
                        putExtra("isHideTitle", isHideTitle)
                        putExtra("statusBarColor", statusBarColor)
                        putExtra("textLightColor", textLightColor)
                    }
            )
        }
    }
    /**
     * Written by pickOrder and read when the claim dialog is confirmed, so the claim always
     * targets the last order the page picked.
     */
    private var orderId:String?= null
    private var registerToolbar: BaseUIToolber? = null
    private var webView: X5WebView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_web_activity)
        registerToolbar = v(R.id.register_toolbar) as BaseUIToolber?
        webView = v(R.id.web_view) as X5WebView?
        registerToolbar?.setBackFinish()
        val title = intent.getStringExtra("title")
        val url = intent.getStringExtra("url")
        val isHideTitle = intent.getBooleanExtra("isHideTitle", false)
        val statusBarColor = intent.getIntExtra("statusBarColor", 0)
        registerToolbar?.setTitle(title)
        registerToolbar.setGone(!isHideTitle)
        // Zero keeps the default status bar; any other value is treated as a colour resource id,
        // and the text style then follows textLightColor.
        if (statusBarColor != 0) {
            UtilStatusBar.setColor(this, resources.getColor(statusBarColor), 0)
            UtilStatusBar.setTextStyle(this, intent.getBooleanExtra("textLightColor", true))
        }
        // When no title was passed, the toolbar follows the page's own title as it loads.
        if (TextUtils.isEmpty(title)) {
            webView?.setIx5WebTitle(object : IX5WebTitle {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    registerToolbar?.setTitle(title)
                }
            })
        }
        // Registered before loadUrl so the page's scripts can reach this object from the first
        // load; only methods annotated with @JavascriptInterface are callable from the page.
        webView?.addJavascriptInterface(this,"android");
        webView?.loadUrl(url)
    }

    /**
     * Serializes the cached login to JSON for the page and also writes it to the log.
     */
    @JavascriptInterface
    fun getUserInfo():String?{
        var login = UserCacheData.getRLogin()
        val json = login.toJson()
        Log.i("JavascriptInterface", "login= $json")
        return json
    }

    /**
     * Lets the page close this activity; claimOrderResult calls it as well after a successful
     * claim.
     */
    @JavascriptInterface
    fun finishActivity() {
        Log.i("JavascriptInterface", "finishActivity")
        finish()
    }

    @JavascriptInterface
    fun callPhone(phoneNum: String) {
    }
    @JavascriptInterface
    fun changeTransport(parmas:String){

    }

    @JavascriptInterface
    fun dispatchTransport(parmas:String){

    }

    /**
     * Starts the claim for the page's order by querying the bond money that must be frozen before
     * the claim.
     */
    @JavascriptInterface
    fun pickOrder(orderId:String){
        this.orderId = orderId
        getViewModel(OrderShipModel::class.java).queryBondMoney(QueryShipBondMoneyReq(orderId))
    }
    @LiveDataMatch(from = "")
    fun queryBondMoneyError(){
    }
    @LiveDataMatch(from = "")
    fun queryBondMoneySuccess(res: QueryShipBondMoneyResp?) {
        // On success, asks the user to confirm that res.money will be frozen; otherwise a toast
        // shows resultMsg, which reads "null" when the response is missing.
        if (res != null && res.resultCode == "0000") {
            val dialog = AlertTemple.Builder()
                    .setTitle("提示")
                    .setMessage("根据交易规则系统需要冻结您风险诚意金${res.money}元，确认继续吗？")
                    .setRightClick { dialog, _ ->
                        val claimShipOrderReq = ClaimShipOrderReq()
                        // orderId is read when the user confirms, not when the dialog is built.
                        claimShipOrderReq.orderId = orderId
                        getViewModel(OrderShipModel::class.java).claimOrder(claimShipOrderReq)
                        dialog.dismiss() // 提示框消失
                    }.build()
            // 显示提示框
            showDialog(dialog, true)

        } else {
            showToast("获取诚意金失败: ${res?.resultMsg}")

        }
    }


    @LiveDataMatch(from = "")
    fun claimOrderResult(res: ClaimShipOrderResp?) {
        // On success, a toast is shown and then the activity closes through finishActivity.
        if (res != null && res.resultCode == "0000") {
            showToast("认领成功")
            finishActivity()
            // 关闭activity
        } else {
            showToast("认领失败: ${res?.resultMsg}")
        }
    }


    /**
     * Destroys the web view before super.onDestroy to release its resources.
     */
    override fun onDestroy() {
        webView?.destroy()
        super.onDestroy()
    }
}
