/*
 * Lets the user apply for VIP membership after seeing the fee. onCreate binds the views and asks
 * the presenter for the fee, which comes back through getVIPApplyMoneySuccess into the fee text.
 * The apply button sends that text to the presenter. The result comes back through
 * vipApplySuccess, which shows a dialog and then closes the screen, or through vipApplyError,
 * which shows a toast. The abandon button just closes the screen.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.R;
import com.zalravo.pst.pstwisdom.IPstWisdomVipApply;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class WisdomVipApplyActivity extends AbstractUIMVPActivity implements IPstWisdomVipApply.IVWisdomVipApply,View.OnClickListener {

    /**
     * This id comes from com.zalravo.pst.R, the import of this file. The other ids are qualified with
     * com.zalravo.dispatch.R.
     */
    @BindView(R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(com.zalravo.dispatch.R.id.wisdom_vip_money)
    TextView wisdomVipMoney;
    @BindView(com.zalravo.dispatch.R.id.wisdom_vip_apply)
    Button wisdomVipApply;
    @BindView(com.zalravo.dispatch.R.id.wisdom_vip_abandon)
    Button wisdomVipAbandon;

    /**
     * Presenter for the fee query and the apply request; createPresenter is the only place it is
     * assigned.
     */
    private IPstWisdomVipApply pstWisdomVipApply;

    public static void startContentUI(Context context) {
        context.startActivity(new Intent(context, WisdomVipApplyActivity.class));
    }

    @Override
    public IPresenter createPresenter() {
        // Builds the presenter only on the first call and returns that same instance afterwards.
        if (pstWisdomVipApply == null) {
            pstWisdomVipApply = IPstWisdomVipApply.Builder.build();
        }
        return pstWisdomVipApply;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fee request at the end of this method uses pstWisdomVipApply, which only
        // createPresenter sets, so that method must have run before this point.
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.dispatch.R.layout.wisdom_activity_vip_apply);
        ButterKnife.bind(this);
        toolbar.setTitle("加盟运力会员VIP申请");
        toolbar.setBackFinish();
        //获取收费金额
        pstWisdomVipApply.getVIPApplyMoney();
    }

    @OnClick({com.zalravo.dispatch.R.id.wisdom_vip_apply, com.zalravo.dispatch.R.id.wisdom_vip_abandon})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.zalravo.dispatch.R.id.wisdom_vip_apply:
                // The fee comes from the view, so it is whatever getVIPApplyMoneySuccess last
                // displayed, or the layout's own text if no fee has arrived yet; trimming drops
                // surrounding spaces.
                String money = wisdomVipMoney.getText().toString().trim();
                pstWisdomVipApply.vipApply("1",money);
                break;
            case com.zalravo.dispatch.R.id.wisdom_vip_abandon:
                finish();
                break;
        }
    }

    @Override
    public void vipApplySuccess(String msg) {
        // The dialog's single button dismisses it and then finishes the activity, so the screen
        // stays open until the user confirms the message.
        showDialog(new AlertTemple.Builder().setMessage(msg).setLeft(false).setRightText("我知道了").setRightClick(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                finish();
            }
        }).build(), false);
    }

    @Override
    public void vipApplyError(String e) {
        showToast(e, Toast.LENGTH_SHORT);
    }

    @Override
    public void getVIPApplyMoneySuccess(String money) {
        // A null fee and an empty fee both show as empty text.
        if (TextUtils.isEmpty(money)) money = "";
        wisdomVipMoney.setText(money);
    }
}
