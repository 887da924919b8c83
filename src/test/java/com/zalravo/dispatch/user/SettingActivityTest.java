package com.zalravo.dispatch.user;

import android.widget.ToggleButton;

import com.calvidor.lib.AppCacheManager;
import com.igexin.sdk.PushManager;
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
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Settings from the ship user centre: the alert switches, cancelling the account, logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    static final String LOG_OFF = "/entry-app/system/login/delPrimaryExtra.xhtml";
    ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AccountRun.start();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void switchesCancelAccountAndLogout() {
        // an uncertified member (examineType 3): the cancel-account row is shown
        server.put(AccountRun.USER, AccountRun.user("1", "李四", "", "13700001111", "").replace("\"examineType\":\"1\"", "\"examineType\":\"3\""));
        HomeActivity home = AccountRun.login(server, "010", "\"examineType\":\"3\"");
        AccountRun.settings(AccountRun.userCentre(home));
        SettingActivity setting = AppRun.next(home, SettingActivity.class);

        // turning the alerts off turns the voice and push off too; on again turns push on
        ToggleButton voice = setting.findViewById(R.id.appseeting_switch_voice);
        ToggleButton alert = setting.findViewById(R.id.appseeting_switch_alert);
        assertTrue(voice.isChecked());
        alert.setChecked(false);
        assertFalse(voice.isChecked());
        assertFalse(AppCacheManager.getCache("switch_Voice", Boolean.class, true));
        assertFalse(ReflectionHelpers.<Boolean>getField(PushManager.getInstance(), "turnedOn"));
        alert.setChecked(true);
        assertTrue(ReflectionHelpers.<Boolean>getField(PushManager.getInstance(), "turnedOn"));

        // 关于 shows the manifest's version, which every request sends as well
        AppRun.click(setting, R.id.tvAbout);
        AboutActivity about = AppRun.next(setting, AboutActivity.class);
        assertTrue(AppRun.texts(about), AppRun.texts(about).contains(" V 1.0\n"));
        assertEquals("1.0", server.request(AccountRun.USER).headers.get("currentVersion"));

        // each privacy row names its permission
        AppRun.click(setting, R.id.tvPrivacySetting);
        String rows = AppRun.texts(AppRun.next(setting, PrivacySettingActivity.class));
        assertTrue(rows, rows.contains("位置信息") && rows.contains("相机") && rows.contains("存储") && rows.contains("通讯录") && rows.contains("短信"));

        // an uncertified member may cancel the account; a refused answer shows the server's reason
        assertTrue(AppRun.texts(setting).contains("注销账号"));
        server.put(LOG_OFF, "{\"code\":\"300\",\"msg\":\"存在未完成运单，不能注销\"}");
        AppRun.click(setting, R.id.tvZX);
        assertTrue(AccountRun.dialogText().contains("是否确定注销账号"));
        AccountRun.dialogConfirm();
        AppRun.idleUntil(() -> "存在未完成运单，不能注销".equals(AppRun.toast()));
        assertEquals("存在未完成运单，不能注销", AppRun.toast());
        assertFalse(setting.isFinishing());

        server.put(LOG_OFF, ServerStandIn.ok("{}"));
        AppRun.click(setting, R.id.tvZX);
        AccountRun.dialogConfirm();
        AppRun.idleUntil(() -> "您的账号注销成功！".equals(AppRun.toast()));
        assertEquals("您的账号注销成功！", AppRun.toast());
        assertTrue(setting.isFinishing());
        assertEquals(LoginActivity.class.getName(), AppRun.nextIntent(setting).getComponent().getClassName());

        // logging out (on settings opened again) goes back to the launcher as well
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class, setting.getIntent()).setup().get();
        while (AppRun.nextIntent(again) != null) {
            // drops what Home started meanwhile (its certification prompt)
        }
        AppRun.click(again, R.id.btExit);
        assertTrue(AccountRun.dialogText().contains("确认退出当前用户？"));
        AccountRun.dialogConfirm();
        assertEquals(LoginActivity.class.getName(), AppRun.nextIntent(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
