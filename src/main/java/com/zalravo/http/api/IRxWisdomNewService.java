/*
 * Declares the Retrofit endpoints, each returning an RxJava 1 Observable, for verification codes,
 * passwords, bank cards, deposits, account records and fee settlement under the mms-app, pps-app
 * and ams-app paths. Retrofit builds the implementation from these annotations, and a request is
 * sent only when its Observable is subscribed. The converter registered on the Retrofit instance
 * serializes each body. Replies come in two envelopes, BaseRsp and TRspBase, and the apply calls
 * return a raw TRspBase, so callers must unwrap each result according to its own signature. Some
 * calls take a header map that is added to that single request only.
 */
package com.zalravo.http.api;

import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.req.BaseReq;
import com.zalravo.req.RWisdomActiveReward;
import com.zalravo.req.RWisdomActiveRewardDetail;
import com.zalravo.req.RWisdomOilV1;
import com.zalravo.req.RWisdomOilV2;
import com.zalravo.req.RWisdomServerDetail;
import com.zalravo.req.RWisdomServerList;
import com.zalravo.req.ReqAddBank;
import com.zalravo.req.ReqApplyExtraRewardFee;
import com.zalravo.req.ReqApplyOilV2;
import com.zalravo.req.ReqApplyServiceFee;
import com.zalravo.req.ReqBank;
import com.zalravo.req.ReqBankList;
import com.zalravo.req.ReqBudgetDetail;
import com.zalravo.req.ReqCashCount;
import com.zalravo.req.ReqCashDetail;
import com.zalravo.req.ReqChangeBankState;
import com.zalravo.req.ReqCheckBankInfo;
import com.zalravo.req.ReqCheckCodeWisdom;
import com.zalravo.req.ReqCheckProtocol;
import com.zalravo.req.ReqCheckPwd;
import com.zalravo.req.ReqHueBusinessToken;
import com.zalravo.req.ReqListGroupByMonth;
import com.zalravo.req.ReqMonthListGroupBySubsidiary;
import com.zalravo.req.ReqNoSettleRewardFeeDetail;
import com.zalravo.req.ReqNoSettleServiceFeeDetail;
import com.zalravo.req.ReqOilDetail;
import com.zalravo.req.ReqOilList;
import com.zalravo.req.ReqQueryBankChanle;
import com.zalravo.req.ReqQueryBudget;
import com.zalravo.req.ReqQueryPaymentResult;
import com.zalravo.req.ReqQueryVehicle;
import com.zalravo.req.ReqRechargeDetail;
import com.zalravo.req.ReqRecordMonth;
import com.zalravo.req.ReqRewardFeeList;
import com.zalravo.req.ReqSendCodeWisdom;
import com.zalravo.req.ReqServerRecord;
import com.zalravo.req.ReqSetPwd;
import com.zalravo.req.ReqShowVerifyCode;
import com.zalravo.req.ReqVerifyPaymentResult;
import com.zalravo.req.ReqWisdomActiveReward;
import com.zalravo.req.ReqWisdomActiveRewardDetail;
import com.zalravo.req.ReqWisdomAuthenticaton;
import com.zalravo.req.ReqWisdomAuthenticatonMac;
import com.zalravo.req.ReqWisdomCutAccount;
import com.zalravo.req.ReqWisdomOilV1;
import com.zalravo.req.ReqWisdomOilV2;
import com.zalravo.req.RspApplyDepositNoHUE;
import com.zalravo.req.RspCashConfirmDeposit;
import com.zalravo.req.RspCashCount;
import com.zalravo.req.RspCheckBankInfo;
import com.zalravo.req.RspQueryPaymentResult;
import com.zalravo.req.RspWisdomCutAccount;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.rsp.EShowVerifyCode;
import com.zalravo.rsp.PageArrayList;
import com.zalravo.rsp.ResultData;
import com.zalravo.rsp.RspAddPersonBankChanle;
import com.zalravo.rsp.RspAddPublicBankChanleList;
import com.zalravo.rsp.RspBank;
import com.zalravo.rsp.RspBankList;
import com.zalravo.rsp.RspBudgetDetail;
import com.zalravo.rsp.RspBudgetIncome;
import com.zalravo.rsp.RspBudgetVehilcle;
import com.zalravo.rsp.RspCheckProtocol;
import com.zalravo.rsp.RspCheckToken;
import com.zalravo.rsp.RspHomeCashState;
import com.zalravo.rsp.RspHueBusinessToken;
import com.zalravo.rsp.RspMessageToken;
import com.zalravo.rsp.RspWisdomCashTime;
import com.zalravo.wisdom.FeeRecordDetailReq;
import com.zalravo.wisdom.FeeRecordDetailResp;
import com.zalravo.wisdom.FeeRecordListReq;
import com.zalravo.wisdom.FeeRecordListResp;
import com.zalravo.wisdom.RApplyReward;
import com.zalravo.wisdom.RApplyServerRecerod;
import com.zalravo.wisdom.ReqApplyOilV1;
import com.zalravo.wisdom.ReqWisdomBondAccount;
import com.zalravo.wisdom.ReqWisdomFreedAccount;
import com.zalravo.wisdom.RspWisdomBondAccount;
import com.zalravo.wisdom.RspWisdomFreedAccount;
import com.zalravo.wisdom.TWisdomPage;
import com.zalravo.wisdom.month.Month;
import com.zalravo.wisdom.trade.RApplyOilDetail;
import com.zalravo.wisdom.trade.RApplyRewardDetail;
import com.zalravo.wisdom.trade.RApplyServerDetail;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The paths have no leading slash, so Retrofit resolves them against its base URL, which Retrofit
 * requires to end in a slash. Overloads share only a name: sendVerifyCode posts to one path with
 * or without a header map, but the two checkVerifyCode methods post to different paths and return
 * different results. ordDetail, ordCashDetail and ordChargeDetail all post to
 * pps-app/account/ordDetail and differ only in the request type they serialize. All three parse
 * the reply as RspBudgetDetail.
 */
public interface IRxWisdomNewService {

    /**
     * Posts to the same mms-app verifyCode prefix as sendVerifyCode and getSystemTime. Unlike
     * their header-map forms, it takes no per-call headers, so only headers the client adds to
     * every request go with it. The EShowVerifyCode result arrives wrapped in BaseRsp.
     */
    @POST("mms-app/mms/verifyCode/isShowImageVerifyCode")
    Observable<BaseRsp<EShowVerifyCode>> isShowImageVerifyCode(@Body ReqShowVerifyCode req);

    /**
     * 用旧密码申请重置密码
     */
    @POST("pps-app/account/applyResetPwdWithOldPwd")
    Observable<BaseRsp<RspCheckToken>> applyResetPwdWithOldPwd(@Body ReqCheckPwd rCheckPwd);


    /**
     * 修改密码
     */
    @POST("pps-app/account/setPasswordWithToken")
    Observable<BaseRsp<ResultData>> setPasswordWithToken(@Body ReqSetPwd reqSetPwd);


    /**
     * 发送验证码
     */
    @POST("mms-app/mms/verifyCode/sendVerifyCode")
    Observable<BaseRsp<ResultData>> sendVerifyCode(@Body ReqSendCodeWisdom reqSendCodeWisdom);


    /**
     * 发送验证码
     */
    @POST("mms-app/mms/verifyCode/sendVerifyCode")
    Observable<BaseRsp<ResultData>> sendVerifyCode(@HeaderMap Map<String, String> headerMapValue, @Body ReqSendCodeWisdom reqSendCodeWisdom);


    /**
     * 校验验证码并更新财务设备
     */
    @POST("mms-app/mms/financeDevice/checkVerifyCodeAndUpdateFinanceDevice")
    Observable<BaseRsp<ResultData>> checkVerifyCode(@HeaderMap Map<String, String> headerMapValue, @Body ReqWisdomAuthenticaton reqWisdomAuthenticaton);

    /**
     * 校验验证码
     */
    @POST("pps-app/verifycode/checkVerifyCode")
    Observable<BaseRsp<RspMessageToken>> checkVerifyCode(@Body ReqCheckCodeWisdom reqCheckCodeWisdom);


    /**
     * 查询银行卡所属银行
     */
    @POST("pps-app/account/bankCard/queryCardBank")
    Observable<BaseRsp<RspAddPersonBankChanle>> queryCardBank(@Body ReqQueryBankChanle reqQueryBankChanle);


    /**
     * 查询银行列表
     */
    @POST("pps-app/account/bankCard/queryList")
    Observable<BaseRsp<TPage<RspAddPublicBankChanleList>>> queryBankList();


    /**
     * 查询会员车辆车牌号
     */
    @POST("mms-app/vehicle/queryMemberVehiclePlateNumber")
    Observable<BaseRsp<TPage<RspBudgetVehilcle>>> queryMemberVehiclePlateNumber(@Body ReqQueryVehicle reqQueryVehicle);


    /**
     * 添加个人银行卡
     */
    @POST("pps-app/account/bankCard/addBankCard")
    Observable<BaseRsp<ResultData>> addBankCard(@Body ReqAddBank reqAddBank);


    /**
     * 查询个人及公户卡
     */
    @POST("pps-app/account/bankCard/queryCardList")
    Observable<BaseRsp<TPage<RspBankList>>> queryCardList(@Body ReqBankList reqBankList);

    /**
     * 获取预算收入
     */
    @POST("pps-app/account/ordList")
    Observable<BaseRsp<TPage<RspBudgetIncome>>> ordList(@Body ReqQueryBudget reqQueryBudget);


    /**
     * 获取查询剩余次数接口
     */
    @POST("pps-app/account/deposit/queryDepositLeftTimes")
    Observable<BaseRsp<RspCashCount>> queryDepositLeftTimes(@HeaderMap Map<String, String> headerMapValue, @Body ReqCashCount reqCashCount);


    /**
     * 检查是否可提现
     */
    @POST("pps-app/account/checkCashOptEnable")
    Observable<BaseRsp<RspHomeCashState>> checkCashOptEnable(@Body ReqQueryVehicle reqQueryVehicle);


    /**
     * 获取系统当前时间
     */
    @POST("mms-app/mms/verifyCode/getCurrentTime")
    Observable<BaseRsp<RspWisdomCashTime>> getSystemTime(@HeaderMap Map<String, String> headerMapValue, @Body BaseReq req);

    /**
     * Unlike the typed calls here, the body is a String the caller has already built. How it goes
     * on the wire depends on the converter that handles String: a scalars converter writes it as
     * is, while a JSON converter would write it as a quoted JSON string. The headers map applies
     * to this request alone. A null map makes Retrofit throw IllegalArgumentException when the
     * call is built.
     */
    @POST("pps-app/account/deposit/applyDepositNoHUE")
    Observable<BaseRsp<RspApplyDepositNoHUE>> applyDepositNoHUE(@HeaderMap Map<String, String> headers, @Body String body);

    /**
     * Has the same header-map-plus-String-body shape as applyDepositNoHUE and the same deposit
     * path prefix, so the same converter and null-map rules apply. The result is an
     * RspCashConfirmDeposit in BaseRsp. Nothing in this interface ties this call to an earlier
     * applyDepositNoHUE call.
     */
    @POST("pps-app/account/deposit/confirmDeposit")
    Observable<BaseRsp<RspCashConfirmDeposit>> confirmDeposit(@HeaderMap Map<String, String> headers, @Body String body);

    /**
     * @param ReqWisdomAuthenticatonMac
     */
    @POST("pps-app/account/deposit/checkSameDevice")
    Observable<BaseRsp<ResultData>> checkSameDevice(@HeaderMap Map<String, String> headers, @Body ReqWisdomAuthenticatonMac ReqWisdomAuthenticatonMac);

    /**
     * 申请服务费
     *
     * @param reqPreSettle
     */
    @POST("pps-app/out/applyServiceFee")
    Observable<TRspBase> applyServiceFee(@Body ReqApplyServiceFee reqPreSettle);


    /**
     * 查询服务费
     */
    @POST("pps-app/out/queryMonthListGroupBySubsidiary")
    Observable<TRspBase<TPage<RWisdomServerDetail>>> queryMonthListGroupBySubsidiary(@Body ReqMonthListGroupBySubsidiary reqMonthListGroupBySubsidiary);

    /**
     * 查询服务费
     */
    @POST("pps-app/out/queryListGroupByMonth")
    Observable<TRspBase<TPage<RWisdomServerList>>> queryListGroupByMonth(@Body ReqListGroupByMonth reqMonthListGroupBySubsidiary);


    /**
     * 获取业务令牌
     *
     * @param reqHueBusinessToken
     */
    @POST("pps-app/account/device/getBusinessToken")
    Observable<BaseRsp<RspHueBusinessToken>> getBusinessToken(@Body ReqHueBusinessToken reqHueBusinessToken);


    /**
     * 申请奖励费
     *
     * @param reqApplyExtraRewardFee
     */
    @POST("pps-app/out/extraReward/applyExtraRewardFee")
    Observable<TRspBase> applyExtraRewardFee(@Body ReqApplyExtraRewardFee reqApplyExtraRewardFee);


    /**
     * 查询奖励费列表
     */
    @POST("pps-app/out/extraReward/queryRewardFeeList")
    Observable<TRspBase<TWisdomPage<RApplyReward>>> queryRewardFeeList(@Body ReqRewardFeeList reqMonthListGroupBySubsidiary);

    /**
     * 查询服务费列表
     *
     * @param reqServerRecord
     */
    @POST("pps-app/out/queryServiceFeeList")
    Observable<TRspBase<TWisdomPage<RApplyServerRecerod>>> queryServiceFeeList(@Body ReqServerRecord reqServerRecord);

    /**
     * 修改公户私户状態
     */
    @POST("pps-app/account/bankCard/changeBankCardState")
    Observable<BaseRsp<ResultData>> changeBankCardState(@Body ReqChangeBankState reqChangeBankState);


    /**
     * 查询关系人账号
     *
     * @param reqWisdomCutAccount
     */
    @POST("pps-app/accountCapital/changeAccount")
    Observable<BaseRsp<PageArrayList<RspWisdomCutAccount>>> queryOtherAccounts(@Body ReqWisdomCutAccount reqWisdomCutAccount);


    /**
     * 银行卡验证
     *
     * @param reqCheckBankInfo
     */
    @POST("pps-app/account/bankCard/verifyPayment")
    Observable<BaseRsp<RspCheckBankInfo>> sendMmoney(@Body ReqCheckBankInfo reqCheckBankInfo);


    /**
     * 冻结金额
     *
     * @param reqWisdomBondAccount
     */
    @POST("pps-app/account/freezeList")
    Observable<TRspBase<TPage<RspWisdomBondAccount>>> freezeList(@Body ReqWisdomBondAccount reqWisdomBondAccount);


    /**
     * Sibling of freezeList under pps-app/account. Both wrap a TPage of rows in TRspBase. This one
     * posts ReqWisdomFreedAccount and returns RspWisdomFreedAccount rows, while freezeList takes
     * and returns the Bond types. Passing one request type to the other method won't compile.
     */
    @POST("pps-app/account/freezeOrdList")
    Observable<TRspBase<TPage<RspWisdomFreedAccount>>> freezeOrdList(@Body ReqWisdomFreedAccount reqWisdomAccount);


    /**
     * 微服务 临时发放记录 列表
     */
    @POST("pps-app/out/extraOil/queryRewardFeeList")
    Observable<TRspBase<TWisdomPage<ReqApplyOilV1>>> queryChooseOilMonthList(@Body ReqOilList reqPreSettle);


    /**
     * 微服务  列表
     *
     * @param reqPreSettle
     */
    @POST("pps-app/out/extraReward/queryListGroupByMonth")
    Observable<TRspBase<TPage<RWisdomActiveReward>>> queryWisdomActiveReward(@Body ReqWisdomActiveReward reqPreSettle);


    /**
     * 微服务 查看活动奖励费          选择月份
     *
     * @param ReqWisdomActiveRewardDetail
     */
    @POST("pps-app/out/extraReward/queryChooseMonthList")
    Observable<TRspBase<TPage<RWisdomActiveRewardDetail>>> queryChooseMonthList(@Body ReqWisdomActiveRewardDetail ReqWisdomActiveRewardDetail);


    /**
     * 微服务 加油 选择月份申请 列表
     *
     * @param ReqWisdomOilV2
     */
    @POST("pps-app/out/extraOil/queryChooseMonthList")
    Observable<TRspBase<TPage<RWisdomOilV2>>> queryChooseMonthOilList(@Body ReqWisdomOilV2 ReqWisdomOilV2);


    /**
     * 微服务 加油 查看活动奖励 详情
     *
     * @param ReqWisdomOilV1
     */
    @POST("pps-app/out/extraOil/queryListGroupByMonth")
    Observable<TRspBase<TPage<RWisdomOilV1>>> queryListGroupOilByMonth(@Body ReqWisdomOilV1 ReqWisdomOilV1);


    /**
     * 微服务 加油 申请
     *
     * @param reqApplyOilV2
     */
    @POST("pps-app/out/extraOil/applyExtraOilRebateFee")
    Observable<TRspBase> applyExtraOilRebateFee(@Body ReqApplyOilV2 reqApplyOilV2);


    /**
     * 微服务 无需结算
     *
     * @param reqBondDetail
     */
    @POST("pps-app/out/extraOil/qeuryNoSettleRewardFeeDetail")

    Observable<TRspBase<RApplyOilDetail>> qeuryNoSettleRewardOilFeeDetail(@Body ReqOilDetail reqBondDetail);


    /**
     * 行业上缴无需结算
     *
     * @param reqBondDetail
     */
    @POST("pps-app/out/qeuryNoSettleServiceFeeDetail")
    Observable<TRspBase<RApplyServerDetail>> qeuryNoSettleServiceFeeDetail(@Body ReqNoSettleServiceFeeDetail reqBondDetail);

    /**
     * 优惠卷无需结算记录 列表
     *
     * @param reqBondDetail
     */
    @POST("pps-app/out/extraReward/qeuryNoSettleRewardFeeDetail")
    Observable<TRspBase<RApplyRewardDetail>> qeuryNoSettleRewardFeeDetail(@Body ReqNoSettleRewardFeeDetail reqBondDetail);


    /**
     * 查询打款结果
     *
     * @param ReqGetVideoPath
     */
    @POST("pps-app/account/bankCard/queryPaymentResult")
    Observable<BaseRsp<RspQueryPaymentResult>> queryPaymentResult(@Body ReqQueryPaymentResult ReqGetVideoPath);


    /**
     * 回单验证
     *
     * @param ReqGetVideoPath
     */
    @POST("pps-app/account/bankCard/verifyPaymentResult")
    Observable<BaseRsp<ResultData>> verifyPaymentResult(@Body ReqVerifyPaymentResult ReqGetVideoPath);


    /**
     * 查询公户卡
     *
     * @param reqBankList
     */
    @POST("pps-app/account/bankCard/queryOwnerCardList")
    Observable<BaseRsp<TPage<RspBankList>>> queryOwnerCardList(@HeaderMap Map<String, String> headers, @Body ReqBankList reqBankList);


    /**
     * 申请充值
     *
     * @param reqBank
     */
    @POST("pps-app/account/recharge/applyRecharge")
    Observable<BaseRsp<RspBank>> applyRecharge(@Body ReqBank reqBank);


    /**
     * 判断是否签署协议
     */
    @POST("pps-app/account/checkIsSignAgreement")
    Observable<BaseRsp<RspCheckProtocol>> queryProtocol(@Body ReqCheckProtocol reqCheckProtocol);


    /**
     * 查询详情
     */
    @POST("pps-app/account/ordDetail")
    Observable<BaseRsp<RspBudgetDetail>> ordDetail(@Body ReqBudgetDetail reqBudgetDetail);


    // 各类详情
    //---------------------------------------------------------------------------------------------------------------------------------------------


    /**
     * 查询详情
     */
    @POST("pps-app/account/ordDetail")
    Observable<BaseRsp<RspBudgetDetail>> ordCashDetail(@Body ReqCashDetail ReqCashDetail);


    /**
     * 查询详情
     */
    @POST("pps-app/account/ordDetail")
    Observable<BaseRsp<RspBudgetDetail>> ordChargeDetail(@Body ReqRechargeDetail reqRechargeDetail);


    /**
     * 查询记录月份
     *
     * @param reqRecordMonth
     */
    @POST("pps-app/accountTrade/getRecordMonth")
    Observable<TRspBase<List<Month>>> getRecordMonth(@Body ReqRecordMonth reqRecordMonth);


    /**
     * 清分列表
     *
     * @param reqPreSettle
     */
    @POST("ams-app/outTrans/settleApply/queryFeeSettleOrderList")
    Observable<TRspBase<TWisdomPage<FeeRecordListResp>>> queryFeeList(@Body FeeRecordListReq reqPreSettle);


    /**
     * 清分详情
     *
     * @param reqPreSettle
     */
    @POST("ams-app/outTrans/settleApply/queryFeeSettleOrderDetail")
    Observable<TRspBase<FeeRecordDetailResp>> queryFeeDetail(@Body FeeRecordDetailReq reqPreSettle);


}
