/*
 * A Robolectric test of the invite screen opened from the home tile 运力拓展. The screen loads an
 * invite code and a QR image path from the server and then fetches that image from the same
 * server. Its wxshare, qqshare and shortmessageshare buttons must each send the same invite text.
 * A second instance built after a refused answer must not show the code.
 */
package com.zalravo.dispatch.inviteruser;

import android.content.Intent;

import com.squareup.picasso.PicassoProvider;
import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.home.HomeActivityTest;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Invite carriers: invite code and QR image from queryInviteCodeAndQRcode.
 */
@RunWith(RobolectricTestRunner.class)
public class InviterUserActivityTest {

    static final String INVITE = "/entry-app/member/queryInviteCodeAndQRcode.xhtml";
    ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = ServerStandIn.start();
        // Registers Picasso's content provider so Picasso has a context when the screen loads the
        // QR image.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void showsInviteCodeAndQr() {
        // qrCode is a relative path; the screen is expected to fetch it from this server as
        // /qr/1001.png.
        server.put(INVITE, ServerStandIn.ok("{\"inviteCode\":\"ZX8K21\",\"qrCode\":\"qr/1001.png\"}"));
        HomeActivity home = AppRun.login(server, "001");
        InviterUserActivity invite = Robolectric.buildActivity(InviterUserActivity.class, HomeActivityTest.tile(home, "运力拓展")).setup().get();
        // The code arrives asynchronously, so the looper is idled until it is shown.
        AppRun.idleUntil(() -> AppRun.texts(invite).contains("ZX8K21"));
        assertTrue(AppRun.texts(invite).contains("ZX8K21\n"));
        AppRun.idleUntil(() -> server.request("/qr/1001.png") != null);
        assertNotNull(server.request("/qr/1001.png"));
        // sharing sends the invite link of the logged-in user
        invite.findViewById(com.zalravo.dispatch.R.id.wxshare).performClick();
        // Sharing starts a chooser, and the real share intent is carried inside it under
        // EXTRA_INTENT.
        Intent share = AppRun.nextIntent(invite).getParcelableExtra(Intent.EXTRA_INTENT);
        // userId 1001 in the link comes from the login done above.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("share?userId=1001&clientType=ANDROID"));
        invite.findViewById(com.zalravo.dispatch.R.id.qqshare).performClick();
        Intent qq = AppRun.nextIntent(invite);
        assertNotNull(qq);
        assertEquals(share.getStringExtra(Intent.EXTRA_TEXT), qq.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        // SMS goes through the system's SMS screen with the same text
        invite.findViewById(com.zalravo.dispatch.R.id.shortmessageshare).performClick();
        Intent sms = AppRun.nextIntent(invite);
        assertNotNull(sms);
        // SMS opens with no recipient, smsto: alone, and the invite text goes in the sms_body
        // extra.
        assertEquals("smsto:", sms.getDataString());
        assertEquals(share.getStringExtra(Intent.EXTRA_TEXT), sms.getStringExtra("sms_body"));

        // a refused answer shows no code
        server.put(INVITE, "{\"code\":\"500\",\"msg\":\"无邀请码\"}");
        InviterUserActivity again = Robolectric.buildActivity(InviterUserActivity.class, HomeActivityTest.tile(home, "运力拓展")).setup().get();
        AppRun.idle();
        // The new instance must not show the code that the earlier answer gave.
        assertFalse(AppRun.texts(again).contains("ZX8K21"));
    }
}
