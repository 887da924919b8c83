/*
 * Declares a presenter that takes a token string and reports to its view either an RCashSuccess
 * result or an error message. Builder.build returns a new PstWisdomHueCallBack.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.wisdom.cash.RCashSuccess;

public interface IPstWisdomHueCallBack extends IPresenter<IPstWisdomHueCallBack.IVWisdomHueCallBackView>{


    /**
     * huecallback回调
     */

    void getWisdomgetBusinessInfo(String token);

    interface IVWisdomHueCallBackView extends IView {
        void getWisdomgetBusinessInfoSuccess(RCashSuccess success);

        void getWisdomgetBusinessInfoError(String msg);
    }



    final class Builder {
        private Builder() {
        }
        /**
         * Each call makes a new presenter, so callers of build never share one instance.
         */
        public static IPstWisdomHueCallBack build() {
            return new PstWisdomHueCallBack();
        }
    }


}
