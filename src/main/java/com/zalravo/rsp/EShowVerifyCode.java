/*
 * Response data whose flag picks the login mode.
 */
package com.zalravo.rsp;

import android.text.TextUtils;

public class EShowVerifyCode extends ResultData {
    /**
     * flag	0  0: 密码登录
     * 1: 验证码登录
     */
    String flag;

    /**
     * Only "0" gives true. A null flag or any value other than "0" or "1" makes both noShow and
     * show return false.
     */
    public boolean noShow() {
        return TextUtils.equals("0", flag);
    }

    public boolean show() {
        return TextUtils.equals("1", flag);
    }
}
