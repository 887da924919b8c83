/*
 * Builds random strings from the 62 ASCII letters and digits, drawing each character uniformly
 * from one SecureRandom shared by all calls.
 */
package com.xiaomi.base.util;

import java.security.SecureRandom;

public final class RandomStringUtil {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomStringUtil() {
    }

    /**
     * length random letters and digits.
     */
    public static String generate(int length) {
        // A length of 0 gives an empty string; a negative length fails at the StringBuilder
        // capacity.
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return builder.toString();
    }
}
