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
     * Filtered by cashTypeWz and paged by nowPage, with no month argument, although the view still
     * implements IVWisdomMonthData.
     */
    void getCash(String cashTypeWz, int nowPage);


    final class Builder {
        private Builder() {
        }

        public static IPstApplyServerRecord build() {
            return new PstApplyServerRecord();
        }
    }
}
