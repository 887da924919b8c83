/*
 * Describes one agreement entry and matches it against a query object. The static factories build
 * queries that carry only a display position, optionally with a version flag and a default-checked
 * flag, and query decides whether a stored entry fits such a request.
 */
package com.zalravo;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Describe:协议信息
 */
public class EAgreement {
    /**
     *  contentId 	协议id
     */
    public String contentId;
    /**
     *  contentDesc 	协议名称
     */
    public String contentDesc;
    /**
     *  targetScope 	业务范围，逗号分隔
     */
    public String targetScope;
    /**
     *  showPosition 	展示位置
     */
    public String showPosition;
    /**
     *  url 	url地址
     */
    public String url;
    /**
     *  businessFormat 	是否双格式
     */
    public String businessFormat;

    /**
     * 默认不选中
     */
    public boolean hookShow;
    /**
     * 版本标识
     */
    public String supportFlag;

    /**
     * 单条查询协议
     */
    public boolean query(EAgreement eAgreement)
    {
        // This object is the stored entry and the argument is the query; the positions must be
        // equal, with two nulls counting as equal.
        if(!TextUtils.equals(eAgreement.showPosition,showPosition))
            return false;
        // An entry without a scope list matches nothing.
        if(TextUtils.isEmpty(targetScope))
            return false;
        // The list is split on commas without trimming, so the scope "loan, card" yields " card"
        // and a query for "card" fails, while "loan,card" succeeds.
        List<String> list = Arrays.asList(targetScope.split(","));
        // A query whose targetScope is null never matches, since split yields no null entries; the
        // factories below leave that field null.
        if(!list.contains(eAgreement.targetScope))
            return false;
        // A query with no version flag accepts any entry; otherwise the two flags must be equal.
        if(TextUtils.isEmpty(eAgreement.supportFlag))
            return true;
        return TextUtils.equals(eAgreement.supportFlag,supportFlag);
    }

    /**
     * Builds a query with only a position; the other overloads also set the version flag and then
     * hookShow.
     */
    public static EAgreement newEAgreement(String showPosition)
    {
        EAgreement eAgreement = new EAgreement();
        eAgreement.showPosition = showPosition;
        return eAgreement;
    }

    public static EAgreement newEAgreement(String showPosition,String supportFlag)
    {
        EAgreement eAgreement = new EAgreement();
        eAgreement.showPosition = showPosition;
        eAgreement.supportFlag = supportFlag;
        return eAgreement;
    }

    public static EAgreement newEAgreement(String showPosition,String supportFlag,boolean hookShow)
    {
        EAgreement eAgreement = new EAgreement();
        eAgreement.showPosition = showPosition;
        eAgreement.supportFlag = supportFlag;
        eAgreement.hookShow = hookShow;
        return eAgreement;
    }


    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentDesc() {
        return contentDesc;
    }

    public void setContentDesc(String contentDesc) {
        this.contentDesc = contentDesc;
    }

    public String getTargetScope() {
        return targetScope;
    }

    public void setTargetScope(String targetScope) {
        this.targetScope = targetScope;
    }

    public String getShowPosition() {
        return showPosition;
    }

    public void setShowPosition(String showPosition) {
        this.showPosition = showPosition;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBusinessFormat() {
        return businessFormat;
    }

    public void setBusinessFormat(String businessFormat) {
        this.businessFormat = businessFormat;
    }

    public boolean isHookShow() {
        return hookShow;
    }

    public void setHookShow(boolean hookShow) {
        this.hookShow = hookShow;
    }

    public String getSupportFlag() {
        return supportFlag;
    }

    public void setSupportFlag(String supportFlag) {
        this.supportFlag = supportFlag;
    }
}
