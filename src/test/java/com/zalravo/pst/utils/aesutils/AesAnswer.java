package com.zalravo.pst.utils.aesutils;

/**
 * Test helper: a server answer encrypted with the agreed key, the way AESUtils.decrypt(String) reads it,
 * sent as a JSON string (the services declare Observable&lt;String&gt; and read the body with Gson).
 */
public final class AesAnswer {

    private AesAnswer() {
    }

    public static String of(String json) {
        return "\"" + new AESUtils().encrypt(json, AESUtils.KEY) + "\"";
    }
}
