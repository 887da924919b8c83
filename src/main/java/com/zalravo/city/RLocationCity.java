/*
 * Location result holding province, city and area, each as a name and code pair, on top of
 * whatever ResultData carries.
 */
package com.zalravo.city;

import com.zalravo.rsp.ResultData;

public class RLocationCity extends ResultData {
    private String proNm;
    private String proCode;
    private String cityNm;
    private String cityCode;
    private String areaNm;
    private String areaCode;

    public String getProNm() {
        return proNm;
    }

    public void setProNm(String proNm) {
        this.proNm = proNm;
    }

    public String getProCode() {
        return proCode;
    }

    public void setProCode(String proCode) {
        this.proCode = proCode;
    }

    public String getCityNm() {
        return cityNm;
    }

    public void setCityNm(String cityNm) {
        this.cityNm = cityNm;
    }

    /**
     * Each name and code is set on its own; nothing checks that cityNm matches cityCode, and unset
     * values stay null.
     */
    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAreaNm() {
        return areaNm;
    }

    public void setAreaNm(String areaNm) {
        this.areaNm = areaNm;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
