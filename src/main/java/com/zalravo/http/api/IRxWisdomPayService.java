/*
 * Declares Retrofit endpoints, returning RxJava 1 Observables, for account data, record months,
 * trade, deposit, cash and balance records, bank cards and order data, mostly under pps-app paths
 * ending in .xhtml. Every method except queryVideoPath is form-encoded, so the caller fills a Map
 * whose entries Retrofit URL-encodes into the POST body. queryVideoPath instead posts a
 * converter-serialized body and is the only one answered in BaseRsp rather than TRspBase. Several
 * paths are shared by methods that differ only in their result type.
 */
package com.zalravo.http.api;

import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.req.ReqGetVideoPath;
import com.zalravo.req.RspGetVideoPath;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.wisdom.RCarrierSettleDetailBean;
import com.zalravo.wisdom.RGetAccount;
import com.zalravo.wisdom.RHueToken;
import com.zalravo.wisdom.ROilRecordListBean;
import com.zalravo.wisdom.ROilStation;
import com.zalravo.wisdom.RServerMoneyRecord;
import com.zalravo.wisdom.RSetPassWord;
import com.zalravo.wisdom.RWisdomDefaultBankInfo;
import com.zalravo.wisdom.TWisdomPage;
import com.zalravo.wisdom.balance.BalanceListBean;
import com.zalravo.wisdom.balance.BalanceRecordDetail;
import com.zalravo.wisdom.cash.CashDetailBean;
import com.zalravo.wisdom.cash.CashRecerodListBean;
import com.zalravo.wisdom.cash.RCashSuccess;
import com.zalravo.wisdom.deposit.DepositDetaiBean;
import com.zalravo.wisdom.deposit.DepositeRecordListBean;
import com.zalravo.wisdom.month.Month;
import com.zalravo.wisdom.settlebank.RBankList;
import com.zalravo.wisdom.settlebank.RSettleBankChanle;
import com.zalravo.wisdom.trade.RCommonTradeListBean;
import com.zalravo.wisdom.trade.RTradeApplyDetail;
import com.zalravo.wisdom.trade.RTradeMoneyDetail;
import com.zalravo.wisdom.trade.RWisdomBondMoney;
import com.zalravo.wisdom.trade.RWisdomTradeCommon;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface IRxWisdomPayService {

    /**
     * Shares the accountCapital prefix with applyCash and getBusinessInfo. The account comes back
     * as a single RGetAccount, not a page.
     */
    @FormUrlEncoded
    @POST("pps-app/accountCapital/getAccount")
    Observable<TRspBase<RGetAccount>> getAccount(@FieldMap Map<String, String> requestBean);


    /**
     * Uses the same path and List<Month> result as IRxWisdomNewService.getRecordMonth, but sends
     * form fields where that one sends a ReqRecordMonth body.
     */
    @FormUrlEncoded
    @POST("pps-app/accountTrade/getRecordMonth")
    Observable<TRspBase<List<Month>>> getRecordMonth(@FieldMap Map<String, String> requestBean);


    /**
     * 保证金详情
     *
     * @param stringStringMap
     */
    @FormUrlEncoded
    @POST("pps-app/out/qeuryBondDetail.xhtml")
    Observable<TRspBase<RTradeMoneyDetail>> qeuryBondDetail(@FieldMap Map<String, String> stringStringMap);

    /**
     * The signature has no page arguments, so any paging fields must go into the map.
     */
    @FormUrlEncoded
    @POST("pps-app/order/common/queryOilStationInfo.xhtml")
    Observable<TRspBase<TPage<ROilStation>>> queryOilStationInfo(@FieldMap Map<String, String> map);


    //查询油气记录列表
    @FormUrlEncoded
    @POST("pps-app/finance/account/queryOilRecordList.xhtml")
    Observable<TRspBase<TPage<ROilRecordListBean>>> getOilRecordList(@FieldMap Map<String, String> maptoRequestBody);


    //记录中 专线模式 财务账结算
    @FormUrlEncoded
    @POST("pps-app/finance/account/loadOrderData.xhtml")
    Observable<TRspBase<TPage<RCarrierSettleDetailBean>>> getCarrierDetailSettle(@FieldMap Map<String, String> map);


    /**
     * -  记录中的 交易明细
     */
    @FormUrlEncoded
    @POST("pps-app/accountTrade/TradeMoreList.xhtml")
    Observable<TRspBase<TPage<RServerMoneyRecord>>> RServerMoneyRecord(@FieldMap Map<String, String> map);


    /**
     * -  记录中的 交易服务费详情
     */
    @FormUrlEncoded
    @POST("pps-app/out/qeuryServiceFeeDetail.xhtml")
    Observable<TRspBase<RTradeApplyDetail>> RTradeApplyDetail(@FieldMap Map<String, String> stringStringMap);


    /**
     * -  充值明细
     */
    @FormUrlEncoded
    @POST("pps-app/accountTrade/TradeMoreList.xhtml")
    Observable<TRspBase<TPage<DepositeRecordListBean>>> rechargeMoreList(@FieldMap Map<String, String> map);


    /**
     * -  充值明细
     */
    @FormUrlEncoded
    @POST("pps-app/accountTrade/queryOrdDetail.xhtml")
    Observable<TRspBase<DepositDetaiBean>> queryDepositDetail(@FieldMap Map<String, String> map);


    /**
     * Shares accountTrade/TradeMoreList.xhtml with RServerMoneyRecord, rechargeMoreList and
     * wisdomIncom. Only the caller's map and the row type, here CashRecerodListBean, tell them
     * apart.
     */
    @FormUrlEncoded
    @POST("pps-app/accountTrade/TradeMoreList.xhtml")
    Observable<TRspBase<TPage<CashRecerodListBean>>> tixianMoreList(@FieldMap Map<String, String> map);


    /**
     * Reads the shared TradeMoreList reply as BalanceListBean rows. Choosing the wrong sibling
     * still compiles, because only the result type differs.
     */
    @FormUrlEncoded
    @POST("pps-app/accountTrade/TradeMoreList.xhtml")
    Observable<TRspBase<TPage<BalanceListBean>>> wisdomIncom(@FieldMap Map<String, String> map);


    /**
     * Shares accountTrade/queryOrdDetail.xhtml with queryDepositDetail, queryOrdDetail and
     * queryTradeDetail. Each parses one record, here as CashDetailBean.
     */
    @FormUrlEncoded
    @POST("pps-app/accountTrade/queryOrdDetail.xhtml")
    Observable<TRspBase<CashDetailBean>> queryCashDetail(@FieldMap Map<String, String> map);


    /**
     * Parses the shared order-detail reply as BalanceRecordDetail.
     */
    @FormUrlEncoded
    @POST("pps-app/accountTrade/queryOrdDetail.xhtml")
    Observable<TRspBase<BalanceRecordDetail>> queryOrdDetail(@FieldMap Map<String, String> map);


    /**
     * Pages through TWisdomPage rather than the TPage used by the other list calls in this
     * interface.
     */
    @FormUrlEncoded
    @POST("pps-app/out/qeuryTradeList.xhtml")
    Observable<TRspBase<TWisdomPage<RCommonTradeListBean>>> wisdomTrade(@FieldMap Map<String, String> stringStringMap);


    /**
     * Returns RCommonTradeListBean, the same type wisdomTrade uses for its rows.
     */
    @FormUrlEncoded
    @POST("pps-app/accountTrade/queryOrdDetail.xhtml")
    Observable<TRspBase<RCommonTradeListBean>> queryTradeDetail(@FieldMap Map<String, String> map);


    /**
     * The cash application returns an RHueToken inside TRspBase.
     */
    @FormUrlEncoded
    @POST("pps-app/accountCapital/applyCash.xhtml")
    Observable<TRspBase<RHueToken>> applyCash(@FieldMap Map<String, String> stringStringMap);


    /**
     * Nothing here ties this call to an earlier applyCash call.
     */
    @FormUrlEncoded
    @POST("pps-app/accountCapital/getBusinessInfo.xhtml")
    Observable<TRspBase<RCashSuccess>> getBusinessInfo(@FieldMap Map<String, String> map);


    /**
     * - 重置密码
     *
     * @param map 表单参数
     */
    @FormUrlEncoded
    @POST("pps-app/accountBankCard/resetPassword.xhtml")
    Observable<TRspBase<RSetPassWord>> resetPassword(@FieldMap Map<String, String> map);


    /**
     * - 获取银行 列表
     *
     * @param stringStringMap
     */
    @FormUrlEncoded
    @POST("pps-app/accountBankCard/queryBankList.xhtml")
    Observable<TRspBase<List<RBankList>>> queryBankList(@FieldMap Map<String, String> stringStringMap);

    /**
     * Like deleteBankSettle, addBankUserCard and addCompanyBankCard, it declares a raw TRspBase,
     * so only the envelope's own fields come back.
     */
    @FormUrlEncoded
    @POST("pps-app/accountBankCard/toDefault.xhtml")
    Observable<TRspBase> toDefault(@FieldMap Map<String, String> map);

    /**
     * - 删除银行卡
     *
     * @param bankAccount
     */
    @FormUrlEncoded
    @POST("pps-app/accountBankCard/deleteBankSettle.xhtml")
    Observable<TRspBase> deleteBankSettle(@FieldMap Map<String, String> bankAccount);


    /**
     * - 个人银行卡
     */
    @FormUrlEncoded
    @POST("pps-app/accountBankCard/addBankUserCard.xhtml")
    Observable<TRspBase> addBankUserCard(@FieldMap Map<String, String> map);


    /**
     * - 公司银行卡
     */
    @FormUrlEncoded
    @POST("pps-app/accountBankCard/addCompanyBankCard.xhtml")
    Observable<TRspBase> addCompanyBankCard(@FieldMap Map<String, String> map);


    /**
     * -  获得开户行
     */
    @FormUrlEncoded
    @POST("pps-app/accountBankCard/getOpeningBank.xhtml")
    Observable<TRspBase<RSettleBankChanle>> getOpeningBank(@FieldMap Map<String, String> map);


    /**
     * -  获得默认提现账号
     */
    @FormUrlEncoded
    @POST("pps-app/accountBankCard/queryDefaultBankInfo.xhtml")
    Observable<TRspBase<RWisdomDefaultBankInfo>> queryDefaultBankInfo(@FieldMap Map<String, String> map);


    /**
     * 数据分析 -  获得 流水列表 个人
     */
    @FormUrlEncoded
    @POST("pps-app/finance/account/loadOrderData.xhtml")
    Observable<TRspBase<TPage<RWisdomTradeCommon>>> loadOrderData(@FieldMap Map<String, String> map);

    /**
     * The same request as loadOrderData, for the lists whose rows are single amounts (deposit,
     * frozen, receipt and unpaid-unloading lists of one order).
     */
    @FormUrlEncoded
    @POST("pps-app/finance/account/loadOrderData.xhtml")
    Observable<TRspBase<TPage<RWisdomBondMoney>>> loadOrderBondMoneyData(@FieldMap Map<String, String> map);


    /**
     * 获取视频路径
     *
     * @param pageBean
     */
    @POST("mms-app/contentPublish/queryAppVideo")
    Observable<BaseRsp<RspGetVideoPath>> queryVideoPath(@Body ReqGetVideoPath pageBean);
}
