/*
 * Confirms a submitted settlement apply and offers one button that goes to the home screen. It
 * uses no presenter and reads no intent extras. ButterKnife binds the views in onCreate.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.R;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class WisdomServerMoneyDetailResultActivity extends AbstractUIMVPActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(com.zalravo.dispatch.R.id.wisdom_vip_apply_anser)
    Button wisdomVipApplyAnser;
    @BindView(com.zalravo.dispatch.R.id.wisdom_msg)
    TextView wisdomMsg;

    public static void startContentUI(Context context) {
        context.startActivity(new Intent(context, WisdomServerMoneyDetailResultActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.dispatch.R.layout.wisdom_activity_server_money_detail_result);
        ButterKnife.bind(this);
        // Uses the same title as WisdomServerMoneyDetailActivity.
        toolbar.setTitle("服务费结算");
        toolbar.setBackFinish();
    }

    /**
     * Reached through the click listener that the binding class sets. The id check ignores clicks
     * from any other view.
     */
    @Override
    @OnClick(com.zalravo.dispatch.R.id.wisdom_vip_apply_anser)
    public void onClick(View v) {
        if (v.getId() == com.zalravo.dispatch.R.id.wisdom_vip_apply_anser) {
            HomeActivity.startContentUI(this);
        }
    }

    @Override
    public IPresenter createPresenter() {
        // This screen has no presenter because it loads nothing.
        return null;
    }
}
