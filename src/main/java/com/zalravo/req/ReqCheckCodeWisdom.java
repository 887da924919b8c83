/*
 * Request that checks a mobile verification code. The caller sets the mobile and code, and may
 * also set a code type and a module type. The MODULE_TYPE constants give the allowed module values
 * as numeric strings, so a login check would call setModuleType(MODULE_TYPE_C), which sends "3".
 */
package com.zalravo.req;

/***
 * 校验智运宝验证码
 */
public class ReqCheckCodeWisdom {

    /**
     *  mobile : xxx			//手机号
     *  verifyCode : xxx				//验证码（登陆和修改手机号使用）
     *  verifyCodeType : xxx		//手机校验码类型（忘记密码使用）
     *  clientType : ANDROID //客户端标记，IOS 或 ANDROID
     */

    String mobile;
    String verifyCode;
    String verifyCodeType;
    /**
     * Always "ANDROID", because this class has no setter for it.
     */
    String clientType="ANDROID";

    /**
     * These match the first ten module constants of ReqSendCodeWisdom ("1" to "10"). That class
     * also adds "13", which this one lacks.
     */
    public static final String MODULE_TYPE_A = "1";//物流宝登录
    public static final String MODULE_TYPE_B = "2";//物流宝忘记密码
    public static final String MODULE_TYPE_C = "3";//智运宝登录
    public static final String MODULE_TYPE_D = "4";//智运宝忘记密码
    public static final String MODULE_TYPE_E = "5";//修改手机号
    public static final String MODULE_TYPE_F = "6";//设置新运费
    public static final String MODULE_TYPE_G = "7";//密码修改
    public static final String MODULE_TYPE_H = "8";//运费修改
    public static final String MODULE_TYPE_I = "9";//提现
    public static final String MODULE_TYPE_J = "10";//注销账号
    /**
     * Stays null until setModuleType is called; no default is given.
     */
    String moduleType;


    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCodeType(String verifyCodeType) {
        this.verifyCodeType = verifyCodeType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }
}
