/*
 * Drives the wallet's bank card screens, reached from the Money tab through WisdomManageActivity,
 * with routes put on a per-test ServerStandIn and answers built by WalletRun.data or
 * WalletRun.refused. twoCards loads a default card and a pending one. The tests cancel a default
 * and check its state request, and query the pending card's payment result until it allows
 * verification by the remitted amount. They also show the dialog when that query fails, delete the
 * last card, and add personal and company cards, reading each request body as JSON.
 */
package com.zalravo.dispatch.wisdom.bank;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.wight.AgreementView;
import com.zalravo.dispatch.wisdom.WalletRun;
import com.zalravo.dispatch.wisdom.home.WisdomManageActivity;
import com.zalravo.standin.ServerStandIn;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.zalravo.dispatch.wisdom.WalletRun.data;
import static com.zalravo.dispatch.wisdom.WalletRun.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bank cards: list, cancel a default, verify a pending card by the remitted amount, add a personal or a company card. */
@RunWith(RobolectricTestRunner.class)
public class WisdomBankListActivityTest {

    static final String CARDS = "/pps-app/account/bankCard/queryCardList";
    /**
     * One path serves both cancelling a default (state 2) and deleting a card (state 3), as the
     * tests below check.
     */
    static final String STATE = "/pps-app/account/bankCard/changeBankCardState";
    static final String PAYMENT = "/pps-app/account/bankCard/queryPaymentResult";
    static final String ADD = "/pps-app/account/bankCard/addBankCard";
    static final String VERIFY = "/pps-app/account/bankCard/verifyPaymentResult";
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
    public void managesAndVerifiesCards() throws Exception {
        server.put(STATE, data(""));
        WisdomBankListActivity list = twoCards();
        // The card number is shown in groups of four digits separated by four spaces, so
        // 6222000011112222 becomes four groups.
        assertTrue(AppRun.texts(list), AppRun.texts(list).contains("工商银行\n储蓄卡\n6222    0000    1111    2222"));
        assertEquals("1", new JSONObject(server.request(CARDS).text()).getString("queryBankType"));

        RecyclerView rv = list.findViewById(com.zalravo.R.id.base_list);
        // Clicking the default card selects it, and the bottom button's text then offers to cancel
        // the default.
        rv.getChildAt(0).performClick();
        assertEquals("取消默认", ((TextView) list.findViewById(R.id.tv_set_bank_default)).getText().toString());
        AppRun.click(list, R.id.tv_set_bank_default);
        assertEquals("确定取消默认？", WalletRun.dialogText());
        // The dialog's right button confirms, sending the state request for the selected card C1.
        WalletRun.dialogRight();
        JSONObject req = new JSONObject(server.request(STATE).text());
        assertEquals("C1", req.getString("cardId"));
        assertEquals("2", req.getString("state"));

        // the pending card: the bank has not paid yet, then it has
        server.put(PAYMENT, data("\"status\":\"1\""));
        // The second row may not be bound until it is scrolled to; AppRun.later lets layout run so
        // its view holder exists.
        rv.scrollToPosition(1);
        AppRun.later();
        View verify = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvGOVerification);
        assertEquals("去验证", ((TextView) verify).getText().toString());
        verify.performClick();
        // The payment query answers asynchronously, so the test idles until a dialog is showing.
        AppRun.idleUntil(() -> WalletRun.dialog() != null && WalletRun.dialog().isShowing());
        assertTrue(WalletRun.dialogText().startsWith("银行支付结果未返回"));
        // The query carries the card id and the real name from the user info that
        // WalletRun.moneyTab answers.
        req = new JSONObject(server.request(PAYMENT).text());
        assertEquals("C2", req.getString("cardId"));
        assertEquals("张三", req.getString("realName"));
        server.put(PAYMENT, data("\"status\":\"4\""));
        // With status 4, the same button opens the amount check screen instead of a dialog.
        verify.performClick();
        WisdomBankCheckMoneyActivity check = AppRun.next(list, WisdomBankCheckMoneyActivity.class);

        // The amount text 0.1a is not a valid amount and is refused on the screen with a dialog.
        AppRun.type(check, R.id.etc_money, "0.1a");
        AppRun.click(check, R.id.tv_sure);
        assertEquals("请输入正确金额!", WalletRun.dialogText());
        server.put(VERIFY, WalletRun.refused("金额不正确"));
        AppRun.type(check, R.id.etc_money, "0.12");
        AppRun.click(check, R.id.tv_sure);
        // A refusal inside data is shown inline in the warning text, not as a dialog.
        assertEquals("金额不正确", ((TextView) check.findViewById(R.id.tv_warning)).getText().toString());
        server.put(VERIFY, data(""));
        AppRun.type(check, R.id.etc_money, "0.21");
        AppRun.click(check, R.id.tv_sure);
        // The typed amount is sent unchanged as validateAmt, together with the pending card's id;
        // a success answer opens the success screen.
        req = new JSONObject(server.request(VERIFY).text());
        assertEquals("0.21", req.getString("validateAmt"));
        assertEquals("C2", req.getString("cardId"));
        AppRun.next(check, WisdomBankCheckSuccessActivity.class);
    }

    @Test
    public void showsTheMessageWhenThePaymentResultQueryFails() throws Exception {
        // nothing put for PAYMENT: the stand-in answers 404
        WisdomBankListActivity list = twoCards();
        RecyclerView rv = list.findViewById(com.zalravo.R.id.base_list);
        rv.scrollToPosition(1);
        AppRun.later();
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvGOVerification).performClick();
        assertTrue("no dialog", AppRun.idleUntil(() -> WalletRun.dialog() != null && WalletRun.dialog().isShowing()));
        // A failed query ends in this fixed busy message in the dialog.
        assertEquals("系统繁忙,请稍后再试(10003)", WalletRun.dialogText());
        // The request for C2 was still sent, so the message comes from the failed answer.
        assertEquals("C2", new JSONObject(server.request(PAYMENT).text()).getString("cardId"));
    }

    @Test
    public void deletingTheLastCardHidesTheBottomBar() throws Exception {
        server.put(STATE, data(""));
        // A single non-default card; the bottom bar is checked only after that card is selected.
        server.put(CARDS, data("\"nowPage\":1,\"totalPage\":1,\"rootArray\":[{\"cid\":\"C1\",\"bankName\":\"工商银行\",\"cardType\":\"储蓄卡\",\"bankCardNo\":\"6222000011112222\",\"isDefault\":\"0\",\"status\":\"1\"}]"));
        HomeActivity home = WalletRun.moneyTab(server, "10.00");
        WisdomManageActivity manage = open(home, R.id.ivSetting, WisdomManageActivity.class);
        WisdomBankListActivity list = open(manage, R.id.rl_manage_bank, WisdomBankListActivity.class);
        // The list fills after delayed posts, so laterUntil runs them, up to 40 rounds, until the
        // card text appears.
        WalletRun.laterUntil(() -> AppRun.texts(list).contains("工商银行"));
        ((RecyclerView) list.findViewById(com.zalravo.R.id.base_list)).getChildAt(0).performClick();
        View bar = list.findViewById(R.id.ll_bank_bottom);
        assertEquals(View.VISIBLE, bar.getVisibility());

        // the card is deleted and the list comes back empty
        server.put(CARDS, data("\"nowPage\":1,\"totalPage\":1,\"rootArray\":[]"));
        // The list route was switched to an empty answer beforehand, so the reload after deletion
        // finds no cards.
        AppRun.click(list, R.id.tv_delete_bank);
        assertEquals("确定删除该银行卡?", WalletRun.dialogText());
        WalletRun.dialogRight();
        assertEquals("3", new JSONObject(server.request(STATE).text()).getString("state"));
        WalletRun.laterUntil(() -> !AppRun.texts(list).contains("工商银行"));
        assertTrue(AppRun.texts(list), !AppRun.texts(list).contains("工商银行"));
        // With no cards left, the bottom bar is hidden again.
        assertEquals(View.GONE, bar.getVisibility());
    }

    /** The bank list with a default card (C1) and a card pending verification (C2). */
    private WisdomBankListActivity twoCards() {
        // C1 is the default (isDefault 1, status 1) and C2 is pending (status 2); the tests rely
        // on this row order.
        server.put(CARDS, data("\"nowPage\":1,\"totalPage\":1,\"rootArray\":[{\"cid\":\"C1\",\"bankName\":\"工商银行\",\"cardType\":\"储蓄卡\",\"bankCardNo\":\"6222000011112222\",\"isDefault\":\"1\",\"status\":\"1\"},"
                + "{\"cid\":\"C2\",\"bankName\":\"建设银行\",\"cardType\":\"对公账户\",\"bankCardNo\":\"6217000033334444\",\"isDefault\":\"0\",\"status\":\"2\"}]"));
        HomeActivity home = WalletRun.moneyTab(server, "10.00");
        WisdomManageActivity manage = open(home, R.id.ivSetting, WisdomManageActivity.class);
        WisdomBankListActivity list = open(manage, R.id.rl_manage_bank, WisdomBankListActivity.class);
        WalletRun.laterUntil(() -> AppRun.texts(list).contains("工商银行"));
        return list;
    }

    @Test
    public void addsAPersonalCard() throws Exception {
        server.put(CARDS, data("\"nowPage\":1,\"totalPage\":1,\"rootArray\":[]"));
        // The bank lookup by card number answers bank id 102, and the agreement check reports the
        // agreement as not signed.
        server.put("/pps-app/account/bankCard/queryCardBank", data("\"bankSimpleName\":\"工商银行\",\"bankid\":\"102\""));
        server.put("/pps-app/account/checkIsSignAgreement", data("\"isSignAgreement\":\"0\""));
        server.put(ADD, data(""));
        HomeActivity home = WalletRun.moneyTab(server, "10.00");
        WisdomManageActivity manage = open(home, R.id.ivSetting, WisdomManageActivity.class);
        WisdomBankListActivity list = open(manage, R.id.rl_manage_bank, WisdomBankListActivity.class);
        AppRun.later();
        WisdomAddPersonBankActivity add = open(list, R.id.tv_add_bank, WisdomAddPersonBankActivity.class);
        // The personal form shows the real name from the user info answer.
        assertTrue(AppRun.texts(add), AppRun.texts(add).contains("张三"));

        // a number that fails the check digit finds no bank
        AppRun.type(add, R.id.et_bank_number, "6222020000000000001");
        AppRun.click(add, R.id.tv_add_bank);
        // When no issuing bank has been found for the number, pressing add shows this dialog.
        assertEquals("未获取到银行卡开户行!", WalletRun.dialogText());
        AppRun.type(add, R.id.et_bank_number, "6222020000000000000");
        // A number the lookup accepts fills in the bank name asynchronously, so the test idles
        // until it appears.
        AppRun.idleUntil(() -> AppRun.texts(add).contains("工商银行"));
        // the unsigned agreement must be ticked first
        AppRun.click(add, R.id.tv_add_bank);
        assertEquals("请阅读并勾选信息采集授权协议", WalletRun.dialogText());
        // An unticked agreement stops the add request from being sent at all.
        assertNull(server.request(ADD));
        ((AgreementView) add.findViewById(R.id.bcv)).getCheckBox().setChecked(true);
        AppRun.click(add, R.id.tv_add_bank);
        // The add request carries the typed number, the looked-up bank id, the identity fields
        // from the user info and signAgreement 1 for the ticked box.
        JSONObject req = new JSONObject(server.request(ADD).text());
        assertEquals("6222020000000000000", req.getString("cardNumber"));
        assertEquals("102", req.getString("bankno"));
        assertEquals("张三", req.getString("realName"));
        assertEquals("320102199001011234", req.getString("idCard"));
        assertEquals("1", req.getString("signAgreement"));
    }

    @Test
    public void addsACompanyCard() throws Exception {
        server.put(CARDS, data("\"nowPage\":1,\"totalPage\":1,\"rootArray\":[]"));
        server.put("/pps-app/account/bankCard/queryList", data("\"nowPage\":1,\"totalPage\":1,\"rootArray\":[{\"bankno\":\"308\",\"bankName\":\"招商银行\"}]"));
        server.put("/pps-app/account/checkIsSignAgreement", data("\"isSignAgreement\":\"1\""));
        server.put(ADD, data(""));
        HomeActivity home = WalletRun.moneyTab(server, "10.00");
        // The user info route is switched to a company user (userType 2) after login, and the add
        // button then opens the company card form.
        server.put(WalletRun.USER, ServerStandIn.ok("{\"userType\":\"2\",\"examineType\":\"1\",\"companyName\":\"南京远达物流有限公司\",\"mobile\":\"13800000000\"}"));
        WisdomManageActivity manage = open(home, R.id.ivSetting, WisdomManageActivity.class);
        WisdomBankListActivity list = open(manage, R.id.rl_manage_bank, WisdomBankListActivity.class);
        AppRun.later();
        WisdomAddPublicBankActivity add = open(list, R.id.tv_add_bank, WisdomAddPublicBankActivity.class);
        assertTrue(AppRun.texts(add), AppRun.texts(add).contains("南京远达物流有限公司"));

        // No bank is found for this number, so add fails until a channel is picked by hand.
        AppRun.type(add, R.id.et_bank_number, "1234567890123");
        AppRun.click(add, R.id.tv_add_bank);
        assertEquals("未获取到银行卡开户行!", WalletRun.dialogText());
        AppRun.click(add, R.id.ll_select_bank_chanle);
        // The channels appear in a popup window; its first row is picked and then confirmed.
        View channels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((RecyclerView) channels.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        channels.findViewById(R.id.tv_sure).performClick();
        AppRun.click(add, R.id.tv_add_bank);
        JSONObject req = new JSONObject(server.request(ADD).text());
        assertEquals("南京远达物流有限公司", req.getString("realName"));
        assertEquals("1234567890123", req.getString("cardNumber"));
        assertEquals("308", req.getString("bankno"));
        // The company card is sent with addCardType 3 and the picked channel's bankno, and success
        // opens MoneyCheckDialogActivity.
        assertEquals("3", req.getString("addCardType"));
        AppRun.next(add, MoneyCheckDialogActivity.class);
    }
}
