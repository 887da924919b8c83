/*
 * Login data adding two read-only strings, the sub-account flag and carrier boss id, to the fields
 * of RLogin.
 */
package com.zalravo.comm.data.entity;

import com.zalravo.user.RLogin;

/**
 * 新接口的登录信息：RLogin 之上带子账号标志和承运人老板 id（请求头用）
 */
public class ELogin extends RLogin {
    private String subFlag;
    private String carrierBossId;

    public String getSubFlag() {
        return subFlag;
    }

    public String getCarrierBossId() {
        return carrierBossId;
    }
}
