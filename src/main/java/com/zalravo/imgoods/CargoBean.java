/*
 * Holds one freight order or dispatch record as a flat set of String fields with plain accessors,
 * so it can be passed between Android components as a Parcelable and shown in a multi-type list
 * through MultiItemEntity. The parcel constructor and writeToParcel move every instance field in
 * one fixed order, so the two must be changed together. getItemType derives the list row type from
 * orderType and caches it in itemType. combine fills this object's empty String properties from
 * another instance by pairing each declared field with a getter and setter built from the field's
 * name, so field names and accessor names must keep matching.
 */
package com.zalravo.imgoods;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.lang.reflect.Field;

/**
 * Implements Parcelable for passing between components and MultiItemEntity so a multi-item list
 * adapter can ask each record for its row type through getItemType.
 */
public class CargoBean implements Parcelable, MultiItemEntity {

    /**
     * These three are static, so they are not part of the parcel, and combine skips them because
     * no getter matches their names.
     */
    public static int SENIOR = 1;
    public static int BULK = 2;
    public static int PREFERRED = 0;

    /**
     * 起始仓城市编码
     */
    private String despatchCity;
    /**
     * 起始仓地点编码
     */
    private String despatchDis;
    /**
     * 标题
     */
    private String title;
    /**
     * 目的城市编码
     */
    private String deliverCity;
    /**
     * 目的地点编码
     */
    private String deliverDis;
    /**
     * Weight, money, distance and similar values are kept as text exactly as received, and nothing
     * in this class parses or checks them as numbers.
     */
    private String weight;
    private String cargoCategory;
    private String despatchStart;
    private String validityTime;
    /**
     * 运输方式：1-自有车辆运输  2-外协车辆运输
     */
    private String freightType;
    /**
     * 是否开具发票 是1 否2  问号
     */
    private String haveInvoice;
    private String carrierMoney;
    private String distance;
    private String vehicleType;
    private String vehicleLength; // 派车单车长
    /**
     * 装车状态 1表示待装车,2表示部分装车,3表示已装车,4表示已作废,5表示完成；
     */
    private String dispatchState;

    /**
     * 订单id
     */
    private String orderId;
    private String allCargoName;//货物名称
    /**
     * 是否需要上传油卡 0不需要 1需要
     */
    private String haveOilCard;
    /**
     * 是否需要上传回单 0不需要 1需要
     */
    private String haveReceipt;
    /**
     * 0没有预付 1预付
     */
    private String isAdvance;
    /**
     * 派车单id
     */
    private String dispatchId;
    private String stateName;       //派车单状态名称
    private String stateNameId;     //派车单状态Id
    private String orderType;       //1中长期运单2普通运单
    private String remainWeight;    //剩余重量
    private String orderModel;      //运单模式：1-招标2-指派3-抢单4-竞价
    private String haveRequote;     //是否重新竞价 Y N
    private String expectListState; // 0还未报预期 1已报预期但是还没有排车
    private String haveExceptButton;//是否可报预期
    private String delistCountDown; //摘单倒计时
    private String consignorUserId; //发货方id
    private String cancelButtonHaveShow; //是否可取消
    private String modifyButtonHaveShow;    //是否可修改
    private String competitiveRanking;      //抢单竞单排名


    private String vehicleWeight; // 车重

    private String dispatchTenderId; // 竞价单id

    private String blockMoney; // 冻结金额

    private String remainWeightDescription; // 剩余重量说明

    private String delistWeightProportion; // 剩余重量督导百分比

    private String orderPresetPublishFlag; // 是否可以立即发布1是2否

    private String urgentFlag; //标记是否是急单

    private String matchStartTime;//匹配开始时间

    /**
     * 强派标识 1是2否
     */
    private String priorSelectFlag;

    /**
     * 按单或散单
     */
    private String orderPresetFlag;
    /**
     * 创建时间
     */
    private String orderCreatedTime;
    /**
     * 是否可分配
     */
    private String haveAssignButton;
    /**
     * 控制摘单电话号码是否显示
     */
    private String delistShowPhone;
    /**
     * 摘单在手机显示的电话号码
     */
    private String delistShowPhoneNumber;
    private String haveSubunit;//是否分单
    private String expectId;//摘单id
    private String orderState;//订单状态 1-待提交  2-待匹配（1.2 都为：未提交） 3-待报价 4-已报价（ 3.4 都为：报价中） 5-流拍 6-中标 7-缺货终止;8-预报期终止

    /**
     * orderStateStr is a separate text field that nothing in this class derives from orderState,
     * so the two can disagree if only one is set.
     */
    private String orderStateStr;
    /**
     * createdTime and orderCreatedTime are two separate fields, and each crosses the parcel in its
     * own slot.
     */
    private String createdTime;
    private String displayMoney;

    private String tenderFlag;               //投票标识（0 不用投票，1 投票成功，2 投票过期，3 未投票）

    /**
     * Each getter and setter below reads or writes one field directly; combine finds them by name
     * through reflection, so renaming a field without renaming its accessors silently stops
     * combine from filling that field.
     */
    public String getTenderFlag() {
        return tenderFlag;
    }

    public void setTenderFlag(String tenderFlag) {
        this.tenderFlag = tenderFlag;
    }

    public String getDisplayMoney() {
        return displayMoney;
    }

    public void setDisplayMoney(String displayMoney) {
        this.displayMoney = displayMoney;
    }

    public String getOrderStateStr() {
        return orderStateStr;
    }

    public void setOrderStateStr(String orderStateStr) {
        this.orderStateStr = orderStateStr;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getVehicleWeight() {
        return vehicleWeight;
    }

    public void setVehicleWeight(String vehicleWeight) {
        this.vehicleWeight = vehicleWeight;
    }

    public String getDispatchTenderId() {
        return dispatchTenderId;
    }

    public void setDispatchTenderId(String dispatchTenderId) {
        this.dispatchTenderId = dispatchTenderId;
    }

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

    public String getModifyButtonHaveShow() {
        return modifyButtonHaveShow;
    }

    public void setModifyButtonHaveShow(String modifyButtonHaveShow) {
        this.modifyButtonHaveShow = modifyButtonHaveShow;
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
     * The matching setter, setOrderCreatedTime, is declared further down, after
     * setDelistShowPhoneNumber.
     */
    public String getOrderCreatedTime() {
        return orderCreatedTime;
    }
    public String getHaveAssignButton() {
        return haveAssignButton;
    }

    public void setHaveAssignButton(String haveAssignButton) {
        this.haveAssignButton = haveAssignButton;
    }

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
    /**
     * The getter and setter keep the field's spelling haveExceptButton, which combine relies on
     * when it builds accessor names from the field name.
     */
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

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getDelistShowPhone() {
        return delistShowPhone;
    }

    public void setDelistShowPhone(String delistShowPhone) {
        this.delistShowPhone = delistShowPhone;
    }

    public String getDelistShowPhoneNumber() {
        return delistShowPhoneNumber;
    }

    public void setDelistShowPhoneNumber(String delistShowPhoneNumber) {
        this.delistShowPhoneNumber = delistShowPhoneNumber;
    }

    public void setOrderCreatedTime(String orderCreatedTime) {
        this.orderCreatedTime = orderCreatedTime;
    }

    public String getPriorSelectFlag() {
        return priorSelectFlag;
    }

    public void setPriorSelectFlag(String priorSelectFlag) {
        this.priorSelectFlag = priorSelectFlag;
    }

    /**
     * The no-argument constructor leaves every field null and itemType at 0, so getItemType
     * returns 0 until orderType is "1" or "2".
     */
    public CargoBean() {
    }

    /**
     * Used only through CREATOR; each readString must consume the slot written by the writeString
     * at the same position in writeToParcel, because a Parcel carries values by position and not
     * by name.
     */
    protected CargoBean(Parcel in) {
        // Every field listed here crosses a parcel, including itemType.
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
        modifyButtonHaveShow = in.readString();

        competitiveRanking = in.readString();
        urgentFlag = in.readString();
        blockMoney = in.readString();
        vehicleWeight = in.readString();
        createdTime = in.readString();

        delistShowPhone = in.readString();
        delistShowPhoneNumber = in.readString();
        priorSelectFlag = in.readString();

        orderState = in.readString();
        orderStateStr = in.readString();
        displayMoney = in.readString();
        tenderFlag = in.readString();
        matchStartTime = in.readString();
        dispatchTenderId = in.readString();
        remainWeightDescription = in.readString();
        delistWeightProportion = in.readString();
        orderPresetPublishFlag = in.readString();
        orderPresetFlag = in.readString();
        orderCreatedTime = in.readString();
        haveAssignButton = in.readString();
        haveSubunit = in.readString();
        expectId = in.readString();
        // orderMark and dispatcherMatch are declared near the end of the class, yet they are read
        // here in the same position they are written, just before the single int.
        orderMark = in.readString();
        dispatcherMatch = in.readString();
        // itemType is the only int in the parcel; it is read last with readInt to match the final
        // writeInt, so any String slot added after it must also be added after the writeInt.
        itemType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        dest.writeString(modifyButtonHaveShow);

        dest.writeString(competitiveRanking);
        dest.writeString(urgentFlag);
        dest.writeString(blockMoney);
        dest.writeString(vehicleWeight);
        dest.writeString(createdTime);

        dest.writeString(delistShowPhone);
        dest.writeString(delistShowPhoneNumber);
        dest.writeString(priorSelectFlag);

        dest.writeString(orderState);
        dest.writeString(orderStateStr);
        dest.writeString(displayMoney);
        dest.writeString(tenderFlag);
        dest.writeString(matchStartTime);
        dest.writeString(dispatchTenderId);
        dest.writeString(remainWeightDescription);
        dest.writeString(delistWeightProportion);
        dest.writeString(orderPresetPublishFlag);
        dest.writeString(orderPresetFlag);
        dest.writeString(orderCreatedTime);
        dest.writeString(haveAssignButton);
        dest.writeString(haveSubunit);
        dest.writeString(expectId);
        dest.writeString(orderMark);
        dest.writeString(dispatcherMatch);
        dest.writeInt(itemType);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only Strings and an int are written, with no file descriptors in the
        // parcel.
        return 0;
    }

    /**
     * The Parcelable contract needs this static CREATOR; createFromParcel hands the parcel to the
     * protected constructor and newArray builds a typed array of the requested size.
     */
    public static final Creator<CargoBean> CREATOR = new Creator<CargoBean>() {
        @Override
        public CargoBean createFromParcel(Parcel in) {
            return new CargoBean(in);
        }

        @Override
        public CargoBean[] newArray(int size) {
            return new CargoBean[size];
        }
    };

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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

    public String getCarrierMoney() {
        return carrierMoney;
    }

    public void setCarrierMoney(String carrierMoney) {
        this.carrierMoney = carrierMoney;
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

    /**
     * Apart from the parcel constructor, itemType is written only by getItemType, so a value
     * restored from a parcel survives until orderType is "1" or "2".
     */
    private int itemType;

    /**
     * A null orderType is treated like any other unknown type. Example: orderType "1" gives 1,
     * "2" gives 2, and anything else (including null) returns whatever itemType already holds
     * (0 on a fresh object).
     */
    @Override
    public int getItemType() {
        // other order types keep the previously set item type
        switch (this.orderType == null ? "" : this.orderType) {
            case "1":
                // getItemType writes this field as well as returning it, so reading the row type
                // can change the object's state.
                itemType = 1;
                break;
            case "2":
                itemType = 2;
                break;
            default:
                break;
        }
        // Example: after a parcel round trip that restored itemType 2 with orderType "3", this
        // returns 2; with orderType "1" it overwrites the field and returns 1.
        return itemType;
    }

    /**
     * 合并
     */
    public CargoBean combine(CargoBean data) {
        // getClass() returns the runtime class, so the field list and the accessors looked up
        // later both follow that class.
        Class<? extends CargoBean> clazz = getClass();
        // getDeclaredFields() sees only fields declared on the runtime class itself. On a
        // subclass, the fields inherited from CargoBean are not visited.
        Field[] fields = clazz.getDeclaredFields();
        // Each field is handled on its own; a failure on one field ends in the catch and the loop
        // moves on to the next.
        for (Field field : fields) {
            String name = field.getName();
            try {
                // Accessor names come from capitalising the first letter of the field name; for
                // example, orderId gives getOrderId and setOrderId, and isAdvance gives
                // getIsAdvance and setIsAdvance.
                String getName = "get" + name.substring(0, 1).toUpperCase() + name.substring(1);
                String targetName = "set" + name.substring(0, 1).toUpperCase() + name.substring(1);
                // Static fields such as SENIOR and CREATOR have no matching getter, so getMethod
                // throws NoSuchMethodException for them. itemType has getItemType, but its int
                // result cannot be cast to String. Calling getItemType here also runs its switch,
                // which may update this.itemType. All of these cases
                // end in the catch below, and that field is skipped.
                String thisValue = (String) getClass().getMethod(getName).invoke(this);
                // The same getter is called on data; if data is null, Method.invoke throws a
                // NullPointerException for this instance method, so each field falls into the
                // catch and this object stays unchanged.
                String dataValue = (String) getClass().getMethod(getName).invoke(data);
                // TextUtils.isEmpty is true for both null and "", so a field is filled only when
                // this side has no text and data has some; for example, this.title null and
                // data.title "A" sets title to "A", while this.title "B" keeps "B" whatever data
                // holds.
                if (TextUtils.isEmpty(thisValue) && !TextUtils.isEmpty(dataValue)) {
                    // The setter is looked up with a single String parameter, which matches the
                    // setters declared in this class for String fields.
                    getClass().getMethod(targetName, String.class).invoke(this, dataValue);
                    // Logs each field that was actually filled, with its name and the copied
                    // value.
                    Log.i("CargoBean", "set " + name + " : " + dataValue);
                }
            } catch (Exception e) {
                // Any reflection or cast failure is printed and swallowed, so combine never throws
                // and simply leaves that field as it was.
                e.printStackTrace();
            }
        }
        // Returns this so calls can be chained; data is only read, never changed.
        return this;
    }

    /**
     * In this class orderMark is assigned only by the parcel constructor.
     */
    private String orderMark;//运单标识
    /**
     * dispatcherMatch crosses the parcel right after orderMark and before itemType.
     */
    private String dispatcherMatch;//撮合标识，来自撮合结果

    public String getOrderMark() {
        return orderMark;
    }

    public String getDispatcherMatch() {
        return dispatcherMatch;
    }

    public void setDispatcherMatch(String dispatcherMatch) {
        this.dispatcherMatch = dispatcherMatch;
    }

    /**
     * Returns the same String as getIsAdvance, not a boolean; combine does not use it, since the
     * name it builds for this field is getIsAdvance.
     */
    public String isAdvance() {
        return isAdvance;
    }
}
