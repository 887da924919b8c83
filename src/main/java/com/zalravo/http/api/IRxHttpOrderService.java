/*
 * Declares the order, dispatch, quoting, convection-route, breach-contract, sub-account and member
 * queries the app sends to its server as Retrofit endpoints, each returning an RxJava 1
 * Observable. Every method is a form-encoded POST whose fields come entirely from the caller's
 * map, so the caller owns every key name and value, and Retrofit URL-encodes each pair into the
 * request body. No path has a leading slash, so Retrofit resolves each one against the path of the
 * configured base URL. Results come back in one of four shapes: the TRspBase wrapper (sometimes
 * raw, sometimes holding a TPage of items), the BaseRsp or RspTQueryMoney wrappers, a bare
 * response bean such as MatchResult or OfferNum, or a plain String that the caller must parse.
 */
package com.zalravo.http.api;

import com.zalravo.account.AccountBena;
import com.zalravo.http.base.RspTQueryMoney;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.imgoods.BulkOfferCheck;
import com.zalravo.imgoods.CargoBean;
import com.zalravo.lively.RLivelyTime;
import com.zalravo.match.BossCarrierThreshildWarning;
import com.zalravo.match.MatchResult;
import com.zalravo.match.OfferNum;
import com.zalravo.match.RCar;
import com.zalravo.match.ROilInfo;
import com.zalravo.match.RServerMoney;
import com.zalravo.order.ConvectionRouteItem;
import com.zalravo.order.OfflineTenderInfo;
import com.zalravo.order.OrderBean;
import com.zalravo.order.RInviterUserBean;
import com.zalravo.order.RViolateOrder;
import com.zalravo.order.RViolateOrderInfo;
import com.zalravo.order.TwelveVehicleConsignor;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.rsp.ResultData;
import com.zalravo.rsp.SecurityServerAmtResp;
import com.zalravo.rsp.SecurityServerIsShowResp;
import com.zalravo.rsp.VertifyCarTypeResp;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface IRxHttpOrderService {

    /**
     * 车主校验车辆和报价车辆邦定后调用此接口
     */
    @FormUrlEncoded
    @POST("dispatchOrder/checkCarrierVehicleType.xhtml")
    Observable<VertifyCarTypeResp> querryVertifyCarType(@FieldMap Map<String, String> params);

    //订单详情里面的校验车型车长
    @FormUrlEncoded
    @POST("orderChanges/checkVehicleType.xhtml")
    Observable<TRspBase<VertifyCarTypeResp>> querryVertifyCarTypeChange(@FieldMap Map<String, String> params);

    //支付安责险保证金
    @FormUrlEncoded
    @POST("dispatchOrder/checkUnderTwelveVehicleConsignor.xhtml")
    Observable<TRspBase<TwelveVehicleConsignor>> checkUnderTwelveVehicleConsignor(@FieldMap Map<String, String> params);

    /**
     * 车加里或者亲情车不满足12米的展示支付安责险保证金
     */
    @FormUrlEncoded
    @POST("dispatchOrder/queryCarrierPolicyState.xhtml")
    Observable<SecurityServerIsShowResp> querySecurityServerIsShow(@FieldMap Map<String, String> params);

    /**
     * 获取安责险保证金
     */
    @FormUrlEncoded
    @POST("dispatchOrder/queryCarrierPolicyMoney.xhtml")
    Observable<SecurityServerAmtResp> querySecurityServerAmt(@FieldMap Map<String, String> params);

    /**
     * 订单匹配服务费查询接口/大票报价查询接口/大票撤销报价查询接口
     */
    @FormUrlEncoded
    @POST("dispatchOrder/queryDispatchConfig.xhtml")
    Observable<TRspBase<RServerMoney>> queryDispatchConfig(@FieldMap Map<String, String> params);

    /**
     * Returns one page of settle-list orders in the same TRspBase<TPage<OrderBean>> shape as the
     * dispatch-expect and waybill list queries, so the same page handling works for all of them.
     * The method takes nothing but the map, so the caller must put any paging or filter fields
     * into the map.
     */
    @FormUrlEncoded
    @POST("dispatchOrder/querySettleOrderList.xhtml")
    Observable<TRspBase<TPage<OrderBean>>> querySettleOrderList(@FieldMap Map<String, String> params);
    /**
     * 调度模式车找货列表/车找货列表
     */
    @FormUrlEncoded
    @POST("dispatchOrder/queryDispatchExpectOrderList.xhtml")
    Observable<TRspBase<TPage<OrderBean>>> queryDispatchExpectOrderList(@FieldMap Map<String, String> params);
    /**
     * 快速抢单保证金查询接口/大票保证金查询接口/车找货非VIP报价/大票VIP报价
     */
    @FormUrlEncoded
    @POST("dispatchOrder/queryCarrierBondMoney.xhtml")
    Observable<TRspBase<String>> queryCarrierBondMoney(@FieldMap Map<String, String> params);
    /**
     * 支付司机及保证金接口
     */
    @FormUrlEncoded
    @POST("dispatchOrder/queryDepositInfoBatchGoods.xhtml")
    Observable<TRspBase> queryDepositInfoBatchGoods(@FieldMap Map<String, String> params);

    /**
     * 配载图层
     */
    @FormUrlEncoded
    @POST("display/convectionRoute/queryConvectionRouteList.xhtml")
    Observable<TRspBase<TPage<ConvectionRouteItem>>> queryConvectionRouteList(@FieldMap Map<String, String> params);
    /**
     * 配载单显示的货源
     */
    @FormUrlEncoded
    @POST("display/convectionRoute/queryConvectionRouteOrderList.xhtml")
    Observable<TRspBase<TPage<CargoBean>>> queryConvectionRouteOrderList(@FieldMap Map<String, String> params);

    /**
     * 提交匹配接口（新）
     */
    @FormUrlEncoded
    @POST("dispatchOrder/dispatcherMatchOrder.xhtml")
    Observable<MatchResult> dispatcherMatchOrder(@FieldMap Map<String, String> params);

    /**
     * 调度员取消匹配
     */
    @FormUrlEncoded
    @POST("dispatchOrder/dispatcherCancelMatch.xhtml")
    Observable<TRspBase> dispatcherCancelMatch(@FieldMap Map<String, String> params);

    /**
     * 调度员撤销订单匹配接口（大票）
     */
    @FormUrlEncoded
    @POST("dispatchOrder/dispatcherMatchHugeOrderDelist.xhtml")
    Observable<TRspBase<String>> dispatcherMatchHugeOrderDelist(@FieldMap Map<String, String> params);

    //调度员提交报价（快速抢）
    @FormUrlEncoded
    @POST("dispatchOrder/dispatcherOrderBidding.xhtml")
    Observable<TRspBase> dispatcherOrderBidding(@FieldMap Map<String, String> params);

    //调度员绑定车辆重新报价
    @FormUrlEncoded
    @POST("dispatchOrder/dispatcherRenewOrderBidding.xhtml")
    Observable<TRspBase> dispatcherRenewOrderBidding(@FieldMap Map<String, String> params);

    //调度员撤回报价（快速抢）
    @FormUrlEncoded
    @POST("dispatchOrder/dispatcherCancelOrderBidding.xhtml")
    Observable<TRspBase> dispatcherCancelOrderBidding(@FieldMap Map<String, String> params);

    //调度员提交报价(大票)
    @FormUrlEncoded
    @POST("dispatchOrder/dispatcherHugeOrderBidding.xhtml")
    Observable<TRspBase> dispatcherHugeOrderBidding(@FieldMap Map<String, String> params);

    /**
     * 查询热门城区
     */
    @FormUrlEncoded
    @POST("display/convectionRoute/queryPrefectureHugeSourceOfGoods.xhtml")
    Observable<TRspBase<TPage<CargoBean>>> queryPrefectureHugeSourceOfGoods(@FieldMap Map<String, String> params);

    //调度员提交预约报价
    @FormUrlEncoded
    @POST("dispatchOrder/dispatcherMatchExpectOrder.xhtml")
    Observable<TRspBase<String>> dispatcherMatchExpectOrder(@FieldMap Map<String, String> params);

    //调度员撤销提交预约报价
    @FormUrlEncoded
    @POST("dispatchOrder/dispatcherMatchOrderDelist.xhtml")
    Observable<TRspBase<String>> dispatcherMatchOrderDelist(@FieldMap Map<String, String> params);


    //调度员提交预约报价
    @FormUrlEncoded
    @POST("dispatchOrder/dispatcherMatchBossExpectOrder.xhtml")
    Observable<TRspBase<String>> dispatcherMatchBossExpectOrder(@FieldMap Map<String, String> params);

    //调度员撤销提交预约报价
    @FormUrlEncoded
    @POST("dispatchOrder/dispatcherMatchBossOrderDelist.xhtml")
    Observable<TRspBase<String>> dispatcherMatchBossOrderDelist(@FieldMap Map<String, String> params);

    //验证车找货单车辆
    @FormUrlEncoded
    @POST("dispatchOrder/bossCarrierThreshildWarning.xhtml")
    Observable<TRspBase<BossCarrierThreshildWarning>> bossCarrierThreshildWarning(@FieldMap Map<String, String> params);
    //验证调度员车找货
    @FormUrlEncoded
    @POST("dispatchOrder/dispatcherMatchBossHugeOrderDelist.xhtml")
    Observable<TRspBase<String>> dispatcherMatchBossHugeOrderDelist(@FieldMap Map<String, String> params);

    /* start 调度模式车找货-车找货-报价 */
    // 获取报价状态
    @FormUrlEncoded
    @POST("dispatchOrder/queryOrderBiddingRecords.xhtml")
    Observable<TRspBase<BulkOfferCheck>> queryOrderBiddingRecords(@FieldMap Map<String, String> params);

    //调度员解绑车辆
    @FormUrlEncoded
    @POST("dispatchOrder/cancelDispatcherMatchOrder.xhtml")
    Observable<TRspBase<ResultData>> cancelDispatcherMatchOrder(@FieldMap Map<String, String> params);


    /**
     * 调度模式车找货大票报价,车辆条件
     */
    @FormUrlEncoded
    @POST("dispatchOrder/queryAssociateVehicles.xhtml")
    Observable<TRspBase<TPage<RCar>>> queryAssociateVehicles(@FieldMap Map<String, String> params);

    /**
     * Unlike most endpoints here, this one converts the body straight into OfferNum with no
     * TRspBase wrapper. No wrapper status check applies, and the caller reads whatever OfferNum
     * carries. queryExpectTenderNum below likewise uses the BaseRsp wrapper rather than TRspBase.
     */
    @FormUrlEncoded
    @POST("dispatchOrder/queryOfferNum.xhtml")
    Observable<OfferNum> queryOfferNum(@FieldMap Map<String, String> params);

    //调度模式车找货大票报价,1==快速抢单，2==抢单,4==提交匹配与大票
    @FormUrlEncoded
    @POST("dispatchOrder/queryExpectTenderNum.xhtml")
    Observable<BaseRsp<OfflineTenderInfo>> queryExpectTenderNum(@FieldMap Map<String, String> params);


    // 线下竞价撤销
    @FormUrlEncoded
    @POST("tender/bidding/cancelBid.xhtml")
    Observable<TRspBase<ResultData>> offlineCancelBid(@FieldMap Map<String, String> params);

    // 线下竞价
    @FormUrlEncoded
    @POST("tender/bidding/bidOrder.xhtml")
    Observable<TRspBase<ResultData>> offlineBidOrder(@FieldMap Map<String, String> params);

    // endregion

    /**
     * 查询全部运单
     */
    @FormUrlEncoded
    @POST("dispatchOrder/queryAllDispatchOrderListByUserId.xhtml")
    Observable<TRspBase<TPage<OrderBean>>> queyAllyundanOrder(@FieldMap Map<String, String> params);


    //调度 - 运单列表
    @FormUrlEncoded
    @POST("dispatchOrder/queryDispatchOrderListByUserId.xhtml")
    Observable<TRspBase<TPage<OrderBean>>> yundanOrder(@FieldMap Map<String, String> params);

    // 调度 - 1 2级账户列表
    @FormUrlEncoded
    @POST("member/extraStaff/queryExtraStaffChildList.xhtml")
    Observable<TRspBase<TPage<AccountBena>>> queryExtraStaffChildList(@FieldMap Map<String, String> params);

    // 调度 - 修改或添加二级调度
    @FormUrlEncoded
    @POST("member/extraStaff/addOrEditExtraStaffChild.xhtml")
    Observable<TRspBase<String>> addOrEditExtraStaffChild(@FieldMap Map<String, String> params);

    // 调度 - 切换1 2级账户
    @FormUrlEncoded
    @POST("member/extraStaff/updateExtraStaffChildStatus.xhtml")
    Observable<TRspBase<ResultData>> switchAccount(@FieldMap Map<String, String> params);

    // 调度 - 删除1 2级账户
    @FormUrlEncoded
    @POST("member/extraStaff/deleteExtraStaffChild.xhtml")
    Observable<TRspBase<String>> deleteExtraStaffChild(@FieldMap Map<String, String> params);

    // 查询失约表
    @FormUrlEncoded
    @POST("dispatchBreach/selectBreachApplys.xhtml")
    Observable<TRspBase<TPage<RViolateOrder>>> breachContractList(@FieldMap Map<String, String> params);

    // 查询合同信息
    @FormUrlEncoded
    @POST("dispatchBreach/breachContractDelist.xhtml")
    Observable<TRspBase<RViolateOrderInfo>> breachContractDetail(@FieldMap Map<String, String> params);

    // 查询合同列表
    @FormUrlEncoded
    @POST("dispatchBreach/breachContractList.xhtml")
    Observable<TRspBase<TPage<RViolateOrder>>> breachContractList2(@FieldMap Map<String, String> params);

    // 查询活跃司机
    @FormUrlEncoded
    @POST("member/member/queryActiveDrivers.xhtml")
    Observable<String> queryActiveDrivers(@FieldMap Map<String, String> params);

    // 校验图片验证码
    @FormUrlEncoded
    @POST("system/checkImageVerifyCode.xhtml")
    Observable<BaseRsp<ResultData>> imageVerifyCode(@FieldMap Map<String, String> params);

    // 会员查询
    @FormUrlEncoded
    @POST("member/member/queryMember.xhtml")
    Observable<BaseRsp<ResultData>> queryMember(@FieldMap Map<String, String> params);

    // 查询司机列表
    @FormUrlEncoded
    @POST("member/member/queryPersonalDrivers.xhtml")
    Observable<String> queryPersonalDrivers(@FieldMap Map<String, String> params);

    // 查询车老板信息
    @FormUrlEncoded
    @POST("member/extraStaff/queryCarBossInfo.xhtml")
    Observable<String> queryCarBossInfo(@FieldMap Map<String, String> params);

    // 查询职员信息⾥里的车主 查司机 查车 提交订单
    @FormUrlEncoded
    @POST("dispatchOrder/queryCarrier.xhtml")
    Observable<String> queryCarrier(@FieldMap Map<String, String> params);

    // 查询职员信息車 查司机 查车 提交订单
    @FormUrlEncoded
    @POST("dispatchOrder/queryCarrierVehicle.xhtml")
    Observable<String> queryCarrierVehicle(@FieldMap Map<String, String> params);

    //承运人阈值预警
    @FormUrlEncoded
    @POST("dispatchOrder/carrierThreshildWarning.xhtml")
    Observable<TRspBase<String>> carrierThreshildWarning(@FieldMap Map<String, String> params);

    //查询调度员保证金
    @FormUrlEncoded
    @POST("dispatchOrder/queryDispatcherBondMoney.xhtml")
    Observable<RspTQueryMoney<String>> queryDispatcherBondMoney(@FieldMap Map<String, String> params);

    //邀请码与二维码
    @FormUrlEncoded
    @POST("member/queryInviteCodeAndQRcode.xhtml")
    Observable<TRspBase<RInviterUserBean>> queryInviteCodeAndQRcode(@FieldMap Map<String, String> params);
    //成长能量
    @FormUrlEncoded
    @POST("member/member/queryActiveDriversOption.xhtml")
    Observable<TRspBase<RLivelyTime>> queryActiveDriversOption(@FieldMap Map<String, String> params);

    //紧急（强运）
    @FormUrlEncoded
    @POST("dispatchOrder/queryStrongOilFlag.xhtml")
    Observable<TRspBase<ROilInfo>> queryStrongOilFlag(@FieldMap Map<String, String> params);

    //订单匹配超过阈值提示
    @FormUrlEncoded
    @POST("dispatchOrder/queryOrderConfig.xhtml")
    Observable<TRspBase<ROilInfo>> queryOrderConfig(@FieldMap Map<String, String> params);

    //是否同意合同详情
    @FormUrlEncoded
    @POST("dispatchBreach/decideBreachApply.xhtml")
    Observable<TRspBase> decideBreachApply(@FieldMap Map<String, String> params);

    /**
     * Returns the raw response body as a String rather than as a bean, so the caller must parse
     * it. The converter must be able to yield a plain String for this to work.
     */
    @FormUrlEncoded
    @POST("member/member/queryExtraAddShipList.xhtml")
    Observable<String> queryShipRegister(@FieldMap Map<String, String> params);

    /**
     * Same shape as queryShipRegister: a raw String body for the caller to parse, differing only
     * in the path it posts to.
     */
    @FormUrlEncoded
    @POST("member/member/queryExtraAddCarrierList.xhtml")
    Observable<String> queryRegister(@FieldMap Map<String, String> params);

    /**
     * Returns a raw TRspBase with no type argument, so only the wrapper itself is typed and any
     * payload is not. The path is sent exactly as written, including its capital C, unlike the
     * lower-case endpoint names elsewhere in this interface.
     */
    @FormUrlEncoded
    @POST("dispatchOrder/ChangeOrder.xhtml")
    Observable<TRspBase> changeOrder(@FieldMap Map<String, String> params);


}
