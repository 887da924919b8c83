/*
 * Shows the screen reached when a payment amount check returns the failure result code. From here
 * the user can dismiss it, go on to adding a public bank account, or open customer service from
 * the bottom bar. onCreate sets the layout before any lazy view field is first read, because each
 * field resolves through findViewById on first access. initListener then routes both buttons to
 * onClick and the bottom bar to WisdomAddBankUtil.openCustomer.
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

open class WisdomBankCheckFailedActivity : AbstractUIMVPActivity<BaseViewModel>() ,View.OnClickListener{

    private val bottomView by lazy {
        findViewById<WisdomHomeBottomLayoutV2>(R.id.wisdom_home_bottom_layout_v2)
    }

    private val tvKnow by lazy {
        findViewById<TextView>(R.id.tv_know)
    }

    private val tvAddBank by lazy {
        findViewById<TextView>(R.id.tv_add_bank)
    }

    private val appToolbar by lazy {
        findViewById<BaseUIToolber>(com.zalravo.R.id.appToolber)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wisdom_bank_check_failed_activity)
        appToolbar.setTitle("打款金额验证")
        appToolbar.setBackFinish()
        initListener()
    }

    private fun initListener() {
        tvKnow.setOnClickListener(this)
        tvAddBank.setOnClickListener(this)
        // The anonymous listener names the activity with this@WisdomBankCheckFailedActivity,
        // because plain this would be the listener object itself.
        bottomView.setListener(object : WisdomHomeBottomLayoutV2.Listener{
            override fun onCustomerService() {
                WisdomAddBankUtil.openCustomer(this@WisdomBankCheckFailedActivity)
            }
        })
    }

    companion object{
        @JvmStatic
        fun start(context: Context){
            val intent = Intent(context, WisdomBankCheckFailedActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * No presenter is supplied, since this screen sends no requests.
     */
    override fun createPresenter(): IPresenter<*>? {
        return null
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.tv_know ->{
                finish()
            }

            // The add-account screen is opened first and then this one finishes, so pressing back
            // there skips this result page.
            R.id.tv_add_bank ->{
                WisdomAddPublicBankActivity.startContentUI(this)
                finish()
            }
        }
    }
}
