/*
 * Contract for a presenter that queries a page of ROilStation entries from a parameter map the
 * caller builds. Unlike most of these contracts, the view receives the whole TRspBase wrapper on
 * success rather than only its data.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.wisdom.ROilStation;

import java.util.Map;

public interface IPstOilStationList extends IPresenter<IPstOilStationList.IPstOilStationListView> {


    interface IPstOilStationListView extends IView {

        void onSuccess(TRspBase<TPage<ROilStation>> rspBase);

        void onError(String msg);
    }


    void queryList(Map<String, String> map);

    final class Builder {
        private Builder() {
        }

        public static IPstOilStationList build() {
            return new PstOilStationList();
        }
    }
}
