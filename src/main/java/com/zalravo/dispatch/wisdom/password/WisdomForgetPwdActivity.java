/*
 * Runs the forgotten fund password reset screen as a two-stage entry: the user types a new
 * password on the custom keyboard, then types it again, and only a matching pair enables the
 * submit button. Key presses feed WisdomPayEditText, and its completion callback advances or
 * resets the stage through firstPwd, twoPwd and a stage code of "1" or "2" set on both widgets.
 * Submitting sends firstPwd, passed through UtilMd5.mmd5, with the token from the launching Intent
 * to the IPstWisdomSetPwd presenter, which answers through onSuccess or onError. initView must run
 * before initListener, because the listeners are attached to the views it looks up.
 */
package com.zalravo.dispatch.wisdom.password;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdom.budget.postdata.RxCloseMessageActivity;
import com.zalravo.dispatch.wisdom.budget.widget.WisdomKeyboard;
import com.zalravo.dispatch.wisdom.budget.widget.WisdomPayEditText;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.wisdom.IPstWisdomSetPwd;
import com.zalravo.req.ReqSetPwd;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.util.UtilMd5;

/**
 *          忘记资金密码
 */

public class WisdomForgetPwdActivity extends AbstractUIMVPActivity implements IPstWisdomSetPwd.IVWisdomPwd, View.OnClickListener, WisdomKeyboard.OnClickKeyboardListener, WisdomPayEditText.OnInputFinishedListener {


    /**
     * Launches the screen with the token carried as the "token" extra, which onCreate reads back
     * and each submit request sends.
     */
    public static void startContentUI(Context mActivity,String token){
        Intent intent=new Intent(mActivity,WisdomForgetPwdActivity.class);
        intent.putExtra("token",token);
        mActivity.startActivity(intent);
    }



    private BaseUIToolber appToolber;
    private TextView tvTopTitle;
    private WisdomPayEditText wisdomEt;
    private TextView tvBottomTitle;
    private WisdomKeyboard wisdomKb;
    private Button btSuccess;
    /**
     * Holds the first entry once stage 1 finishes; it is the value submitted, and it is reset to
     * empty whenever entry restarts.
     */
    private String firstPwd;
    private String token;
    private IPstWisdomSetPwd pstWisdomSetPwd;

    @Override
    public IPresenter createPresenter() {
        // Builds the presenter once and keeps it in the field, so onClick and the retry dialog
        // call setPwd on the same instance this returns.
        if (pstWisdomSetPwd == null) {
            pstWisdomSetPwd = IPstWisdomSetPwd.Builder.build();
        }
        return pstWisdomSetPwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_set_pwd_activity);
        // Read once here; if the extra is missing, getStringExtra leaves token null.
        token = getIntent().getStringExtra("token");
        initView();
        initListener();
    }

    private void initListener() {
        btSuccess.setOnClickListener(this);
        wisdomKb.setOnClickKeyboardListener(this);
        wisdomEt.setOnInputFinishedListener(this);
        // Both widgets start in stage "1"; every later stage change switches the edit field and
        // the keyboard together so they stay in step.
        wisdomEt.setInputType("1");
        wisdomKb.setInputType("1");
    }

    private void initView() {
        appToolber = (BaseUIToolber) findViewById(com.zalravo.R.id.appToolber);
        appToolber.setTitle("忘记资金密码");
        tvTopTitle =  findViewById(R.id.tv_top_title);
        wisdomEt =  findViewById(R.id.wisdom_et);
        tvBottomTitle =  findViewById(R.id.tv_bottom_title);
        wisdomKb =  findViewById(R.id.wisdom_kb);
        btSuccess =  findViewById(R.id.bt_success);

    }

    /**
     * Confirmation entry; it is only compared against firstPwd when stage 2 finishes.
     */
    private String twoPwd;



    @Override
    public void onClick(View v) {
        // The button is enabled only where both entries matched, so firstPwd here holds the
        // confirmed password.
        if(v.getId() == R.id.bt_success){
            ReqSetPwd reqSetPwd = new ReqSetPwd();
            reqSetPwd.setUserPwd(UtilMd5.mmd5(firstPwd));
            reqSetPwd.setToken(token);
            pstWisdomSetPwd.setPwd(reqSetPwd);
        }
    }

    @Override
    public void onKeyClick(String text) {
        wisdomEt.add(text);
    }

    @Override
    public void onKeyDeleteClick(String option) {
        // Delete clears the whole entry rather than one digit and disables submit. Only the
        // current stage's value is emptied, so pressing delete during stage 2 keeps firstPwd, and
        // the confirmation must be finished again to re-enable the button.
        wisdomEt.removeAll();
        btSuccess.setEnabled(false);
        if(TextUtils.equals("1",option)){
            firstPwd = "";
        }
        if(TextUtils.equals("2",option)){
            twoPwd = "";
        }
    }

    @Override
    public void onInputFinished(String inputText, String option) {
        // Stage 1 is done: the entry is stored, and the button is shown but left disabled. The
        // field is cleared, the prompt asks for re-entry, and both widgets move to stage 2.
        if(TextUtils.equals("1",option)){
            firstPwd = inputText;
            btSuccess.setVisibility(View.VISIBLE);
            btSuccess.setEnabled(false);
            wisdomEt.removeAll();
            tvTopTitle.setText("再次输入资金密码");
            tvBottomTitle.setVisibility(View.GONE);
            wisdomEt.setInputType("2");
            wisdomKb.setInputType("2");
        }else if(TextUtils.equals("2",option)){
            twoPwd = inputText;
            // A mismatch, for example 123456 then 123455, drops both entries, hides the button,
            // shows the bottom hint and returns both widgets to stage 1.
            if(TextUtils.equals(firstPwd,twoPwd)){
                btSuccess.setEnabled(true);
            }else{
                btSuccess.setVisibility(View.GONE);
                tvBottomTitle.setVisibility(View.VISIBLE);
                firstPwd = "";
                twoPwd = "";
                wisdomEt.setInputType("1");
                wisdomKb.setInputType("1");
                wisdomEt.removeAll();
            }
        }

    }

    @Override
    public void onError(String message) {
        // Any presenter error goes to a dialog that offers either a resubmit or a restart of
        // entry.
        commitPwdErrorAlert(message);
    }

    @Override
    public void onSuccess(String message) {
        showDialog(new AlertTemple.Builder()
                .setTitle("提示")
                .setLeft(false)
                .setMessage(message)
                .setRightText("我知道了")
                .setRightClick((di, which) -> {
                    di.dismiss();
                    // Before finishing, a close event with close set to true is posted on the app
                    // Rx bus, so subscribers elsewhere can react to the completed reset.
                    RxCloseMessageActivity rx = new RxCloseMessageActivity();
                    rx.setClose(true);
                    ApplicationEntity.getRxBusEvent().rxBusPostUI(rx);
                    finish();
                }).build(), true);
    }
    /**
     * The right button resends the same request built from the kept firstPwd and token. The left
     * button clears both entries, disables submit and returns to stage 1 under the new-password
     * prompt.
     */
    public void commitPwdErrorAlert(String message) {
        showDialog(new AlertTemple.Builder()
                .setTitle("提示")
                .setMessage(message)
                .setRightText("重新提交")
                .setLeftText("重新设置")
                .setRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ReqSetPwd reqSetPwd = new ReqSetPwd();
                        reqSetPwd.setUserPwd(UtilMd5.mmd5(firstPwd));
                        reqSetPwd.setToken(token);
                        pstWisdomSetPwd.setPwd(reqSetPwd);
                    }
                }).setLeftClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        btSuccess.setEnabled(false);
                        wisdomEt.setInputType("1");
                        wisdomKb.setInputType("1");
                        firstPwd = "";
                        twoPwd = "";
                        wisdomEt.removeAll();
                        tvTopTitle.setText("请输入新的资金密码，用于金融交易转出");
                        tvBottomTitle.setVisibility(View.GONE);
                        dialog.dismiss();
                    }
                }).build(), true);
    }
}
