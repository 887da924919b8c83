/*
 * Declares the message-detail presenter and its view. The presenter fetches one pushed message or
 * the dispatch information for an order, and the view shows the message or opens the waybill
 * detail.
 */
package com.zalravo.pst.user.message;

import com.zalravo.message.RMessage;
import com.zalravo.message.WaybillInfo;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.order.OrderBean;

public interface IPstMessageInfo extends IPresenter<IPstMessageInfo.IVMsgInfo> {


    /**
     * 获取信息
     *
     * @param pushId
     */
    void getInfo(String pushId);

    /**
     * 查询订单信息
     *
     * @param TransportCode
     */
    void queryYundanInfo(String TransportCode);

    /**
     * 查询运单详情
     *
     * @param orderId
     */
    void queryWaybillInfo(String orderId);


    interface IVMsgInfo extends IView {

        /***显示数据***/
        void showData(RMessage Data);

        /***显示运单详情***/
        void setYundanInfo(OrderBean info);

        /***查询运单详情***/
        void jumpQueryWaybillDetail(WaybillInfo waybillInfo);


    }

    final class Builder {
        private Builder() {
        }

        public static IPstMessageInfo build() {
            return new PstMessageInfo();
        }
    }

    /**
     * Event carrying the pushId of a message whose detail was loaded; PstMessageInfo posts it and
     * PstMessageList forwards the id to its view's refreshList.
     */
    class RxBusMsgSizeRefresh {
        public String pushId;

        public RxBusMsgSizeRefresh(String pushId) {
            this.pushId = pushId;
        }
    }

}
