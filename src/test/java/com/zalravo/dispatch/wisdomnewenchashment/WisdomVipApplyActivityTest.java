package com.zalravo.dispatch.wisdomnewenchashment;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.wisdom.WalletRun;
import com.zalravo.dispatch.wisdom.home.WisdomManageActivity;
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

/** Carrier VIP: settings -> VIP row (not VIP) -> fee shown -> apply sends the fee. */
@RunWith(RobolectricTestRunner.class)
public class WisdomVipApplyActivityTest {

    static final String FEE = "/entry-app/member/member/queryVipPickOrderMargin.xhtml";
    static final String UPGRADE = "/entry-app/member/member/upgradeToVIP.xhtml";
    ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = ServerStandIn.start();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private WisdomVipApplyActivity openApply() {
        server.put("/entry-app/member/member/isVipOrNotVip.xhtml", ServerStandIn.ok("{\"isVip\":\"0\"}"));
        HomeActivity home = WalletRun.moneyTab(server, "10.00");
        WisdomManageActivity manage = open(home, R.id.ivSetting, WisdomManageActivity.class);
        return open(manage, R.id.wisdom_vip_rl, WisdomVipApplyActivity.class);
    }

    @Test
    public void appliesWithTheShownFee() {
        server.put(FEE, ServerStandIn.ok("\"500.00\""));
        server.put(UPGRADE, "{\"code\":\"200\",\"msg\":\"申请已提交\"}");
        WisdomVipApplyActivity apply = openApply();
        assertTrue(AppRun.texts(apply).contains("500.00"));
        AppRun.click(apply, R.id.wisdom_vip_apply);
        assertEquals("1", server.request(UPGRADE).form.get("doType"));
        assertEquals("500.00", server.request(UPGRADE).form.get("money"));
        assertEquals("申请已提交", WalletRun.dialogText());
        WalletRun.dialogRight();
        assertTrue(apply.isFinishing());
    }

    @Test
    public void noFeeNoApplication() {
        WisdomVipApplyActivity apply = openApply();
        AppRun.click(apply, R.id.wisdom_vip_apply);
        assertEquals("请退出该页面重新进入尝试!", AppRun.toast());
        assertNull(server.request(UPGRADE));
    }
}
