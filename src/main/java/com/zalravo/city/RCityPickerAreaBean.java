/*
 * One node of an area tree for a city picker: childList nests further nodes of the same type, and
 * each node records its parent by fatherAreaId and fatherAreaName.
 */
package com.zalravo.city;

import android.text.TextUtils;

import java.util.List;

public class RCityPickerAreaBean {

    private String areaName;
    private String fatherAreaName;
    private long fatherAreaId;
    private long areaId;
    private String areaCode;
    private String areaNm;
    private List<RCityPickerAreaBean> childList;

    public RCityPickerAreaBean() {
    }

    /**
     * Fills only names and ids; areaCode, areaNm and childList stay null, so isValidated() returns
     * false until setAreaNm is called.
     */
    public RCityPickerAreaBean(String areaName, String fatherAreaName, long fatherAreaId, long areaId) {
        this.areaName = areaName;
        this.fatherAreaName = fatherAreaName;
        this.fatherAreaId = fatherAreaId;
        this.areaId = areaId;
    }

    /**
     * A null areaName is replaced by "" and written back, so this getter never returns null,
     * though it changes the field on first read.
     */
    public String getAreaName() {
        if (areaName == null) {
            areaName = "";
        }
        return areaName;
    }

    /**
     * Checks areaNm, not areaName; TextUtils.isEmpty is true for null or length zero, so " "
     * counts as valid while null or "" does not.
     */
    public boolean isValidated() {
        return !TextUtils.isEmpty(areaNm);
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getFatherAreaName() {
        return fatherAreaName;
    }

    public void setFatherAreaName(String fatherAreaName) {
        this.fatherAreaName = fatherAreaName;
    }

    public long getFatherAreaId() {
        return fatherAreaId;
    }

    public void setFatherAreaId(long fatherAreaId) {
        this.fatherAreaId = fatherAreaId;
    }

    public long getAreaId() {
        return areaId;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaNm() {
        return areaNm;
    }

    public void setAreaNm(String areaNm) {
        this.areaNm = areaNm;
    }

    public List<RCityPickerAreaBean> getChildList() {
        return childList;
    }

    public void setChildList(List<RCityPickerAreaBean> childList) {
        this.childList = childList;
    }
}
