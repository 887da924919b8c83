/*
 * Covers the road sub-account list reached through the user centre's account tile, logged in with
 * business type "001". page() wraps rows in a one-page list answer, and row() builds one account
 * with a fixed userId and mobile; the ship test reuses both. The main test walks through listing,
 * creating (first refused for mismatched passwords, then accepted), switching off and deleting.
 * Each time it sets the server answer before the action and then waits on the visible rows. The
 * second test logs in as a child account and checks that the tile is refused before any list
 * request.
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
 * Road sub-accounts from the user centre tile: list, create, switch off, delete; refused to a child account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class AccountManagerActivityTest {

    /**
     * These paths are package-visible so that ShipAccountManagerActivityTest can set answers for
     * the same endpoints.
     */
    static final String LIST = "/entry-app/member/extraStaff/queryExtraStaffChildList.xhtml";
    static final String ADD = "/entry-app/member/extraStaff/addOrEditExtraStaffChild.xhtml";
    static final String STATUS = "/entry-app/member/extraStaff/updateExtraStaffChildStatus.xhtml";
    static final String DELETE = "/entry-app/member/extraStaff/deleteExtraStaffChild.xhtml";
    ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AccountRun.start();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * totalSize is the number of rows passed in, and the rows are comma-joined inside rootArray.
     * For example, two rows give "totalSize":2, while no rows give 0 and an empty array, which the
     * ship test uses to empty the list.
     */
    static String page(String... rows) {
        return ServerStandIn.ok("{\"nowPage\":1,\"pageSize\":10,\"totalPage\":1,\"totalSize\":" + rows.length
                + ",\"rootArray\":[" + String.join(",", rows) + "]}");
    }

    /**
     * Everything except the given fields is fixed, so every row shares userId 1001 and the same
     * mobile.
     */
    static String row(String childId, String userName, String realName, String status) {
        return "{\"childId\":\"" + childId + "\",\"userId\":\"1001\",\"userName\":\"" + userName + "\",\"realName\":\"" + realName
                + "\",\"mobile\":\"13600000000\",\"status\":\"" + status + "\",\"createTimeStr\":\"2026-12-01\"}";
    }

    @Test
    public void managesSubAccounts() {
        server.put(LIST, page(row("c1", "zhang1", "张一", "1"), row("c2", "wang2", "王二", "2")));
        HomeActivity home = AppRun.login(server, "001");
        AccountRun.tile(AccountRun.userCentre(home), "账户管理");
        AccountManagerActivity list = AppRun.next(home, AccountManagerActivity.class);
        // The list loads asynchronously, so the test waits for two rows before reading them.
        AppRun.idleUntil(() -> AccountRun.rows(list).size() == 2);
        List<View> rows = AccountRun.rows(list);
        assertEquals(2, rows.size());
        assertTrue(AppRun.texts(rows.get(0)), AppRun.texts(rows.get(0)).contains("添加时间：2026-12-01\n张一\nzhang1"));
        assertEquals("10", server.request(LIST).form.get("pageSize"));

        // a new account: the passwords must match
        AppRun.texts(list);
        // The add button is looked up through com.zalravo.R rather than the app's own R class.
        list.findViewById(com.zalravo.R.id.base_tv_right).performClick();
        NewAccountActivity create = AppRun.next(list, NewAccountActivity.class);
        AppRun.type(create, R.id.et_account_name, "li3");
        AppRun.type(create, R.id.et_phone_number, "13611112222");
        AppRun.type(create, R.id.et_name, "李三");
        AppRun.type(create, R.id.et_pwd, "abc12345");
        // The confirmation is one character shorter than the password, so submit must stop at the
        // mismatch toast and send no ADD request.
        AppRun.type(create, R.id.et_truePwd, "abc1234");
        AppRun.click(create, R.id.tv_submit);
        assertEquals("两次输入新密码不一致", AppRun.toast());
        assertNull(server.request(ADD));
        // The ADD answer and a three-row LIST are set before the retry, so the list grows to three
        // once the creation succeeds.
        server.put(ADD, ServerStandIn.ok("\"\""));
        server.put(LIST, page(row("c1", "zhang1", "张一", "1"), row("c2", "wang2", "王二", "2"), row("c3", "li3", "李三", "2")));
        AppRun.type(create, R.id.et_truePwd, "abc12345");
        // Selecting radioFalse makes the create request carry status "2", as asserted below.
        create.findViewById(R.id.radioFalse).performClick();
        AppRun.click(create, R.id.tv_submit);
        AppRun.idleUntil(() -> AccountRun.rows(list).size() == 3);
        ServerStandIn.Req add = server.request(ADD);
        assertEquals("li3", add.form.get("userName"));
        assertEquals("13611112222", add.form.get("mobile"));
        assertEquals("李三", add.form.get("realName"));
        assertEquals("abc12345", add.form.get("password"));
        assertEquals("2", add.form.get("status"));
        assertTrue(create.isFinishing());
        assertEquals(3, AccountRun.rows(list).size());

        // switching the first account off, then deleting the second
        server.put(STATUS, ServerStandIn.ok("{\"resultCode\":\"200\"}"));
        AccountRun.rows(list).get(0).findViewById(R.id.iv_switch).performClick();
        AppRun.idleUntil(() -> server.request(STATUS) != null);
        // The extra idle after the request is recorded lets the status answer reach the adapter
        // before its data is read.
        AppRun.idle();
        assertEquals("c1", server.request(STATUS).form.get("childId"));
        assertEquals("2", server.request(STATUS).form.get("status"));
        // LIST still answers c1 with status "1", so the "2" read here comes from the adapter's own
        // update, not from a reload.
        assertEquals("2", ((AccountManagerAdapter) ((androidx.recyclerview.widget.RecyclerView) AccountRun.rows(list).get(0).getParent())
                .getAdapter()).getData().get(0).getStatus());

        server.put(DELETE, ServerStandIn.ok("\"\""));
        // The list answer without c2 is set before the delete, and the wait for two rows marks
        // that the reload has finished.
        server.put(LIST, page(row("c1", "zhang1", "张一", "2"), row("c3", "li3", "李三", "2")));
        // Row index 1 is c2, the account that the DELETE assert expects.
        AccountRun.rows(list).get(1).findViewById(R.id.tv_delete).performClick();
        AppRun.idle();
        assertTrue(AccountRun.dialogText().contains("是否确认删除此账号"));
        AccountRun.dialogConfirm();
        AppRun.idleUntil(() -> AccountRun.rows(list).size() == 2);
        assertEquals("c2", server.request(DELETE).form.get("childId"));
        // With c2 removed, li3's row moves up to index 1.
        assertTrue(AppRun.texts(AccountRun.rows(list).get(1)).contains("李三"));
    }

    @Test
    public void childAccountIsRefused() {
        // The extra login JSON adds a childId. With it, the tile shows the no-permission toast and
        // no LIST request is made.
        HomeActivity home = AccountRun.login(server, "001", "\"examineType\":\"1\",\"childId\":\"c7\"");
        AccountRun.tile(AccountRun.userCentre(home), "账户管理");
        assertEquals("暂无操作权限", AppRun.toast());
        assertNull(server.request(LIST));
    }
}
