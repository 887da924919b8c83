package com.zalravo.pst.utils;

import com.zalravo.util.UtilMd5;

/**
 * MD5 摘要，与 UtilMd5 相同
 */
public class Md5Utils {

    public static String mmd5(String value) {
        return UtilMd5.mmd5(value);
    }
}
