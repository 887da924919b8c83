/*
 * Builds IDs from a random four-character prefix, made once on the first call, plus a counter, so
 * a prefix P yields P0, P1, P2 and so on.
 */
package com.xiaomi.storage;

import android.text.TextUtils;

import com.xiaomi.base.util.RandomStringUtil;

public final class IdGenerator {
    private static String prefix = "";
    private static long sequence = 0;

    public static String nextId() {
        if (TextUtils.isEmpty(prefix)) {
            prefix = RandomStringUtil.generate(4);
        }
        return prefix + (sequence++);
    }
}
