/*
 * Response model extending ResultData that adds one string field, isVip, with a getter and setter.
 * The flag is kept as text rather than as a boolean.
 */
package com.zalravo.wisdom;

import com.zalravo.rsp.ResultData;

public class RWisdomVip extends ResultData {

    private String isVip;

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }
}
