// Stand-in for Bangcle API protection's CheckCodeUtil. The protection is a closed commercial cipher; the stand-in
// protects nothing and passes the text through unchanged both ways, so requests and answers stay plain.
package com.bangcle.comapiprotect;

import android.content.Context;

public class CheckCodeUtil {
    private static CheckCodeUtil instance;

    public static synchronized CheckCodeUtil getInstance(Context context) {
        if (instance == null) instance = new CheckCodeUtil();
        return instance;
    }

    public String checkcode(String text, int mode) {
        return text;
    }

    public String decheckcode(String text) {
        return text;
    }
}
