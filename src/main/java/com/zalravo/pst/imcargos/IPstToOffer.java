/*
 * Presenter contract for quoting on orders. It loads an order list, places, renews and cancels
 * bids, and queries the quote count and bid records. Results come back through IPstToOfferView,
 * and Builder returns the implementation.
 */
package com.zalravo.pst.imcargos;

import com.zalravo.http.base.RspTQueryMoney;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.imgoods.BulkOfferCheck;
import com.zalravo.match.OfferNum;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.order.OrderBean;

import java.util.Map;

/**
 * 报价
 */
public interface IPstToOffer extends IPresenter<IPstToOffer.IPstToOfferView> {

    /**
     * 查询运单列表
     *
     * @param map
     */
    void getCargoList(Map<String, String> map);

    /**
     * 取消报价和离线voip
     *
     * @param map
     */
    void offlineCancelBid(Map<String, String> map);

    /**
     * 报价
     *
     * @param map
     */
    void dispatcherOrderBidding(Map<String, String> map);


    /**
     * 查询可报价数量
     */
    void queryOfferNum(String queryType, String goodsId);

    /**
     * 查询报价记录
     */
    void queryOrderBiddingRecords(String id);

    /**
     * 取消报价
     *
     * @param map
     */
    void cancelCuoheBzj(Map<String, String> map);

    /**
     * 取消报价和离线voip
     *
     * @param map
     */
    void dispatcherCancelOrderBidding(Map<String, String> map);

    void dispatcherRenewOrderBidding(Map<String, String> map);


    /**
     * 运单列表结果
     */
    interface IPstToOfferView extends IView {

        /**
         * Receives a page of OrderBean, not the CargoBean page used by the cargo list contract.
         */
        void onSuccessQueryList(TRspBase<TPage<OrderBean>> tRspBase);

        void quoteSuccess(TRspBase tRspBase);

        void quoteFailed(String msg);

        void onQueryOfferNumSuccess(OfferNum offerNum);

        void onQueryOrderBiddingRecordSuccess(TRspBase<BulkOfferCheck> dataTRspBase);

        /**
         * Success of a dispatcher cancel is reported with a message string only.
         */
        void onDispatcherCancelSuccess(String msg);

        /**
         * Carries a code together with the message.
         */
        void onError(String code, String msg);

        void onCancelBzjSuccess(RspTQueryMoney<String> money);

        void onCancelFail(String msg);
    }


    final class Builder {

        private Builder() {
        }

        public static IPstToOffer build() {
            // Each call creates a new PstToOfferImpl.
            return new PstToOfferImpl();
        }
    }
}
