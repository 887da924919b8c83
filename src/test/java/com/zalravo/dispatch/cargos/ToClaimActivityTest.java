/*
 * Walks the bulk-cargo claim. The list serves one bulk row, and its claim button plus a confirm
 * opens ToClaimActivity, which asks DEPOSIT for the maximum load. On submit the screen checks the
 * weight locally, queries POLICY and BOND, shows the bond in a dialog and, after two
 * confirmations, sends HUGE. A refused claim shows the server's message and starts nothing; a
 * successful one opens AssignActivity with the order and dispatch ids from the claim answer.
 */
package com.zalravo.dispatch.cargos;

import android.content.Intent;
import android.widget.EditText;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.order.assign.AssignActivity;
import com.zalravo.order.AssignBean;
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
 * Claim a bulk cargo from a cargo hall row: confirm, ToClaimActivity (max load, weight), policy check,
 * bond dialog, claim (dispatcherMatchHugeOrder), then dispatch (AssignActivity) of the claimed order.
 */
@RunWith(RobolectricTestRunner.class)
public class ToClaimActivityTest {

    static final String DEPOSIT = "/entry-app/dispatchOrder/queryDepositInfoBatchGoods.xhtml";
    static final String POLICY = "/entry-app/dispatchOrder/queryPolicyCargoMoneyCheck.xhtml";
    static final String HUGE = "/entry-app/dispatchOrder/dispatcherMatchHugeOrder.xhtml";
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
    public void claimsAWeightAndOpensDispatch() {
        server.put(CargoSteps.LIST, CargoSteps.page(CargoSteps.ROW_BULK));
        // The data 800 becomes the maximum-load tip on the claim screen.
        server.put(DEPOSIT, ServerStandIn.ok("\"800\""));
        // With data 0 the flow goes on from the policy check to the bond query in this run.
        server.put(POLICY, ServerStandIn.ok("{\"data\":\"0\"}"));
        server.put(CargoSteps.BOND, "{\"code\":\"200\",\"msg\":\"认领需冻结风险诚意金200元\",\"data\":\"200\",\"isCycle\":\"1\",\"cycle\":\"7\"}");
        // Refused first with code 300, so the refusal path is checked before the answer is
        // replaced with success.
        server.put(HUGE, "{\"code\":\"300\",\"msg\":\"剩余货量不足\"}");
        HomeActivity home = AppRun.login(server, "001");
        CargoSteps.idle();
        CargoSteps.clickInRow(CargoSteps.hallList(CargoSteps.imFragment(home), 0), 0, R.id.toRenling);
        CargoSteps.clickInDialog(R.id.tvDetermine);
        ToClaimActivity claim = AppRun.next(home, ToClaimActivity.class);
        CargoSteps.idle();
        assertTrue(AppRun.texts(claim).contains("温馨提示：最大载量不超过800吨！"));
        // hugeOrderId is ROW_BULK's orderId O200.
        assertEquals("O200", server.request(DEPOSIT).form.get("hugeOrderId"));

        // no weight: nothing is sent
        AppRun.click(claim, R.id.sumbitTv);
        assertEquals("请输入运输吨位", AppRun.toast());
        assertNull(server.request(POLICY));

        // a lone decimal point, left when the digit before it is deleted: asked again, nothing is sent
        AppRun.type(claim, R.id.weight, "5.");
        ((EditText) claim.findViewById(R.id.weight)).getText().delete(0, 1);
        AppRun.click(claim, R.id.sumbitTv);
        assertEquals("请输入运输吨位", AppRun.toast());
        assertNull(server.request(POLICY));

        AppRun.type(claim, R.id.weight, "30");
        AppRun.click(claim, R.id.sumbitTv);
        CargoSteps.idle();
        // The typed 30 is sent as heavy to POLICY and again to BOND.
        assertEquals("30", server.request(POLICY).form.get("heavy"));
        ServerStandIn.Req bond = server.request(CargoSteps.BOND);
        assertEquals("1", bond.form.get("sourceType"));
        assertEquals("30", bond.form.get("heavy"));
        assertTrue(AppRun.texts(CargoSteps.dialogWith(R.id.submitTv).getWindow().getDecorView()).contains("认领需冻结风险诚意金200元"));
        // Two dialogs follow: submitTv accepts the bond, then the confirm button sends the claim.
        CargoSteps.clickInDialog(R.id.submitTv);
        CargoSteps.clickInDialog(R.id.tvRightClick);
        ServerStandIn.Req huge = server.request(HUGE);
        assertEquals("O200", huge.form.get("hugeOrderId"));
        // bondMoney is the 200 from BOND's data.
        assertEquals("200", huge.form.get("bondMoney"));
        assertEquals("30", huge.form.get("heavy"));
        // refused: the server's reason is shown, nothing opens
        assertTrue(AppRun.texts(CargoSteps.dialogWith(R.id.tvRightClick).getWindow().getDecorView()).contains("剩余货量不足"));
        CargoSteps.clickInDialog(R.id.tvRightClick);
        // No activity was started after the refusal.
        assertNull(AppRun.nextIntent(claim));

        // The success answer carries new ids O201 and D201, different from the row's, so the test
        // can tell which ones reach dispatch.
        server.put(HUGE, "{\"code\":\"200\",\"msg\":\"认领成功\",\"data\":{\"orderId\":\"O201\",\"dispatchId\":\"D201\"}}");
        AppRun.type(claim, R.id.weight, "40");
        AppRun.click(claim, R.id.sumbitTv);
        CargoSteps.idle();
        CargoSteps.clickInDialog(R.id.submitTv);
        CargoSteps.clickInDialog(R.id.tvRightClick);
        assertEquals("40", server.request(HUGE).form.get("heavy"));
        // Confirming the success dialog starts AssignActivity.
        CargoSteps.clickInDialog(R.id.tvRightClick);
        Intent assign = AppRun.nextIntent(claim);
        assertEquals(AssignActivity.class.getName(), assign.getComponent().getClassName());
        AssignBean bean = assign.getParcelableExtra("data");
        // The ids come from HUGE's data, not from the cargo row.
        assertEquals("O201", bean.getOrderId());
        assertEquals("D201", bean.getDispatchId());
    }
}
