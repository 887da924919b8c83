/*
 * Dispatch-match response: isSuccess is true only when code equals the string "200", and getMsg
 * returns a fixed fallback text when msg is null.
 */
package com.zalravo.match;

import android.text.TextUtils;

/** 运单调度匹配结果
 * */
public class MatchResult {
    /** 200
     * - 调度成功 */
    public String code;
    public String msg;
    
    /**
     * 是否调度成功 */
    public boolean isSuccess() {
        if (TextUtils.equals("200", code)) {
            return true;
        } else {
            return false;
        }
    }

    public String getMsg() {
        return msg != null ? msg:"请求异常";
    }

    public String isDispatcherMatch;
}
