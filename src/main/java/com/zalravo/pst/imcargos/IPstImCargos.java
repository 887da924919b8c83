/*
 * Presenter contract for a cargo list screen. The view calls the request methods, and the
 * presenter answers through the IPstCargosView callbacks with either results or a failure message.
 * RSwitchSource and RIntentData each carry a tab type, one with a flag and one with a search
 * string. Builder hands out the implementation. In PstImCargoImpl each request becomes one HTTP
 * call, and its outcome goes to one callback.
 */
package com.zalravo.pst.imcargos;

import com.zalravo.http.base.RspTQueryMoney;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.imgoods.CargoBean;
import com.zalravo.match.MatchResult;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.req.ReqCallVirtualTelephone;
import com.zalravo.wisdom.ROilStation;

import java.util.Map;

/**
 * 货源列表
 */
public interface IPstImCargos extends IPresenter<IPstImCargos.IPstCargosView> {

    /**
     * 获取货源列表
     *
     * @param map
     */
    void getCargoList(Map<String, String> map);

    /**
     * 离线运单区查询
     *
     * @param map
     */
    void getOfflineZoneCargoList(Map<String, String> map);

    /**
     * 取消看观望保证金
     */
    void cancelCuoheBzj(Map<String, String> map);

    /**
     * 取消撮合
     *
     * @param map
     */
    void cancelCuohe(Map<String, String> map);

    /**
     * 去撮合
     *
     * @param map
     */
    void toCuohe(Map<String, String> map);

    /**
     * 提交认领
     *
     * @param map
     */
    void toRenling(Map<String, String> map);

    /**
     * 查询加油站
     *
     * @param map
     */
    void queryList(Map<String, String> map);

    /**
     * 抢单
     *
     * @param hugeOrderId
     */
    void toClaim(String hugeOrderId, String heavy);

    /**
     * 运单咨询
     *
     * @param orderId
     */
    void consultingOrder(String orderId);

    /**
     * 运单咨询
     *
     * @param orderId
     */
    void consultingOrder(String orderId, String mobile);

    /**
     * 拨打电话
     *
     * @param telephone
     */
    void callVirtualTelephone(ReqCallVirtualTelephone telephone);

    /**
     * Results reach the screen only through these callbacks. PstImCargoImpl invokes them only
     * while isNoAttach() is false.
     */
    interface IPstCargosView extends IView {
        /**
         * PstImCargoImpl delivers the page from both getCargoList and getOfflineZoneCargoList
         * here, so the callback alone cannot tell which query produced it.
         */
        void onSuccess(TRspBase<TPage<CargoBean>> tRsp);

        void onOilSuccess(TRspBase<TPage<ROilStation>> roilStationTRspBase);

        /**
         * Receives either the message from an unsuccessful response or the message of a request
         * exception.
         */
        void onError(String msg);

        void onCancelBzjSuccess(RspTQueryMoney<String> money);

        void onCancelSuccess(TRspBase tRspBase);

        /**
         * PstImCargoImpl also routes failures of toCuohe here, not only failures of the cancel
         * calls.
         */
        void onCancelFail(String msg);

        void onCuoheSuccess(MatchResult matchResult);

        void onCallVirtualTelephone(String virtualNumber);

        /**
         * Called with the server message after the second step of toClaim succeeds.
         */
        void needRefresh(String msg);
    }

    /**
     * 切换来源
     */
    class RSwitchSource {


        public RSwitchSource(String relationTabType, boolean huge) {
            this.relationTabType = relationTabType;
          this.huge=huge;
        }

        public String relationTabType;
        public boolean  huge;
    }

    /**
     * 搜索条件
     */
    class RIntentData {


        public RIntentData(String searchStr, String relationTabType) {
            this.relationTabType = relationTabType;
            this.searchStr=searchStr;
        }

        public String relationTabType;
        public String searchStr;



    }

    final class Builder {

        private Builder() {
        }

        public static IPstImCargos build() {
            // Each call creates a new PstImCargoImpl, so presenters are not shared between
            // callers.
            return new PstImCargoImpl();
        }
    }
}
