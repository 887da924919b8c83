/*
 * Holds one cargo order entry as plain strings so it can travel between Android components and
 * feed a multi-type list adapter. Values arrive through setters, or through the Parcel constructor
 * when CREATOR rebuilds an instance from a Parcel that writeToParcel filled. The Parcel path
 * depends on both methods handling the same fields in the same order, because a Parcel carries
 * bare values with no names. getItemType turns orderType into the adapter's view type and caches
 * the result in itemType, so orderType must be set before the list binds the entry.
 */
package com.zalravo.rsp;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Implements both interfaces on one object, so the same entry that is passed in a Parcel can also
 * be bound directly as a list item.
 */
public class OfflineZoneCargoRes implements Parcelable, MultiItemEntity {

    /**
     * Equals the view type getItemType returns when orderType is "1"; getItemType uses the
     * literal, not this field.
     */
    public static int SENIOR = 1;  //零担
    /**
     * Equals the view type getItemType returns when orderType is "2".
     */
    public static int BULK = 2;  //大宗

    /**
     * Every field in this block is a String, weights, money and distances included, so any numeric
     * use needs parsing by the caller; a field that is never set stays null.
     */
    private String despatchCity;
    private String despatchDis;
    private String title;
    private String deliverCity;
    private String deliverDis;
    private String weight;
    private String cargoCategory;
    private String despatchStart;
    private String validityTime;
    private String freightType;
    private String haveInvoice;
    private String carrierMoney;
    private String distance;
    private String vehicleType;
    private String vehicleLength;
    private String dispatchState;
    private String orderId;
    private String allCargoName;
    private String haveOilCard;     //是否可以油卡提现
    private String haveReceipt;     //是否上传回单
    private String isAdvance;       //是否立即提现
    private String dispatchId;      //这个订单视参与的招标id
    private String stateName;       //是否是待派发状态
    private String stateNameId;     //订单状态
    private String orderType;       //订单类型
    private String remainWeight; //剩余提货重量
    private String orderModel;     //订单模式（0-微信小程序）
    private String haveRequote;    //判断是否可以续拍
    private String expectListState;    //接单状态
    private String haveExceptButton; //我要接单
    private String delistCountDown;  //自动下架倒计时
    private String consignorUserId;//货主id
    private String cancelButtonHaveShow;//取消订单按钮
    private String competitiveRanking;//当前司机排名
    private String matchStartTime;//匹配零担开始时间，如果为空，表示一只匹配到
    private String orderPresetFlag;  //是否是预绑司机
    private String haveSubunit;  //是否能指派下级
    /**
     * Read through getCreatedTime; this class declares no setter for it.
     */
    private String orderCreatedTime;  //指派司机展示创建时间
    private String expectId;           //测试异常的id
    private String urgentFlag;           //急单标识
    private String orderPresetPublishFlag;           //预绑单发布标示
    private String delistWeightProportion;           //可下架重量比例
    private String remainWeightDescription;           //剩余可承运重量描述
    private String blockMoney;            //冻结码


    public String getBlockMoney() {
        return blockMoney;
    }

    public void setBlockMoney(String blockMoney) {
        this.blockMoney = blockMoney;
    }

    public String getRemainWeightDescription() {
        return remainWeightDescription;
    }

    public void setRemainWeightDescription(String remainWeightDescription) {
        this.remainWeightDescription = remainWeightDescription;
    }

    public String getDelistWeightProportion() {
        return delistWeightProportion;
    }

    public void setDelistWeightProportion(String delistWeightProportion) {
        this.delistWeightProportion = delistWeightProportion;
    }

    public String getOrderPresetPublishFlag() {
        return orderPresetPublishFlag;
    }

    public void setOrderPresetPublishFlag(String orderPresetPublishFlag) {
        this.orderPresetPublishFlag = orderPresetPublishFlag;
    }

    public String getUrgentFlag() {
        return urgentFlag;
    }

    public void setUrgentFlag(String urgentFlag) {
        this.urgentFlag = urgentFlag;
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

    public String getMatchStartTime() {
        return matchStartTime;
    }

    public void setMatchStartTime(String matchStartTime) {
        this.matchStartTime = matchStartTime;
    }

    public String getConsignorUserId() {
        return consignorUserId;
    }

    public void setConsignorUserId(String consignorUserId) {
        this.consignorUserId = consignorUserId;
    }

    public String getOrderPresetFlag() {
        return orderPresetFlag;
    }

    public void setOrderPresetFlag(String orderPresetFlag) {
        this.orderPresetFlag = orderPresetFlag;
    }

    /**
     * Returns orderCreatedTime under a shorter name than the field.
     */
    public String getCreatedTime() {
        return orderCreatedTime;
    }

    public String getHaveAssignButton() {
        return haveAssignButton;
    }

    public void setHaveAssignButton(String haveAssignButton) {
        this.haveAssignButton = haveAssignButton;
    }

    /**
     * Declared among the accessors rather than in the field block; having no initializer, it
     * starts null like the others, so its position changes nothing.
     */
    private String haveAssignButton;

    public String getDelistCountDown() {
        return delistCountDown;
    }

    public void setDelistCountDown(String delistCountDown) {
        this.delistCountDown = delistCountDown;
    }

    public String getHaveSubunit() {
        return haveSubunit;
    }

    public void setHaveSubunit(String haveSubunit) {
        this.haveSubunit = haveSubunit;
    }

    public String getExpectId() {
        return expectId;
    }

    public void setExpectId(String expectId) {
        this.expectId = expectId;
    }



    public String getHaveExceptButton() {
        return haveExceptButton;
    }

    public void setHaveExceptButton(String haveExceptButton) {
        this.haveExceptButton = haveExceptButton;
    }

    public String getExpectListState() {
        return expectListState;
    }

    public void setExpectListState(String expectListState) {
        this.expectListState = expectListState;
    }

    public String getHaveRequote() {
        return haveRequote;
    }

    public void setHaveRequote(String haveRequote) {
        this.haveRequote = haveRequote;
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

    public String getOrderModel() {
        return orderModel;
    }

    public void setOrderModel(String orderModel) {
        this.orderModel = orderModel;
    }

    public String getStateNameId() {
        return stateNameId;
    }

    public void setStateNameId(String stateNameId) {
        this.stateNameId = stateNameId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public String getHaveOilCard() {
        return haveOilCard;
    }

    public void setHaveOilCard(String haveOilCard) {
        this.haveOilCard = haveOilCard;
    }

    public String getHaveReceipt() {
        return haveReceipt;
    }

    public void setHaveReceipt(String haveReceipt) {
        this.haveReceipt = haveReceipt;
    }

    public String getIsAdvance() {
        return isAdvance;
    }

    public void setIsAdvance(String isAdvance) {
        this.isAdvance = isAdvance;
    }

    public String getAllCargoName() {
        return allCargoName;
    }

    public void setAllCargoName(String allCargoName) {
        this.allCargoName = allCargoName;
    }



    /**
     * Leaves every string null and itemType 0; callers fill the entry through the setters.
     */
    public OfflineZoneCargoRes()
    {
    }

    /**
     * Rebuilds an entry by reading 36 strings in exactly the sequence writeToParcel writes them. A
     * Parcel stores values by position only, so a read that is added, dropped or moved here
     * without the same change in writeToParcel shifts every later value into the wrong field. For
     * example, one extra read placed before urgentFlag would hand urgentFlag the value written for
     * blockMoney. The constructor is protected, so outside code gets instances through CREATOR.
     */
    protected OfflineZoneCargoRes(Parcel in)
    {
        despatchCity = in.readString();
        despatchDis = in.readString();
        title = in.readString();
        deliverCity = in.readString();
        deliverDis = in.readString();
        weight = in.readString();
        cargoCategory = in.readString();
        despatchStart = in.readString();
        validityTime = in.readString();
        freightType = in.readString();
        haveInvoice = in.readString();
        carrierMoney = in.readString();
        distance = in.readString();
        vehicleType = in.readString();
        vehicleLength = in.readString();
        dispatchState = in.readString();
        orderId = in.readString();
        allCargoName = in.readString();
        haveOilCard = in.readString();
        haveReceipt = in.readString();
        isAdvance = in.readString();
        dispatchId = in.readString();
        stateName = in.readString();
        stateNameId = in.readString();
        orderType = in.readString();
        remainWeight = in.readString();
        orderModel = in.readString();
        haveRequote = in.readString();
        expectListState = in.readString();
        haveExceptButton = in.readString();
        delistCountDown = in.readString();
        consignorUserId = in.readString();
        cancelButtonHaveShow = in.readString();
        competitiveRanking = in.readString();
        urgentFlag = in.readString();
        blockMoney = in.readString();
    }

    /**
     * Writes the 36 strings that the Parcel constructor reads back, in the same order, and does
     * not consult flags. writeString accepts null and the matching readString returns null, so
     * unset fields survive the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(despatchCity);
        dest.writeString(despatchDis);
        dest.writeString(title);
        dest.writeString(deliverCity);
        dest.writeString(deliverDis);
        dest.writeString(weight);
        dest.writeString(cargoCategory);
        dest.writeString(despatchStart);
        dest.writeString(validityTime);
        dest.writeString(freightType);
        dest.writeString(haveInvoice);
        dest.writeString(carrierMoney);
        dest.writeString(distance);
        dest.writeString(vehicleType);
        dest.writeString(vehicleLength);
        dest.writeString(dispatchState);
        dest.writeString(orderId);
        dest.writeString(allCargoName);
        dest.writeString(haveOilCard);
        dest.writeString(haveReceipt);
        dest.writeString(isAdvance);
        dest.writeString(dispatchId);
        dest.writeString(stateName);
        dest.writeString(stateNameId);
        dest.writeString(orderType);
        dest.writeString(remainWeight);
        dest.writeString(orderModel);
        dest.writeString(haveRequote);
        dest.writeString(expectListState);
        dest.writeString(haveExceptButton);
        dest.writeString(delistCountDown);
        dest.writeString(consignorUserId);
        dest.writeString(cancelButtonHaveShow);
        dest.writeString(competitiveRanking);
        dest.writeString(urgentFlag);
        // Last value written; a field added to the Parcel form goes after it here and after
        // blockMoney in the Parcel constructor, which keeps both sequences aligned.
        dest.writeString(blockMoney);

    }

    /**
     * The Parcelable contract requires this public static field named CREATOR; the framework looks
     * it up to rebuild entries, and arrays of them, from a Parcel.
     */
    public static final Creator<OfflineZoneCargoRes> CREATOR = new Creator<OfflineZoneCargoRes>()
    {
        @Override
        public OfflineZoneCargoRes createFromParcel(Parcel in)
        {
            // Delegates to the Parcel constructor, which must consume values in writeToParcel
            // order.
            return new OfflineZoneCargoRes(in);
        }

        @Override
        public OfflineZoneCargoRes[] newArray(int size)
        {
            // Allocates an array of the requested size whose slots start null, for the framework
            // to fill.
            return new OfflineZoneCargoRes[size];
        }
    };

    public String getOrderId()
    {
        return orderId;
    }

    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }

    public String getDespatchCity()
    {
        return despatchCity;
    }

    public void setDespatchCity(String despatchCity)
    {
        this.despatchCity = despatchCity;
    }

    public String getDespatchDis()
    {
        return despatchDis;
    }

    public void setDespatchDis(String despatchDis)
    {
        this.despatchDis = despatchDis;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getDeliverCity()
    {
        return deliverCity;
    }

    public void setDeliverCity(String deliverCity)
    {
        this.deliverCity = deliverCity;
    }

    public String getDeliverDis()
    {
        return deliverDis;
    }

    public void setDeliverDis(String deliverDis)
    {
        this.deliverDis = deliverDis;
    }

    public String getWeight()
    {
        return weight;
    }

    public void setWeight(String weight)
    {
        this.weight = weight;
    }

    public String getCargoCategory()
    {
        return cargoCategory;
    }

    public void setCargoCategory(String cargoCategory)
    {
        this.cargoCategory = cargoCategory;
    }

    public String getDespatchStart()
    {
        return despatchStart;
    }

    public void setDespatchStart(String despatchStart)
    {
        this.despatchStart = despatchStart;
    }

    public String getValidityTime()
    {
        return validityTime;
    }

    public void setValidityTime(String validityTime)
    {
        this.validityTime = validityTime;
    }

    public String getFreightType()
    {
        return freightType;
    }

    public void setFreightType(String freightType)
    {
        this.freightType = freightType;
    }

    public String getHaveInvoice()
    {
        return haveInvoice;
    }

    public void setHaveInvoice(String haveInvoice)
    {
        this.haveInvoice = haveInvoice;
    }

    public String getCarrierMoney()
    {
        return carrierMoney;
    }

    public void setCarrierMoney(String carrierMoney)
    {
        this.carrierMoney = carrierMoney;
    }

    public String getDistance()
    {
        return distance;
    }

    public void setDistance(String distance)
    {
        this.distance = distance;
    }

    public String getVehicleType()
    {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType)
    {
        this.vehicleType = vehicleType;
    }

    public String getVehicleLength()
    {
        return vehicleLength;
    }

    public void setVehicleLength(String vehicleLength)
    {
        this.vehicleLength = vehicleLength;
    }

    public String getDispatchState()
    {
        return dispatchState;
    }

    public void setDispatchState(String dispatchState)
    {
        this.dispatchState = dispatchState;
    }

    /**
     * Last view type computed by getItemType. It starts at 0 and is not written to the Parcel, so
     * a rebuilt copy starts at 0 again until getItemType runs.
     */
    private int  itemType;
    /**
     * Maps orderType to the adapter view type: "1" gives 1 and "2" gives 2, matching SENIOR and
     * BULK. Any other value leaves itemType as it was, so a fresh entry with orderType "3" returns
     * 0, while the same entry returns 2 if an earlier call saw "2". Switching on a String throws
     * NullPointerException when the value is null, so orderType must be set before the adapter
     * calls this.
     */
    @Override
    public int getItemType() {
            // The String switch compares with equals, so values such as " 1" or "01" fall to
            // default.
            switch (orderType) {
                case "1":
                    itemType = 1;
                    break;
                case "2":
                    itemType = 2;
                    break;
                default:
                    break;
            }
        return itemType;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content this
     * flag reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
