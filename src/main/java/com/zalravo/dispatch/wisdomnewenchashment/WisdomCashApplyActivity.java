/*
 * Settlement menu with three rows: service fee, active reward and oil reward. Each click reads the
 * cached login. If the user type is "1" it opens one list screen; any other value opens the
 * matching Office variant. The money and subsidiaryId extras are read into fields in onCreate. The
 * screen has no presenter.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravo.dispatch.R;
import com.zalravo.mvp.IPresenter;
import com.zalravo.server.UserCacheData;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.toolbar.BaseUIToolber;
import com.zalravo.user.RLogin;

public class WisdomCashApplyActivity extends AbstractUIMVPActivity implements View.OnClickListener {
    /**
     * Both values are only carried as string extras under the keys "money" and "subsidiaryId".
     * Either may be null.
     */
    public static void startContentUI(Context context, String money, String subsidiaryId) {
        Intent intent = new Intent(context, WisdomCashApplyActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("subsidiaryId", subsidiaryId);
        context.startActivity(intent);
    }

    @BindView(com.zalravo.pst.R.id.toolbar)
    BaseUIToolber toolbar;
    @BindView(R.id.rl_serve_cash)
    RelativeLayout rlServeCash;
    @BindView(R.id.rl_active_cash)
    RelativeLayout rlActiveCash;
    @BindView(R.id.rl_oil_cash)
    RelativeLayout rlOilCash;

    private String money;
    private String subsidiaryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_activity_cash_apply);
        ButterKnife.bind(this);
        toolbar.setTitle("结算申请");
        toolbar.setBackFinish();
        money = getIntent().getStringExtra("money");
        subsidiaryId = getIntent().getStringExtra("subsidiaryId");
    }

    @Override
    public IPresenter createPresenter() {
        // This screen does no server calls, so it has no presenter.
        return null;
    }

    @Override
    @OnClick({R.id.rl_active_cash, R.id.rl_oil_cash, R.id.rl_serve_cash})
    public void onClick(View view) {
        // With no cached login, the click does nothing and no screen opens.
        RLogin login = UserCacheData.getRLogin();
        if (login == null) return;

        // TextUtils.equals is null-safe, so a null user type is not "1" and goes to the Office
        // screen.
        String userType = login.getUserType();
        // Ids other than the three bound rows fall through the switch with no effect.
        switch (view.getId()) {
            case R.id.rl_active_cash:
                if (TextUtils.equals("1", userType)) {
                    WisdomActiveRewardActivity.startContentUI(this);
                } else {
                    WisdomActiveRewardOfficeActivity.startContentUI(this);
                }
                break;
            case R.id.rl_oil_cash:
                if (TextUtils.equals("1", userType)) {
                    WisdomOilActivityV1.startContentUI(this);
                } else {
                    WisdomOilOfficeActivityV1.startContentUI(this);
                }
                break;
            case R.id.rl_serve_cash:
                if (TextUtils.equals("1", userType)) {
                    WisdomServerMoneyActivity.startContentUI(this);
                } else {
                    WisdomServerMoneyOfficeActivity.startContentUI(this);
                }
                break;
        }
    }

    /**
     * Shows msg in a dialog titled with a prompt and a single right-hand acknowledge button;
     * setLeft(false) turns off the left button.
     */
    private void alertMsg(String msg) {
        showDialog(new AlertTemple.Builder()
                .setMessage(msg)
                .setTitle("提示")
                .setRightText("知道了")
                .setLeft(false)
                .build(), true);
    }
}
