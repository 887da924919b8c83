/*
 * Follows agent registration of a driver from the home tile. The list screen loads an encrypted
 * page of carriers with phone numbers hidden until tvShowPhone is tapped, and its right toolbar
 * button starts a two-screen flow. The ID card screen checks the number and uploads both sides
 * before calling memberAuthenticationAddIDcard. The submit screen then takes four licence photos,
 * one of which is answered as unclear by the OCR check, before extraAddCarrierPromote posts
 * everything. Keys returned by CertSteps.upload are kept and compared with the recorded forms,
 * tying each picture slot to its form field.
 */
package com.zalravo.dispatch.user.registration;

import android.app.Dialog;
import android.widget.RadioButton;

import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.certification.CertSteps;
import com.zalravo.dispatch.certification.registration.RegistrationCertificationActivity;
import com.zalravo.dispatch.certification.registration.RegistrationCertificationSubmit;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Agent-register a driver: Home tile -> list -> ID card -> licences -> extraAddCarrierPromote. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationManagerActivityTest {

    /**
     * Shared prefix of the member paths this flow calls.
     */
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
    public void registersDriver() throws Exception {
        HomeActivity home = AppRun.login(server, "001");
        server.put(M + "member/queryExtraAddCarrierList.xhtml", CertSteps.encrypted("{\"code\":\"200\",\"data\":{\"nowPage\":1,\"totalPage\":1,"
                + "\"totalSize\":1,\"rootArray\":[{\"carrierName\":\"孙七\",\"carrierMobile\":\"13912345678\",\"createdTimeStr\":\"2026-12-01\","
                + "\"examineType\":\"2\",\"deleteFlag\":\"0\",\"carrierUserId\":\"c7\"}]}}"));
        home.findViewById(R.id.new_home_icon_agent_register).performClick();
        RegistrationManagerActivity list = AppRun.next(home, RegistrationManagerActivity.class);
        CertSteps.later();
        String shown = AppRun.texts(list);
        // The list shows the name and a "1人  显示号码" line, while the number itself stays hidden
        // until tvShowPhone is tapped.
        assertTrue(shown, shown.contains("孙七") && shown.contains("1人  显示号码") && !shown.contains("13912345678"));
        // The list asks for page "1" first.
        assertEquals("1", server.request(M + "member/queryExtraAddCarrierList.xhtml").form.get("nowPage"));
        list.findViewById(R.id.tvShowPhone).performClick();
        CertSteps.later();
        assertTrue(AppRun.texts(list).contains("13912345678"));

        // The uploads on both certification screens below depend on this server setup.
        CertSteps.allowUploads(server);
        list.findViewById(R.id.base_tv_right).performClick(); // 新增
        RegistrationCertificationActivity idCard = AppRun.next(list, RegistrationCertificationActivity.class);
        ((InputViewEdit) idCard.findViewById(R.id.editName)).setContent("周八");
        ((InputViewEdit) idCard.findViewById(R.id.editIdCard)).setContent("1101011990");
        ((InputViewClick) idCard.findViewById(R.id.editTime)).getContentView().setText("2040-05-06");
        // A ten-character number fails the ID check, giving the toast below without leaving the
        // screen.
        idCard.findViewById(R.id.tv_nextStep).performClick();
        assertEquals("请输入正确的身份证号", AppRun.toast());
        ((InputViewEdit) idCard.findViewById(R.id.editIdCard)).setContent("11010119900101123X");
        String a = CertSteps.upload(server, idCard, idCard.findViewById(R.id.cardImageZm), "ida.jpg");
        String b = CertSteps.upload(server, idCard, idCard.findViewById(R.id.cardImageFm), "idb.jpg");
        server.put(M + "authentication/memberAuthenticationAddIDcard.xhtml", ServerStandIn.ok("{}"));
        AppRun.idle();
        idCard.findViewById(R.id.tv_nextStep).performClick();
        RegistrationCertificationSubmit submit = AppRun.next(idCard, RegistrationCertificationSubmit.class);
        Map<String, String> check = server.request(M + "authentication/memberAuthenticationAddIDcard.xhtml").form;
        assertEquals("11010119900101123X", check.get("idCardNo"));
        // The front picture's upload key becomes idCardPicA; the back's key appears only in the
        // final promote form.
        assertEquals(a, check.get("idCardPicA"));

        AppRun.type(submit, R.id.ed_phone, "13700001111");
        submit.findViewById(R.id.btnSubmit).performClick();
        // Submitting with no licence photo stops at the driving-licence toast.
        assertEquals("请上传驾驶证照片", AppRun.toast());
        ((RadioButton) submit.findViewById(R.id.radioCar)).setChecked(true);
        // The OCR check answers isSuccessful "0", which is why the third slot shows the
        // unclear-licence toast.
        server.put("/entry-app/vehicle/checkVehicleLicenseOcr.xhtml", ServerStandIn.ok("{\"isSuccessful\":\"0\"}"));
        String[] keys = new String[4];
        // The slot order fixes the keys: keys[0] becomes drivingLicenseUrl, keys[2] becomes
        // triverPermitUrl and keys[3] becomes personCarUrl in the promote form.
        int[] slots = {R.id.fragment_new_uccyr_p_review_content_img_jsz, R.id.fragment_new_uccyr_p_review_content_img_dlyszzp,
                R.id.fragment_new_uccyr_p_review_content_img_ctxsz, R.id.fragment_new_uccyr_p_review_content_img_personcar};
        for (int i = 0; i < 4; i++) {
            AppRun.idle();
            submit.findViewById(slots[i]).performClick();
            // Each slot opens an action sheet, and its album button starts the upload.
            Dialog sheet = ShadowDialog.getLatestDialog();
            keys[i] = CertSteps.upload(server, submit, sheet.findViewById(R.id.f1takephoto_action_sheet_dialog_bt_album), "lic" + i + ".jpg");
            if (i == 2) assertEquals("车头行驶证不清晰，请重新上传", AppRun.toast());
        }
        // The last OCR request carried the third slot's key, and that key is still sent in the
        // promote form despite the toast.
        assertEquals(keys[2], server.request("/entry-app/vehicle/checkVehicleLicenseOcr.xhtml").form.get("url"));
        // A raw code "200" answer whose msg is expected in the closing dialog.
        server.put(M + "member/extraAddCarrierPromote.xhtml", "{\"code\":\"200\",\"msg\":\"代注册已提交\",\"data\":{}}");
        AppRun.idle();
        submit.findViewById(R.id.btnSubmit).performClick();
        // The promote request is read only after the confirmation dialog is accepted.
        CertSteps.confirm();
        Map<String, String> form = server.request(M + "member/extraAddCarrierPromote.xhtml").form;
        assertEquals("13700001111", form.get("serialNumber"));
        assertEquals(b, form.get("idCardPicB"));
        // vehicleFlag "1" follows from radioCar being checked before the uploads.
        assertEquals("1", form.get("vehicleFlag"));
        assertEquals(keys[0], form.get("drivingLicenseUrl"));
        assertEquals(keys[2], form.get("triverPermitUrl"));
        assertEquals(keys[3], form.get("personCarUrl"));
        // dispatchId "1001" is typed on neither screen; it comes from the login.
        assertEquals("1001", form.get("dispatchId"));
        // No trailer picture was uploaded, so the form has no trailerNewUrl.
        assertNull(form.get("trailerNewUrl"));
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("代注册已提交"));
    }
}
