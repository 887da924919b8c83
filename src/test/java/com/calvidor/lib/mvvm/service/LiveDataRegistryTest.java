package com.calvidor.lib.mvvm.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calvidor.lib.ui.TestLifecycleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveDataRegistryTest {

    @Test
    public void valuePostedUnderNameReachesMatchingMethod() {
        TestLifecycleActivity activity = Robolectric.buildActivity(TestLifecycleActivity.class).setup().get();
        BaseViewModel model = activity.getViewModel(BaseViewModel.class);

        model.setValue("onResult", "已认领");
        assertEquals("已认领", activity.received);

        // posted without data: the method still runs, with null
        model.setValue("onResult");
        assertNull(activity.received);
    }
}
