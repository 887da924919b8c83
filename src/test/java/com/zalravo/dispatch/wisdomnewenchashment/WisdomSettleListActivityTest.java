package com.zalravo.dispatch.wisdomnewenchashment;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.wisdom.WalletRun;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zalravo.dispatch.wisdom.WalletRun.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Settlement application: opened from the wallet home. */
@RunWith(RobolectricTestRunner.class)
public class WisdomSettleListActivityTest {

    static final String LIST = "/ams-app/outTrans/settleApply/querySettleApplyList";
    static final String APPLY = "/ams-app/outTrans/settleApply/feeSettleApply";
    ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = ServerStandIn.start();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * The list itself comes from https://api.dispatch.example/ (WisdomSettledModel); the stand-in's certificate does
     * not name that host yet, so this checks the screen and its guard only.
     */
    @Test
    public void opensFromTheWalletAndNeedsAChosenMonth() {
        HomeActivity home = WalletRun.moneyTab(server, "10.00");
        WisdomSettleListActivity settle = open(home, R.id.rlMoneyApply, WisdomSettleListActivity.class);
        WalletRun.later();
        assertTrue(AppRun.texts(settle).contains("结算申请\n申请结算\n结算记录"));
        AppRun.click(settle, R.id.tv_apply);
        WalletRun.assertToast("请选择需要结算的月份");
        assertNull(server.request(APPLY));
    }
}
