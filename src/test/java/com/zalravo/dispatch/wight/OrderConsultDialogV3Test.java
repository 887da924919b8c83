/*
 * Clicks the advisory icon in cargo hall rows of the IM fragment and checks the consultation flow
 * against ServerStandIn. With READ_PHONE_STATE granted, the device line number prefills the number
 * field. An empty field is refused with a toast and no request, while a filled one posts the
 * consultation form and starts a dial intent. The second row skips the dialog and uses the login
 * mobile.
 */
package com.zalravo.dispatch.wight;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.cargos.CargoSteps;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.home.fragment.IMFragment;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Consult the cargo owner from a cargo hall row: the number dialog (delistShowPhone 3) records the
 * consultation with the chosen number and dials the 400 number; a row with delistShowPhone 1 dials at once.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderConsultDialogV3Test {

    /**
     * Both flows post their form to this path; server.request returns the last request made to it.
     */
    static final String CONSULT = "/entry-app/dispatchOrder/consultingOrder.xhtml";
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
    public void consultsWithChosenNumber() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("+8613912345678");
        // Registers a handler for each dial intent the two rows can send, so that ACTION_DIAL
        // resolves in the test's package manager.
        for (String n : new String[]{"4008001234", "4008005678"}) {
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + n)), new ResolveInfo());
        }
        // The hall list answers with two rows: the first reaches the number dialog and the second
        // dials at once.
        server.put(CargoSteps.LIST, CargoSteps.page(CargoSteps.ROW_LTL, CargoSteps.ROW_BULK));
        server.put(CONSULT, ServerStandIn.ok("{}"));
        HomeActivity home = AppRun.login(server, "001");
        CargoSteps.idle();
        IMFragment im = CargoSteps.imFragment(home);
        // Row 0's advisory icon opens the dialog in the fragment's child fragment manager, under
        // the tag looked up next.
        CargoSteps.clickInRow(CargoSteps.hallList(im, 0), 0, R.id.ivAdvisory);

        Fragment dialog = im.getChildFragmentManager().findFragmentByTag("OrderConsultDialog");
        EditText phone = dialog.getView().findViewById(R.id.rt_phone);
        // the device number without +86
        assertEquals("13912345678", phone.getText().toString());
        phone.setText("");
        dialog.getView().findViewById(R.id.tv_commit).performClick();
        CargoSteps.idle();
        assertEquals("请输入本机号码", AppRun.toast());
        // assertNull shows that the empty field stopped the flow before any consultation request
        // reached the server.
        assertNull(server.request(CONSULT));

        phone.setText("13700001111");
        dialog.getView().findViewById(R.id.tv_commit).performClick();
        CargoSteps.idle();
        ServerStandIn.Req req = server.request(CONSULT);
        assertEquals("O100", req.form.get("orderId"));
        assertEquals("13700001111", req.form.get("mobile"));
        // The started intent's data is the row's 400 number, not the mobile typed in the dialog.
        assertEquals("tel:4008001234", AppRun.nextIntent(home).getDataString());

        // fixed 400 number: recorded with the login mobile, dialled at once
        CargoSteps.clickInRow(CargoSteps.hallList(im, 0), 1, R.id.ivAdvisory);
        req = server.request(CONSULT);
        assertEquals("O200", req.form.get("orderId"));
        // With no dialog asking for a number, the form carries the mobile from the login.
        assertEquals("13800000000", req.form.get("mobile"));
        assertEquals("tel:4008005678", AppRun.nextIntent(home).getDataString());
    }
}
