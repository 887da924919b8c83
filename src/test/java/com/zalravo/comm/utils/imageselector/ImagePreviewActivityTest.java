package com.zalravo.comm.utils.imageselector;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.zalravo.comm.data.entity.EImage;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Leftover image preview (nothing starts it: by its start method): delete a picture and hand the rest back. */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewActivityTest {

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
    public void deletesAndReturnsTheRest() throws Exception {
        HomeActivity home = AppRun.login(server, "001");
        List<EImage> images = Arrays.asList(new EImage("/sdcard/a.jpg", "1", ""), new EImage("/sdcard/b.jpg", "2", ""));
        ImagePreviewActivity.start(home, images, 1, true);
        ShadowActivity.IntentForResult open = shadowOf(home).getNextStartedActivityForResult();
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, open.intent).setup().get();
        AppRun.idle();
        assertTrue(AppRun.texts(preview).contains("2/2"));
        assertEquals(View.VISIBLE, preview.findViewById(R.id.btn_delete).getVisibility());

        preview.findViewById(R.id.btn_delete).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        List<EImage> rest = ImagePreviewActivity.onActivityResult(shadowOf(preview).getResultIntent());
        assertEquals(1, rest.size());
        assertEquals("/sdcard/a.jpg", rest.get(0).getPath());

        // deleting the last picture returns an empty list and closes
        preview.findViewById(R.id.btn_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        assertTrue(preview.isFinishing());
        assertEquals(0, ImagePreviewActivity.onActivityResult(shadowOf(preview).getResultIntent()).size());
    }
}
