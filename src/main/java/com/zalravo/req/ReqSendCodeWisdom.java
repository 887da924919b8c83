/*
 * Request that asks the server to send a verification code to a mobile number. The caller sets the
 * mobile, the module type, the delivery type and, when needed, an image code. The platform type
 * defaults to "-1" and can be changed. The client type is always "3".
 */
package com.zalravo.req;

/**
 * 智运宝发送验证码
 */
public class ReqSendCodeWisdom {
    /**
     * plateFormType : -1			//默认为-1
     * mobile : xxx			//手机号码
     * userClientType : 3	 //默认为ANDROID
     * moduleType : xxx	// 详细请看moduleType字典
     */

    String plateFormType = "-1";
    /**
     * Has no setter, so every request from this class sends "3".
     */
    String userClientType = "3";
    String mobile;
    String moduleType;
    /**
     * Written only by setImageCode, whose name differs from this field's name.
     */
    String imageIdentifyCode;
    /**
     * Takes TYPE_SMS ("1") or TYPE_VOICE ("2") through setType, but setType accepts any string.
     */
    String type;

    public static final String TYPE_SMS = "1";
    public static final String TYPE_VOICE = "2";

    /**
     * Module values are numeric strings. The constants run from "1" to "10", and MODULE_TYPE_M
     * adds "13".
     */
    public static final String MODULE_TYPE_A = "1";//物流宝登录
    public static final String MODULE_TYPE_B = "2";//物流宝忘记密码
    public static final String MODULE_TYPE_C = "3";//智运宝登录
    public static final String MODULE_TYPE_D = "4";//智运宝忘记密码
    public static final String MODULE_TYPE_E = "5";//修改手机号
    public static final String MODULE_TYPE_F = "6";//设置运费
    public static final String MODULE_TYPE_G = "7";//密码修改
    public static final String MODULE_TYPE_H = "8";//运费修改
    public static final String MODULE_TYPE_I = "9";//提现
    public static final String MODULE_TYPE_J = "10";//注销账号
    /**
     * This value appears only here; ReqCheckCodeWisdom has no "13".
     */
    public static final String MODULE_TYPE_M = "13";//修改手机号

    public void setImageCode(String imageIdentifyCode) {
        this.imageIdentifyCode = imageIdentifyCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Not checked against the MODULE_TYPE constants; any string is sent as given.
     */
    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getModuleType() {
        return moduleType;
    }

    public String getPlateFormType() {
        return plateFormType;
    }

    public void setPlateFormType(String plateFormType) {
        this.plateFormType = plateFormType;
    }

    public String getType() {
        return type;
    }

    public String getMobile() {
        return mobile;
    }
}
