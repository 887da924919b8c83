/*
 * Contract for a presenter that pages RApplyReward records by month and page number. It answers
 * through the record success and error callbacks plus the month data callbacks inherited from
 * IPstWisdomMonth.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.pst.pstwisdom.trade.IPstWisdomMonth;
import com.zalravo.wisdom.RApplyReward;
import com.zalravo.wisdom.TWisdomPage;

public interface IPstApplyReward extends IPstWisdomMonth<IPstApplyReward.IViewApplyReward>{//申请好礼

    interface IViewApplyReward extends IVWisdomMonthData {

        void getApplyServerRecordSucess(TWisdomPage<RApplyReward> data);

        void getApplyServerRecordError(String msg);
    }

    void queryData(String month, int nowPage);

    final class Builder {
        private Builder() {
        }

        public static IPstApplyReward build() {
            return new PstApplyReward();
        }
    }
}
