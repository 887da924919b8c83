/*
 * Declares a paged presenter contract whose view receives a TPage of RWisdomOilV1 or an error
 * message. It also holds a small RxBusOil event holder carrying one boolean flag.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.req.RWisdomOilV1;

public interface IPstWisdomOil extends IPresenter<IPstWisdomOil.IVWisdomOil> {

    void serverMoneyList(int nowPage);

    /**
     * Carries a single public mutable boolean set by the constructor, with no other state or
     * behaviour.
     */
    class RxBusOil{
        public boolean flag;
        public  RxBusOil(boolean flag){
            this.flag=flag;
        }
    }
    final class Builder {
        private Builder() {
        }

        public static IPstWisdomOil build() {
            return new PstWisdomOil();
        }
    }

    interface IVWisdomOil extends IView {
        void serverMoneySuccess(TPage<RWisdomOilV1> data);

        void serverMoneyError(String message);
    }
}
