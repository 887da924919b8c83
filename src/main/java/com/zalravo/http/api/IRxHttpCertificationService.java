/*
 * Retrofit declarations for member registration, certification and profile calls. Each one is a
 * POST relative to the client's base URL that returns an RxJava Observable of TRspBase, typed with
 * a payload class where the response carries data. Every method except initOcr sends a
 * form-encoded field map built by the caller. Nothing is sent until the returned Observable is
 * subscribed.
 */
package com.zalravo.http.api;

import com.zalravo.certification.FaceInfo;
import com.zalravo.certification.OrcInfo;
import com.zalravo.certification.RCertification;
import com.zalravo.certification.VehicleLicenseOcrRes;
import com.zalravo.http.base.TRspBase;
import com.zalravo.registration.MemberDetail;
import com.zalravo.registration.ShipDetail;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * isVertifyForRegister and memberAuthenticationAddIDcard post to the same
 * memberAuthenticationAddIDcard path, so given the same map they send identical requests. The map
 * keys are not defined here and must match what the server reads. Retrofit rejects a null value
 * inside a field map, so callers should put empty strings instead. Results typed as bare TRspBase
 * declare no payload, so callers get only the envelope. initOcr is the only method without
 * FormUrlEncoded and a field map, and it sends no body fields.
 */
public interface IRxHttpCertificationService {
    /**
     * 审核-提交
     */
    @FormUrlEncoded
    @POST("member/entryMemberCommit.xhtml")
    Observable<TRspBase> entryMemberCommit(@FieldMap Map<String, String> params);

    /**
     * 注册-注册-第一步-注册校验
     */
    @FormUrlEncoded
    @POST("member/isVerifyForEntryPersonal.xhtml")
    Observable<TRspBase> isVerifyForEntryPersonal(@FieldMap Map<String, String> params);

    /**
     * 会员资料查询
     */
    @FormUrlEncoded
    @POST("member/member/getMemberDetail.xhtml")
    Observable<TRspBase<MemberDetail>> getMemberDetail(@FieldMap Map<String, String> params);


    /**
     * 会员资料查询-货主
     */
    @FormUrlEncoded
    @POST("member/member/getShipMemberDetail.xhtml")
    Observable<TRspBase<ShipDetail>> getShipMemberDetail(@FieldMap Map<String, String> params);

    /**
     * 注册-扩展功能
     */
    @FormUrlEncoded
    @POST("member/member/extraAddCarrierPromote.xhtml")
    Observable<TRspBase> submitInfo(@FieldMap Map<String, String> params);

    /**
     * 移除录入的会员信息
     */
    @FormUrlEncoded
    @POST("member/removeMemberInfoForEntry.xhtml")
    Observable<TRspBase> removeMemberInfoForEntry(@FieldMap Map<String, String> params);


    /**
     * 注册-扩展功能
     */
    @FormUrlEncoded
    @POST("member/member/extraAddShippingPromote.xhtml")
    Observable<TRspBase> extraAddShippingPromote(@FieldMap Map<String, String> params);

    /**
     * 注册-注册-第二步-注册提交
     */
    @FormUrlEncoded
    @POST("member/authentication/memberAuthenticationAddIDcard.xhtml")
    Observable<TRspBase> isVertifyForRegister(@FieldMap Map<String, String> params);

    /**
     * 认证-身份证上传认证信息
     */
    @FormUrlEncoded
    @POST("member/authentication/memberAuthenticationAddIDcard.xhtml")
    Observable<TRspBase> memberAuthenticationAddIDcard(@FieldMap Map<String, String> params);


    /**
     * 认证-初始化人脸信息
     */
    @FormUrlEncoded
    @POST("member/initFaceRecognition.xhtml")
    Observable<TRspBase<FaceInfo>> initFaceInfo(@FieldMap Map<String, String> params);

    /**
     * 初始化OCR
     */
    @POST("member/initOcr.xhtml")
    Observable<TRspBase<OrcInfo>> initOcr();

    /**
     * 人脸识别
     */
    @FormUrlEncoded
    @POST("member/faceRecognitionForEntryV2.xhtml")
    Observable<TRspBase> faceRecognitionForEntry(@FieldMap Map<String, String> params);

    /**
     * 车辆图片识别
     */
    @FormUrlEncoded
    @POST("vehicle/checkVehicleLicenseOcr.xhtml")
    Observable<TRspBase<VehicleLicenseOcrRes>> checkVehicleLicenseOcr(@FieldMap Map<String, String> params);

    /**
     * 承运商推广
     */
    @FormUrlEncoded
    @POST("member/carrierPromoteNew.xhtml")
    Observable<TRspBase> carrierPromoteNew(@FieldMap Map<String, String> params);



    /**
     * 会员详情接口
     */
    @FormUrlEncoded
    @POST("member/member/memberDetail.xhtml")
    Observable<TRspBase<RCertification>> memberDetail(@FieldMap Map<String, String> params);

    /**
     * 首次提交审核/提交修改信息-修改提交时调
     */
    @FormUrlEncoded
    @POST("member/member/memberPromote.xhtml")
    Observable<TRspBase> memberPromote(@FieldMap Map<String, String> params);

    /**
     * 提交修改资料-不通过后提交
     */
    @FormUrlEncoded
    @POST("member/member/memberUnPassSubmit.xhtml")
    Observable<TRspBase> memberUnPassSubmit(@FieldMap Map<String, String> params);
}
