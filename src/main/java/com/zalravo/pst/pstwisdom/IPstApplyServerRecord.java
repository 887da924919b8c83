/*
 * Contract for a presenter that pages RApplyServerRecerod entries, with getCash as its request
 * method. Because it extends IPstWisdomMonth, its view also receives the inherited
 * IVWisdomMonthData callbacks besides the record success and error ones.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.pst.pstwisdom.trade.IPstWisdomMonth;
import com.zalravo.wisdom.RApplyServerRecerod;
import com.zalravo.wisdom.TWisdomPage;

public interface IPstApplyServerRecord extends IPstWisdomMonth<IPstApplyServerRecord.IViewApplyServerRecord> {
    interface IViewApplyServerRecord extends IVWisdomMonthData {

        void getApplyServerRecordSucess(TWisdomPage<RApplyServerRecerod> data);

        void getApplyServerRecordError(String msg);
    }

    /**
     * Filtered by month and paged by nowPage.
     */
    void getCash(String month, int nowPage);


    final class Builder {
        private Builder() {
        }

        public static IPstApplyServerRecord build() {
            return new PstApplyServerRecord();
        }
    }
}
