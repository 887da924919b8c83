/*
 * Encrypts and decrypts with AES, carrying plain text as UTF-8 and ciphertext as Base64. The
 * String methods convert their input and hand it to the byte methods, and both byte methods end in
 * doFinal. The static decrypt uses the built-in KEY, while the instance methods take any key,
 * whose UTF-8 bytes must be 16, 24 or 32 long for AES to accept them.
 */
package com.zalravo.pst.utils.aesutils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * <p>
 * AES 加解密（AES/ECB/PKCS5Padding，密文 Base64），用于加密的列表响应
 * </p>
 */
public class AESUtils implements DataEncrypt, DataDecrypt {

    /**
     * 与服务端约定的密钥（16 字节，AES-128）
     */
    static final String KEY = "Zr7q2LdWx9KpTf4M";

    /**
     * 用约定密钥解密响应体
     */
    public static String decrypt(String dataStr) {
        // A fresh instance is made on each call, and doFinal builds a new Cipher each time, so no
        // cipher state carries over between calls.
        return new AESUtils().decrypt(dataStr, KEY);
    }

    @Override
    public String encrypt(String dataStr, String key) {
        try {
            return Base64.encodeToString(encrypt(dataStr.getBytes(Charsets.UTF8), key.getBytes(Charsets.UTF8)), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            throw new EncryptException(e);
        }
    }

    @Override
    public byte[] encrypt(byte[] dataBytes, byte[] keyBytes) {
        return doFinal(Cipher.ENCRYPT_MODE, dataBytes, keyBytes);
    }

    @Override
    public String decrypt(String dataStr, String key) {
        try {
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException, and that is not
            // wrapped. A wrong key usually fails the padding check inside doFinal and comes back
            // as EncryptException.
            return new String(decrypt(Base64.decode(dataStr, Base64.DEFAULT), key.getBytes(Charsets.UTF8)), Charsets.UTF8);
        } catch (UnsupportedEncodingException e) {
            throw new EncryptException(e);
        }
    }

    @Override
    public byte[] decrypt(byte[] dataBytes, byte[] keyBytes) {
        return doFinal(Cipher.DECRYPT_MODE, dataBytes, keyBytes);
    }

    private static byte[] doFinal(int mode, byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance(EncryptConstants.ALGORITHM_AES_ECB_PKCS5);
            cipher.init(mode, new SecretKeySpec(key, EncryptConstants.TYPE_AES));
            return cipher.doFinal(data);
        } catch (Exception e) {
            // Any failure in lookup, init or doFinal becomes an EncryptException whose message
            // names the mode.
            throw new EncryptException("AES " + (mode == Cipher.ENCRYPT_MODE ? "encrypt" : "decrypt") + " failed", e);
        }
    }
}
