/*
 * Walks through rebinding the phone from the road profile. EditPhone2Activity sends a code to the
 * old number, then EditPhone3Activity checks that the new number is free and sends it a code, and
 * the flow ends in the update request. AccountRun.codeAnswers sets answers for the code endpoints
 * before login. The test then changes the EXIST answer between tries, so a bound number is refused
 * and a free one goes through. The final UPDATE request must carry both numbers and the code from
 * the first step.
 */
package com.zalravo.dispatch.user.edit;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.user.AccountRun;
import com.zalravo.dispatch.user.UserInfoActivity;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Change of the bound phone from the road profile: code to the old number (EditPhone2), then the new one (EditPhone3).
 */
@RunWith(RobolectricTestRunner.class)
public class EditPhone2ActivityTest {

    static final String UPDATE = "/entry-app/member/member/updateMobile.xhtml";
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
    public void bindsNewPhone() {
        server.put(AccountRun.USER, AccountRun.user("1", "张三", "", "13800001111", ""));
        AccountRun.codeAnswers(server, true);
        HomeActivity home = AppRun.login(server, "001");
        AppRun.click(AccountRun.userCentre(home).getActivity(), R.id.ulyInfo);
        UserInfoActivity info = AppRun.next(home, UserInfoActivity.class);
        AppRun.click(info, R.id.new_ucbase_info_tv_mobile);
        EditPhone2Activity step2 = AppRun.next(info, EditPhone2Activity.class);
        // The old number is shown masked: 13800001111 becomes 138****1111.
        assertTrue(AppRun.texts(step2).contains("138****1111"));
        AppRun.click(step2, R.id.edit_btn_getcode);
        AppRun.idleUntil(() -> server.request(AccountRun.SEND) != null);
        assertEquals("13800001111", server.request(AccountRun.SEND).form.get("mobile"));
        // The old-number step sends moduleType "4" with its code; the code for the new number
        // below uses "1".
        assertEquals("4", server.request(AccountRun.SEND).form.get("moduleType"));
        AppRun.type(step2, R.id.edit_edittext_validateCode, "112233");
        step2.findViewById(R.id.edit_btn_nextstep).performClick();
        EditPhone3Activity step3 = AppRun.next(step2, EditPhone3Activity.class);
        // The code check on leaving step two carries the same moduleType "4" as the code sent for
        // it.
        assertEquals("4", server.request(AccountRun.CHECK).form.get("moduleType"));

        // a number already bound to a member gets no code
        server.put(AccountRun.EXIST, "{\"code\":\"200\",\"msg\":\"该手机号已注册\",\"data\":{\"isExist\":true}}");
        // With EXIST answering isExist true along with a msg, the screen shows that msg as a
        // toast.
        AppRun.type(step3, R.id.edit_edittext_phone, "13900002222");
        AppRun.click(step3, R.id.edit_btn_getcode);
        AppRun.idleUntil(() -> "该手机号已注册".equals(AppRun.toast()));
        assertEquals("该手机号已注册", AppRun.toast());
        // SEND still holds the old number from step two, which shows that no code went to the
        // already registered number.
        assertEquals("13800001111", server.request(AccountRun.SEND).form.get("mobile"));

        server.put(AccountRun.EXIST, ServerStandIn.ok("{\"isExist\":false}"));
        server.put(UPDATE, ServerStandIn.ok("{}"));
        AppRun.type(step3, R.id.edit_edittext_phone, "13900003333");
        AppRun.click(step3, R.id.edit_btn_getcode);
        // The wait ends only when the recorded SEND carries the new number, because the earlier
        // SEND stays recorded until a new one replaces it.
        AppRun.idleUntil(() -> server.request(AccountRun.SEND).form.get("mobile").equals("13900003333"));
        assertEquals("1", server.request(AccountRun.SEND).form.get("moduleType"));
        AppRun.type(step3, R.id.edit_edittext_validateCode, "445566");
        step3.findViewById(R.id.edit_btn_nextstep).performClick();
        AppRun.idleUntil(() -> AccountRun.dialogText().contains("手机号码更新完成"));
        ServerStandIn.Req req = server.request(UPDATE);
        assertEquals("13900003333", req.form.get("mobile"));
        assertEquals("13800001111", req.form.get("oldMobile"));
        // The first step's code, code type and module type travel in UPDATE as the old* fields, so
        // step three depends on what step two collected.
        assertEquals("112233", req.form.get("oldVerifyCode"));
        assertEquals("1", req.form.get("oldVerifyCodeType"));
        assertEquals("4", req.form.get("oldModuleType"));
        assertTrue(AccountRun.dialogText().contains("手机号码更新完成"));
    }
}
