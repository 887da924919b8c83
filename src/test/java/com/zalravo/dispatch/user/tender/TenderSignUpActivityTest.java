/*
 * Covers TenderSignUpActivity, which always loads FIRST on opening and fills the form from it.
 * Three paths are tested: signing up again from a rejected row, where contacts and files are
 * pre-filled; a first sign-up that lacks attachments; and a first sign-up with pictures uploaded
 * through CertSteps. Submit checks the fields in a fixed order and reports the first gap as a
 * toast. Only once every check passes does it show a confirmation DialogFragment tagged signUp.
 * SIGN_UP is sent only after that dialog's tvDetermine is pressed.
 */
package com.zalravo.dispatch.user.tender;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.certification.CertSteps;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Sign up again for a rejected tender from its row: the form is filled from the first sign-up, checked and sent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class TenderSignUpActivityTest {

    /**
     * Both are form posts, read back with form.get.
     */
    static final String FIRST = "/entry-app/signUp/queryFirstSignUp.xhtml";
    static final String SIGN_UP = "/entry-app/signUp/biddingSignUp.xhtml";
    ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = ServerStandIn.start();
        // Android installs the picasso AAR's provider at start; Robolectric installs none by itself
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void signsUpAgain() {
        // reSignUp true puts 重新报名 on the row; its signUpId S1 is passed on to the form.
        server.put(TenderHomeActivityTest.LIST, TenderHomeActivityTest.page("钢材运输招标",
                "\"signUpId\":\"S1\",\"state\":\"1\",\"reSignUp\":true,\"canOperate\":\"1\""));
        // examineState 2 is expected to show as 审核驳回 next to the reject reason. The two file lists
        // pre-fill the attachment list (one file) and the bond voucher list (two files).
        server.put(FIRST, ServerStandIn.ok("{\"noticeCode\":\"N1\",\"noticeName\":\"钢材运输招标\",\"signUpId\":\"S1\",\"examineState\":\"2\","
                + "\"rejectReason\":\"资料不全\",\"signEndTime\":\"2026-12-31\",\"contactPersonName\":\"张三\",\"contactPersonMobile\":\"13900000000\","
                + "\"BiddingSignUpFilesBean1\":[{\"fileUrl\":\"a1.jpg\"}],\"BiddingSignUpFilesBean2\":[{\"fileUrl\":\"b1.jpg\"},{\"fileUrl\":\"b2.jpg\"}]}"));
        server.put(SIGN_UP, ServerStandIn.ok("{\"msg\":\"报名成功\"}"));
        TenderHomeActivity home = AppRun.next(TenderRun.userRow(server, "招投标"), TenderHomeActivity.class);
        TenderRun.settle();
        TenderRun.clickText(home, "重新报名");
        TenderSignUpActivity signUp = AppRun.next(home, TenderSignUpActivity.class);
        String shown = AppRun.texts(signUp);
        assertTrue(shown, shown.contains("驳回原因：资料不全") && shown.contains("钢材运输招标") && shown.contains("审核驳回")
                && shown.contains("重新报名(结束时间  2026-12-31)") && shown.contains("张三\n13900000000"));
        assertEquals("S1", server.request(FIRST).form.get("signUpId"));

        // no contact person: nothing is sent
        AppRun.type(signUp, R.id.etContactPerson, " ");
        // A single space is refused like an empty field, so the contact person is trimmed before
        // the check.
        AppRun.click(signUp, R.id.tvSubmit);
        assertEquals("请填写联系人", AppRun.toast());

        AppRun.type(signUp, R.id.etContactPerson, "李四");
        AppRun.type(signUp, R.id.etContactEmail, "ls@example.com");
        AppRun.click(signUp, R.id.tvSubmit);
        // Passing every check only opens the confirmation dialog; nothing has been sent yet.
        assertNull(server.request(SIGN_UP));
        DialogFragment check = (DialogFragment) signUp.getSupportFragmentManager().findFragmentByTag("signUp");
        check.getDialog().findViewById(R.id.tvDetermine).performClick();
        ServerStandIn.Req req = AppRun.request(server, SIGN_UP);
        assertEquals("N1", req.form.get("noticeCode"));
        assertEquals("S1", req.form.get("signUpId"));
        assertEquals("李四", req.form.get("contactPersonName"));
        // The mobile number from the first sign-up is sent unchanged, though it was never retyped.
        assertEquals("13900000000", req.form.get("contactPersonMobile"));
        assertEquals("ls@example.com", req.form.get("contactPersonMailbox"));
        assertEquals("a1.jpg", req.form.get("fileUrl"));
        // Several voucher files are joined with commas in list order; a single attachment goes out
        // bare.
        assertEquals("b1.jpg,b2.jpg", req.form.get("bondMoneyFileUrl"));
        assertEquals("报名成功", AppRun.toast());
        assertTrue(signUp.isFinishing());
    }

    /** A first sign-up: the camera tiles are no files, so the form asks for the attachments. */
    @Test
    public void asksForAttachments() {
        // Only code and name: the form starts with no contacts and no files.
        server.put(FIRST, ServerStandIn.ok("{\"noticeCode\":\"N2\",\"noticeName\":\"煤炭运输招标\"}"));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TenderSignUpActivity.class).putExtra("noticeCode", "N2");
        TenderSignUpActivity signUp = Robolectric.buildActivity(TenderSignUpActivity.class, open).setup().get();
        AppRun.idle();
        assertTrue(AppRun.texts(signUp).contains("煤炭运输招标"));
        AppRun.type(signUp, R.id.etContactPerson, "王五");
        AppRun.click(signUp, R.id.tvSubmit);
        // The checks run in order: contact person, then phone, then attachments.
        assertEquals("请填写联系电话", AppRun.toast());
        AppRun.type(signUp, R.id.etContactNumber, "13700000000");
        AppRun.click(signUp, R.id.tvSubmit);
        // The attachment list holds only its camera tile, which is not counted as a file.
        assertEquals("请上传附件", AppRun.toast());
        // A failed check shows no confirmation dialog.
        assertNull(signUp.getSupportFragmentManager().findFragmentByTag("signUp"));
    }

    /** A first sign-up with pictures: each is uploaded to OSS and its name is sent with the form. */
    @Test
    public void signsUpWithPictures() throws Exception {
        // allowUploads prepares the server to accept picture uploads.
        CertSteps.allowUploads(server);
        server.put(FIRST, ServerStandIn.ok("{\"noticeCode\":\"N3\",\"noticeName\":\"砂石运输招标\"}"));
        server.put(SIGN_UP, ServerStandIn.ok("{\"msg\":\"报名成功\"}"));
        server.put(TenderHomeActivityTest.LIST, TenderHomeActivityTest.page("砂石运输招标", "\"state\":\"1\",\"toSignUpt\":true,\"canOperate\":\"1\""));
        TenderHomeActivity home = AppRun.next(TenderRun.userRow(server, "招投标"), TenderHomeActivity.class);
        TenderRun.settle();
        TenderRun.clickText(home, "报名");
        TenderSignUpActivity signUp = AppRun.next(home, TenderSignUpActivity.class);
        AppRun.type(signUp, R.id.etContactPerson, "赵六");
        AppRun.type(signUp, R.id.etContactNumber, "13600000000");
        ((RecyclerView) signUp.findViewById(R.id.rvAnnex)).getLayoutManager().findViewByPosition(0).performClick();
        // Position 0 was the camera tile clicked above; the picked picture is then uploaded.
        CertSteps.pick(signUp, CertSteps.picture("licence.jpg", "licence"));
        RecyclerView annexes = signUp.findViewById(R.id.rvAnnex);
        // The upload runs in the background; the list grows from the single camera tile to two
        // items once the picture is added.
        AppRun.idleUntil(() -> annexes.getAdapter().getItemCount() == 2);
        // The name that lastUpload returns is what the form must later send as fileUrl.
        String annex = CertSteps.lastUpload(server);
        AppRun.click(signUp, R.id.tvSubmit);
        // The attachments now pass, so the next check, the bond voucher, fails.
        assertEquals("请上传投标保证金凭证", AppRun.toast());
        ((RecyclerView) signUp.findViewById(R.id.rvMarginCertificate)).getLayoutManager().findViewByPosition(0).performClick();
        CertSteps.pick(signUp, CertSteps.picture("bond.jpg", "bond"));
        RecyclerView bonds = signUp.findViewById(R.id.rvMarginCertificate);
        AppRun.idleUntil(() -> bonds.getAdapter().getItemCount() == 2);
        String bond = CertSteps.lastUpload(server);
        AppRun.click(signUp, R.id.tvSubmit);
        ((DialogFragment) signUp.getSupportFragmentManager().findFragmentByTag("signUp")).getDialog().findViewById(R.id.tvDetermine).performClick();
        // Only after the dialog is confirmed does the sign-up request go out.
        ServerStandIn.Req req = AppRun.request(server, SIGN_UP);
        assertEquals(annex, req.form.get("fileUrl"));
        assertEquals(bond, req.form.get("bondMoneyFileUrl"));
        assertEquals("赵六", req.form.get("contactPersonName"));
        // The stored object under the sent name holds exactly the bytes given to
        // CertSteps.picture, so the uploaded content matches the submitted name.
        assertEquals("licence", new String(server.object("zczy", annex), java.nio.charset.StandardCharsets.UTF_8));
    }
}
