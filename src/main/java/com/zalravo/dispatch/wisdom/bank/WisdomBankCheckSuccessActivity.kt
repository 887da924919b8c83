/*
 * Shows the screen reached after a payment amount check succeeds, with one button that closes it
 * and a bottom bar that opens customer service through WisdomAddBankUtil. The layout is set in
 * onCreate before any lazy view field is first read, then initListener attaches the handlers. No
 * presenter is created.
 */
package com.zalravo.dispatch.wisdom.bank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.dispatch.R
import com.zalravo.dispatch.wisdom.Utils.WisdomAddBankUtil
import com.zalravo.dispatch.wisdom.widget.WisdomHomeBottomLayoutV2
import com.zalravo.mvp.IPresenter
import com.zalravo.ui.AbstractUIMVPActivity
import com.zalravo.ui.toolbar.BaseUIToolber
import kotlin.jvm.JvmStatic

open class WisdomBankCheckSuccessActivity : AbstractUIMVPActivity<BaseViewModel>(),View.OnClickListener {

    private val bottomView by lazy {
        findViewById<WisdomHomeBottomLayoutV2>(R.id.wisdom_home_bottom_layout_v2)
    }

    private val tvKnow by lazy {
        findViewById<TextView>(R.id.tv_know)
    }

    private val appToolbar by lazy {
        findViewById<BaseUIToolber>(com.zalravo.R.id.appToolber)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wisdom_bank_check_success_activity)
        appToolbar.setTitle("打款金额验证")
        appToolbar.setBackFinish()
        initListener()
    }

    private fun initListener() {
        tvKnow.setOnClickListener(this)
        bottomView.setListener(object : WisdomHomeBottomLayoutV2.Listener{
            // this@WisdomBankCheckSuccessActivity is needed because plain this inside the
            // anonymous object is the listener.
            override fun onCustomerService() {
                WisdomAddBankUtil.openCustomer(this@WisdomBankCheckSuccessActivity)
            }
        })
    }

    companion object{
        @JvmStatic
        fun start(context: Context){
            // No extras are passed. The intent has no FLAG_ACTIVITY_NEW_TASK, so the context is
            // expected to be an Activity.
            val intent = Intent(context, WisdomBankCheckSuccessActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): IPresenter<*>? {
        return null
    }

    override fun onClick(v: View) {
        // Only tv_know is registered with this handler, so no other view id reaches it.
        if (v.id == R.id.tv_know){
            finish()
        }
    }
}
