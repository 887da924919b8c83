/*
 * Hashes strings with MD5 into lowercase hex.
 */
package com.zalravo.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要（密码、签名）
 */
public class UtilMd5 {

    /**
     * MD5 of the UTF-8 bytes as 32 lowercase hex chars; null gives "".
     */
    public static String mmd5(String value) {
        // Null returns "" rather than a hash.
        if (value == null) return "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                // Masking after the shift undoes sign extension. Byte 0xA3 is -93, so (b >> 4) &
                // 0xF is 10, giving 'a', and b & 0xF is 3, giving '3'. Writing two digits per byte
                // keeps leading zeros, so the 16 bytes always give 32 chars.
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
