/*
 * Names for javax.crypto: full transformations in algorithm/mode/padding form, and bare algorithm
 * names for keys, for AES and DES.
 */
package com.zalravo.pst.utils.aesutils;

/**
 * <p>
 * 加密常量
 * </p>
 *
 */
public class EncryptConstants {

    public EncryptConstants() {
    }

    public static final String ALGORITHM_AES_ECB_PKCS5 = "AES/ECB/PKCS5Padding";

    public static final String ALGORITHM_DES_ECB_PKCS5 = "DES/ECB/PKCS5Padding";

    public static final String TYPE_AES = "AES";

    public static final String TYPE_DES = "DES";

}
