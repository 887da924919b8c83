/*
 * Holds one certification review submission: shared review-state codes, a five-value view-state
 * enum, and a flat set of String fields reached only through plain getters and setters. No method
 * reads or changes more than one field, so fields never update each other, and any agreement
 * between them, such as a photo and its submit time, is left to the caller. Unset fields stay null
 * because no constructor or initializer assigns them. The REVIEW_CYR_STATE constants are aliases
 * of the REVIEW_HZ_STATE constants, so changing an HZ value changes its CYR partner. They must
 * stay below the HZ lines: the qualified RHzInfo.X reference escapes the forward-reference error,
 * so moving them up would silently read null.
 */
package com.zalravo.certification;

public class RHzInfo {

    /** 用户类型-公司 */
    public static final String REVIEW_CYR_DIRECTION_COMPANY = "11";
    /** 默认状态 */
    public static final Long REVIEW_HZ_STATE_DEFAULT = 3L;
    /** 审核中 */
    public static final Long REVIEW_HZ_STATE_IN_REVIEW = 0L;
    /** 审核失败 */
    public static final Long REVIEW_HZ_STATE_REJECTED = 2L;
    /** 审核通过 */
    public static final Long REVIEW_HZ_STATE_PASSED = 1L;

    /** 承运人认证-默认状态 */
    public static final Long REVIEW_CYR_STATE_DEFAULT = RHzInfo.REVIEW_HZ_STATE_DEFAULT;
    /** 承运人认证-审核中 */
    public static final Long REVIEW_CYR_STATE_IN_REVIEW = RHzInfo.REVIEW_HZ_STATE_IN_REVIEW;
    /** 承运人认证-审核失败 */
    public static final Long REVIEW_CYR_STATE_REJECTED = RHzInfo.REVIEW_HZ_STATE_REJECTED;
    /** 承运人认证-审核完成 */
    public static final Long REVIEW_CYR_STATE_PASSED = RHzInfo.REVIEW_HZ_STATE_PASSED;

    /**
     * Values are declared in this order, so ordinal() runs from 0 for VIEW_UE_STATE_INVISABLE to 4
     * for VIEW_UE_STATE_DISABLE; reordering or inserting a value shifts every later ordinal and
     * changes compareTo and any stored ordinal. As a nested enum it is implicitly static and needs
     * no RHzInfo instance.
     */
    public enum VIEW_UE_STATE {
        /** 不可见 */
        VIEW_UE_STATE_INVISABLE,
        /** 可见 */
        VIEW_UE_STATE_VISABLE,
        /** 不存在 */
        VIEW_UE_STATE_GONE,
        /** 可编辑 */
        VIEW_UE_STATE_ENABLE,
        /** 不可编辑 */
        VIEW_UE_STATE_DISABLE,
    }

    /** 车辆Id */
    private String vehicleId;
    /** 用户类型 */
    private String userType;
    /** 用户ID */
    private String userId;
    /** 挂车新版需要的字段 **/
    private String trailerNewUrl;
    /** 流水号 */
    private String serialNumber;
    /** 用户名称 */
    private String userNm;
    /** 是否需要添加挂车 */
    private String vehicleFlag;
    /** 是否是补充资料 */
    private String examineTypeBySupplement;

    /** 审核类型 */
    private String examineType;

    /** 新版审核类型 */
    private String examineNewType;

    /** 人车合照提交时间 */
    private String personCarUrlSubmitTime;

    /** 开关编号 */
    private String switchCode;

    /** 注册系统 */
    private String registerSystem;

    /** 注册渠道 */
    private String registerChannel;

    /** 人车合照 */
    private String personCarUrl;

    /** 联系人或法人姓名 */
    private String contacter;
    /** 联系人或法人手机号 */
    private String contacterPhone;
    /** 客户ID */
    private String customerId;
    /** 客户名称 */
    private String customerNm;

    /** 省份名称 */
    private String provinceName;
    /** 城市名称 */
    private String cityName;
    /** 地区名称 */
    private String areaName;

    /** 法人身份证URL */
    private String legalIdCardUrl;

    /** 身份证姓名 */
    private String idCardName;

    /** 身份证有效期 */
    private String idCardEffectDate;

    /** 是否委托注册 */
    private String isEntrustRegister;

    /** 非法人委托书URL */
    private String nonLegalPersonalAuthorizationUrl;
    /** 非法人身份证URL */
    private String nonLegalIdCardUrl;

    /** 从业资格证URL */
    private String qualificateUrl;
    /** 运输业务许可有效至 */
    private String roadTransportDate;
    /** 运输业务许可证号 */
    private String businessPermit;
    /** 道路运输证 */
    private String roadTransportPermitUrl;
    /** 营业执照 */
    private String busiLicUrl;

    /** 运输证号 */
    private String transportNo;
    /** 运输证图片 */
    private String transportUrl;

    /** 身份证号 */
    private String idCardNo;

    /**身份证证件照*/
    private String idCardPicA;
    /**身份证国徽照*/
    private String idCardPicB;

    /** 驾驶证图片 */
    private String drivingLicenseUrl;

    /** 从业资格证号 */
    private String qualificateNo;

    /** 车牌号 */
    private String plateNumber;
    /** 车辆长度 */
    private String vehicleLength;

    /** 道路运输证号 */
    private String roadCertificateNum;
    /** 行驶证图片 */
    private String plantainUrl;
    /** 车辆牵引车行驶证 */
    private String triverPermitUrl;
    /** 车辆挂车行驶证 */
    private String trailerPermitUrl;

    /** 车辆类型 */
    private String vehicleType;
    /** 车辆载重 */
    private String vehicleLoad;
    /** 车辆宽度 */
    private String vehicleWidth;
    /** 车辆高度 */
    private String vehicleHeight;

    /** 备注 */
    private String remark;

    /**
     * examineNewType is stored apart from examineType and examineTypeBySupplement; setting one
     * never changes the others, so a caller that needs them to agree must set each.
     */
    public String getExamineNewType() {
        return examineNewType;
    }

    public void setExamineNewType(String examineNewType) {
        this.examineNewType = examineNewType;
    }

    /**
     * trailerNewUrl is independent of trailerPermitUrl; filling one leaves the other null until it
     * is set too.
     */
    public String getTrailerNewUrl() {
        return trailerNewUrl;
    }

    public void setTrailerNewUrl(String trailerNewUrl) {
        this.trailerNewUrl = trailerNewUrl;
    }

    /**
     * The flag is kept as a String, not a boolean, and nothing converts it, so readers must
     * compare its text, with null meaning it was never set.
     */
    public String getVehicleFlag() {
        return vehicleFlag;
    }

    public void setVehicleFlag(String vehicleFlag) {
        this.vehicleFlag = vehicleFlag;
    }

    public String getExamineTypeBySupplement() {
        return examineTypeBySupplement;
    }

    public void setExamineTypeBySupplement(String examineTypeBySupplement) {
        this.examineTypeBySupplement = examineTypeBySupplement;
    }

    /**
     * Only the text passed in is kept; nothing parses it or stamps it when setPersonCarUrl runs,
     * so the photo and its submit time can disagree unless both setters are called.
     */
    public String getPersonCarUrlSubmitTime() {
        return personCarUrlSubmitTime;
    }

    public void setPersonCarUrlSubmitTime(String personCarUrlSubmitTime) {
        this.personCarUrlSubmitTime = personCarUrlSubmitTime;
    }

    public String getSwitchCode() {
        return switchCode;
    }

    public void setSwitchCode(String switchCode) {
        this.switchCode = switchCode;
    }

    public String getPersonCarUrl() {
        return personCarUrl;
    }

    /**
     * Replacing the photo reference leaves personCarUrlSubmitTime unchanged.
     */
    public void setPersonCarUrl(String personCarUrl) {
        this.personCarUrl = personCarUrl;
    }

    /**
     * registerSystem and registerChannel are separate values with no check between them.
     */
    public String getRegisterSystem() {
        return registerSystem;
    }

    public void setRegisterSystem(String registerSystem) {
        this.registerSystem = registerSystem;
    }

    public String getRegisterChannel() {
        return registerChannel;
    }

    public void setRegisterChannel(String registerChannel) {
        this.registerChannel = registerChannel;
    }

    /**
     * The legal person's ID card reference is held apart from idCardPicA, idCardPicB and
     * nonLegalIdCardUrl; none of these setters copies into another.
     */
    public String getLegalIdCardUrl() {
        return legalIdCardUrl;
    }

    public void setLegalIdCardUrl(String legalIdCardUrl) {
        this.legalIdCardUrl = legalIdCardUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Province, city and area are stored by name only, with no codes, unlike RLocationCity, which
     * keeps a name and a code for each level.
     */
    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getIdCardName() {
        return idCardName;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    /**
     * The validity date stays a String with no format or range check, so an empty or malformed
     * value is accepted and returned as given.
     */
    public String getIdCardEffectDate() {
        return idCardEffectDate;
    }

    public void setIdCardEffectDate(String idCardEffectDate) {
        this.idCardEffectDate = idCardEffectDate;
    }

    /**
     * isEntrustRegister is text rather than a boolean, and nothing ties it to the nonLegal fields,
     * so those may be null whatever this holds.
     */
    public String getIsEntrustRegister() {
        return isEntrustRegister;
    }

    public void setIsEntrustRegister(String isEntrustRegister) {
        this.isEntrustRegister = isEntrustRegister;
    }

    public String getNonLegalPersonalAuthorizationUrl() {
        return nonLegalPersonalAuthorizationUrl;
    }

    public void setNonLegalPersonalAuthorizationUrl(String nonLegalPersonalAuthorizationUrl) {
        this.nonLegalPersonalAuthorizationUrl = nonLegalPersonalAuthorizationUrl;
    }

    public String getNonLegalIdCardUrl() {
        return nonLegalIdCardUrl;
    }

    public void setNonLegalIdCardUrl(String nonLegalIdCardUrl) {
        this.nonLegalIdCardUrl = nonLegalIdCardUrl;
    }

    public String getQualificateUrl() {
        return qualificateUrl;
    }

    public void setQualificateUrl(String qualificateUrl) {
        this.qualificateUrl = qualificateUrl;
    }

    /**
     * roadTransportDate is kept as given text; comparing it with a date needs the caller to parse
     * it first.
     */
    public String getRoadTransportDate() {
        return roadTransportDate;
    }

    public void setRoadTransportDate(String roadTransportDate) {
        this.roadTransportDate = roadTransportDate;
    }

    /**
     * businessPermit, transportNo and roadCertificateNum are three independent number fields;
     * setting one does not fill the others.
     */
    public String getBusinessPermit() {
        return businessPermit;
    }

    public void setBusinessPermit(String businessPermit) {
        this.businessPermit = businessPermit;
    }

    public String getRoadTransportPermitUrl() {
        return roadTransportPermitUrl;
    }

    public void setRoadTransportPermitUrl(String roadTransportPermitUrl) {
        this.roadTransportPermitUrl = roadTransportPermitUrl;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getUserNm() {
        return userNm;
    }

    public void setUserNm(String userNm) {
        this.userNm = userNm;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * userType is a String like REVIEW_CYR_DIRECTION_COMPANY, so a match against that constant
     * needs equals; == compares references and can miss equal text built at run time.
     */
    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * examineType is read back exactly as stored; no mapping to examineNewType happens here.
     */
    public String getExamineType() {
        return examineType;
    }

    public void setExamineType(String examineType) {
        this.examineType = examineType;
    }

    public String getContacter() {
        return contacter;
    }

    public void setContacter(String contacter) {
        this.contacter = contacter;
    }

    public String getContacterPhone() {
        return contacterPhone;
    }

    public void setContacterPhone(String contacterPhone) {
        this.contacterPhone = contacterPhone;
    }

    /**
     * customerId and customerNm are set separately, so nothing keeps a name tied to its id.
     */
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * companyNm is declared below these accessors; Java lets a method use an instance field
     * declared later, so moving the field changes nothing.
     */
    public String getCompanyNm() {
        return companyNm;
    }

    public void setCompanyNm(String companyNm) {
        this.companyNm = companyNm;
    }

    /** 公司名字 */
    private String companyNm;

    public String getBusiLicUrl() {
        return busiLicUrl;
    }

    public void setBusiLicUrl(String busiLicUrl) {
        this.busiLicUrl = busiLicUrl;
    }

    public String getTransportNo() {
        return transportNo;
    }

    public void setTransportNo(String transportNo) {
        this.transportNo = transportNo;
    }

    public String getTransportUrl() {
        return transportUrl;
    }

    public void setTransportUrl(String transportUrl) {
        this.transportUrl = transportUrl;
    }

    public String getCustomerNm() {
        return customerNm;
    }

    public void setCustomerNm(String customerNm) {
        this.customerNm = customerNm;
    }

    /**
     * The ID number is held apart from idCardName, and neither setter checks the other.
     */
    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    /**
     * idCardPicA and idCardPicB are separate sides, each set on its own and null until then.
     */
    public String getIdCardPicA() {
        return idCardPicA;
    }

    public void setIdCardPicA(String idCardPicA) {
        this.idCardPicA = idCardPicA;
    }

    public String getIdCardPicB() {
        return idCardPicB;
    }

    public void setIdCardPicB(String idCardPicB) {
        this.idCardPicB = idCardPicB;
    }

    public String getDrivingLicenseUrl() {
        return drivingLicenseUrl;
    }

    public void setDrivingLicenseUrl(String drivingLicenseUrl) {
        this.drivingLicenseUrl = drivingLicenseUrl;
    }

    public String getQualificateNo() {
        return qualificateNo;
    }

    public void setQualificateNo(String qualificateNo) {
        this.qualificateNo = qualificateNo;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    /**
     * Length, load, width and height are text; arithmetic needs the caller to parse them, and
     * parsing null or an empty String throws, so check before converting.
     */
    public String getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public String getRoadCertificateNum() {
        return roadCertificateNum;
    }

    public void setRoadCertificateNum(String roadCertificateNum) {
        this.roadCertificateNum = roadCertificateNum;
    }

    /**
     * plantainUrl, triverPermitUrl and trailerPermitUrl are three independent references with no
     * link between them.
     */
    public String getPlantainUrl() {
        return plantainUrl;
    }

    public void setPlantainUrl(String plantainUrl) {
        this.plantainUrl = plantainUrl;
    }

    public String getTriverPermitUrl() {
        return triverPermitUrl;
    }

    public void setTriverPermitUrl(String triverPermitUrl) {
        this.triverPermitUrl = triverPermitUrl;
    }

    public String getTrailerPermitUrl() {
        return trailerPermitUrl;
    }

    public void setTrailerPermitUrl(String trailerPermitUrl) {
        this.trailerPermitUrl = trailerPermitUrl;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleLoad() {
        return vehicleLoad;
    }

    public void setVehicleLoad(String vehicleLoad) {
        this.vehicleLoad = vehicleLoad;
    }

    public String getVehicleWidth() {
        return vehicleWidth;
    }

    public void setVehicleWidth(String vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }

    public String getVehicleHeight() {
        return vehicleHeight;
    }

    /**
     * Like every setter here, this stores the argument as given, including null, with no
     * validation.
     */
    public void setVehicleHeight(String vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }
}
