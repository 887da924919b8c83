/*
 * Response model extending ResultData. It adds three string fields for an update notice (switch,
 * start time and banner) plus a boolean isShow flag, each with a getter and setter.
 */
package com.zalravo.version;

import com.zalravo.rsp.ResultData;

public class RNotifi extends ResultData{

    String appUpdateSwitch;
    String appUpdateStartTime;
    String appUpdateBanner;
    /**
     * The accessors are isShow and setShow, so under JavaBeans naming the property is "show", not
     * "isShow".
     */
    boolean isShow;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getAppUpdateSwitch() {
        return appUpdateSwitch;
    }

    public void setAppUpdateSwitch(String appUpdateSwitch) {
        this.appUpdateSwitch = appUpdateSwitch;
    }

    public String getAppUpdateStartTime() {
        return appUpdateStartTime;
    }

    public void setAppUpdateStartTime(String appUpdateStartTime) {
        this.appUpdateStartTime = appUpdateStartTime;
    }

    public String getAppUpdateBanner() {
        return appUpdateBanner;
    }

    public void setAppUpdateBanner(String appUpdateBanner) {
        this.appUpdateBanner = appUpdateBanner;
    }
}
