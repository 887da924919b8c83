/*
 * Carries one dispatch-order row for a list: route, cargo, vehicle, money, dispatcher, driver and
 * button-visibility values. Nearly all are strings; the exceptions are two boxed Boolean flags, a
 * long countdown and the cached int itemType. Through MultiItemEntity the list adapter asks
 * getItemType for each row, and that method maps the type string to a view-type constant and
 * caches it in itemType. showBreachState turns breachApplyId into a display flag. Every other
 * method reads or writes a single field, and several fields, such as consignorUserId and the
 * driver values, have a getter but no setter.
 */
package com.zalravo.order;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 列表 派单订单
 */
public class OrderBean implements MultiItemEntity {
    /**
     * View-type codes from getItemType: YIBAOJIA for type "0" and YIZHIPAI for type "1". The value
     * 0, the int default, is returned while type has matched neither case.
     */
    public static final int YIBAOJIA = 1;
    public static final int YIZHIPAI = 2;
    private String freightType;// 运输方式
    private String title;
    private String despatchCity;//发货城市
    private String despatchDis;//发货区县
    private String deliverCity;//收货城市
    private String deliverDis;//收货区县
    private String weight;//货物重量
    private String cargoCategory;//货物类别
    private String despatchStart;
    private String validityTime;//生效时间
    private String distance;//距离
    /**
     * Yes/no values like this one are strings rather than booleans, so callers must compare text,
     * and an unset flag reads as null.
     */
    private String haveInvoice;// 是否需要发票
    private String vehicleType;//车型
    private String vehicleLength;//车长
    private String dispatchState;//派单状态
    private String stateName;//派单状态描述
    private String stateNameId;//派单状态描述ID
    private String remainWeight;//剩余重量
    private String haveRequote;//是否允许被调价
    private String orderType;//订单类型
    private String expectListState;//竞价状态
    private String haveExceptButton;//是否显示转单按钮
    private String expectId;//竞价ID
    private String haveSubunit;//是否允许分单
    /**
     * Because this is a primitive long, it reads 0 rather than null when never set.
     */
    private long delistCountDown;//摘牌倒计时
    private String haveAssignButton;//是否显示指派按钮
    private String carrierUserId;//承运商id
    /**
     * getItemType switches on this value, so it must be non-null before the adapter asks for the
     * view type.
     */
    private String type;//竞价前订单类型 0：竞价单（未指派） 1：指派单（无竞价）
    private String isAdvance;//是否预付款运费
    private String haveOilCard;//是否有油卡
    private String haveReceipt;//是否有回单
    /**
     * Paging values are kept as strings like the rest, and nothing in this class converts them to
     * numbers.
     */
    private String nowPage;//当前页
    private String pageSize;//分页大小
    private String despatchPlaces;//发货地
    private String deliverPlaces;//收货地
    private String allCargoName;//订单模糊后显示的货物名称
    private String consignorCompany;//货主公司名
    private String carrierMoney;//承运商合计收入金额(含税)
    private String matchState;//派单条数
    private String dispatchId;//ID
    private String orderId;//订单编号
    private String dispatcherUserName;//调度名称
    private String dispatcherCustomerName;//调度所属公司
    private String dispatcherMobile;//调度电话
    private String expectMoney;//竞价金额
    private String settleMoney;//结算金额
    private String orderModel;//订单模式
    private String carrierSettleState;//承运商钱包结算状态
    private String matchTime;//派单时间
    private String dispatcherId;//调度定位ID
    /**
     * This is a boxed Boolean that stays null when unset, so unboxing it in an if statement throws
     * NullPointerException. Comparing with Boolean.TRUE treats null as false.
     */
    private Boolean breachButton;//是否需要展示违约责任按钮
    private String breachApplyId;//违约责任申请ID(查看违约详情需要)
    /**
     * Needs the same null handling as breachButton. The accessors keep the field's spelling:
     * getHavaChangeButton and setHavaChangeButton.
     */
    private Boolean havaChangeButton;//是否有转单按钮
    private String showExtraBoundsMoneyFlag;//显示额外奖励标识
    private String consignorUserId;//货主userId
    private String showInvoiceFlag;//显示发票标识
    private String extraBonusMoney;//额外奖励
    private String carrierUserType;//承运商用户类型
    private String competitiveRanking;//竞价排名
    /**
     * This is a separate field from haveCancelButton. Each has its own accessor, and neither is
     * derived from the other.
     */
    private String cancelButtonHaveShow;
    private String blockMoney;   //预冻金额
    private String priorSelectFlag;
    private String orderPresetFlag;//是否为预设订单
    /**
     * Two getters read this field, getCreatedTime and getOrderCreatedTime, and setCreatedTime is
     * its only setter.
     */
    private String orderCreatedTime;//订单创建时间

    /**
     * Cache written by getItemType. It holds 0 until type first matches, then keeps its last
     * mapped value if type later changes to something other than "0" or "1".
     */
    private int itemType;

    public String getPriorSelectFlag() {
        return priorSelectFlag;
    }

    public void setPriorSelectFlag(String priorSelectFlag) {
        this.priorSelectFlag = priorSelectFlag;
    }

    public String getBlockMoney() {
        return blockMoney;
    }

    public void setBlockMoney(String blockMoney) {
        this.blockMoney = blockMoney;
    }

    public String getCarrierUserType() {
        return carrierUserType;
    }

    public void setCarrierUserType(String carrierUserType) {
        this.carrierUserType = carrierUserType;
    }

    public String getCancelButtonHaveShow() {
        return cancelButtonHaveShow;
    }

    public void setCancelButtonHaveShow(String cancelButtonHaveShow) {
        this.cancelButtonHaveShow = cancelButtonHaveShow;
    }

    public String getCompetitiveRanking() {
        return competitiveRanking;
    }

    public void setCompetitiveRanking(String competitiveRanking) {
        this.competitiveRanking = competitiveRanking;
    }

    public String getExtraBonusMoney() {
        return extraBonusMoney;
    }

    public void setExtraBonusMoney(String extraBonusMoney) {
        this.extraBonusMoney = extraBonusMoney;
    }

    /**
     * @return 是否显示发票
     */
    public String getShowInvoiceFlag() {
        return showInvoiceFlag;
    }


    public void setShowInvoiceFlag(String showInvoiceFlag) {
        this.showInvoiceFlag = showInvoiceFlag;
    }

    /**
     * @return 是否显示额外奖励
     */
    public String getShowExtraBoundsMoneyFlag() {
        return showExtraBoundsMoneyFlag;
    }


    public void setShowExtraBoundsMoneyFlag(String showExtraBoundsMoneyFlag) {
        this.showExtraBoundsMoneyFlag = showExtraBoundsMoneyFlag;
    }


    /**
     * There is no setter, so this stays null unless the private field is filled without going
     * through a method of this class.
     */
    public String getConsignorUserId() {
        return consignorUserId;
    }


    public String getOrderPresetFlag() {
        return orderPresetFlag;
    }

    public void setOrderPresetFlag(String orderPresetFlag) {
        this.orderPresetFlag = orderPresetFlag;
    }

    public String getCreatedTime() {
        return orderCreatedTime;
    }

    /**
     * Writes orderCreatedTime, so the value also comes back from getOrderCreatedTime.
     */
    public void setCreatedTime(String orderCreatedTime) {
        this.orderCreatedTime = orderCreatedTime;
    }

    public void setNowPage(String nowPage) {
        this.nowPage = nowPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setDespatchPlaces(String despatchPlaces) {
        this.despatchPlaces = despatchPlaces;
    }

    public void setDeliverPlaces(String deliverPlaces) {
        this.deliverPlaces = deliverPlaces;
    }

    public void setAllCargoName(String allCargoName) {
        this.allCargoName = allCargoName;
    }

    public void setConsignorCompany(String consignorCompany) {
        this.consignorCompany = consignorCompany;
    }

    public void setCarrierMoney(String carrierMoney) {
        this.carrierMoney = carrierMoney;
    }

    public void setMatchState(String matchState) {
        this.matchState = matchState;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setDispatcherUserName(String dispatcherUserName) {
        this.dispatcherUserName = dispatcherUserName;
    }

    public void setDispatcherCustomerName(String dispatcherCustomerName) {
        this.dispatcherCustomerName = dispatcherCustomerName;
    }

    public void setDispatcherMobile(String dispatcherMobile) {
        this.dispatcherMobile = dispatcherMobile;
    }

    public void setExpectMoney(String expectMoney) {
        this.expectMoney = expectMoney;
    }

    public void setSettleMoney(String settleMoney) {
        this.settleMoney = settleMoney;
    }

    public void setOrderModel(String orderModel) {
        this.orderModel = orderModel;
    }

    public void setCarrierSettleState(String carrierSettleState) {
        this.carrierSettleState = carrierSettleState;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setDispatcherId(String dispatcherId) {
        this.dispatcherId = dispatcherId;
    }

    public void setBreachButton(Boolean breachButton) {
        this.breachButton = breachButton;
    }

    public void setBreachApplyId(String breachApplyId) {
        this.breachApplyId = breachApplyId;
    }

    public void setIsAdvance(String isAdvance) {
        this.isAdvance = isAdvance;
    }

    public void setHaveOilCard(String haveOilCard) {
        this.haveOilCard = haveOilCard;
    }

    public void setHaveReceipt(String haveReceipt) {
        this.haveReceipt = haveReceipt;
    }

    public void setHavaChangeButton(Boolean havaChangeButton) {
        this.havaChangeButton = havaChangeButton;
    }

    public String getDespatchCity() {
        return despatchCity;
    }

    public void setDespatchCity(String despatchCity) {
        this.despatchCity = despatchCity;
    }

    public String getDespatchDis() {
        return despatchDis;
    }

    public void setDespatchDis(String despatchDis) {
        this.despatchDis = despatchDis;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDeliverCity() {
        return deliverCity;
    }

    public void setDeliverCity(String deliverCity) {
        this.deliverCity = deliverCity;
    }

    public String getDeliverDis() {
        return deliverDis;
    }

    public void setDeliverDis(String deliverDis) {
        this.deliverDis = deliverDis;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getCargoCategory() {
        return cargoCategory;
    }

    public void setCargoCategory(String cargoCategory) {
        this.cargoCategory = cargoCategory;
    }

    public String getDespatchStart() {
        return despatchStart;
    }

    public void setDespatchStart(String despatchStart) {
        this.despatchStart = despatchStart;
    }

    public String getValidityTime() {
        return validityTime;
    }

    public void setValidityTime(String validityTime) {
        this.validityTime = validityTime;
    }

    public String getFreightType() {
        return freightType;
    }

    public void setFreightType(String freightType) {
        this.freightType = freightType;
    }

    public String getHaveInvoice() {
        return haveInvoice;
    }

    public void setHaveInvoice(String haveInvoice) {
        this.haveInvoice = haveInvoice;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public String getDispatchState() {
        return dispatchState;
    }

    public void setDispatchState(String dispatchState) {
        this.dispatchState = dispatchState;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getStateNameId() {
        return stateNameId;
    }

    public void setStateNameId(String stateNameId) {
        this.stateNameId = stateNameId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getRemainWeight() {
        return remainWeight;
    }

    public void setRemainWeight(String remainWeight) {
        this.remainWeight = remainWeight;
    }

    public String getHaveRequote() {
        return haveRequote;
    }

    public void setHaveRequote(String haveRequote) {
        this.haveRequote = haveRequote;
    }

    public String getExpectListState() {
        return expectListState;
    }

    public void setExpectListState(String expectListState) {
        this.expectListState = expectListState;
    }

    public String getHaveExceptButton() {
        return haveExceptButton;
    }

    public void setHaveExceptButton(String haveExceptButton) {
        this.haveExceptButton = haveExceptButton;
    }

    public String getExpectId() {
        return expectId;
    }

    public void setExpectId(String expectId) {
        this.expectId = expectId;
    }

    public String getHaveSubunit() {
        return haveSubunit;
    }

    public void setHaveSubunit(String haveSubunit) {
        this.haveSubunit = haveSubunit;
    }

    public long getDelistCountDown() {
        return delistCountDown;
    }

    public void setDelistCountDown(long delistCountDown) {
        this.delistCountDown = delistCountDown;
    }

    public String getHaveAssignButton() {
        return haveAssignButton;
    }

    public void setHaveAssignButton(String haveAssignButton) {
        this.haveAssignButton = haveAssignButton;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCarrierUserId() {
        return carrierUserId;
    }

    public void setCarrierUserId(String carrierUserId) {
        this.carrierUserId = carrierUserId;
    }

    public Boolean getHavaChangeButton() {
        return havaChangeButton;
    }

    public String getIsAdvance() {
        return isAdvance;
    }

    public String getHaveOilCard() {
        return haveOilCard;
    }

    public String getHaveReceipt() {
        return haveReceipt;
    }

    public String getBreachApplyId() {
        return breachApplyId;
    }

    public Boolean getBreachButton() {
        return breachButton;
    }

    public String getNowPage() {
        return nowPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getDespatchPlaces() {
        return despatchPlaces;
    }

    public String getDeliverPlaces() {
        return deliverPlaces;
    }

    public String getAllCargoName() {
        return allCargoName;
    }

    public String getConsignorCompany() {
        return consignorCompany;
    }

    public String getCarrierMoney() {
        return carrierMoney;
    }

    public String getMatchState() {
        return matchState;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getDispatcherUserName() {
        return dispatcherUserName;
    }

    public String getDispatcherCustomerName() {
        return dispatcherCustomerName;
    }

    public String getDispatcherMobile() {
        return dispatcherMobile;
    }

    public String getExpectMoney() {
        return expectMoney;
    }

    public String getSettleMoney() {
        return settleMoney;
    }

    public String getOrderModel() {
        return orderModel;
    }

    public String getCarrierSettleState() {
        return carrierSettleState;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getDispatcherId() {
        return dispatcherId;
    }

    /**
     * Recomputes the view type on each call: "0" gives YIBAOJIA (1) and "1" gives YIZHIPAI (2). A
     * null type makes the String switch throw NullPointerException. Any other value leaves the
     * cached itemType unchanged: 0 on a fresh bean, or the earlier result otherwise. For example,
     * type "1" and then "2" returns 2 both times.
     */
    @Override
    public int getItemType() {
        // A String switch compares with equals, so values such as "00" or "1 " match neither case.
        switch (type) {
            case "0": itemType = YIBAOJIA;break;
            case "1": itemType = YIZHIPAI;break;
        }
        // Returns the field rather than a local, so the last mapped value persists across calls
        // and across changes to type.
        return itemType;
    }

    /**
     * These driver and vehicle values have getters only, so no method of this class can set them.
     */
    private String driverUserName;//车主姓名
    private String driverMobile;//车主电话
    private String plateNumber;//车牌号
    private String haveCancelButton;//是否显示取消按钮
    /**
     * This is a String even though it counts milliseconds, so arithmetic needs a parse first.
     * Parsing throws NumberFormatException on empty or non-numeric text.
     */
    private String matchStartTime;//距开始派单的毫秒数
    private String orderMark;//运单标识

    public String getDriverUserName() {
        return driverUserName;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getHaveCancelButton() {
        return haveCancelButton;
    }

    public String getMatchStartTime() {
        return matchStartTime;
    }

    public String getOrderMark() {
        return orderMark;
    }

    /**
     * A second accessor for the field also read by getIsAdvance. Despite the is-prefix, it returns
     * the String, not a boolean.
     */
    public String isAdvance() {
        return isAdvance;
    }

    public String getOrderCreatedTime() {
        return orderCreatedTime;
    }

    /**
     * 已申请违约责任（有 breachApplyId）时显示违约标记
     */
    public boolean showBreachState() {
        // TextUtils.isEmpty treats both null and "" as empty, so the mark shows only for a
        // non-empty id. A whitespace-only id such as " " still counts as present.
        return !TextUtils.isEmpty(breachApplyId);
    }
}
