/*
 * Checks the profile screen reached from the user centre: the rendered summary, the area change
 * and the avatar change. Area and avatar updates are triggered by posting the city picker's and
 * the picture viewer's results on the application RxBus, not by driving those screens. The test
 * therefore only checks that each screen is started, then feeds its answer in. AREA and HEAD are
 * the update paths the profile posts to, and area() builds picker beans from a name and a code.
 */
package com.zalravo.dispatch.user;

import android.content.Intent;

import com.zalravo.ApplicationEntity;
import com.zalravo.city.RCityPickerAreaBean;
import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.city.CityPickerActivity;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.look.LookPictureActivity;
import com.zalravo.pst.location.IPstCity;
import com.zalravo.pst.look.IPstLookPicture;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Profile from the ship user centre: shows the brief info, changes the area and the avatar.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    static final String AREA = "/entry-app/member/member/updateArea.xhtml";
    static final String HEAD = "/entry-app/member/member/updateHeadUrl.xhtml";
    ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AccountRun.start();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    static RCityPickerAreaBean area(String name, String code) {
        RCityPickerAreaBean b = new RCityPickerAreaBean();
        b.setAreaNm(name);
        b.setAreaCode(code);
        return b;
    }

    @Test
    public void showsProfileAndUpdatesAreaAndAvatar() {
        server.put(AccountRun.USER, AccountRun.user("2", "", "远航船务", "13912345678", "head/a.jpg"));
        HomeActivity home = AppRun.login(server, "010");
        AppRun.click(AccountRun.userCentre(home).getActivity(), R.id.ulyInfo);
        UserInfoActivity info = AppRun.next(home, UserInfoActivity.class);
        String shown = AppRun.texts(info);
        // The views' texts are joined with newlines: the company name, "dd01", the phone with its
        // middle four digits masked (13912345678 becomes 139****5678), then the area.
        assertTrue(shown, shown.contains("远航船务\ndd01\n139****5678\n江苏省南京市玄武区"));

        // the area row opens the city picker, down to a district
        AppRun.click(info, R.id.new_ucbase_info_tv_area);
        Intent picker = AppRun.nextIntent(info);
        assertEquals(CityPickerActivity.class.getName(), picker.getComponent().getClassName());
        // TYPE 3 matches the level 3 passed in the picker results posted below.
        assertEquals(3, picker.getIntExtra("TYPE", 0));

        // the city picker's answer: a failed one, then a good one
        server.put(AREA, "{\"code\":\"300\",\"msg\":\"区域不可修改\"}");
        // This first selection meets the code 300 answer, and the test expects that answer's msg
        // as the toast.
        ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstCity.RxCitySelectEdRefresh(area("浙江省", "330000"),
                area("杭州市", "330100"), area("西湖区", "330106"), 3));
        AppRun.idleUntil(() -> "区域不可修改".equals(AppRun.toast()));
        assertEquals("区域不可修改", AppRun.toast());
        server.put(AREA, "{\"code\":\"200\",\"msg\":\"修改成功\"}");
        // Before the successful try, the USER answer is changed to report the new province, so the
        // reload after the update shows "浙江省南京市". Only the province text is replaced; the city
        // stays as it was.
        server.put(AccountRun.USER, AccountRun.user("2", "", "远航船务", "13912345678", "head/a.jpg").replace("江苏省", "浙江省"));
        ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstCity.RxCitySelectEdRefresh(area("浙江省", "330000"),
                area("杭州市", "330100"), area("西湖区", "330106"), 3));
        AppRun.idleUntil(() -> AppRun.texts(info).contains("浙江省南京市"));
        // Of the three beans posted, only the district's code, 330106, is sent as areaCode.
        assertEquals("330106", server.request(AREA).form.get("areaCode"));
        assertEquals("修改成功", AppRun.toast());

        // the avatar opens the picture viewer; what it posts after an edit updates the head url
        AppRun.click(info, R.id.new_ucbase_info_img_avator);
        assertEquals(LookPictureActivity.class.getName(), AppRun.nextIntent(info).getComponent().getClassName());
        server.put(HEAD, ServerStandIn.ok("{}"));
        // RxBusImage carries the old path and then the new one. The profile posts the second one
        // as headUrl, together with the logged-in user id 1001.
        ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstLookPicture.RxBusImage("head/a.jpg", "head/b.jpg"));
        AppRun.idleUntil(() -> server.request(HEAD) != null);
        assertEquals("head/b.jpg", server.request(HEAD).form.get("headUrl"));
        assertEquals("1001", server.request(HEAD).form.get("userId"));
    }
}
