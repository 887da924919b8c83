/*
 * Checks StringUtilKt.checkPwdRobustness at its edges: length, the mix of letters and digits, and
 * characters that are neither.
 */
package com.zalravo.util;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The password rule of registration, the forgotten and the changed password: 8-20 letters and digits, both present.
 */
public class PasswordRuleTest {

    @Test
    public void passwordRobustness() {
        // 8 and 20 characters pass while 7 and 21 fail, so both ends of the length range are
        // inclusive.
        assertTrue(StringUtilKt.checkPwdRobustness("abc12345"));
        assertTrue(StringUtilKt.checkPwdRobustness("A1234567890123456789"));
        assertFalse(StringUtilKt.checkPwdRobustness("abc1234"));
        assertFalse(StringUtilKt.checkPwdRobustness("A12345678901234567890"));
        assertFalse(StringUtilKt.checkPwdRobustness("12345678"));
        assertFalse(StringUtilKt.checkPwdRobustness("abcdefgh"));
        // A space or an underscore fails even when letters and digits are both present.
        assertFalse(StringUtilKt.checkPwdRobustness("abc 12345"));
        assertFalse(StringUtilKt.checkPwdRobustness("abc_12345"));
    }
}
