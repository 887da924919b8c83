/*
 * Decides whether a response forces a logout and, if it does, runs the session teardown. intercept
 * checks two things against fixed lists: the ResultData resultCode and the top-level code. logout
 * calls intercept, then tells the application and passes it the message to show.
 */
package com.zalravo.pst.base;

import com.zalravo.ApplicationEntity;
import com.zalravo.http.base.TRspBase;
import com.zalravo.rsp.ResultData;

import java.util.Arrays;
import java.util.List;

public class LogOutUtil {

    private static List<String> policyCode = Arrays.asList("417", "517", "720", "501");
    private static List<String> policyResultCode = Arrays.asList("COM99999", "MC300209");

    public static boolean logout(TRspBase t) {
        boolean trigger = intercept(t);
        String message = t.getMsg();
        // When data is a ResultData, its resultMsg is used instead of getMsg, even if resultMsg is
        // null.
        String resultMessage = message;
        if (t.getData() instanceof ResultData) {
            resultMessage = ((ResultData) t.getData()).resultMsg;
        }
        if (trigger) {
            // 清空缓存数据
            ApplicationEntity.getInstace().onDertory();
            // 需要重新登陆
            ApplicationEntity.getApplication().onLoseToken(resultMessage);
            return true;
        }
        return false;
    }

    static boolean intercept(TRspBase t) {
        if (t.getData() instanceof ResultData) {
            ResultData resultData = (ResultData) t.getData();
            String resultCode = resultData.getResultCode();
            // Example: code "200" with resultCode "MC300209" still triggers; a null code matches
            // neither list.
            if (policyResultCode.contains(resultCode)) {
                return true;
            }
        }
        if (policyCode.contains(t.getCode())) {
            return true;
        }
        return false;
    }
}
