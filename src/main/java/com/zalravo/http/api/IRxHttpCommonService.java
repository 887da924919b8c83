/*
 * Retrofit contract for shared services: area and city lookup, adverts and update banners, SMS
 * verification codes, server time, support contacts, serial-number checks, push message lists and
 * their read or delete state, agreements and device info. Each method is a POST returning an
 * RxJava Observable. All of them wrap the result in TRspBase except queryPlateFormTreatyList,
 * which uses TRspList. Methods with fields take either a caller-built map or named Field
 * parameters, and the three methods with no body fields carry no FormUrlEncoded annotation.
 */
package com.zalravo.http.api;

import com.zalravo.EAgreement;
import com.zalravo.city.RCityPickerAreaBean;
import com.zalravo.city.RLocationCity;
import com.zalravo.city.TArea;
import com.zalravo.comm.data.entity.ECity;
import com.zalravo.home.OnLineRsp;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.base.TRspList;
import com.zalravo.message.DAdvert;
import com.zalravo.message.RMessage;
import com.zalravo.message.WaybillInfo;
import com.zalravo.rsp.BasePage;
import com.zalravo.user.RExit;
import com.zalravo.version.RNotifi;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * addVerifyCode and sendIdentifyCode post to the same path, and the second adds sendPlatform and
 * moduleType fields. checkVerifyCode and checkVerifyCodes share a path in the same way. In
 * sendIdentifyCode the Java parameter named platform is sent under the key moduleType, because the
 * annotation, not the parameter name, sets the key. Retrofit leaves out a named Field whose value
 * is null, but it rejects a null value inside a FieldMap.
 */
public interface IRxHttpCommonService {

    /**
     * 查询城市列表
     */
    @POST("system/area/getAreaLists.xhtml")
    Observable<TRspBase<BasePage<ECity>>> queryAreaCities();

    /**
     * 首页悬浮广告
     */
    @FormUrlEncoded
    @POST("common/queryAdvertisementConfig.xhtml")
    Observable<TRspBase<DAdvert>> queryAdvert(@FieldMap Map<String, String> params);

    /**
     * 查询更新公告
     */
    @POST("app/revision/queryAppUpdateBanner.xhtml")
    Observable<TRspBase<RNotifi>> queryAppUpdateBanner();

    /**
     * 查询地区编码
     */
    @FormUrlEncoded
    @POST("system/area/getAreaCode.xhtml")
    Observable<TRspBase<RLocationCity>> getAreaCode(@FieldMap Map<String, String> params);


    /**
     * 查询地区信息
     */
    @FormUrlEncoded
    @POST("system/area/getAreaInfo.xhtml")
    Observable<TRspBase<TArea<RCityPickerAreaBean>>> getAreaInfo(@FieldMap Map<String, String> params);

    /**
     * 注册-注册-获取验证码
     */
    @FormUrlEncoded
    @POST("system/message/sendIdentifyCode.xhtml")
    Observable<TRspBase> addVerifyCode(@Field("mobile") String mobile, @Field("type") String type,
                                       @Field("imageIdentifyCode") String imageIdentifyCode,
                                       @Field("clientType") String clientType);

    /**
     * 注册-注册-获取验证码
     */
    @FormUrlEncoded
    @POST("system/message/sendIdentifyCode.xhtml")
    Observable<TRspBase> sendIdentifyCode(@Field("mobile") String mobile, @Field("type") String type,
                                          @Field("imageIdentifyCode") String imageIdentifyCode,
                                          @Field("clientType") String clientType,
                                          @Field("sendPlatform") String sendPlatform,
                                          @Field("moduleType") String platform);

    /**
     * 注册-注册-验证验证码
     */
    @FormUrlEncoded
    @POST("system/message/checkVerifyCode.xhtml")
    Observable<TRspBase> checkVerifyCode(@Field("mobile") String mobile, @Field("verifyCode") String verifyCode,
                                         @Field("verifyCodeType") String verifyCodeType);

    /**
     * 注册-注册-验证验证码
     */
    @FormUrlEncoded
    @POST("system/message/checkVerifyCode.xhtml")
    Observable<TRspBase> checkVerifyCodes(@Field("mobile") String mobile, @Field("verifyCode") String verifyCode,
                                          @Field("verifyCodeType") String verifyCodeType,
                                          @Field("sendPlatform") String sendPlatform,
                                          @Field("moduleType") String moduleType);


    /**
     * 查询当前时间
     */
    @FormUrlEncoded
    @POST("common/getTime.xhtml")
    Observable<TRspBase<Long>> getTime(@FieldMap Map<String, String> params);


    /**
     * 查询在线咨询客服接口
     *
     * @param params 所需参数
     */
    @FormUrlEncoded
    @POST("common/queryOnLineUrl.xhtml")
    Observable<TRspBase<OnLineRsp>> queryOnLineUrl(@FieldMap Map<String, String> params);

    /**
     * 查询客服电话
     */
    @POST("common/queryCustomerServiceHotline.xhtml")
    Observable<TRspBase<String>> queryCustomerServiceHotline();


    /**
     * 单点登陆
     */
    @FormUrlEncoded
    @POST("system/register/checkSerialNumber.xhtml")
    Observable<TRspBase<RExit>> isOneMobile(@Field("serialNumber") String serialNumber, @Field("platform") String platform);


    /**
     * 消息推送获取数量
     */
    @FormUrlEncoded
    @POST("system/pushCount.xhtml")
    Observable<TRspBase<String>> pushCount(@FieldMap Map<String, String> params);

    /**
     * 消息推送——列表
     */
    @FormUrlEncoded
    @POST("system/queryExtraPushList.xhtml")
    Observable<TRspBase<TPage<RMessage>>> pushInfo(@FieldMap Map<String, String> params);

    /**
     * 消息推送——详情
     */
    @FormUrlEncoded
    @POST("system/queryExtraPushDetail.xhtml")
    Observable<TRspBase<RMessage>> pushDetailInfo(@FieldMap Map<String, String> params);

    /**
     * 消息推送——批量删除
     */
    @FormUrlEncoded
    @POST("system/batchDelPush.xhtml")
    Observable<TRspBase> batchDelPush(@FieldMap Map<String, String> params);

    /**
     * 消息推送——全部已读
     */
    @FormUrlEncoded
    @POST("system/readAllPush.xhtml")
    Observable<TRspBase> readAllPush(@FieldMap Map<String, String> params);

    /**
     * 消息推送——批量已读
     */
    @FormUrlEncoded
    @POST("system/batchReadPush.xhtml")
    Observable<TRspBase> batchReadPush(@FieldMap Map<String, String> params);

    /**
     * 推送跳转
     */
    @FormUrlEncoded
    @POST("dispatchOrder/MsgJumpQueryOrderDetail.xhtml")
    Observable<TRspBase<WaybillInfo>> queryDispatchIdByOrderId(@FieldMap Map<String, String> params);


    /**
     * Unlike most paths here, this one starts with mms-app/ and has no .xhtml suffix, yet it is
     * still resolved against the same base URL. Its result is a TRspList of EAgreement rather than
     * a TRspBase.
     */
    @FormUrlEncoded
    @POST("mms-app/plateFormTreaty/queryPlateFormTreatyList")
    Observable<TRspList<EAgreement>> queryPlateFormTreatyList(@FieldMap Map<String, String> params);


    /**
     * Posts device details from a caller-built field map and returns only the response envelope,
     * with no typed payload.
     */
    @FormUrlEncoded
    @POST("system/login/updateDeviceInfo.xhtml")
    Observable<TRspBase> updateDeviceInfo(@FieldMap Map<String, String> params);

}
