/*
 * Contract for the order-matching presenter and its view. The presenter methods cover dispatching
 * the matched order, service-fee and oil-card lookups, the security-service queries and a
 * vehicle-type check. IVMatch lists the callbacks that carry each result back to the view. The
 * security-service and vehicle-type methods take the same request types as the carrier-change
 * presenter and return results through the same three callback names.
 */
package com.zalravo.pst.order.match;

import com.zalravo.http.base.TRspBase;
import com.zalravo.match.RCar;
import com.zalravo.match.RDriver;
import com.zalravo.match.ROilInfo;
import com.zalravo.match.RServerMoney;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.order.AssignBean;
import com.zalravo.req.ReqOilCardOffer;
import com.zalravo.req.SecurityServerAmtReq;
import com.zalravo.req.SecurityServerIsShowReq;
import com.zalravo.req.VertifyCarTypeReq;
import com.zalravo.rsp.SecurityServerAmtResp;
import com.zalravo.rsp.SecurityServerIsShowResp;
import com.zalravo.rsp.VertifyCarTypeResp;

public interface IPstMatch extends IPresenter<IPstMatch.IVMatch> {


    /**
     * The three selection callbacks report a chosen car, driver or car owner; both the driver and
     * the car owner arrive as RDriver.
     */
    interface IVMatch extends IView {
        void onSelectCar(RCar car);

        void onSelectDriver(RDriver driver);

        void onSlectCarOwner(RDriver driver);

        void onMatchSuccess();

        void onMatchError(String code, String msg);

        /**
         * The service-fee result is passed still wrapped in TRspBase, so the view checks success
         * itself, unlike the oil-info and security callbacks, which receive unwrapped data.
         */
        void onServerInfo(TRspBase<RServerMoney> info);

        void onQueryOilInfoSuccess(ROilInfo info);

        void onGetSecurityServerAmt(SecurityServerAmtResp data);

        void onIsShowSecurityServer(SecurityServerIsShowResp data);

        void onQuerryVertifyCarType(VertifyCarTypeResp data);

    }

    /**
     * 订单成交
     */
    void dispatcherMatchOrder(AssignBean assignBean, RDriver driver, String money, ReqOilCardOffer reqOilCardOffer, String orderId, String dispatchId,String isBulk,String freightType);


    /**
     * 请求服务费信息
     */
    void getServerMoney(String orderId);

    // 创建构建构造类
    final class Builder {
        /**
         * The private constructor stops Builder from being instantiated; build returns a new
         * PstMatch on every call.
         */
        private Builder() {
        }

        public static IPstMatch build() {
            return new PstMatch();
        }
    }

    /**
     * 获取订单油卡信息
     */
    void queryOilInfo(String orderId);

    /**
     * 获取安全服务费
     */
    void querySecurityServerAmt(SecurityServerAmtReq req);

    /**
     * 是否显示安全服务项
     */

    void querySecurityServerIsShow(SecurityServerIsShowReq req);

    /**
     * 校验车型
     */

    void queryVertifyCarType(VertifyCarTypeReq req);


    /**
     * 查询是否强制油卡
     */
    void queryStrongOilFlag(String orderId);
}
