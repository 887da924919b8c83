/*
 * Shows the result screen after an active reward application. Its button posts a reward event with
 * flag true on the app event bus and then closes the screen. WisdomOilOfficeActivityV1 listens for
 * that event and reloads its list. No presenter is created.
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

import com.zalravo.ApplicationEntity;
import com.zalravo.mvp.IPresenter;
import com.zalravo.pst.R;
import com.zalravo.pst.pstwisdom.IPstWisdomActiveReward;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

/**
 * 活跃奖励申请结果
 */
public class WisdomRewardResultActivity extends AbstractUIMVPActivity  implements View.OnClickListener {
    @BindView(R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(com.zalravo.dispatch.R.id.wisdom_vip_apply_anser)
    Button wisdomVipApplyAnser;
    @BindView(com.zalravo.dispatch.R.id.wisdom_msg)
    TextView wisdomMsg;

    /**
     * Takes no extras, so the screen shows only what its layout holds.
     */
    public static void startContentUI(Context context) {
        Intent intent = new Intent(context, WisdomRewardResultActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.dispatch.R.layout.wisdom_activity_reward_result);
        ButterKnife.bind(this);
        toolbar.setTitle("活跃奖励申请");
        toolbar.setBackFinish();
    }

    @OnClick(2131232838)
    @Override
    public void onClick(View view) {
        // The id check means only the answer button posts the event and closes the screen.
        if (view.getId() == com.zalravo.dispatch.R.id.wisdom_vip_apply_anser) {
            // The event is posted before finish, so a listener that reloads on flag true gets the
            // signal when this screen closes.
            ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstWisdomActiveReward.RxbusReward(true));
            finish();
        }
    }

    @Override
    public IPresenter createPresenter() {
        // Returning null gives the screen no presenter, so it makes no requests.
        return null;
    }
}
