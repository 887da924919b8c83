package com.zalravo.pst.user.login;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.user.RLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The role a saved login leaves in the cache (S_KEY_BUSINESS_TYPE), which Home reads to pick road or ship.
 */
@RunWith(RobolectricTestRunner.class)
public class PstLoginTest {

    static String saved(String businessType) {
        RLogin login = new RLogin();
        login.setUserId("1001");
        login.setBusinessType(businessType);
        IPstLogin.Builder.build().saveLogin("13800000000", login);
        return AppCacheManager.getCache("S_KEY_BUSINESS_TYPE", String.class, "");
    }

    @Test
    public void businessTypeRules() {
        // a member of both sides starts on the road side
        assertEquals("001", saved("011"));
        // a single side overwrites; "011" then keeps the side chosen last
        assertEquals("010", saved("010"));
        assertEquals("010", saved("011"));
        // no type at all counts as road
        assertEquals("001", saved(""));
        assertEquals("13800000000", AppCacheManager.getCache("S_KEY_RECENT_USERNAME", String.class, ""));
    }
}
