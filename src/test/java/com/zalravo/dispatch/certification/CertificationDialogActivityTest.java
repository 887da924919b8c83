/*
 * Exercises the account certification screens against ServerStandIn. Each test logs in, then
 * serves a user record whose examineType and businessType decide what the certification dialog
 * offers. From there it follows either the personal path (ID card scans uploaded to object
 * storage, a server check, face verification, commit) or the company resubmission path.
 * IDCardScanManager and FaceVerifyManager are handed their results before the tap that consumes
 * them, and uploads are awaited by watching the recorded PUT requests. Assertions read the forms
 * the app sent, pinning which scanned or stored value lands in which field.
 */
package com.zalravo.dispatch.certification;

import android.view.View;
import android.widget.CheckBox;

import com.megvii.idcardlib.FaceVerifyManager;
import com.megvii.idcardlib.IDCardScanManager;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.mbank.ocr.net.EXIDCardResult;
import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Certify my account: Home opens the certification dialog while not certified; personal with OCR + face. */
@RunWith(RobolectricTestRunner.class)
public class CertificationDialogActivityTest {

    static final String API = "/entry-app/member/";
    /**
     * Started before and closed after each test; every answer a screen needs must be put before
     * the action that requests it.
     */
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
     * Builds a scan result: a front scan sets name, number and front image, a back scan sets only
     * the validity range and back image, and a null file leaves its path null.
     */
    static EXIDCardResult card(String name, String num, String validDate, File front, File back) {
        EXIDCardResult r = new EXIDCardResult();
        r.name = name;
        r.cardNum = num;
        r.validDate = validDate;
        r.frontFullImageSrc = front == null ? null : front.getPath();
        r.backFullImageSrc = back == null ? null : back.getPath();
        return r;
    }

    /** Home (waybill tab) while not certified -> dialog -> personal: OCR both sides, upload, face check, commit. */
    @Test
    public void certifiesPersonalWithOcrAndFace() throws Exception {
        // Logs in as 001 first; the user record is put afterwards, before the waybill tab is
        // tapped.
        HomeActivity home = AppRun.login(server, "001");
        // examineType 3 with businessType 001 gets a dialog offering personal certification, with
        // the car box already ticked.
        server.put(CertSteps.USER, CertSteps.user("3", "", "001"));
        home.findViewById(R.id.main_footbar_waybill).performClick();
        CertificationDialogActivity dialog = AppRun.next(home, CertificationDialogActivity.class);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.personCertification).getVisibility());
        CheckBox car = dialog.findViewById(R.id.cb_car);
        assertTrue(car.isChecked());

        // no business type ticked: refused
        car.setChecked(false);
        dialog.findViewById(R.id.personCertification).performClick();
        assertEquals("请选择业务类型", AppRun.toast());
        car.setChecked(true);
        Thread.sleep(1100); // the buttons drop a second tap within a second

        CertSteps.allowUploads(server);
        // initOcr is asked as the personal screen opens, which the check below confirms.
        server.put(API + "initOcr.xhtml", ServerStandIn.ok("{\"orderNo\":\"o1\",\"nonceStr\":\"n1\",\"sign\":\"s1\",\"userId\":\"u1\"}"));
        dialog.findViewById(R.id.personCertification).performClick();
        CertificationPersonActivity person = AppRun.next(dialog, CertificationPersonActivity.class);
        assertTrue(server.request(API + "initOcr.xhtml") != null);

        // nothing scanned yet
        person.findViewById(R.id.nextStep).performClick();
        assertEquals("请上传身份证正面", AppRun.toast());

        File front = CertSteps.picture("front.jpg", "front-side");
        File back = CertSteps.picture("back.jpg", "back-side");
        // A queued result is taken by the next scan the screen starts, so each one must be put
        // before its tap.
        IDCardScanManager.putResult(card("张三", "110101199001011234", null, front, null));
        person.findViewById(R.id.cardImageZm).performClick();
        // The upload does not finish within the click; the loop waits for the first PUT, and the
        // extra idle lets its answer reach the screen.
        AppRun.idleUntil(() -> CertSteps.lastUpload(server) != null);
        AppRun.idle();
        String frontKey = CertSteps.lastUpload(server);
        // The stored object is byte for byte the scanned front file.
        assertArrayEquals(Files.readAllBytes(front.toPath()), server.object("zczy", frontKey));
        assertTrue(AppRun.texts(person).contains("110101199001011234"));

        IDCardScanManager.putResult(card(null, null, "20200101-20400301", null, back));
        person.findViewById(R.id.cardImageFm).performClick();
        // Done once a key other than the front's is the latest, so that key belongs to the back.
        AppRun.idleUntil(() -> !frontKey.equals(CertSteps.lastUpload(server)));
        AppRun.idle();
        String backKey = CertSteps.lastUpload(server);
        // The end of the validity range is shown reformatted with dashes.
        assertTrue(AppRun.texts(person).contains("2040-03-01"));

        // All three answers must be in place before nextStep, which leads through the server
        // check, the face session and the face result to the success screen.
        server.put(API + "isVerifyForEntryPersonal.xhtml", ServerStandIn.ok("{}"));
        server.put(API + "initFaceRecognition.xhtml", ServerStandIn.ok("{\"orderNo\":\"f9\",\"faceId\":\"face1\",\"nonceStr\":\"n\",\"sign\":\"s\",\"userId\":\"u1\"}"));
        server.put(API + "faceRecognitionForEntryV2.xhtml", ServerStandIn.ok("{}"));
        FaceVerifyManager.putResult(new WbFaceVerifyResult());
        person.findViewById(R.id.nextStep).performClick();
        CertificationFaceSuccessActivity ok = AppRun.next(person, CertificationFaceSuccessActivity.class);
        Map<String, String> exist = server.request(API + "isVerifyForEntryPersonal.xhtml").form;
        // The form pairs the front scan's name with both upload keys and the reformatted end of
        // the back's validity range.
        assertEquals("张三", exist.get("idCardName"));
        assertEquals(frontKey, exist.get("frontIdCardUrl"));
        assertEquals(backKey, exist.get("negativeIdCardUrl"));
        assertEquals("2040-03-01", exist.get("idCardEffectDate"));
        // The orderNo f9 handed out by initFaceRecognition is sent back with the face result.
        assertEquals("f9", server.request(API + "faceRecognitionForEntryV2.xhtml").form.get("orderNo"));

        server.put(API + "entryMemberCommit.xhtml", "{\"code\":\"200\",\"msg\":\"提交成功\",\"data\":{}}");
        ok.findViewById(R.id.submitBtn).performClick();
        // Submitting asks for confirmation first; confirming sends the commit and returns to the
        // dialog.
        CertSteps.confirm();
        AppRun.next(ok, CertificationDialogActivity.class);
        // businessType is 001, from the car box alone.
        assertEquals("001", server.request(API + "entryMemberCommit.xhtml").form.get("businessType"));
        assertEquals("提交成功", AppRun.toast());
    }

    /** Only the ship box ticked: personal certification goes on with ship only ("010"). */
    @Test
    public void shipOnlyCertifiesAsShip() throws Exception {
        CertificationDialogActivity dialog = openDialog(server, CertSteps.user("3", "", "001"));
        ((CheckBox) dialog.findViewById(R.id.cb_car)).setChecked(false);
        ((CheckBox) dialog.findViewById(R.id.cb_ship)).setChecked(true);
        dialog.findViewById(R.id.personCertification).performClick();
        CertificationPersonActivity person = AppRun.next(dialog, CertificationPersonActivity.class);
        // Each box fills one place of the three-character code: car alone gives 001, ship alone
        // gives 010.
        assertEquals("010", person.getIntent().getStringExtra("businessType"));
    }

    /** The back is scanned before the front's upload has answered: each side still gets its own image. */
    @Test
    public void backScannedBeforeFrontUploadAnswers() throws Exception {
        CertificationDialogActivity dialog = openDialog(server, CertSteps.user("3", "", "001"));
        CertSteps.allowUploads(server);
        dialog.findViewById(R.id.personCertification).performClick();
        CertificationPersonActivity person = AppRun.next(dialog, CertificationPersonActivity.class);
        File front = CertSteps.picture("front3.jpg", "front-3");
        // Both results are queued up front, so the second scan answers while the front upload may
        // still be running.
        IDCardScanManager.putResult(card("赵六", "110101199001019999", null, front, null));
        IDCardScanManager.putResult(card(null, null, "20200101-20400301", null, CertSteps.picture("back3.jpg", "back-3")));
        person.findViewById(R.id.cardImageZm).performClick();
        shadowOf(getMainLooper()).idle(); // the front scan answers and its upload starts
        person.findViewById(R.id.cardImageFm).performClick();
        shadowOf(getMainLooper()).idle(); // the back scan answers before the front upload has
        // Waits for both PUTs; their order is not fixed, so the front key is found below by
        // comparing stored bytes with the front file.
        AppRun.idleUntil(() -> CertSteps.uploads(server).size() == 2);
        AppRun.idle();
        String frontKey = null, backKey = null;
        for (String key : CertSteps.uploads(server)) {
            if (Arrays.equals(Files.readAllBytes(front.toPath()), server.object("zczy", key))) frontKey = key;
            else backKey = key;
        }

        // The answer's code does not matter here; only the sent form is checked.
        server.put(API + "isVerifyForEntryPersonal.xhtml", "{\"code\":\"1\",\"msg\":\"已提交\"}");
        person.findViewById(R.id.nextStep).performClick();
        AppRun.idle();
        // The message includes the last toast, so a refusal before sending shows up in the
        // failure.
        assertNotNull("nothing sent: " + AppRun.toast(), server.request(API + "isVerifyForEntryPersonal.xhtml"));
        Map<String, String> exist = server.request(API + "isVerifyForEntryPersonal.xhtml").form;
        assertEquals(frontKey, exist.get("frontIdCardUrl"));
        assertEquals(backKey, exist.get("negativeIdCardUrl"));
    }

    /**
     * Shared opening: log in, put the given user record, tap the waybill tab and return the
     * certification dialog.
     */
    static CertificationDialogActivity openDialog(ServerStandIn server, String user) {
        HomeActivity home = AppRun.login(server, "001");
        server.put(CertSteps.USER, user);
        home.findViewById(R.id.main_footbar_waybill).performClick();
        return AppRun.next(home, CertificationDialogActivity.class);
    }

    /** Rejected company: re-certify shows the choices, the stored record loads, a bad name is refused, resubmit. */
    @Test
    public void resubmitsRejectedCompany() throws Exception {
        // Picasso's provider is set up before any screen in this test loads pictures.
        CertSteps.picasso();
        // examineType 2 with businessType 011: the company option stays hidden until the
        // re-certify button is tapped.
        CertificationDialogActivity dialog = openDialog(server, CertSteps.user("2", "", "011"));
        assertEquals(View.GONE, dialog.findViewById(R.id.companyCertification).getVisibility());
        dialog.findViewById(R.id.certificationIng).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.companyCertification).getVisibility());

        // The stored record the submit screen loads into its fields.
        server.put("/entry-app/member/member/memberDetail.xhtml", ServerStandIn.ok("{\"contacter\":\"李四\",\"companyName\":\"远航物流有限公司\","
                + "\"taxId\":\"91abc\",\"businessUrl\":\"b.jpg\",\"isEntrustRegister\":\"0\",\"frontIdCardUrl\":\"f.jpg\",\"backIdCardUrl\":\"k.jpg\"}"));
        dialog.findViewById(R.id.companyCertification).performClick();
        CertificationSubmitActivity submit = AppRun.next(dialog, CertificationSubmitActivity.class);
        String shown = AppRun.texts(submit);
        // The tax id is shown upper-cased, so 91abc becomes 91ABC.
        assertTrue(shown, shown.contains("远航物流有限公司") && shown.contains("91ABC"));

        AppRun.type(submit, R.id.companyTv, "12345");
        submit.findViewById(R.id.saveBtn).performClick();
        // An all-digit name is refused before any request is made.
        assertEquals("企业名称长度必须小于20个字符,且不能是纯英文或数字!", AppRun.toast());
        assertNull(server.request("/entry-app/member/member/memberUnPassSubmit.xhtml"));

        AppRun.type(submit, R.id.companyTv, "远航物流");
        server.put("/entry-app/member/member/memberUnPassSubmit.xhtml", ServerStandIn.ok("{}"));
        // Waits past the one-second guard, since saveBtn was tapped just above.
        Thread.sleep(1100);
        submit.findViewById(R.id.saveBtn).performClick();
        CertSteps.confirm();
        AppRun.next(submit, CertificationDialogActivity.class);
        Map<String, String> form = server.request("/entry-app/member/member/memberUnPassSubmit.xhtml").form;
        assertEquals("远航物流", form.get("companyName"));
        // The sent values are the typed name, the upper-cased tax id, the stored backIdCardUrl
        // under negativeIdCardUrl, the stored entrust flag, and businessType 011 from the user
        // record.
        assertEquals("91ABC", form.get("taxId"));
        assertEquals("k.jpg", form.get("negativeIdCardUrl"));
        assertEquals("0", form.get("isEntrustRegister"));
        assertEquals("011", form.get("businessType"));
    }

    /** Rejected company whose stored record fails to load: the entrust switch still works, and the entrust book template can be forwarded. */
    @Test
    public void entrustSwitchWithoutStoredRecord() throws Exception {
        // No memberDetail answer is put, so the stored record fails to load.
        CertificationDialogActivity dialog = openDialog(server, CertSteps.user("2", "", "011"));
        dialog.findViewById(R.id.certificationIng).performClick();
        dialog.findViewById(R.id.companyCertification).performClick();
        CertificationSubmitActivity submit = AppRun.next(dialog, CertificationSubmitActivity.class);
        ((android.widget.ToggleButton) submit.findViewById(R.id.switchBtn)).setChecked(true);
        assertEquals(View.VISIBLE, submit.findViewById(R.id.client_info_layout).getVisibility());

        // the entrust book template downloads, opens, and is forwarded to another app as a shared content URI
        submit.findViewById(R.id.bookImage).performClick();
        CertificationCysAndHzBookActivity book = AppRun.next(submit, CertificationCysAndHzBookActivity.class);
        // The template path is built from the configured api base; getPath drops the host, so the
        // server key is just the path.
        server.put(new java.net.URL(com.zalravo.http.HttpApplication.config.api + "static/upload/entrustRegisterModule.docx").getPath(), "template");
        book.findViewById(R.id.downButton).performClick();
        UtilLookOffice office = AppRun.next(book, UtilLookOffice.class);
        ((com.zalravo.ui.toolbar.BaseUIToolber) office.findViewById(R.id.lookoffice)).getTvRight().performClick();
        // The toolbar's right button forwards the file; the intent carries a content URI with read
        // permission granted.
        android.content.Intent forward = shadowOf(office).getNextStartedActivity();
        assertEquals("content", forward.getData().getScheme());
        assertTrue((forward.getFlags() & android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** A locked account may not certify as a company; a low face score leads to the fail screen. */
    @Test
    public void lockAndFaceFailure() throws Exception {
        // Same record with lockType set to 1.
        CertificationDialogActivity dialog = openDialog(server, CertSteps.user("3", "", "001").replace("\"lockType\":\"0\"", "\"lockType\":\"1\""));
        dialog.findViewById(R.id.companyCertification).performClick();
        AppRun.idle();
        // The company button only shows a dialog; no screen starts.
        assertTrue(AppRun.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("账号存在异常"));
        assertNull(org.robolectric.Shadows.shadowOf(dialog).getNextStartedActivity());

        CertSteps.allowUploads(server);
        dialog.findViewById(R.id.personCertification).performClick();
        CertificationPersonActivity person = AppRun.next(dialog, CertificationPersonActivity.class);
        IDCardScanManager.putResult(card("王五", "110101199001015678", null, CertSteps.picture("f2.jpg", "f"), null));
        person.findViewById(R.id.cardImageZm).performClick();
        AppRun.idleUntil(() -> CertSteps.lastUpload(server) != null);
        AppRun.idle(); // the upload's answer reaches the screen
        String frontKey = CertSteps.lastUpload(server);
        person.findViewById(R.id.nextStep).performClick();
        // With only the front done, nextStep asks for the back.
        assertEquals("请上传身份证反面", AppRun.toast());
        // A validity end that is not a date is shown as written.
        IDCardScanManager.putResult(card(null, null, "20200101-长期", null, CertSteps.picture("b2.jpg", "b")));
        person.findViewById(R.id.cardImageFm).performClick();
        AppRun.idleUntil(() -> !frontKey.equals(CertSteps.lastUpload(server)));
        AppRun.idle();
        assertTrue(AppRun.texts(person).contains("长期"));

        // The check answers code 3 and the face result answers code 5 while the face manager
        // reports failure; faceRecognitionForEntryV2 is still sent with orderNo f2, and the flow
        // ends on the fail screen.
        server.put(API + "isVerifyForEntryPersonal.xhtml", "{\"code\":\"3\",\"msg\":\"\"}");
        server.put(API + "initFaceRecognition.xhtml", ServerStandIn.ok("{\"orderNo\":\"f2\"}"));
        server.put(API + "faceRecognitionForEntryV2.xhtml", "{\"code\":\"5\",\"msg\":\"低分\"}");
        FaceVerifyManager.putFailure("41", "face not matched");
        person.findViewById(R.id.nextStep).performClick();
        AppRun.next(person, CertificationFaceFailActivity.class);
        assertEquals("f2", server.request(API + "faceRecognitionForEntryV2.xhtml").form.get("orderNo"));
    }
}
