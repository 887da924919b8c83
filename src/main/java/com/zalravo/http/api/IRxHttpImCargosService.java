/*
 * Retrofit contract for dispatchOrder calls: a paged order list, a paged oil station query, a
 * large-order match, a virtual telephone request and an order consultation. Every method posts a
 * caller-built form field map and returns an RxJava Observable of TRspBase with a typed payload.
 */
package com.zalravo.http.api;

import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.imgoods.CargoBean;
import com.zalravo.match.Claim;
import com.zalravo.req.RspCallVirtualTelephone;
import com.zalravo.rsp.ResultData;
import com.zalravo.wisdom.ROilStation;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Each method's only argument is the field map, so for the TPage results the paging values travel
 * in that map alongside the filters.
 */
public interface IRxHttpImCargosService {
    /**
     * 订单列表
     */
    @FormUrlEncoded
    @POST("dispatchOrder/dispatchOrderList.xhtml")
    Observable<TRspBase<TPage<CargoBean>>> dispatchOrderList(@FieldMap Map<String, String> params);


    /**
     * 油站查询
     */
    @FormUrlEncoded
    @POST("dispatchOrder/queryOilStationInfo.xhtml")
    Observable<TRspBase<TPage<ROilStation>>> queryOilStationInfo(@FieldMap Map<String, String> params);

    /**
     * 去主动联系货主
     */
    @FormUrlEncoded
    @POST("dispatchOrder/dispatcherMatchHugeOrder.xhtml")
    Observable<TRspBase<Claim>> dispatcherMatchHugeOrder(@FieldMap Map<String, String> params);

    /**
     * 虚拟电话
     */
    @FormUrlEncoded
    @POST("dispatchOrder/callVirtualTelephone.xhtml")
    Observable<TRspBase<RspCallVirtualTelephone>> callVirtualTelephone(@FieldMap Map<String, String> params);

    /**
     * 确认联系
     */
    @FormUrlEncoded
    @POST("dispatchOrder/consultingOrder.xhtml")
    Observable<TRspBase<ResultData>> consultingOrder(@FieldMap Map<String, String> params);
}
