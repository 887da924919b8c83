/*
 * Declares a presenter contract with a paged, filtered detail query and an apply call. The view
 * gets a TPage of RWisdomOilV2, an error message, or a message after applying. RxbusRewardDetail
 * holds one boolean flag for event passing.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.req.RWisdomOilV2;

/**
 * 申请补贴金额V2
 */

public interface IPstWisdomOilV2  extends IPresenter<IPstWisdomOilV2.IVWisdomOilV2> {

    /**
     * mthStr and haveInvoice are passed as plain strings, so their accepted values are not checked
     * here.
     */
    void queryDetail(int nowPage,String mthStr,String haveInvoice);

    /**
     * apply repeats mthStr and haveInvoice from the query and adds the reward id, imei and
     * subsidiary id, all passed as strings.
     */
    void apply(String rewardId,String mthStr, String imei,String subsidiaryId,String haveInvoice);

    /**
     * Event holder with one public boolean, set at construction and open to change afterwards.
     */
    class RxbusRewardDetail{
        public boolean flag;
        public  RxbusRewardDetail(boolean flag){
            this.flag=flag;
        }
    }
    final class Builder {
        private Builder() {
        }

        public static IPstWisdomOilV2 build() {
            return new PstWisdomOilV2();
        }
    }

    interface IVWisdomOilV2 extends IView {
        void queryDetailSuccess(TPage<RWisdomOilV2> data);

        void queryDetailError(String message);

        void applySuccess(String message);
    }

}
