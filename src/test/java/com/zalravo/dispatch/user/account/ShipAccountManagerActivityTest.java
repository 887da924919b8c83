/*
 * Runs the ship version of the sub-account flow, logged in with business type "010", so the tile
 * opens ShipAccountManagerActivity. It reuses AccountManagerActivityTest's paths and row builders,
 * so it hits the same endpoints. Its answers are different: ADD, STATUS and DELETE answer with
 * code, msg and data, and the switch's msg is shown as a toast. The first create attempt is
 * refused over the phone number, not the passwords, and deleting the only row leaves the list
 * empty.
 */
package com.zalravo.dispatch.user.account;

import android.view.View;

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

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Ship sub-accounts from the ship user-centre tile (ShipAccountManagerModel): list, create, switch off, delete.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ShipAccountManagerActivityTest {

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
    public void managesShipSubAccounts() {
        // A single row, s1, which is active with status "1".
        server.put(AccountManagerActivityTest.LIST, AccountManagerActivityTest.page(AccountManagerActivityTest.row("s1", "chuan1", "周一", "1")));
        HomeActivity home = AppRun.login(server, "010");
        AccountRun.tile(AccountRun.userCentre(home), "账户管理");
        ShipAccountManagerActivity list = AppRun.next(home, ShipAccountManagerActivity.class);
        AppRun.idleUntil(() -> AccountRun.rows(list).size() == 1);
        List<View> rows = AccountRun.rows(list);
        assertEquals(1, rows.size());
        assertTrue(AppRun.texts(rows.get(0)), AppRun.texts(rows.get(0)).contains("添加时间：2026-12-01\n周一\nchuan1"));
        // The first load asks for page 1.
        assertEquals("1", server.request(AccountManagerActivityTest.LIST).form.get("nowPage"));

        list.findViewById(com.zalravo.R.id.base_tv_right).performClick();
        ShipNewAccountActivity create = AppRun.next(list, ShipNewAccountActivity.class);
        AppRun.type(create, R.id.et_account_name, "chuan2");
        // "1361111222" has ten digits, one short, so submit stops at the phone toast and sends no
        // ADD request.
        AppRun.type(create, R.id.et_phone_number, "1361111222");
        AppRun.type(create, R.id.et_name, "吴二");
        AppRun.type(create, R.id.et_pwd, "abc12345");
        AppRun.type(create, R.id.et_truePwd, "abc12345");
        AppRun.click(create, R.id.tv_submit);
        assertEquals("请输入正确的手机号码", AppRun.toast());
        assertNull(server.request(AccountManagerActivityTest.ADD));
        server.put(AccountManagerActivityTest.ADD, "{\"code\":\"200\",\"msg\":\"新增成功\",\"data\":\"\"}");
        AppRun.type(create, R.id.et_phone_number, "13611112222");
        // Selecting radioTrue sends status "1", as asserted below.
        create.findViewById(R.id.radioTrue).performClick();
        AppRun.click(create, R.id.tv_submit);
        // The create screen finishing is what signals that the ADD answer was accepted.
        AppRun.idleUntil(create::isFinishing);
        java.util.Map<String, String> add = server.request(AccountManagerActivityTest.ADD).form;
        assertEquals("chuan2", add.get("userName"));
        assertEquals("13611112222", add.get("mobile"));
        assertEquals("吴二", add.get("realName"));
        assertEquals("abc12345", add.get("password"));
        assertEquals("1", add.get("status"));
        assertTrue(create.isFinishing());

        // The STATUS answer's msg is shown as a toast, so the test waits on that text.
        server.put(AccountManagerActivityTest.STATUS, "{\"code\":\"200\",\"msg\":\"已停用\",\"data\":\"\"}");
        AccountRun.rows(list).get(0).findViewById(R.id.iv_switch).performClick();
        AppRun.idleUntil(() -> "已停用".equals(AppRun.toast()));
        assertEquals("s1", server.request(AccountManagerActivityTest.STATUS).form.get("childId"));
        // Switching the active s1 sends status "2".
        assertEquals("2", server.request(AccountManagerActivityTest.STATUS).form.get("status"));

        server.put(AccountManagerActivityTest.DELETE, "{\"code\":\"200\",\"msg\":\"删除成功\",\"data\":\"\"}");
        // page() with no rows answers an empty rootArray, so the reload after the delete leaves no
        // rows.
        server.put(AccountManagerActivityTest.LIST, AccountManagerActivityTest.page());
        AccountRun.rows(list).get(0).findViewById(R.id.tv_delete).performClick();
        AppRun.idle();
        assertTrue(AccountRun.dialogText().contains("是否确认删除此账号"));
        AccountRun.dialogConfirm();
        AppRun.idleUntil(() -> AccountRun.rows(list).isEmpty());
        assertEquals("s1", server.request(AccountManagerActivityTest.DELETE).form.get("childId"));
        assertEquals(0, AccountRun.rows(list).size());
    }
}
