/*
 * Tests the area picker opened from registration step 4, and its location shortcut, against a
 * ServerStandIn server that serves a small area tree. setUp caches that tree as city.json before
 * any test runs, because the picker reads the cached tree and not the area endpoint. The pick
 * helper finds the list fragment for a level by its TYPE argument and clicks the row with the
 * given name. The first test then confirms through the toolbar's right button, while the second
 * lets a located address fill the picker on its own.
 */
package com.zalravo.dispatch.city;

import android.Manifest;
import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.user.regist.RegisterStep4Activity;
import com.zalravo.server.common.ICacheServer;
import com.zalravo.standin.ServerStandIn;
import com.zalravo.ui.toolbar.BaseUIToolber;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Area picker from the registration form: three levels from the cached area tree, location shortcut.
 */
@RunWith(RobolectricTestRunner.class)
public class CityPickerActivityTest {

    /**
     * Area tree endpoint; it is served in setUp before the cache is built.
     */
    static final String AREAS = "/entry-app/system/area/getAreaInfo.xhtml";
    /**
     * Endpoint that turns located names into area codes; only locationFillsTheArea serves it.
     */
    static final String AREA_CODE = "/entry-app/system/area/getAreaCode.xhtml";
    ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = ServerStandIn.start();
        // 320000 has two cities: 320100 with the single district 320102, and 320200 with an empty
        // childList; 310000 has no children. The first test needs both city shapes, one with
        // districts and one without.
        server.put(AREAS, ServerStandIn.ok("{\"pros\":["
                + "{\"areaCode\":\"320000\",\"areaNm\":\"江苏省\",\"childList\":["
                + "{\"areaCode\":\"320100\",\"areaNm\":\"南京市\",\"childList\":[{\"areaCode\":\"320102\",\"areaNm\":\"玄武区\",\"childList\":[]}]},"
                + "{\"areaCode\":\"320200\",\"areaNm\":\"无锡市\",\"childList\":[]}]},"
                + "{\"areaCode\":\"310000\",\"areaNm\":\"上海市\",\"childList\":[]}]}"));
        // the start work of the app (AppContext) caches the area tree
        ICacheServer.Builder.build().launcherServer();
        // Polls until launcherServer's work has written the file, so that no picker opens before
        // the tree is cached.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "city.json");
        AppRun.idleUntil(cached::exists);
    }

    @After
    public void tearDown() throws Exception {
        // Each test starts its own server, so this one is closed here.
        server.close();
    }

    @Test
    public void picksThreeLevelsForRegistration() {
        // The registration screen is built with a phone extra.
        RegisterStep4Activity register = Robolectric.buildActivity(RegisterStep4Activity.class,
                new Intent().putExtra("phone", "13800000000")).setup().get();
        // Tapping the area field opens the picker.
        AppRun.click(register, R.id.landtv);
        CityPickerActivity picker = AppRun.next(register, CityPickerActivity.class);
        BaseUIToolber toolbar = picker.findViewById(com.zalravo.pst.R.id.toolbar);

        // A province alone is selected before confirming, so the confirm below must be refused.
        pick(picker, 1, "江苏省");
        toolbar.getTvRight().performClick();
        AppRun.idle();
        // type 3 wants a district too
        assertEquals("请选择城市", AppRun.toast());
        pick(picker, 2, "南京市");
        pick(picker, 3, "玄武区");
        // After three picks, the picker shows the joined names followed by a newline.
        assertTrue(AppRun.texts(picker).contains("江苏省南京市玄武区\n"));
        toolbar.getTvRight().performClick();
        AppRun.idle();
        // A confirm with a full path closes the picker and writes the joined names, without the
        // newline, into landtv.
        assertTrue(picker.isFinishing());
        assertEquals("江苏省南京市玄武区", ((android.widget.TextView) register.findViewById(R.id.landtv)).getText().toString());

        // a city without districts is enough
        AppRun.click(register, R.id.landtv);
        // A fresh picker instance, so no selection carries over from the first one.
        CityPickerActivity second = AppRun.next(register, CityPickerActivity.class);
        pick(second, 1, "江苏省");
        // 320200 has an empty childList, so two levels are enough to confirm.
        pick(second, 2, "无锡市");
        ((BaseUIToolber) second.findViewById(com.zalravo.pst.R.id.toolbar)).getTvRight().performClick();
        AppRun.idle();
        assertEquals("江苏省无锡市", ((android.widget.TextView) register.findViewById(R.id.landtv)).getText().toString());
    }

    @Test
    public void locationFillsTheArea() {
        // Granting both location permissions lets the picker ask AMapLocationClient for the fixed
        // location set below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AMapLocation here = new AMapLocation("gps");
        here.setProvince("江苏省");
        here.setCity("南京市");
        here.setDistrict("玄武区");
        // setLocation is static, so it is reset at the end of the test.
        AMapLocationClient.setLocation(here);
        server.put(AREA_CODE, ServerStandIn.ok("{\"proNm\":\"江苏省\",\"proCode\":\"320000\",\"cityNm\":\"南京市\",\"cityCode\":\"320100\",\"areaNm\":\"玄武区\",\"areaCode\":\"320102\"}"));
        // TYPE 3 asks for all three levels.
        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class, new Intent().putExtra("TYPE", 3)).setup().get();
        AppRun.idleUntil(() -> AppRun.texts(picker).contains("江苏省南京市玄武区"));
        // The code lookup sends province, city and district joined with "@".
        assertEquals("江苏省@南京市@玄武区", server.request(AREA_CODE).form.get("addressStr"));
        assertEquals("江苏省南京市玄武区", ((android.widget.TextView) picker.findViewById(R.id.tvLocation)).getText().toString());
        // This reset runs only when every assertion above passed.
        AMapLocationClient.setLocation(null);
    }

    /** Taps the area named {@code name} in the list of level {@code type} (1 province, 2 city, 3 district). */
    static void pick(CityPickerActivity picker, int type, String name) {
        // Fragments without arguments are skipped, and so are those whose TYPE differs; getInt
        // gives 0 when TYPE is missing.
        for (Fragment f : picker.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() == null || f.getArguments().getInt("TYPE") != type) continue;
            ListView list = f.getView().findViewById(R.id.lvCity);
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (name.equals(((com.zalravo.city.RCityPickerAreaBean) list.getAdapter().getItem(i)).getAreaNm())) {
                    // The click passes no view, with position and id both set to i.
                    list.performItemClick(null, i, i);
                    AppRun.idle();
                    return;
                }
            }
        }
        // Reached only when no level-type list holds the name, and it fails with that name.
        assertFalse("no area " + name, true);
    }
}
