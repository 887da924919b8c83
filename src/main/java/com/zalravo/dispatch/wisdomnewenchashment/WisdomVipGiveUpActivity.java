/*
 * Lets a VIP member ask to give up the membership. The give-up button sends the request through
 * the presenter. The answer comes back through vipGiveUpSuccess, which shows a dialog and closes
 * the screen once the user confirms, or through vipGiveUpError, which shows a toast. The abandon
 * button only closes the screen.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.R;
import com.zalravo.pst.pstwisdom.IPstWisdomVipGiveUp;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class WisdomVipGiveUpActivity extends AbstractUIMVPActivity implements IPstWisdomVipGiveUp.IVWisdomVipGiveUp,View.OnClickListener {
    @BindView(R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(com.zalravo.dispatch.R.id.wisdom_vip_apply_give_up)
    Button wisdomVipApplyGiveUp;
    @BindView(com.zalravo.dispatch.R.id.wisdom_vip_abandon_give_up)
    Button wisdomVipAbandonGiveUp;

    /**
     * Presenter for the give-up request, built lazily in createPresenter, its only assignment.
     */
    private IPstWisdomVipGiveUp pstWisdomVipApply;
    public static void startContentUI(Context context){
        context.startActivity(new Intent(context,WisdomVipGiveUpActivity.class));
    }

    @Override
    public IPresenter createPresenter() {
        // Builds the presenter on the first call only, so every later call returns the same
        // instance.
        if (pstWisdomVipApply==null){
            pstWisdomVipApply= IPstWisdomVipGiveUp.Builder.build();
        }
        return pstWisdomVipApply;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.dispatch.R.layout.wisdom_activity_vip_give_up);
        // Binding has to come before the toolbar calls, which would otherwise find null fields.
        ButterKnife.bind(this);
        toolbar.setTitle("申请取消加盟运力VIP资格");
        toolbar.setBackFinish();
    }

    @OnClick({com.zalravo.dispatch.R.id.wisdom_vip_apply_give_up, com.zalravo.dispatch.R.id.wisdom_vip_abandon_give_up})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case com.zalravo.dispatch.R.id.wisdom_vip_apply_give_up:
                // Sends "0" with an empty second argument, where the apply screen sends "1" with
                // the fee.
                pstWisdomVipApply.vipGiveUp("0","");
                break;
            case com.zalravo.dispatch.R.id.wisdom_vip_abandon_give_up:
                finish();
                break;
        }
    }

    @Override
    public void vipGiveUpSuccess(String msg) {
        // The screen finishes only from the dialog's button, after the dialog is dismissed.
        showDialog(new AlertTemple.Builder().setMessage(msg).setLeft(false).setRightText("我知道了").setRightClick(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                finish();
            }
        }).build(), false);
    }

    @Override
    public void vipGiveUpError(String e) {
        // On error only a toast appears and the screen stays open, so the user can press the
        // button again.
        showToast(e,Toast.LENGTH_SHORT);
    }
}
