/*
 * Wraps a server response as an outer code and message plus typed business data. The outer code
 * "200" only means the transport succeeded. After that, success, getCode and getMsg defer to the
 * inner ResultData when it is present.
 */
package com.zalravo.rsp;

import android.text.TextUtils;

public class BaseRsp<E extends ResultData> {
    /**
     * code : 200	//200 返回成功 400 参数非法 300 返回相关业务返回信息
     * msg : 0000示例信息		//请求失败的文本提示
     * data : {}	//请求成功时，返回的业务数据
     */

    private String code;
    private String msg;
    private E data;


    public boolean success() {

        // Both conditions are needed: code "200" with null data gives false, and so does any other
        // outer code, whatever the data holds.
        if (TextUtils.equals("200", code) && data != null) {
            return data.success();
        }
        return false;
    }


    public String getCode() {
        // TextUtils.equals treats a null code as unequal to "200", so a null outer code is
        // returned as is.
        if (!TextUtils.equals("200", code)) {
            return code;
        }
        // For example, code "200" with data whose resultCode is "300" returns "300". Code "200"
        // with null data falls through and returns "200".
        if (data != null) {
            return data.resultCode;
        }
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        // Follows the same order as getCode, so the message always comes from the same level as
        // the code.
        if (!TextUtils.equals("200", code)) {
            return msg;
        }
        if (data != null) {
            return data.resultMsg;
        }
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public E getData() {
        return data;
    }

    public void setData(E data) {
        this.data = data;
    }

}
