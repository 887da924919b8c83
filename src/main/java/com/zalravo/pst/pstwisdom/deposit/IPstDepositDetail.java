/*
 * Presenter contract that loads one deposit detail by an identifier, with success and error view
 * callbacks and a factory that returns PstDepositDetail.
 */
package com.zalravo.pst.pstwisdom.deposit;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.wisdom.deposit.DepositDetaiBean;

public interface IPstDepositDetail extends IPresenter<IPstDepositDetail.IViewDepositDetail> {

    final class Builder{
        private Builder(){}
        public static IPstDepositDetail build(){
            return new PstDepositDetail();
        }
    }
    interface IViewDepositDetail extends IView {
        void getDepositDetailSucess(DepositDetaiBean bean);

        void getDepositDetailError(String error);
    }

    /**
     * The answer comes back later through the view callbacks.
     */
    void getDepositDetail(String bidid);
}
