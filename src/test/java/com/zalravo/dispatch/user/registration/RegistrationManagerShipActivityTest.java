/*
 * Follows agent registration of a ship owner after logging in with "010", where the same home tile
 * opens RegistrationManagerShipActivity instead of the driver list. The list loads encrypted rows
 * with numbers hidden until tvShowPhone is tapped, and tv_add opens the ship ID card screen. That
 * screen first refuses a submit without photos, then shows the server's refusal. It moves on to
 * ShipRegistrationCertificationSubmit only when memberAuthenticationAddIDcard succeeds. The test
 * stops on the submit screen after an empty submit, which opens a dialog and posts no promote
 * request.
 */
package com.zalravo.dispatch.user.registration;

import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.certification.CertSteps;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.ship.ShipRegistrationCertificationActivity;
import com.zalravo.dispatch.ship.ShipRegistrationCertificationSubmit;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Agent-register a ship owner: ship Home tile -> list -> ID card (checked, uploaded) -> ship certificates screen. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationManagerShipActivityTest {

    static final String M = "/entry-app/member/";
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
    public void registersShipOwner() throws Exception {
        HomeActivity home = AppRun.login(server, "010");
        server.put(M + "member/queryExtraAddShipList.xhtml", CertSteps.encrypted("{\"code\":\"200\",\"data\":{\"nowPage\":1,\"totalPage\":1,"
                + "\"totalSize\":1,\"rootArray\":[{\"carrierName\":\"吴九\",\"carrierMobile\":\"13698765432\",\"createdTimeStr\":\"2026-12-02\","
                + "\"examineType\":\"1\",\"carrierUserId\":\"s9\"}]}}"));
        home.findViewById(R.id.new_home_icon_agent_register).performClick();
        RegistrationManagerShipActivity list = AppRun.next(home, RegistrationManagerShipActivity.class);
        CertSteps.later();
        // The list request carries userId "1001" from the login.
        assertEquals("1001", server.request(M + "member/queryExtraAddShipList.xhtml").form.get("userId"));
        String shown = AppRun.texts(list);
        // The owner's name is listed but the number stays hidden until tvShowPhone is tapped.
        assertTrue(shown, shown.contains("吴九") && shown.contains("显示号码") && !shown.contains("13698765432"));
        list.findViewById(R.id.tvShowPhone).performClick();
        CertSteps.later();
        assertTrue(AppRun.texts(list).contains("13698765432"));

        CertSteps.allowUploads(server);
        list.findViewById(R.id.tv_add).performClick();
        ShipRegistrationCertificationActivity idCard = AppRun.next(list, ShipRegistrationCertificationActivity.class);
        ((InputViewClick) idCard.findViewById(R.id.et_input_time)).getContentView().setText("长期"); // the picker's answer
        ((InputViewEdit) idCard.findViewById(R.id.et_input_name)).setContent("郑十");
        ((InputViewEdit) idCard.findViewById(R.id.et_input_id_card)).setContent("110101900101123");
        AppRun.idle();
        idCard.findViewById(R.id.nextStep).performClick();
        // With name, number and date filled but no photos, next step stops at the front-photo
        // toast.
        assertEquals("请上传身份证正面照片", AppRun.toast());
        String a = CertSteps.upload(server, idCard, idCard.findViewById(R.id.cardImageZm), "sa.jpg");
        String b = CertSteps.upload(server, idCard, idCard.findViewById(R.id.cardImageFm), "sb.jpg");
        // A code "300" answer refuses the ID card; its msg is shown and the screen does not
        // advance.
        server.put(M + "authentication/memberAuthenticationAddIDcard.xhtml", "{\"code\":\"300\",\"msg\":\"该身份证已注册\"}");
        AppRun.idle();
        idCard.findViewById(R.id.nextStep).performClick();
        AppRun.idle();
        assertEquals("该身份证已注册", AppRun.toast());

        server.put(M + "authentication/memberAuthenticationAddIDcard.xhtml", ServerStandIn.ok("{}"));
        // The retry on the same screen succeeds because only the server answer changed.
        idCard.findViewById(R.id.nextStep).performClick();
        ShipRegistrationCertificationSubmit submit = AppRun.next(idCard, ShipRegistrationCertificationSubmit.class);
        Map<String, String> check = server.request(M + "authentication/memberAuthenticationAddIDcard.xhtml").form;
        // The 15-character number reached the server, so this screen accepted it.
        assertEquals("110101900101123", check.get("idCardNo"));
        assertEquals(a, check.get("idCardPicA"));
        assertEquals(b, check.get("idCardPicB"));
        // The "长期" text set on the time view is sent as idCardEffectDate.
        assertEquals("长期", check.get("idCardEffectDate"));
        // The submit screen is titled "个体船舶认证" content-wise, showing the individual-ship
        // certification form.
        assertTrue(AppRun.texts(submit).contains("个体船舶认证"));
        AppRun.idle();
        submit.findViewById(R.id.btnSubmit).performClick();
        AppRun.idle();
        // Submitting with no certificates opens a dialog that names the missing AIS certificate,
        // and extraAddShippingPromote is never requested.
        assertTrue(AppRun.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请上传移动通信业务/AIS标识码证书"));
        assertNull(server.request(M + "member/extraAddShippingPromote.xhtml"));
    }
}
