/*
 * Presenter contract for bulk quoting. It covers cancelling, a deposit query, two bidding requests
 * and a quote-count query, all answered through IPstToBulkOfferView. Builder supplies the
 * implementation.
 */
package com.zalravo.pst.imcargos;

import com.zalravo.http.base.RspTQueryMoney;
import com.zalravo.http.base.TRspBase;
import com.zalravo.match.OfferNum;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;

import java.util.Map;

/**
 * 批量报价
 */
public interface IPstToBulkOffer extends IPresenter<IPstToBulkOffer.IPstToBulkOfferView> {

    /**
     * 取消报价
     *
     * @param map
     */
    void cancelCuoheBzj(Map<String, String> map);

    /**
     * 查询报价保证金
     *
     * @param map
     */
    void queryDepositInfoBatchGoods(Map<String, String> map);

    void dispatcherRenewOrderBidding(Map<String, String> map);
    void dispatcherHugeOrderBidding(Map<String, String> map);

    /**
     * 查询报价信息
     */
    void queryOfferNum(String queryType, String goodsId);

    /**
     * Each result has its own success callback. Failures come back as plain message strings
     * through onCancelFail or quoteFailed.
     */
    interface IPstToBulkOfferView extends IView {

        void onCancelBzjSuccess(RspTQueryMoney<String> money);

        void onCancelFail(String msg);

        void onQuerySuccess(TRspBase tRspBase);

        void quoteSuccess(TRspBase tRspBase);

        void quoteFailed(String msg);

        void onQueryOfferNumSuccess(OfferNum offerNum);
    }

    final class Builder {

        private Builder() {
        }

        public static IPstToBulkOffer build() {
            // Each call creates a new PstToBulkOfferImpl.
            return new PstToBulkOfferImpl();
        }
    }
}
