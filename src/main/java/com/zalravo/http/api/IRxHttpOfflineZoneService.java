/*
 * Retrofit contract for two form-encoded POST calls under dispatchTenderOrder, each returning an
 * Observable of a paged CargoBean list wrapped in TRspBase.
 */
package com.zalravo.http.api;

import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.imgoods.CargoBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * dispatchOrderList shares its name and return type with the one in IRxHttpImCargosService but
 * posts to a different path, so the interface a caller picks decides the endpoint.
 */
public interface IRxHttpOfflineZoneService {
    /**
     * 线下订单列表接口
     */
    @FormUrlEncoded
    @POST("dispatchTenderOrder/dispatchTenderOrderList.xhtml")
    Observable<TRspBase<TPage<CargoBean>>> dispatchOrderList(@FieldMap Map<String, String> params);

    /**
     * 线下货源列表
     */
    @FormUrlEncoded
    @POST("dispatchTenderOrder/queryTenderOrderDispatchExpectList.xhtml")
    Observable<TRspBase<TPage<CargoBean>>> getOfflineZoneCargoList(@FieldMap Map<String, String> params);
}
