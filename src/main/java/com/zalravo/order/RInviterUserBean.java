/*
 * Adds an invitation QR-code image URL and an invite code, both read-only, to what ResultData
 * provides.
 */
package com.zalravo.order;

import com.zalravo.rsp.ResultData;

public class RInviterUserBean extends ResultData {
    private String qrCode;//二维码图片url
    private String inviteCode;//邀请码

    public String getQrCode() {
        return qrCode;
    }

    public String getInviteCode() {
        return inviteCode;
    }
}
