/*
 * Checks the member lookup reached from the user-centre tile on a tall h1000dp screen. Opening the
 * screen fetches an image code. Each search first posts the typed code with the account's mobile
 * to CODE, and QUERY is reached only after that check answers resultCode "0000". The result then
 * appears in a dialog.
 */
package com.zalravo.dispatch.user.member;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.user.AccountRun;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Member lookup from the road user-centre tile: the image code is checked first, then the member is queried.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MemberSelectActivityTest {

    static final String CODE = "/entry-app/system/checkImageVerifyCode.xhtml";
    static final String QUERY = "/entry-app/member/member/queryMember.xhtml";
    ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AccountRun.start();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void looksUpMemberAfterImageCode() {
        HomeActivity home = AppRun.login(server, "001");
        AccountRun.tile(AccountRun.userCentre(home), "会员查询");
        MemberSelectActivity lookup = AppRun.next(home, MemberSelectActivity.class);
        // Opening the screen requests an image code; only the path suffix is matched.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.endsWith("/system/getImageVerifyCode.xhtml")));

        // resultCode "1001" refuses the code, and its resultMsg is shown as the toast.
        server.put(CODE, ServerStandIn.ok("{\"resultCode\":\"1001\",\"resultMsg\":\"图形验证码错误\"}"));
        AppRun.type(lookup, R.id.etMemberName, "王五");
        AppRun.type(lookup, R.id.etPlatPhoneNumber, "苏A12345");
        AppRun.type(lookup, R.id.etMemberCode, "x7k2");
        AppRun.click(lookup, R.id.tvSelect);
        AppRun.idleUntil(() -> "图形验证码错误".equals(AppRun.toast()));
        assertEquals("图形验证码错误", AppRun.toast());
        assertEquals("x7k2", server.request(CODE).form.get("imageIdentifyCode"));
        // The mobile is not typed on this screen; it comes from the logged-in account.
        assertEquals("13800000000", server.request(CODE).form.get("mobile"));
        // A refused image code stops the search before the member query is sent.
        assertNull(server.request(QUERY));

        server.put(CODE, ServerStandIn.ok("{\"resultCode\":\"0000\"}"));
        server.put(QUERY, ServerStandIn.ok("{\"resultCode\":\"0000\",\"resultMsg\":\"王五为平台认证会员\"}"));
        // Only the code is retyped; the name and plate keep their earlier text, which the QUERY
        // form below shows.
        AppRun.type(lookup, R.id.etMemberCode, "k9p3");
        AppRun.click(lookup, R.id.tvSelect);
        AppRun.idleUntil(() -> AccountRun.dialogText().contains("王五为平台认证会员"));
        assertEquals("王五", server.request(QUERY).form.get("memberName"));
        assertEquals("苏A12345", server.request(QUERY).form.get("plateNumber"));
        // Besides the server's resultMsg, the dialog text also contains "搜索结果".
        assertTrue(AccountRun.dialogText().contains("搜索结果"));
    }
}
