/*
 * Wraps a server reply that carries two code/message pairs plus a typed payload, and decides
 * success from them. isSuccess accepts either code "200" or resultCode "0000". isSucceed demands
 * both. Either one then also requires a ResultData payload to have a null result code or to report
 * success(). getMsg prefers the payload's resultMsg, then msg, then resultMsg.
 */
package com.zalravo.http.base;

import android.text.TextUtils;

import com.zalravo.rsp.ResultData;

public class TRspBase<T> {


    String code;// 响应码 ‘200’为http请求响应码正常
    String resultCode;//结果码 ‘0000’为返回正常
    String msg;// 消息
    String resultMsg;// 结果消息

    T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        // TextUtils.equals treats two nulls as equal and null against "200" as unequal, so a
        // missing code simply fails that half of the test.
        if ((TextUtils.equals("200", code) || TextUtils.equals("0000", resultCode))) {
            boolean success = true;
            if (data instanceof ResultData) {
                success = ((ResultData) data).getResultCode() == null || ((ResultData) data).success();
            }
            return success;
        }
        return false;
    }

    public boolean isSucceed() {
        if (TextUtils.equals("200", code) && TextUtils.equals("0000", resultCode)) {
            boolean success = true;
            if (data instanceof ResultData) {
                success = ((ResultData) data).getResultCode() == null || ((ResultData) data).success();
            }
            return success;
        }
        return false;
    }

    public String getCode() {
        return code;
    }


    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        if (data instanceof ResultData) {
            if (((ResultData) data).resultMsg != null) {
                return ((ResultData) data).resultMsg;
            }
        }
        if (msg != null) return msg;
        return resultMsg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

}
