/*
 * Changes the fund password in three stages held in an input-type string that the password field
 * and the custom keyboard always receive together. An empty type asks for the old password, "1"
 * for the new one and "2" for its repeat. Keys feed the field, which reports each finished entry
 * to onInputFinished. The old password is checked through the presenter, whose token then allows
 * the new password to be saved. The confirm button only turns enabled when both entries match, and
 * the presenter's callbacks drive the success, error and retry dialogs.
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

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdom.budget.widget.WisdomKeyboard;
import com.zalravo.dispatch.wisdom.budget.widget.WisdomPayEditText;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.wisdom.IPstWisdomEditPwd;
import com.zalravo.req.ReqCheckPwd;
import com.zalravo.req.ReqSetPwd;
import com.zalravo.rsp.RspCheckToken;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.util.UtilMd5;

public class WisdomEditPwdActivity extends AbstractUIMVPActivity implements IPstWisdomEditPwd.IVWisdomPwd,View.OnClickListener, WisdomKeyboard.OnClickKeyboardListener, WisdomPayEditText.OnInputFinishedListener {

    private BaseUIToolber appToolber;
    private TextView tvTopTitle;
    private WisdomPayEditText wisdomEt;
    private TextView tvBottomTitle;
    private WisdomKeyboard wisdomKb;
    private Button btSuccess;
    /**
     * Holds the new password once stage "1" finishes; this is the value that gets hashed and
     * saved.
     */
    private String firstPwd;
    private String twoPwd;
    private IPstWisdomEditPwd pstWisdomEditPwd;
    /**
     * Set only by a successful old-password check, and sent with every save request.
     */
    private String token;

    public static void startContentUI(Context context) {
        Intent intent = new Intent(context, WisdomEditPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    public IPresenter createPresenter() {
        // Built on the first call and reused, so every later call returns the same presenter.
        if (pstWisdomEditPwd == null) {
            pstWisdomEditPwd = IPstWisdomEditPwd.Builder.build();
        }
        return pstWisdomEditPwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_edit_pwd_activity);
        initView();
        initListener();
    }

    private void initListener() {
        btSuccess.setOnClickListener(this);
        wisdomKb.setOnClickKeyboardListener(this);
        wisdomEt.setOnInputFinishedListener(this);
    }

    private void initView() {
        appToolber = (BaseUIToolber) findViewById(com.zalravo.R.id.appToolber);
        appToolber.setBackFinish();
        appToolber.setTitle("修改资金密码");
        tvTopTitle = (TextView) findViewById(R.id.tv_top_title);
        wisdomEt = (WisdomPayEditText) findViewById(R.id.wisdom_et);
        tvBottomTitle = (TextView) findViewById(R.id.tv_bottom_title);
        wisdomKb = (WisdomKeyboard) findViewById(R.id.wisdom_kb);
        btSuccess = (Button) findViewById(R.id.bt_success);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_success) {
            ReqSetPwd reqSetPwd = new ReqSetPwd();
            // Hashes firstPwd with UtilMd5.mmd5. The button is only enabled after the repeat
            // matched it, so both entries hold the same value here.
            reqSetPwd.setUserPwd(UtilMd5.mmd5(firstPwd));
            reqSetPwd.setToken(token);
            pstWisdomEditPwd.setPwd(reqSetPwd);
        }
    }

    @Override
    public void onKeyClick(String num) {
        wisdomEt.add(num);
    }

    @Override
    public void onKeyDeleteClick(String pswInputType) {
        // Delete clears the whole entry, not one digit, and disables the button; only the stored
        // value of the current stage is cleared.
        wisdomEt.removeAll();
        btSuccess.setEnabled(false);
        if (TextUtils.equals("1", pswInputType)){
            firstPwd = "";
        }if (TextUtils.equals("2", pswInputType)){
            twoPwd = "";
        }
    }

    @Override
    public void onInputFinished(String password, String pswInputType) {
        // An empty or null type means the old-password stage: its hash is sent for checking, and
        // the answer arrives in onCheckSuccess or onCheckError.
        if (TextUtils.isEmpty(pswInputType)) {
            ReqCheckPwd reqCheckPwd = new ReqCheckPwd();
            reqCheckPwd.setPassword(UtilMd5.mmd5(password));
            pstWisdomEditPwd.checkPwd(reqCheckPwd);
        } else {
            if (TextUtils.equals("1", pswInputType)) {
                // Stage 1 keeps the first entry, shows the still-disabled button and switches both
                // field and keyboard to stage 2 for the repeat.
                firstPwd = password;
                btSuccess.setVisibility(View.VISIBLE);
                btSuccess.setEnabled(false);
                wisdomEt.removeAll();
                tvTopTitle.setText("再次输入资金密码");
                tvBottomTitle.setVisibility(View.GONE);
                wisdomEt.setInputType("2");
                wisdomKb.setInputType("2");
            } else if (TextUtils.equals("2", pswInputType)) {
                twoPwd = password;
                // Example: entering one value in stage 1 and a different one in stage 2 drops
                // both, shows the mismatch message and returns to stage 1. The token is kept, so
                // the old password is not asked for again.
                if (TextUtils.equals(firstPwd, password)){
                    btSuccess.setEnabled(true);
                }else {
                    btSuccess.setEnabled(false);
                    tvTopTitle.setText("请输入新的资金密码，用于金融交易转出");
                    tvBottomTitle.setText("两次输入的资金密码不一致，请重新输入");
                    tvBottomTitle.setVisibility(View.VISIBLE);
                    firstPwd = "";
                    twoPwd = "";
                    wisdomEt.removeAll();
                    wisdomEt.setInputType("1");
                    wisdomKb.setInputType("1");
                }
            }
        }
    }

    /**
     * Shown when saving fails. The right button resubmits the same hashed firstPwd with the same
     * token, while the left one goes back to stage 1 with the button hidden and both entries
     * cleared.
     */
    public void commitPwdErrorAlert(String msg) {
        showDialog(new AlertTemple.Builder().setTitle("提示")
                .setMessage(msg)
                .setRightText("重新提交")
                .setLeftText("重新设置")
                .setRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        ReqSetPwd reqSetPwd = new ReqSetPwd();
                        reqSetPwd.setUserPwd(UtilMd5.mmd5(firstPwd));
                        reqSetPwd.setToken(token);
                        pstWisdomEditPwd.setPwd(reqSetPwd);
                    }
                })
                .setLeftClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        btSuccess.setVisibility(View.GONE);
                        btSuccess.setEnabled(false);
                        wisdomEt.setInputType("1");
                        wisdomKb.setInputType("1");
                        firstPwd = "";
                        twoPwd = "";
                        wisdomEt.removeAll();
                        tvTopTitle.setText("请输入新的资金密码，用于金融交易转出");
                        tvBottomTitle.setVisibility(View.GONE);
                        dialogInterface.dismiss();
                    }
                }).build(), true);
    }

    @Override
    public void onError(String message) {
        commitPwdErrorAlert(message);
    }

    @Override
    public void onSuccess(String message) {
        showDialog(new AlertTemple.Builder().setTitle("提示")
                .setLeft(false)
                .setMessage(message)
                .setRightText("知道了!")
                .setRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        finish();
                    }
                })
                .build(), true);
    }

    @Override
    public void onCheckError(String message) {
                // A wrong old password keeps the empty stage, clears the entry and shows the
                // error, so the next finished entry is checked again.
                wisdomEt.setInputType("");
                wisdomKb.setInputType("");
                wisdomEt.removeAll();
                tvBottomTitle.setVisibility(View.VISIBLE);
                tvBottomTitle.setText("原资金密码输入错误，请重新输入");
    }

    @Override
    public void onCheckSuccess(RspCheckToken rspCheckToken) {
        // With no response no token is stored and the stage stays empty, so the user remains on
        // the old-password step.
        if (rspCheckToken == null) {
            showDialog(new AlertTemple.Builder().setTitle("提示")
                    .setLeft(false)
                    .setMessage("获取token失败！")
                    .setRightText("知道了!")
                    .setRightClick(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    })
                    .build(), true);
        } else {
            // Stores the token and moves field and keyboard to stage 1 for entering the new
            // password.
            token = rspCheckToken.getToken();
            wisdomEt.setInputType("1");
            wisdomKb.setInputType("1");
            wisdomEt.removeAll();
            tvTopTitle.setText("请输入新的资金密码，用于金融交易转出");
            tvBottomTitle.setVisibility(View.GONE);
        }
    }
}
