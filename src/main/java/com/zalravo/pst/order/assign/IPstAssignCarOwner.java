/*
 * Presenter contract for assigning an order to a car owner and for the related order queries,
 * paired with the view callbacks it reports to. Each request method answers asynchronously through
 * IVAssignCarOwner instead of returning a value. Builder.build is how callers get the
 * package-private PstAssignCarOwner implementation.
 */
package com.zalravo.pst.order.assign;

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

public interface IPstAssignCarOwner extends IPresenter<IPstAssignCarOwner.IVAssignCarOwner> {

  // 指派车老板
  void assignCarOwnerOrder(AssignBean assignBean, RDriver driver, String money, ReqOilCardOffer oilCardOffer, String orderId, String dispatcherId, String isBulk, String moneyType);

  //获取平台技术服务费
  void getServerMoney(String orderID);

  //查询油气详情
  void queryOilInfo(String orderID);

  //查询安全服务费用
  void querySecurityServerAmt(SecurityServerAmtReq req);

  //查询是否展示安全服务
  void querySecurityServerIsShow(SecurityServerIsShowReq req);

  //查询校验车型
  void queryVertifyCarType(VertifyCarTypeReq req);

  interface IVAssignCarOwner extends IView {

    void onSelectCar(RCar selectCar);

    void onSelectDriver(RDriver selectDriver);

    void onSlectCarOwner(RDriver selectCarOwner);

    void onMatchSuccess();

    void onMatchError(String code, String msg);

    void onServerInfo(TRspBase<RServerMoney> rRspBase);

    void onQueryOilInfoSuccess(ROilInfo rOilInfo);

    void onGetSecurityServerAmt(SecurityServerAmtResp securityServerAmtResp);

    void onIsShowSecurityServer(SecurityServerIsShowResp securityServerIsShowResp);

    void onQuerryVertifyCarType(VertifyCarTypeResp securityServerIsShowResp);
  }


  final class Builder {

    /**
     * Returns a new presenter on each call, so each caller attaches its own view.
     */
    public static IPstAssignCarOwner build() {
      return new PstAssignCarOwner();
    }

    private Builder() {
    }
  }
}
