/*
 * Tests ship account certification started straight from an intent. The dialog screen offers
 * company or personal certification, and the submit screen collects pictures and company fields,
 * then posts them to PROMOTE. open logs in as 010, queues the user and REMOVE answers, and builds
 * the dialog. saveCompany fills the text fields, saves and confirms, then returns the form the
 * server recorded. One test picks real pictures in legal-person mode and checks that their upload
 * keys reach the form; another posts image results on the RxBus in the default entrusted mode; the
 * last checks that the personal path starts OCR.
 */
package com.zalravo.dispatch.ship;

import android.content.Intent;
import android.view.ViewGroup;

import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.certification.CertSteps;
import com.zalravo.pst.look.IPstLookPicture;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Certify a ship account (by intent: nothing outside the flow starts it): company with legal person, or personal. */
@RunWith(RobolectricTestRunner.class)
public class ShipCertificationDialogActivityTest {

    /**
     * REMOVE is expected as soon as a certification type is chosen, and PROMOTE when the form is
     * saved.
     */
    static final String REMOVE = "/entry-app/member/removeMemberInfoForEntry.xhtml";
    static final String PROMOTE = "/entry-app/member/member/memberPromote.xhtml";
    ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = ServerStandIn.start();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * Answers are queued before the activity is built, because setup() creates, starts and resumes
     * it in one call.
     */
    ShipCertificationDialogActivity open(String userType) {
        AppRun.login(server, "010");
        server.put(CertSteps.USER, CertSteps.user("3", userType, "010"));
        server.put(REMOVE, ServerStandIn.ok("{}"));
        ShipCertificationDialogActivity dialog = Robolectric.buildActivity(ShipCertificationDialogActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShipCertificationDialogActivity.class)).setup().get();
        // Running the main looper here handles whatever the dialog did on start before the test
        // taps anything.
        AppRun.idle();
        return dialog;
    }

    /** Fills the company's name, company and licence number, saves, confirms, and returns the form sent. */
    Map<String, String> saveCompany(ShipCertificationSubmitActivity submit, String name) throws Exception {
        ((com.zalravo.comm.widget.inputv2.InputViewEdit) submit.findViewById(R.id.et_input_name)).setContent(name);
        AppRun.type(submit, R.id.companyTv, "长江航运有限公司");
        // The licence number is typed in lower case, and the sent form is expected to carry it
        // upper-cased: 91x7 goes out as 91X7.
        AppRun.type(submit, R.id.yyzzNumberTv, "91x7");
        server.put(PROMOTE, ServerStandIn.ok("{}"));
        Thread.sleep(1100);
        submit.findViewById(R.id.saveBtn).performClick();
        // After the confirm, the submit screen goes back to the dialog screen, and only then is
        // PROMOTE's recorded form read.
        CertSteps.confirm();
        AppRun.next(submit, ShipCertificationDialogActivity.class);
        return server.request(PROMOTE).form;
    }

    @Test
    public void certifiesShipCompanyByLegalPerson() throws Exception {
        // Only this test answers uploads, because it picks real pictures that pass through the
        // upload endpoint.
        CertSteps.allowUploads(server);
        ShipCertificationDialogActivity dialog = open("1");
        dialog.findViewById(R.id.companyCertification).performClick();
        ShipCertificationSubmitActivity submit = AppRun.next(dialog, ShipCertificationSubmitActivity.class);
        // Choosing company certification has already sent REMOVE by this point.
        assertNotNull(server.request(REMOVE));

        // entrusted registration is the default: its letter is missing
        submit.findViewById(R.id.saveBtn).performClick();
        assertEquals("请上传委托书和委托人身份证", AppRun.toast());

        ((ViewGroup) submit.findViewById(R.id.switchBtn)).getChildAt(2).performClick(); // 法人注册
        // Holds the key the server returned for each upload, in slot order: ID card front, ID card
        // back, licence.
        String[] keys = new String[3];
        int[] ids = {R.id.iv_idcard_front, R.id.iv_idcard_back, R.id.yyzzImage};
        for (int i = 0; i < 3; i++) {
            submit.findViewById(ids[i]).performClick();
            CertSteps.pick(submit, CertSteps.picture("ship" + i + ".jpg", "picture " + i));
            // The wait needs the newest upload key to differ from the previous slot's, so a slot
            // never reads the upload before it; for the first slot any key ends the wait.
            String before = i == 0 ? null : keys[i - 1];
            AppRun.idleUntil(() -> CertSteps.lastUpload(server) != null && !CertSteps.lastUpload(server).equals(before));
            AppRun.idle();
            keys[i] = CertSteps.lastUpload(server);
        }
        // Legal-person mode must send isEntrustRegister 0, the three upload keys under their own
        // form names, and no entrustUrl.
        Map<String, String> form = saveCompany(submit, "赵六");
        assertEquals("赵六", form.get("contacter"));
        assertEquals("91X7", form.get("taxId"));
        assertEquals("0", form.get("isEntrustRegister"));
        assertEquals(keys[0], form.get("frontIdCardUrl"));
        assertEquals(keys[1], form.get("negativeIdCardUrl"));
        assertEquals(keys[2], form.get("businessUrl"));
        assertNull(form.get("entrustUrl"));
    }

    @Test
    public void newShipCompanyIsSentAsEntrusted() throws Exception {
        ShipCertificationDialogActivity dialog = open("1");
        dialog.findViewById(R.id.companyCertification).performClick();
        ShipCertificationSubmitActivity submit = AppRun.next(dialog, ShipCertificationSubmitActivity.class);
        // letter, entrusted person's ID card and licence, left in the default (entrusted) mode
        int[] slots = {R.id.bookImage, R.id.cardImage, R.id.yyzzImage};
        for (int i = 0; i < 3; i++) {
            submit.findViewById(slots[i]).performClick();
            // The image result is posted straight on the RxBus, so the slot just tapped takes
            // img0, img1 or img2 without any upload request.
            ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstLookPicture.RxBusImage("", "img" + i));
            AppRun.idle();
        }
        Map<String, String> form = saveCompany(submit, "钱七");
        // The first slot, the letter, comes back as entrustUrl, and the untouched default mode
        // sends isEntrustRegister 1.
        assertEquals("img0", form.get("entrustUrl"));
        assertEquals("1", form.get("isEntrustRegister"));
    }

    @Test
    public void personalShipOpensOcr() throws Exception {
        // Personal certification calls initOcr on the way to the person screen; its only answer
        // field is orderNo.
        server.put("/entry-app/member/initOcr.xhtml", ServerStandIn.ok("{\"orderNo\":\"o2\"}"));
        ShipCertificationDialogActivity dialog = open("2");
        dialog.findViewById(R.id.personCertification).performClick();
        AppRun.next(dialog, ShipCertificationPersonActivity.class);
        assertNotNull(server.request(REMOVE));
        assertNotNull(server.request("/entry-app/member/initOcr.xhtml"));
    }
}
