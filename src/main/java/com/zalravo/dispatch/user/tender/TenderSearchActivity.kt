/*
 * Search page started for a result. It prefills etNoticeName with the caller's noticeName extra.
 * On tvSearch it returns the edited text under the same noticeName key with RESULT_OK, then
 * finishes.
 */
package com.zalravo.dispatch.user.tender

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.dispatch.R
import com.zalravo.ui.AbstractUIStyleActivity
import com.zalravo.ui.toolbar.BaseUIToolber

class TenderSearchActivity : AbstractUIStyleActivity<BaseViewModel>(), View.OnClickListener {

    companion object {
        /**
         * 进入招标搜索页
         */
        @JvmStatic
        fun startContentUI(activity: Activity?,noticeName:String,requestCode: Int) {
            // A null activity makes the call a no-op. Otherwise the caller's requestCode is passed
            // straight to startActivityForResult.
            activity?.run {
                val intent = Intent(activity, TenderSearchActivity::class.java)
                intent.putExtra("noticeName",noticeName)
                activity.startActivityForResult(intent,requestCode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tender_search)
        findViewById<BaseUIToolber>(R.id.toolbar).setTitle("招投标搜索")
        findViewById<BaseUIToolber>(R.id.toolbar).setBackFinish()
        init()
    }

    private fun init(){
        val noticeName=intent.getStringExtra("noticeName")
        findViewById<EditText>(R.id.etNoticeName).setText(noticeName)
        findViewById<TextView>(R.id.tvSearch).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tvSearch->{
                //返回搜索信息
                val data=Intent()
                // The field's text is returned as it stands, so a cleared field comes back as an
                // empty string rather than null.
                data.putExtra("noticeName",findViewById<EditText>(R.id.etNoticeName).text.toString())
                setResult(RESULT_OK,data)
                finish()
            }
        }

    }
}
