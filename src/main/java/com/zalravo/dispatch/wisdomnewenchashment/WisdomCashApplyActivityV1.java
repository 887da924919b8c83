/*
 * Transfer-out apply screen with one balance row. A click asks the presenter whether a transfer
 * may start. The success callback then routes on checkState. States 0, 2, 3 and 6 open the cash
 * screen with the money and subsidiaryId extras. State 1 offers to set a transfer password, 4
 * offers to add a bank card, and 5 reports no permission. Any other state shows the server's
 * result message. A failed check shows its message in the same one-button dialog.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravo.dispatch.wisdom.Utils.WisdomAddBankUtil;
import com.zalravo.dispatch.wisdom.cash.WisdomCashActivity;
import com.zalravo.dispatch.wisdom.password.WisdomCheckMobileActivity;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.R;
import com.zalravo.pst.wisdom.IPstWisdomCashApply;
import com.zalravo.rsp.RspHomeCashState;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class WisdomCashApplyActivityV1 extends AbstractUIMVPActivity implements IPstWisdomCashApply.IVWisdomCashApplyView, View.OnClickListener {
    public static void startContentUI(Context context, String money, String subsidiaryId) {
        Intent intent = new Intent(context, WisdomCashApplyActivityV1.class);
        intent.putExtra("money", money);
        intent.putExtra("subsidiaryId", subsidiaryId);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    BaseUIToolber toolbar;

    /**
     * Built lazily by createPresenter. onClick calls it directly, so it must exist before the row
     * can be tapped.
     */
    private IPstWisdomCashApply iPstWisdomCashApply;
    private String money;
    private String subsidiaryId;

    @Override
    public IPresenter createPresenter() {
        if (iPstWisdomCashApply == null) {
            iPstWisdomCashApply = IPstWisdomCashApply.Builder.build();
        }
        return iPstWisdomCashApply;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.dispatch.R.layout.wisdom_activity_cash_apply_v1);
        ButterKnife.bind(this);
        toolbar.setTitle("转出申请");
        toolbar.setBackFinish();
        money = getIntent().getStringExtra("money");
        subsidiaryId = getIntent().getStringExtra("subsidiaryId");
    }

    @Override
    @OnClick({com.zalravo.dispatch.R.id.rl_balance_cash})
    public void onClick(View view) {
        if (view.getId() == com.zalravo.dispatch.R.id.rl_balance_cash) {
            // The outcome arrives later through onCheckCashOptEnableSuccess or
            // onCheckCashOptEnableError.
            iPstWisdomCashApply.checkCashOptEnable();
        }
    }

    /**
     * Shows msg with a single acknowledge button; setLeft(false) turns off the left one.
     */
    private void alertMsg(String msg) {
        showDialog(new AlertTemple.Builder()
                .setMessage(msg)
                .setTitle("提示")
                .setRightText("知道了")
                .setLeft(false)
                .build(), true);
    }

    @Override
    public void onCheckCashOptEnableError(String msg) {
        alertMsg(msg);
    }

    @Override
    public void onCheckCashOptEnableSuccess(RspHomeCashState rspHomeCashState) {
        // For example, checkState "2" matches the first test and opens the cash screen. A null
        // state matches none of the tests and ends at the result-message alert.
        String checkState = rspHomeCashState.getCheckState();
        if (TextUtils.equals(checkState, "0") || TextUtils.equals(checkState, "2") || TextUtils.equals(checkState, "3") || TextUtils.equals(checkState, "6")) {
            // A missing or empty extra is passed on as an empty string, not null.
            if (TextUtils.isEmpty(subsidiaryId)) {
                subsidiaryId = "";
            }
            // Returning right away keeps the later state checks from also showing a dialog.
            WisdomCashActivity.Companion.startContentUI(this, money, subsidiaryId);
            return;
        }
        if (TextUtils.equals(checkState, "1")) {
            showDialog(new AlertTemple.Builder()
                    .setMessage("您还未设置转出密码!")
                    .setTitle("提示")
                    .setLeftText("取消")
                    .setRightText("去设置")
                    .setRightClick((dialog, which) -> {
                        // Opens the mobile check screen with the argument "1".
                        WisdomCheckMobileActivity.startContentUI(this, "1");
                    })
                    .build(), true);
            return;
        }

        if (TextUtils.equals(checkState, "4")) {
            showDialog(new AlertTemple.Builder()
                    .setMessage("您还未添加银行卡!")
                    .setTitle("提示")
                    .setRightText("去绑卡")
                    .setLeftText("取消")
                    .setRightClick((dialog, which) -> {
                        // The dialog is dismissed before the add-bank flow starts.
                        dialog.dismiss();
                        WisdomAddBankUtil.addBank(this);
                    })
                    .build(), true);
            return;
        }

        if (TextUtils.equals(checkState, "5")) {
            alertMsg("没有转出权限!");
            return;
        }
        // Fallback for every state not handled above, including null or unknown values.
        alertMsg(rspHomeCashState.getResultMsg());
    }
}
