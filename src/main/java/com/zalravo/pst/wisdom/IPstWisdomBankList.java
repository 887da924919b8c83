/*
 * Presenter contract for the bank card screen, paired with the IVWisdomBankList view that receives
 * the results of four requests: the card list, brief user info, a payment result check and a card
 * state change.
 */
package com.zalravo.pst.wisdom;

import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.req.ReqBankList;
import com.zalravo.req.ReqChangeBankState;
import com.zalravo.req.ReqQueryPaymentResult;
import com.zalravo.req.RspQueryPaymentResult;
import com.zalravo.rsp.RspBankList;
import com.zalravo.user.RUser;

/**
 * 描述：我的-银行卡接口
 */
public interface IPstWisdomBankList extends IPresenter<IPstWisdomBankList.IVWisdomBankList> {
    void editBankState(ReqChangeBankState req);

    void queryUserBriefInfo();

    void verifyPaymentResult(ReqQueryPaymentResult req);

    void queryCardList(ReqBankList req);

    interface IVWisdomBankList extends IView {

        /**
         * Only the list query and the payment check have error callbacks, and the list error
         * carries no message.
         */
        void onQueryBankListSuccess(TPage<RspBankList> data);

        void onQueryBankListError();

        void onQueryUserSuccess(RUser wisdomUserInfo);

        void onQueryPaymentResultSuccess(RspQueryPaymentResult data);

        void onQueryPaymentResultError(String msg);

        void onChangeStateSuccess();
    }

    final class Builder {
        private Builder() {
        }

        /**
         * Returns a new PstWisdomBankList on each call; the private constructor keeps Builder
         * itself from being instantiated.
         */
        public static IPstWisdomBankList build() {

            return new PstWisdomBankList();
        }
    }
}
