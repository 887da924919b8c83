/*
 * Declares a presenter contract that loads one page of oil records by page number. It hands the
 * view a TPage of ROilRecordListBean or an error message, and Builder returns a
 * PstWisdomOilRecordList.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.wisdom.ROilRecordListBean;

public interface IPstWisdomOilRecordList extends IPresenter<IPstWisdomOilRecordList.IVWisdomOilRecordListView>{

    /**
     * 获取油品记录列表
     */
    void getOilRecordList(int nowPage);

    interface IVWisdomOilRecordListView extends IView {
        void getOilRecordListSuccess(TPage<ROilRecordListBean> data);

        void getOilRecordListError(String message);

    }

    final class Builder {
        private Builder() {
        }

        /**
         * Returns a new instance on each call, and the private Builder constructor leaves this
         * static method as its only use.
         */
        public static IPstWisdomOilRecordList build() {
            return new PstWisdomOilRecordList();
        }
    }
}
