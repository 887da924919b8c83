package com.zalravo;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密（提现请求体）
 */
public class CryptoTool {

    private static final String ALGORITHM = "AES/CBC/PKCS5Padding";

    /**
     * AES/CBC/PKCS5 of the UTF-8 text, Base64 without line breaks. The AES-256 key is the SHA-256
     * of the shared key string; iv is 16 bytes.
     */
    public static String aesEncryptStringWithBase64(String text, String key, byte[] iv) {
        try {
            byte[] k = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher c = Cipher.getInstance(ALGORITHM);
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "AES"), new IvParameterSpec(iv));
            return Base64.encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
