/*
 * Presenter contract for claiming an order. It covers claiming, cancelling and a deposit query,
 * each answered through IPstToClaimView. Builder supplies the implementation.
 */
package com.zalravo.pst.imcargos;

import com.zalravo.http.base.RspTQueryMoney;
import com.zalravo.http.base.TRspBase;
import com.zalravo.match.Claim;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;

import java.util.Map;

/**
 * 抢单
 */
public interface IPstToClaim extends IPresenter<IPstToClaim.IPstToClaimView> {

    /**
     * 抢单
     *
     * @param map
     */
    void toClaim( Map<String, String> map);


    /**
     * 取消报价
     *
     * @param map
     */
    void cancelCuoheBzj(Map<String, String> map);


    void queryDepositInfoBatchGoods(Map<String, String> map);

    interface IPstToClaimView extends IView {
        void onQuerySuccess(TRspBase tRspBase);

        /**
         * Unlike onQueryFail and onClaimFail, this failure callback carries a code as well as the
         * message.
         */
        void onError(String code, String msg);

        void onQueryFail(String msg);

        void onSuccess(TRspBase<Claim> tRspBase);

        void onClaimFail(String msg);

        void onCancelBzjSuccess(RspTQueryMoney<String> money);

        void onCancelFail(String msg);
    }

    final class Builder {

        private Builder() {
        }

        public static IPstToClaim build() {
            // Each call creates a new PstToClaimImpl.
            return new PstToClaimImpl();
        }
    }
}
