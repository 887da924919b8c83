/*
 * Robolectric tests of the picture viewer. One test opens it on the avatar from the user info
 * screen. It replaces the avatar through the edit sheet, with the upload landing on the local
 * server, then deletes it until none is left. The other test opens the viewer with an empty RLook
 * and expects a notice dialog whose confirm closes the screen.
 */
package com.zalravo.dispatch.look;

import android.content.Intent;
import android.widget.PopupWindow;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.certification.CertSteps;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.user.UserInfoActivity;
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

/** View / replace / delete a picture: the avatar from the profile (edit and delete allowed); a viewer with no picture. */
@RunWith(RobolectricTestRunner.class)
public class LookPictureActivityTest {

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
     * option idles, opens the edit popup from base_tv_right and taps the item with the given id,
     * then idles again so the resulting requests and dialogs settle. It takes the application's
     * latest popup window, so no other popup may open between the click and the lookup.
     */
    static void option(LookPictureActivity look, int id) {
        AppRun.idle();
        look.findViewById(R.id.base_tv_right).performClick(); // 编辑
        PopupWindow sheet = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(id).performClick();
        AppRun.idle();
    }

    @Test
    public void replacesAndDeletesAvatar() throws Exception {
        HomeActivity home = AppRun.login(server, "001");
        CertSteps.allowUploads(server);
        // The profile answer supplies headUrl, so the viewer opens with one picture and shows 1/1.
        server.put(CertSteps.USER, ServerStandIn.ok("{\"userName\":\"调度员\",\"mobile\":\"13800000000\",\"headUrl\":\"head.jpg\",\"examineType\":\"1\",\"businessType\":\"001\"}"));
        home.findViewById(R.id.main_footbar_usercenter).performClick();
        AppRun.idle();
        home.findViewById(R.id.ulyInfo).performClick();
        UserInfoActivity info = AppRun.next(home, UserInfoActivity.class);
        info.findViewById(R.id.new_ucbase_info_img_avator).performClick();
        LookPictureActivity look = AppRun.next(info, LookPictureActivity.class);
        assertTrue(AppRun.texts(look).contains("1/1"));

        String before = CertSteps.lastUpload(server);
        option(look, R.id.tvEdit);
        CertSteps.pick(look, CertSteps.picture("newhead.jpg", "new head"));
        // The upload runs asynchronously, so the looper is idled until the server has recorded it.
        AppRun.idleUntil(() -> CertSteps.lastUpload(server) != null);
        AppRun.idle();
        assertEquals(null, before);
        // The uploaded key must now exist as an object in the server's zczy bucket.
        assertNotNull(server.object("zczy", CertSteps.lastUpload(server)));
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("编辑成功"));

        // Deleting the only picture must give the 删除成功 toast and then a dialog saying all pictures
        // are gone.
        option(look, R.id.tvDel);
        CertSteps.confirm(); // 确定删除当前图片吗？
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("删除成功"));
        assertTrue(AppRun.texts(CertSteps.dialog().getWindow().getDecorView()).contains("图片已被全部删除!"));
        CertSteps.confirm();
        assertTrue(look.isFinishing());
    }

    @Test
    public void nothingToShowCloses() throws Exception {
        LookPictureActivity look = Robolectric.buildActivity(LookPictureActivity.class,
                new Intent().putExtra(LookPictureActivity.DATA, new RLook())).setup().get();
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请选择查看图片"));
        CertSteps.confirm();
        assertTrue(look.isFinishing());
    }
}
