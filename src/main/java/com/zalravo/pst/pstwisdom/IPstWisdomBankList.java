/*
 * Contract for a presenter with two queries: one for the list of RBankList entries and one for an
 * RUser brief. Each reports to its own pair of success and error callbacks, and neither method
 * takes parameters.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.user.RUser;
import com.zalravo.wisdom.settlebank.RBankList;

import java.util.List;

public interface IPstWisdomBankList extends IPresenter<IPstWisdomBankList.IVWisdomBankListView> {

    void getWisdomBankList();
    void getUserBrief();

    interface IVWisdomBankListView extends IView {
        void getWisdomBankListSuccess(List<RBankList> data);
        void getWisdomBankListError(String msg);

        void getUserBriefSuccess(RUser user);
        void getUserBriefError(String msg);

    }


    final class Builder {
        private Builder() {
        }

        public static IPstWisdomBankList build() {
            return new PstWisdomBankList();
        }
    }
}
