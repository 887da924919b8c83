package com.zalravo.pst.utils.aesutils;

/**
 * <p>
 * 字符编码相关信息
 * </p>
 *
 */
public class Charsets {

    /**
     * UTF8 编码
     */
    public static final String UTF8 = "utf-8";
}
