/*
 * Base presenter contract for screens that also load a month list; its view type must accept
 * either the months or an error message.
 */
package com.zalravo.pst.pstwisdom.trade;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.wisdom.month.Month;

import java.util.List;

public interface IPstWisdomMonth<T extends IPstWisdomMonth.IVWisdomMonthData> extends IPresenter<T> {

    void getMonthData();

    interface IVWisdomMonthData extends IView {
        void wisdomMonthDataSuccess(List<Month> data);

        void wisdomMonthDataError(String error);
    }
}
