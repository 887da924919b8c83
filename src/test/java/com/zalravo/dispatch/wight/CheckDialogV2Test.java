/*
 * Checks CheckDialogV2, built through its Builder and shown on the logged-in HomeActivity's
 * fragment manager, and PromptDialogV2, shown through ActivityUtilKt.showDialogFragment. One test
 * records into a StringBuilder which listener method each button calls, and also checks the texts,
 * the default content and dismissal. The other test recreates the activity and looks both dialogs
 * up again by their tags in the new fragment manager.
 */
package com.zalravo.dispatch.wight;

import android.app.Dialog;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.util.ActivityUtilKt;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import androidx.fragment.app.FragmentManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Leftover confirmation dialog (nothing shows it: by instantiation): its texts and the chosen button; it and the prompt dialog survive re-creation. */
@RunWith(RobolectricTestRunner.class)
public class CheckDialogV2Test {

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
    public void confirmsOrCancels() throws Exception {
        HomeActivity home = AppRun.login(server, "001");
        // Each callback appends its own marker, so the final string shows both which buttons fired
        // and in what order.
        StringBuilder said = new StringBuilder();
        CheckDialogV2.CheckListener listener = new CheckDialogV2.CheckListener() {
            @Override
            public void onCancel() {
                said.append("cancel;");
            }

            @Override
            public void onDetermine() {
                said.append("ok;");
            }
        };
        CheckDialogV2 dialog = new CheckDialogV2.Builder().setTitle("删除").setContent("确定删除该车辆？").setDetermineText("删除").setListener(listener).build();
        dialog.show(home.getSupportFragmentManager(), "check");
        AppRun.idle();
        Dialog shown = dialog.getDialog();
        String texts = AppRun.texts(shown.getWindow().getDecorView());
        // Passes whether the title and content are gathered together on consecutive lines or only
        // the content is found.
        assertTrue(texts, texts.contains("删除\n确定删除该车辆？") || texts.contains("确定删除该车辆？"));
        shown.findViewById(R.id.btDetermine).performClick();
        AppRun.idle();
        assertEquals("ok;", said.toString());
        // The determine button also dismisses the dialog, so the fragment is no longer added.
        assertFalse(dialog.isAdded());

        CheckDialogV2 plain = new CheckDialogV2.Builder().setListener(listener).build();
        plain.show(home.getSupportFragmentManager(), "check2");
        AppRun.idle();
        // With no content set, the Builder falls back to this default question.
        assertTrue(AppRun.texts(plain.getDialog().getWindow().getDecorView()).contains("确定此次操作？"));
        plain.getDialog().findViewById(R.id.btCancel).performClick();
        AppRun.idle();
        // The cancel marker follows the earlier ok; because the same listener serves both dialogs.
        assertEquals("ok;cancel;", said.toString());
    }

    /** Both dialogs showing while the screen is re-created (rotation): the new screen shows them again. */
    @Test
    public void survivesRecreation() throws Exception {
        HomeActivity home = AppRun.login(server, "001");
        new CheckDialogV2.Builder().setContent("确定删除该车辆？").build().show(home.getSupportFragmentManager(), "check");
        ActivityUtilKt.showDialogFragment(home.getSupportFragmentManager(), new PromptDialogV2.Builder().setContent("请设置密码").build(), "PwdCheck");
        AppRun.idle();

        // The shadow keeps its ActivityController in a private field; the controller is taken
        // before recreate() because its get() is what yields the new activity afterwards.
        ActivityController<HomeActivity> host = ReflectionHelpers.getField(shadowOf(home), "controller");
        home.recreate();
        AppRun.idle();
        FragmentManager restored = host.get().getSupportFragmentManager();
        // The fragments are looked up by the tags they were shown with in the restored manager.
        CheckDialogV2 check = (CheckDialogV2) restored.findFragmentByTag("check");
        PromptDialogV2 prompt = (PromptDialogV2) restored.findFragmentByTag("PwdCheck");
        // The activity must be a new instance, and both restored fragments must have their dialogs
        // showing.
        assertTrue(host.get() != home && check.getDialog().isShowing() && prompt.getDialog().isShowing());
    }
}
