/*
 * Runs registration from LoginActivity's register link. In RegisterStep3Activity the phone gets an
 * SMS code and the code is checked. In RegisterStep4Activity the area and password are set and ADD
 * is posted. The area comes from an RxBus event built with the area helper, not from a visit to
 * CityPickerActivity. A mismatched password pair is refused on the device, and then a matching
 * pair returns to LoginActivity with a success toast.
 */
package com.zalravo.dispatch.user.regist;

import android.widget.CheckBox;
import android.widget.TextView;

import com.zalravo.ApplicationEntity;
import com.zalravo.city.RCityPickerAreaBean;
import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.city.CityPickerActivity;
import com.zalravo.dispatch.user.AccountRun;
import com.zalravo.dispatch.user.LoginActivity;
import com.zalravo.pst.location.IPstCity;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Registration from the launcher's link: phone + SMS code (RegisterStep3), then password and area (RegisterStep4).
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterStep3ActivityTest {

    static final String ADD = "/entry-app/system/register/addPrimaryMember.xhtml";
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
     * Builds a picker area with only its name and code set; the event below uses three of them,
     * from province down to district.
     */
    static RCityPickerAreaBean area(String name, String code) {
        RCityPickerAreaBean b = new RCityPickerAreaBean();
        b.setAreaNm(name);
        b.setAreaCode(code);
        return b;
    }

    @Test
    public void registersAndReturnsToLogin() {
        AccountRun.codeAnswers(server, false);
        server.put(ADD, ServerStandIn.ok("{}"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppRun.click(login, R.id.login_tv_register);
        RegisterStep3Activity step3 = AppRun.next(login, RegisterStep3Activity.class);
        AppRun.type(step3, R.id.register_edittext_phone, "13655556666");
        AppRun.click(step3, R.id.register_btn_getcode);
        AppRun.idleUntil(() -> server.request(AccountRun.SEND) != null);
        assertEquals("13655556666", server.request(AccountRun.SEND).form.get("mobile"));
        // The phone is also sent to EXIST, whose form carries platform "3".
        assertEquals("3", server.request(AccountRun.EXIST).form.get("platform"));

        AppRun.type(step3, R.id.register_edittext_validateCode, "1357");
        ((CheckBox) step3.findViewById(R.id.check_view)).setChecked(true);
        step3.findViewById(R.id.register_btn_nextstep).performClick();
        RegisterStep4Activity step4 = AppRun.next(step3, RegisterStep4Activity.class);
        // Next step only opens RegisterStep4Activity after CHECK has received the typed code.
        assertEquals("1357", server.request(AccountRun.CHECK).form.get("verifyCode"));

        AppRun.click(step4, R.id.landtv);
        // Tapping landtv opens CityPickerActivity; the test then answers as the picker would
        // instead of driving it.
        assertEquals(CityPickerActivity.class.getName(), AppRun.nextIntent(step4).getComponent().getClassName());
        // what the city picker posts when an area is chosen
        ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstCity.RxCitySelectEdRefresh(area("江苏省", "320000"),
                area("南京市", "320100"), area("玄武区", "320102"), 3));
        AppRun.idle();
        // landtv shows the three area names joined with no separator.
        assertEquals("江苏省南京市玄武区", ((TextView) step4.findViewById(R.id.landtv)).getText().toString());

        AppRun.type(step4, R.id.pwet1, "abc12345");
        AppRun.type(step4, R.id.pwet2, "abc12346");
        AppRun.click(step4, R.id.register_btn_nextstep);
        // The two passwords differ only in the last character; the mismatch is caught with a toast
        // and no ADD request.
        assertEquals("两次密码输入不一致", AppRun.toast());
        assertNull(server.request(ADD));

        AppRun.type(step4, R.id.pwet2, "abc12345");
        step4.findViewById(R.id.register_btn_nextstep).performClick();
        AppRun.next(step4, LoginActivity.class);
        // The ADD form joins data from both steps: serialNumber from step 3's phone, password from
        // step 4, and districtCode "320102" from the innermost area.
        ServerStandIn.Req add = server.request(ADD);
        assertEquals("13655556666", add.form.get("serialNumber"));
        assertEquals("abc12345", add.form.get("password"));
        assertEquals("320102", add.form.get("districtCode"));
        // The success toast accompanies the return to LoginActivity.
        assertEquals("用户注册成功，请用新帐号登录", AppRun.toast());
    }
}
