/*
 * Declares a presenter contract with a single check whose result, an RWisdomVip or an error
 * message, goes to the view. Builder returns a new PstWisdomSetting.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.wisdom.RWisdomVip;

public interface IPstWisdomSetting extends IPresenter<IPstWisdomSetting.IVWisdomSetting> {

    void checkIsVIP();

    interface IVWisdomSetting extends IView{
        void checkIsVIPSuccess(RWisdomVip r);
        void checkIsVIPError(String message);
    }

    final class Builder {
        private Builder() {
        }
        public static IPstWisdomSetting build() {
            return new PstWisdomSetting();
        }
    }

}
