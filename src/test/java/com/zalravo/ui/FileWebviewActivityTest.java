/*
 * Drives the app through login, a tender's detail screen and its attachment menu into
 * FileWebviewActivity. It checks that the attachment is fetched from the image host and that both
 * its name and its text are shown, then opens the activity directly on a zip path. Each test gets
 * a fresh ServerStandIn, started before and closed after, so registered files and recorded
 * requests stay within one test.
 */
package com.zalravo.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.certification.CertSteps;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.user.tender.TenderDetailActivity;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Office file viewer: a tender attachment is downloaded and its content opens in the reader; a type the reader can't read shows nothing. */
@RunWith(RobolectricTestRunner.class)
public class FileWebviewActivityTest {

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
    public void opensTenderAttachment() throws Exception {
        HomeActivity home = AppRun.login(server, "001");
        // pictureUrl is a relative path; the host check at the end shows it is fetched from
        // img.freight.example.
        TenderDetailActivity detail = CertSteps.tender(server, home, "[{\"noticeCode\":\"N7\",\"pictureUrl\":\"f/rule.docx\",\"pictureName\":\"招标规则.docx\"}]");
        AppRun.click(detail, R.id.tvIntroductionDetail);
        DialogFragment menu = (DialogFragment) detail.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = menu.requireView().findViewById(R.id.recyclerView);
        CertSteps.later();
        // The file is registered after the menu is open and before its row is tapped, so the
        // request that follows the tap finds content at that path.
        server.put("/f/rule.docx", "第一章 招标范围");
        CertSteps.tapRow(rows, 0);
        FileWebviewActivity file = AppRun.next(detail, FileWebviewActivity.class);
        String shown = AppRun.texts(file);
        assertTrue(shown, shown.contains("招标规则.docx") && shown.contains("第一章 招标范围"));
        assertEquals("img.freight.example", server.request("/f/rule.docx").host);

        // Built straight from an Intent carrying path and title extras, skipping login and the
        // tender screens.
        FileWebviewActivity zip = Robolectric.buildActivity(FileWebviewActivity.class,
                new Intent().putExtra("path", "/sdcard/a.zip").putExtra("title", "压缩包")).setup().get();
        assertFalse(AppRun.texts(zip).contains("a.zip"));
        assertEquals(View.VISIBLE, zip.findViewById(R.id.open_officefile).getVisibility());
    }
}
