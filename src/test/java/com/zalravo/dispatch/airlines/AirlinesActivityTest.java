/*
 * Tests the customer-service chat screen against a ServerStandIn that is started fresh for each
 * test. The cases are the greeting list from AddSid, an empty send and then a typed send through
 * CdCheck, the rating dialog on back that ends with CdEnd, a picture upload that keeps unsent
 * text, and the screen closing when nobody is online. Each test logs in first, queues the server's
 * answers with put before the step that makes the request, and opens the chat through open.
 */
package com.zalravo.dispatch.airlines;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.RadioButton;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.certification.CertSteps;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Customer-service chat (nothing starts it: by its intent): greeting, sending a message, rating on leave; nobody online. */
@RunWith(RobolectricTestRunner.class)
public class AirlinesActivityTest {

    /**
     * Set per test in setUp, so requests recorded in one test never show up in another.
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
     * The intent is built from home as if the home screen started the chat. idle lets the opening
     * AddSid answer arrive, and later runs work delayed up to 400 ms.
     */
    AirlinesActivity open(HomeActivity home) {
        AirlinesActivity chat = Robolectric.buildActivity(AirlinesActivity.class, new Intent(home, AirlinesActivity.class)).setup().get();
        AppRun.idle();
        CertSteps.later();
        return chat;
    }

    @Test
    public void chatsAndRatesOnLeave() throws Exception {
        HomeActivity home = AppRun.login(server, "001");
        // Queued before open because the screen requests AddSid while it opens.
        server.put("/api/AddSid.aspx", "{\"textList\":[{\"id\":\"5\",\"kind\":\"1\",\"content\":\"您好，请问有什么可以帮您？\"},{\"id\":\"6\",\"kind\":\"9\",\"content\":\"内部\"}]}");
        AirlinesActivity chat = open(home);
        android.widget.ListView list = chat.findViewById(R.id.lv_listview);
        assertEquals(1, list.getAdapter().getCount()); // kind 9 is not shown
        // Each row renders its content in a WebView, so the greeting is checked in the data the
        // row last loaded with loadDataWithBaseURL.
        android.webkit.WebView greeting = CertSteps.web(list.getChildAt(0));
        assertTrue(org.robolectric.Shadows.shadowOf(greeting).getLastLoadDataWithBaseURL().data.contains("您好，请问有什么可以帮您？"));

        // With the box still empty, send only shows a toast. CdCheck is queued just after this,
        // before the real send.
        chat.findViewById(R.id.bt_sendMsg).performClick();
        assertEquals("请输入内容", AppRun.toast());
        server.put("/api/CdCheck.aspx", "{\"result\":\"r\"}");
        AppRun.type(chat, R.id.et_msg, "运费多少");
        AppRun.idle();
        chat.findViewById(R.id.bt_sendMsg).performClick();
        AppRun.idle();
        CertSteps.later();
        assertTrue(AppRun.texts(chat).contains("运费多少"));
        // A successful send clears the input box.
        assertEquals("", ((android.widget.EditText) chat.findViewById(R.id.et_msg)).getText().toString());
        assertNotNull(server.request("/api/CdCheck.aspx"));

        server.put("/api/CdEnd.aspx", "ok");
        // Back goes through onKeyDown, which shows the rating dialog instead of closing the screen
        // at once.
        chat.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RadioButton) rate.findViewById(R.id.button3)).setChecked(true);
        rate.findViewById(R.id.right_button).performClick();
        // The screen finishes only after the CdEnd call returns, so the test waits for
        // isFinishing.
        AppRun.idleUntil(chat::isFinishing);
        assertTrue(chat.isFinishing());
        assertEquals("GET", server.request("/api/CdEnd.aspx").method);
    }

    /** A picked picture goes out as that file, and text typed but not sent stays in the box. */
    @Test
    public void sendsPictureKeepingTypedText() throws Exception {
        HomeActivity home = AppRun.login(server, "001");
        server.put("/api/AddSid.aspx", "{\"textList\":[{\"id\":\"5\",\"kind\":\"1\",\"content\":\"您好\"}]}");
        AirlinesActivity chat = open(home);
        // Grants the camera and storage permissions and answers the credential request that the
        // upload needs.
        CertSteps.allowUploads(server);
        server.put("/api/ClientUpload.aspx", "ok");
        AppRun.type(chat, R.id.et_msg, "还没发");
        CertSteps.upload(server, chat, chat.findViewById(R.id.iv_sendFile), "p.jpg");
        // The upload runs off the main thread, so the test waits until the ClientUpload request is
        // recorded.
        AppRun.idleUntil(() -> server.request("/api/ClientUpload.aspx") != null);
        AppRun.idle();
        // CertSteps.picture writes "picture " + name into the file, so this text shows that the
        // picked file itself was sent.
        assertTrue(server.request("/api/ClientUpload.aspx").text().contains("picture p.jpg"));
        assertEquals("还没发", ((android.widget.EditText) chat.findViewById(R.id.et_msg)).getText().toString());
    }

    @Test
    public void nobodyOnlineClosesChat() throws Exception {
        HomeActivity home = AppRun.login(server, "001");
        // With maxid 0 and no textList, the screen shows the no-agent dialog instead of a
        // greeting.
        server.put("/api/AddSid.aspx", "{\"maxid\":\"0\"}");
        AirlinesActivity chat = open(home);
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("暂无客服人员在线,请拨打客服电话!"));
        // confirm clicks tvRightClick in the last dialog, which closes the chat.
        CertSteps.confirm();
        assertTrue(chat.isFinishing());
    }
}
