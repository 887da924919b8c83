package com.zalravo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * Money shown with two decimals (tender route block money and the like).
 */
public class StringUtilTest {

    @Test
    public void decimalFormat() {
        assertEquals("12.00", StringUtilKt.decimalFormat("12", 2));
        assertEquals("1234.57", StringUtilKt.decimalFormat("1234.5678", 2));
        // the exact binary value of 2.675 is below 2.675
        assertEquals("2.67", StringUtilKt.decimalFormat("2.675", 2));
        assertEquals("0.500", StringUtilKt.decimalFormat("0.5", 3));
        assertEquals("0.00", StringUtilKt.decimalFormat("abc", 2));
        assertNull(StringUtilKt.decimalFormat("", 2));
        assertNull(StringUtilKt.decimalFormat(null, 2));
    }
}
