package com.zalravo.pst.pstwisdom;

import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.req.RWisdomOilV2;

/**
 * 申请补贴金额V2
 */

public interface IPstWisdomOilV2  extends IPresenter<IPstWisdomOilV2.IVWisdomOilV2> {

    /**
     * orderByType and status are passed as plain strings, so their accepted values are not checked
     * here.
     */
    void queryDetail(int nowPage,String orderByType,String status);

    /**
     * @param cardOil          油卡卖家
     * @param cashyilid         油卡id
     * @param oiOilPrice      申请金额
     * @param pwd              密码
     * @param remark          备注
     */
    void apply(String cardOil,String cashyilid, String oiOilPrice,String pwd,String remark);

    /**
     * Event payload with a single boolean set in the constructor. The field is public and not
     * final.
     */
    class RxbusRewardDetail{
        public boolean flag;
        public  RxbusRewardDetail(boolean flag){
            this.flag=flag;
        }
    }
    final class Builder {
        private Builder() {
        }

        public static IPstWisdomOilV2 build() {
            return new PstWisdomOilV2();
        }
    }

    /**
     * Only queryDetail has an error callback. Outcomes of apply reach the view through
     * applySuccess alone.
     */
    interface IVWisdomOilV2 extends IView {
        void queryDetailSuccess(TPage<RWisdomOilV2> data);

        void queryDetailError(String message);

        void applySuccess(String message);
    }

}
