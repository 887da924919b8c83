/*
 * Settings hub with three rows. The bank and password rows open their screens directly. The VIP
 * row first asks the presenter for the user's VIP state through checkIsVIP. The answer comes back
 * in checkIsVIPSuccess, which opens either the apply or the give-up screen, or in checkIsVIPError,
 * which shows a toast.
 */
package com.zalravo.dispatch.wisdom.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.dispatch.R
import com.zalravo.dispatch.wisdom.bank.WisdomBankListActivity
import com.zalravo.dispatch.wisdom.password.WisdomManagePwdActivity
import com.zalravo.dispatch.wisdomnewenchashment.WisdomVipApplyActivity
import com.zalravo.dispatch.wisdomnewenchashment.WisdomVipGiveUpActivity
import com.zalravo.mvp.IPresenter
import com.zalravo.pst.pstwisdom.IPstWisdomSetting
import com.zalravo.ui.AbstractUIMVPActivity
import com.zalravo.ui.toolbar.BaseUIToolber
import com.zalravo.wisdom.RWisdomVip

class WisdomManageActivity : AbstractUIMVPActivity<BaseViewModel>(), IPstWisdomSetting.IVWisdomSetting,
    View.OnClickListener {

    private val appToolber by lazy { findViewById<BaseUIToolber>(com.zalravo.R.id.appToolber) }
    private val rlManageBank by lazy { findViewById<RelativeLayout>(R.id.rl_manage_bank) }
    private val rlSetPwd by lazy { findViewById<RelativeLayout>(R.id.rl_set_pwd) }
    private val wisdomVipRl by lazy { findViewById<RelativeLayout>(R.id.wisdom_vip_rl) }
    /**
     * Returned from createPresenter and also called in onClick, so the VIP query and its callbacks
     * go through one instance.
     */
    private val pstWisdomSetting: IPstWisdomSetting = IPstWisdomSetting.Builder.build()

    override fun createPresenter(): IPresenter<*> {
        return pstWisdomSetting
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wisdom_manage_activity)
        initView()
    }

    private fun initView() {
        appToolber.setBackFinish()
        appToolber.setTitle("智运宝设置")
        rlManageBank.setOnClickListener(this)
        rlSetPwd.setOnClickListener(this)
        wisdomVipRl.setOnClickListener(this)
    }


    /**
     * Independent ifs, not a when; a view has one id, so at most one branch runs per tap.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.rl_manage_bank) {
            WisdomBankListActivity.startContentUI(this)
        }
        if (view.id == R.id.rl_set_pwd) {
            WisdomManagePwdActivity.startContentUI(this)
        }
        if (view.id == R.id.wisdom_vip_rl) {
            // Nothing opens here; navigation waits for the presenter's reply in checkIsVIPSuccess
            // or checkIsVIPError.
            pstWisdomSetting.checkIsVIP()
        }
    }

    companion object {
        /**
         * Needs no extras; any Context can launch it.
         */
        fun startContentUI(context: Context) {
            val intent = Intent(context, WisdomManageActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun checkIsVIPSuccess(data: RWisdomVip) {
        // Only the exact string "0" leads to the apply screen. TextUtils.equals allows null, so
        // "1", "" or a null isVip all open the give-up screen.
        if (TextUtils.equals("0", data.isVip)) {
            //开通VIP
            WisdomVipApplyActivity.startContentUI(this)
        } else {
           //取消智运宝Vip
            WisdomVipGiveUpActivity.startContentUI(this)
        }
    }

    override fun checkIsVIPError(error: String) {
        // Shows the presenter's error text briefly, and the user stays on this screen.
        showToast(error, Toast.LENGTH_SHORT)
    }


}
