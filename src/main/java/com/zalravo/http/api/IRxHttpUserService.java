/*
 * Declares the account endpoints as Retrofit methods that return RxJava 1 Observables:
 * registration, login, brief profile, avatar, phone, passwords, area, VIP status and margin,
 * medals, and avatar border. Nearly all are form-encoded POSTs whose fields come from the caller's
 * map, with results wrapped in TRspBase or BaseRsp. queryVideoPath is the exception: it sends a
 * ReqGetVideoPath object as the request body, serialized by the converter, because Retrofit does
 * not allow @Body on a form-encoded method.
 */
package com.zalravo.http.api;

import com.zalravo.http.base.TRspBase;
import com.zalravo.req.ReqGetVideoPath;
import com.zalravo.req.RespMedalCountData;
import com.zalravo.req.RspGetVideoPath;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.user.RLogin;
import com.zalravo.user.RUser;
import com.zalravo.wisdom.RAwatar;
import com.zalravo.wisdom.RWisdomVip;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Paths are relative to the base URL, so app/extraLogin and mms-app/contentPublish/queryAppVideo
 * reach different trees from the member and system ones. A null field map, or a null key or value
 * inside it, makes Retrofit throw IllegalArgumentException.
 */
public interface IRxHttpUserService {

    // region 用户相关

    @FormUrlEncoded
    @POST("system/register/addPrimaryMember.xhtml")
    Observable<TRspBase> addPrimaryMember(@FieldMap Map<String, String> map);

    /**
     * Login returns TRspBase<RLogin>. Its path has no .xhtml suffix, unlike the form endpoints
     * around it, so it must be kept exactly as written.
     */
    @FormUrlEncoded
    @POST("app/extraLogin")
    Observable<TRspBase<RLogin>> doLogin(@FieldMap Map<String, String> params);

    // 查询用户简要信息
    @FormUrlEncoded
    @POST("member/member/queryUserBriefInfo.xhtml")
    Observable<TRspBase<RUser>> queryUserBriefInfo(@FieldMap Map<String, String> params);

    // 更新用户头像
    @FormUrlEncoded
    @POST("member/member/updateHeadUrl.xhtml")
    Observable<TRspBase> updateHeadUrl(@FieldMap Map<String, String> params);

    //更新手机号
    @FormUrlEncoded
    @POST("member/member/updateMobile.xhtml")
    Observable<TRspBase> updateMobile(@FieldMap Map<String, String> params);

    //更新交易密码
    @FormUrlEncoded
    @POST("member/member/updatePwd.xhtml")
    Observable<TRspBase> updatePwd(@FieldMap Map<String, String> params);

    //更新区域
    @FormUrlEncoded
    @POST("member/member/updateArea.xhtml")
    Observable<TRspBase> updateArea(@FieldMap Map<String, String> params);

    //修改登录密码
    @FormUrlEncoded
    @POST("system/login/editPassword.xhtml")
    Observable<TRspBase> editPassword(@FieldMap Map<String, String>  params);

    /**
     * Returns the VIP margin as a String inside TRspBase, and the caller interprets the value.
     * upgradeToVIP, just below, posts the upgrade itself.
     */
    @FormUrlEncoded
    @POST("member/member/queryVipPickOrderMargin.xhtml")
    Observable<TRspBase<String>> getVIPApplyMoney(@FieldMap Map<String, String> params);

    /**
     * Uses a raw TRspBase, so only the wrapper is typed and any payload the server sends back is
     * untyped.
     */
    @FormUrlEncoded
    @POST("member/member/upgradeToVIP.xhtml")
    Observable<TRspBase> upgradeToVIP(@FieldMap Map<String, String>  params);

    /**
     * 查询勋章数量
     */
    @FormUrlEncoded
    @POST("member/member/queryUserMedalNum.xhtml")
    Observable<BaseRsp<RespMedalCountData>> queryMedalCount(@FieldMap Map<String, String> params);

    //判断是否是VIP或非VIP用户
    @FormUrlEncoded
    @POST("member/member/isVipOrNotVip.xhtml")
    Observable<TRspBase<RWisdomVip>> isVipOrNotVip(@FieldMap Map<String, String> params);

    //查询用户头像框
    @FormUrlEncoded
    @POST("member/member/queryAvatarBorder.xhtml")
    Observable<TRspBase<RAwatar>> queryAvatarBorder(@FieldMap Map<String, String> params);

    //请求视频路径
    @POST("mms-app/contentPublish/queryAppVideo")
    Observable<BaseRsp<RspGetVideoPath>> queryVideoPath(@Body ReqGetVideoPath req);

}
