/*
 * Contract for a presenter that pages through ReqApplyOilV1 records for a given month. Results
 * come back through the record success and error callbacks, alongside the IVWisdomMonthData
 * callbacks inherited through IPstWisdomMonth.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.pst.pstwisdom.trade.IPstWisdomMonth;
import com.zalravo.wisdom.ReqApplyOilV1;
import com.zalravo.wisdom.TWisdomPage;

public interface IPstApplyOil extends IPstWisdomMonth<IPstApplyOil.IViewApplyOil> {

    interface IViewApplyOil extends IVWisdomMonthData {

        void getApplyServerRecordSucess(TWisdomPage<ReqApplyOilV1> data);

        void getApplyServerRecordError(String msg);
    }

    void queryData(String month, int nowPage);

    final class Builder {
        private Builder() {
        }

        public static IPstApplyOil build() {
            return new PstApplyOil();
        }
    }
}
