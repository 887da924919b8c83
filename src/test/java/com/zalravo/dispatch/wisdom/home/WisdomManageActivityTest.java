package com.zalravo.dispatch.wisdom.home;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.wisdomnewenchashment.WisdomVipGiveUpActivity;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zalravo.dispatch.wisdom.WalletRun.moneyTab;
import static com.zalravo.dispatch.wisdom.WalletRun.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Wallet settings: the VIP row asks isVipOrNotVip and routes on the answer. */
@RunWith(RobolectricTestRunner.class)
public class WisdomManageActivityTest {

    static final String IS_VIP = "/entry-app/member/member/isVipOrNotVip.xhtml";
    ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = ServerStandIn.start();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void vipRowRoutesOnTheVipState() {
        HomeActivity home = moneyTab(server, "10.00");
        WisdomManageActivity manage = open(home, R.id.ivSetting, WisdomManageActivity.class);
        assertEquals(true, AppRun.texts(manage).contains("智运宝设置"));

        server.put(IS_VIP, "{\"code\":\"500\",\"msg\":\"系统繁忙\"}");
        AppRun.click(manage, R.id.wisdom_vip_rl);
        assertEquals("系统繁忙", AppRun.toast());
        assertNull(shadowOf(manage).getNextStartedActivity());

        server.put(IS_VIP, ServerStandIn.ok("{\"isVip\":\"1\"}"));
        open(manage, R.id.wisdom_vip_rl, WisdomVipGiveUpActivity.class);
    }
}
