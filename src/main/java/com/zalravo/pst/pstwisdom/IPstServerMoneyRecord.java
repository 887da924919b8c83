/*
 * Contract for a month-based presenter that pages RServerMoneyRecord entries by month and page
 * number. Results arrive as a TPage, not the TWisdomPage used by the other month-based record
 * contracts.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.http.base.TPage;
import com.zalravo.pst.pstwisdom.trade.IPstWisdomMonth;
import com.zalravo.wisdom.RServerMoneyRecord;

public interface IPstServerMoneyRecord extends IPstWisdomMonth<IPstServerMoneyRecord.IViewServerMoneyRecord> {

    interface IViewServerMoneyRecord extends IVWisdomMonthData {

        void getServerMoneyRecordSucess(TPage<RServerMoneyRecord> data);

        void getServerMoneyRecordError(String msg);
    }

    void getServerMoneyRecord(String month, int nowPage);

    final class Builder {
        private Builder() {
        }

        public static IPstServerMoneyRecord build() {
            return new PstServerMoneyRecord();
        }
    }
}
