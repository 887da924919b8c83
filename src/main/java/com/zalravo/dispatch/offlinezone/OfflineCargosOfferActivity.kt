/*
 * Lets a carrier enter and submit an offline bid for one order. The caller launches it through
 * startContentUI, which passes the order id, freight type and block money as extras. init reads
 * those extras, sets up the labels, registers the click handlers and asks the presenter for tender
 * info. queryExpectTenderNumSuccess stores the validity and arrival-time option lists that the
 * picker dialogs use. The picked values are kept in offerTime and arriveTime, which the confirm
 * dialog sends through offlineBidding; a successful bid closes the screen.
 */
package com.zalravo.dispatch.offlinezone

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.dispatch.R
import com.zalravo.dispatch.wight.CheckDialog
import com.zalravo.dispatch.wight.MenuDialogV1
import com.zalravo.mvp.IPresenter
import com.zalravo.order.ArriveTime
import com.zalravo.order.ExpectValidityTimeBean
import com.zalravo.order.OfflineTenderInfo
import com.zalravo.pst.imcargos.IPstToOfflineOffer
import com.zalravo.ui.AbstractUIMVPActivity
import com.zalravo.ui.AlertTemple
import com.zalravo.ui.toolbar.BaseUIToolber
import com.zalravo.util.UtilTool
import kotlinx.android.synthetic.main.activity_offline_cargos_offer.*

class OfflineCargosOfferActivity : AbstractUIMVPActivity<BaseViewModel>(),
    IPstToOfflineOffer.IPstToOfflineOfferView, View.OnClickListener {

    private lateinit var orderId: String
    private var blockMoney: String? = null
    // Sent as expectValidityHours. It keeps this value unless the user picks a validity option.
    private var offerTime = "2"  // 报价有效时间
    // An empty value means no arrival time was chosen. It decides both the toOffer validation and
    // whether arriveTime is added to the request.
    private var arriveTime = ""  // 预计到厂需要时长
    private var timeLists: List<ExpectValidityTimeBean>? = null
    private var arriveTimeList: List<ArriveTime>? = null
    private var iPstToOfflineOffer: IPstToOfflineOffer? = null

    // Builds the presenter only once and returns that same instance, so the field used by init and
    // onDetermine is the returned presenter.
    override fun createPresenter(): IPresenter<*>? {
        if (iPstToOfflineOffer == null) {
            iPstToOfflineOffer = IPstToOfflineOffer.Builder.build()
        }
        return iPstToOfflineOffer
    }

    override fun offlineCancelBidSuccess(result: String?) {
       super.offlineCancelBidSuccess(result)

    }

    companion object {
        @JvmStatic
        fun startContentUI(context: Context?, orderId: String?, freightType: String?, blockMoney: String?) {
            context?.let {
                val intent = Intent(context, OfflineCargosOfferActivity::class.java)
                        .putExtra("orderId", orderId)
                        .putExtra("freightType", freightType)
                        .putExtra("blockMoney", blockMoney)

                context.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline_cargos_offer)
        init()

    }

    private fun init() {
        // The orderId extra is required: if it is missing, the !! throws a NullPointerException.
        orderId = intent.getStringExtra("orderId")!!
        val freightType = intent.getStringExtra("freightType")
        blockMoney = intent.getStringExtra("blockMoney")
        toolbar.setTitle("我要报价")
        toolbar.setBackFinish()
        UtilTool.setEditTextInputType(priceET, 2)
        // Only the freight type "1" shows the unit-price label. Any other value, including null,
        // shows the charter-price label.
        if (TextUtils.equals(freightType, "1"))
            priceType.text = "单价"
        else {
            priceType.text = "包车价"
        }
        if (TextUtils.isEmpty(blockMoney)) {
            // INVISIBLE hides the block-money row but keeps its layout space.
            rlBlockMoney.visibility = View.INVISIBLE
        } else {
            rlBlockMoney.visibility = View.VISIBLE
            tvBidPriceValue.text = blockMoney
        }

        toOffer.setOnClickListener(this)
        ll_validity.setOnClickListener(this)
        llEstimatedTime.setOnClickListener(this)
        tvBidPriceTitle.setOnClickListener(this) // 提示报价不能高于拦标价
        val params = HashMap<String, String>()
        params["orderId"] = orderId
        // The reply comes back in queryExpectTenderNumSuccess, which fills the option lists. Until
        // then, tapping the two pickers does nothing because the lists are null.
        iPstToOfflineOffer?.queryExpectTenderNum(params.toMap())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_validity -> {
                timeLists?.let {
                    MenuDialogV1.instance(it)
                            .setFlatMap { f -> f.value ?: "" }
                            .setTitle("请选择时间范围")
                            .setClick { t, _ ->
                                val value = t.value
                                // An empty dictKey sets offerTime to "", which is then sent as an
                                // empty expectValidityHours.
                                val key: String = if (TextUtils.isEmpty(t.dictKey)) "" else t.dictKey
                                offerTime = key
                                tvValidity.text = value
                            }
                            .show(this)
                }
            }
            // 预计到时间
            R.id.llEstimatedTime -> {
               arriveTimeList?.let {
                   MenuDialogV1.instance(it)
                       .setFlatMap { e -> e.arriveTime + "小时" }
                       .setTitle("请选择预计到厂需要时长")
                       .setClick { t, i ->
                           val value: String? = t.arriveTime
                           // A null or empty arriveTime from the option clears the chosen value,
                           // so the toOffer check treats it as not picked.
                           arriveTime = if (TextUtils.isEmpty(value)) "" else value ?: ""
                           tvEstimatedTime.text = "${value}小时"
                       }
                       .show(this)
               }
            }
            R.id.toOffer -> {
                if (TextUtils.isEmpty(priceET.text.toString())) {
                    showToast("请输入报价金额", Toast.LENGTH_LONG)
                } else if (!arriveTimeList.isNullOrEmpty() && arriveTime.isBlank()){
                    showToast("请选择预计到厂需要时长", Toast.LENGTH_LONG)
                }else {
                    showCheckDialog()

                }

            }
            R.id.tvBidPriceTitle -> {
                AlertTemple.Builder()
                    .setTitle("提示")
                    .setLeft(false)
                    .setMessage("报价不能高于拦标价")
                    .setRightText("我知道了")
                    .setRightClick(DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
                    .build().apply { showDialog(this, true) }
            }
        }
    }

    private fun showCheckDialog() {
        // The dialog is added under the tag "Check" inside this transaction, which is committed
        // after the builder finishes.
        supportFragmentManager.beginTransaction().apply {
            CheckDialog.Builder()
                    .setDescription("1.为了您的人身和行车安全，严禁超载\n运输，因超载运输造成的后果平台不承\n担相关责任。\n2.本运单为线下专区运单，成交后请与\n货主线下交易，平台不承担该交易相关\n责任。")
                    .setDescriptionGravity(android.view.Gravity.START)
                    .setLeftText("拒绝")
                    .setRightText("确定")
                    .setListener(object : CheckDialog.CheckListener {
                        override fun onCancel() {

                        }

                        override fun onDetermine() {
                            // carrierMoney and expectValidityHours are always sent; carrierMoney
                            // is filled from the price field on the next line.
                            val params: MutableMap<String, String> = hashMapOf("orderId" to orderId, "carrierMoney" to "", "expectValidityHours" to offerTime)
                            params["carrierMoney"] = priceET.text.toString()
                            // arriveTime is included only when one was chosen. For example,
                            // picking "3" adds arriveTime=3; with nothing picked, the key is left
                            // out.
                            if (!arriveTime.isBlank()) {
                                params["arriveTime"] = arriveTime //预计到厂需要时长 小时
                            }
                             iPstToOfflineOffer?.offlineBidding(params)
                        }
                    })
                    .build().apply {
                        add(this, "Check")
                    }
        }.commit()
    }

    override fun onError(code: String?, msg: String?) {
        showToast("$msg($code)", Toast.LENGTH_SHORT)
    }

    // A successful bid shows the server message and closes the screen.
    override fun offlineBiddingSuccess(message: String?) {
        showToast(message, Toast.LENGTH_SHORT)
        finish()
    }

    override fun queryExpectTenderNumSuccess(data: OfflineTenderInfo?) {
        // When data is null, both lists keep their old values, and the message text is not
        // updated.
        data?.let {
            tvOfferNum.text = "现已有${it.expectTenderNum}人报价，请填写合理的报价，这样会提高成交率。报价\n 结束后货主会选取一个最合适的。"
            timeLists = data.expectValidityTimeList
            arriveTimeList = data.arriveTimeList
        }
        // Hides the arrival-time row when no options are available, which also matches the toOffer
        // check skipping that requirement.
        if (arriveTimeList.isNullOrEmpty()) {
            llEstimatedTime.visibility =  View.GONE
        }
    }

}
