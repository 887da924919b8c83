/*
 * Declares the presenter contract for a cargo-source screen, covering two list queries, grabbing
 * and cancelling an order, a deposit check, consulting and a virtual-call request, plus the view
 * whose callbacks receive the results. A nested Builder hands out the implementation, and
 * RIntentData carries a search keyword with a relation type.
 */
package com.zalravo.pst.convection;

import com.zalravo.http.base.RspTQueryMoney;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.imgoods.CargoBean;
import com.zalravo.match.MatchResult;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.req.ReqCallVirtualTelephone;

import java.util.Map;

/**
 * 货源供应广场接口
 * */
public interface IPstConvectionGoods extends IPresenter<IPstConvectionGoods.IPstCargosView> {

    /**
     * 查询车货匹配货源信息
     * */
    void queryConvectionRouteOrderList(Map<String, String> param);

    /**
     * 超巨货源查询
     * */
    void queryHugeConvectionRouteOrderList(Map<String, String> param);


    /**
     * 抢单
     * */
    void toCuohe(Map<String, String> param);

    /**
     * 撤销抢单
     * */
    void cancelCuohe(Map<String, String> param);

    /**
     * 认领
     * */
    void toRenling(Map<String, String> param);

    /**
     * 取消抢单查询保证金
     * */
    void cancelCuoheBzj(Map<String, String> param);

    /**
     * 点击咨询获取信息
     * */
    void consultingOrder(String orderId);

    /**
     * Overload that takes the mobile number directly; the one-argument form fills it from the
     * cached login.
     */
    void consultingOrder(String orderId,String mobile);
    /**
     * 请求虚拟电话
     * */
    void callVirtualTelephone(ReqCallVirtualTelephone request);


    interface IPstCargosView extends IView {
        /**
         * Receives a whole page wrapper from either list query.
         */
        void onSuccess(TRspBase<TPage<CargoBean>> cargobean);


        void onError(String error);


        void onCuoheSuccess(MatchResult matchResult);// 抢单成功

        void onCancelSuccess(TRspBase base);// 取消抢单

        void onCancelBzjSuccess(RspTQueryMoney<String> money);

        /**
         * Shared failure callback for the grab, cancel and deposit actions.
         */
        void onCancelFail(String msg);

        void onCallVirtualTelephone(String phone);
    }

    final class Builder {

        private Builder() {
        }

        public static IPstConvectionGoods build() {
            // A new instance is returned on each call; the private constructor keeps Builder
            // itself from being created.
            return new PstImConvectionGoodsImpl();
        }

    }

    public static class RIntentData {
        String relationTabType; // 关联类型
        public String searchStr;//搜索关键词

        /**
         * Arguments come in the opposite order to the field declarations: keyword first, then
         * relation type.
         */
        public RIntentData(String searchStr, String relationTabType) {
            this.relationTabType = relationTabType;
            this.searchStr = searchStr;
        }
    }
}
