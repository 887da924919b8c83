package com.zalravo.pst.pstwisdom;

import com.zalravo.pst.pstwisdom.trade.IPstWisdomMonth;
import com.zalravo.wisdom.FeeRecordDetailResp;
import com.zalravo.wisdom.FeeRecordListResp;
import com.zalravo.wisdom.TWisdomPage;

/**
 * One presenter drives both the paged fee list and a single record's detail. Both results go to
 * the same view.
 */
public interface IPstFeeRecord extends IPstWisdomMonth<IPstFeeRecord.IViewFeeRecord> {

    interface IViewFeeRecord extends IVWisdomMonthData {
        void getFeeRecordSucess(TWisdomPage<FeeRecordListResp> tWisdomPage);

        void getFeeRecordError(String msg);

        void getFeeDetailSucess(FeeRecordDetailResp resp);
    }

    final class Builder {
        private Builder() {
        }

        public static IPstFeeRecord build() {
            return new PstFeeRecord();
        }
    }

    /**
     * Filtered by month and feeType, and paged by nowPage.
     */
    void getCashList(String month,String feeType, int nowPage);

    /**
     * Looks up one record by oid and feeType. The result arrives through getFeeDetailSucess.
     */
    void getCashDetail(String oid, String feeType);

}
