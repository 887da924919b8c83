/*
 * Presenter that assigns an order to a selected car owner through a chain of server checks, and
 * that also answers the order's side queries: service config, oil info, security service amount
 * and visibility, and the vehicle-type check. assignCarOwnerOrder validates its input and builds
 * one request map. That map then passes through bossCarrierThreshildWarning,
 * queryCarrierThreshildWarning and queryCarrierBondMoney in that order; each step may stop, ask
 * the user through a dialog, or continue. The last step adds the bond amount and submits the
 * assignment. The assignBean and mIsBulk fields are written by assignCarOwnerOrder and read by the
 * last step, so they always reflect the most recent call.
 */
package com.zalravo.pst.order.assign;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.zalravo.ApplicationEntity;
import com.zalravo.http.api.IRxHttpOrderService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.match.BossCarrierThreshildWarning;
import com.zalravo.match.RDriver;
import com.zalravo.match.ROilInfo;
import com.zalravo.match.RServerMoney;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.order.AssignBean;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.pst.order.match.IPstDriver;
import com.zalravo.req.ReqOilCardOffer;
import com.zalravo.req.SecurityServerAmtReq;
import com.zalravo.req.SecurityServerIsShowReq;
import com.zalravo.req.VertifyCarTypeReq;
import com.zalravo.rsp.SecurityServerAmtResp;
import com.zalravo.rsp.SecurityServerIsShowResp;
import com.zalravo.rsp.VertifyCarTypeResp;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.IAlertTemple;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

class PstAssignCarOwner extends AbstractPstHttp<IPstAssignCarOwner.IVAssignCarOwner>
    implements IPstAssignCarOwner, IHttpResponseListener<TRspBase> {

  /**
   * Order from the latest assignCarOwnerOrder call; queryCarrierBondMoney reads its order model to
   * choose the submit endpoint, in bulk mode as well.
   */
  private AssignBean assignBean;
  /**
   * isBulk flag from the latest call; "1" makes queryCarrierBondMoney use the bulk endpoint for
   * non-expect orders.
   */
  private String mIsBulk;

  PstAssignCarOwner() {
    // Listens on the application event bus for IPstDriver.RxDriverRefre events and passes each
    // event's driver to the view as the selected car owner.
    putSubscribe(12, ApplicationEntity.getRxBusEvent()
        .rxBusregisterUI(IPstDriver.RxDriverRefre.class, new Action1<IPstDriver.RxDriverRefre>() {
          @Override
          public void call(IPstDriver.RxDriverRefre rxDriverRefre) {
            // Events that arrive while no view is attached are dropped, not queued.
            if (isNoAttach()) {
              return;
            }
            getView().onSlectCarOwner(rxDriverRefre.driver);
          }
        }));
  }

  @Override
  public void assignCarOwnerOrder(AssignBean assignBean, RDriver selectDriver, String
      realMoney, ReqOilCardOffer reqOilCardOffer, String orderId, String dispatchId, String isBulk, String expectMoneyFreightType) {
    // Both fields are stored before any check, so even a call that fails validation replaces the
    // values a later queryCarrierBondMoney will read.
    this.assignBean = assignBean;
    this.mIsBulk = isBulk;
    if (isNoAttach()) {
      return;
    }
    // Bulk assignments need assignBean too, because the order model is later read from it.
    if (assignBean == null) {
      getView().showToast("请选择运单", Toast.LENGTH_SHORT);
      return;
    }
    // A driver with an empty userId counts as no selection, since userId is sent as carrierUserId.
    if (selectDriver == null || TextUtils.isEmpty(selectDriver.getUserId())) {
      getView().showToast("请选择车队老板", Toast.LENGTH_SHORT);
      return;
    }
    // The request map starts from getBaseparams and is then shared, and added to, by every later
    // step of the chain.
    Map<String, String> orderMap = getBaseparams(new HashMap<String, String>(20));
    // Bulk mode ("1") sends the passed orderId and dispatchId; otherwise both come from
    // assignBean, and a null or empty dispatch id is sent as "".
    if (!TextUtils.isEmpty(isBulk) && isBulk.equals("1")) {
      orderMap.put("orderId", orderId);
      orderMap.put("dispatchId", dispatchId);
    } else {
      orderMap.put("orderId", assignBean.getOrderId());
      orderMap.put("dispatchId", TextUtils.isEmpty(assignBean.getDispatchId()) ? "" : assignBean.getDispatchId());
    }
    orderMap.put("carrierUserId", selectDriver.getUserId());
    // The three vehicle fields are always sent empty in this flow.
    orderMap.put("plateNumber", "");
    orderMap.put("vehicleLength", "");
    orderMap.put("vehicleId", "");
    // realMoney goes under serviceMoney when the type is "0" and under expectUnitMoney when it is
    // "1"; for any other type, including null, neither the type nor the money is sent.
    if (TextUtils.equals(expectMoneyFreightType, "0")) {
      orderMap.put("expectMoneyFreightType", "0");
      orderMap.put("serviceMoney", realMoney);
    } else if (TextUtils.equals(expectMoneyFreightType, "1")) {
      orderMap.put("expectMoneyFreightType", "1");
      orderMap.put("expectUnitMoney", realMoney);
    }

    // Card fields are checked and added only when the offer is marked selected with "1";
    // oilCardOrGas "1" pairs with the oil fields and "2" with the gas fields.
    if (TextUtils.equals(reqOilCardOffer.getIsSelectedOilCard(), "1")) {
      //校验
      if (TextUtils.isEmpty(reqOilCardOffer.getIsReadOil())) {
        getView().showToast("请选择油品使用说明", Toast.LENGTH_SHORT);
        return;
      }
      if (TextUtils.isEmpty(reqOilCardOffer.getOilCalculateType())) {
        getView().showToast("请选择油品类型", Toast.LENGTH_SHORT);
        return;
      }
      // Calculate type "1" needs a ratio and type "2" a fixed credit, each only for the card kind
      // chosen. Example: type "1" with oilCardOrGas "2" and an empty gas card ratio stops at the
      // toast and sends no request. If oilCardOrGas is empty or any other value, neither check
      // applies.
      if (TextUtils.equals(reqOilCardOffer.getOilCalculateType(), "1")) {

        if (TextUtils.isEmpty(reqOilCardOffer.getSdOilCardRatio()) && TextUtils.equals(reqOilCardOffer.getOilCardOrGas(), "1")) {
          getView().showToast("请选择油卡比例", Toast.LENGTH_SHORT);
          return;
        }
        if (TextUtils.isEmpty(reqOilCardOffer.getSdGasCardRatio()) && TextUtils.equals(reqOilCardOffer.getOilCardOrGas(), "2")) {
          getView().showToast("请选择气卡比例", Toast.LENGTH_SHORT);
          return;
        }
      }
      if (TextUtils.equals(reqOilCardOffer.getOilCalculateType(), "2")) {
        if (TextUtils.isEmpty(reqOilCardOffer.getOilFixedCredit()) && TextUtils.equals(reqOilCardOffer.getOilCardOrGas(), "1")) {
          getView().showToast("请填写油卡固定额度计算金额", Toast.LENGTH_SHORT);
          return;
        }
        if (TextUtils.isEmpty(reqOilCardOffer.getGasFixedCredit()) && TextUtils.equals(reqOilCardOffer.getOilCardOrGas(), "2")) {
          getView().showToast("请填写气卡固定额度计算金额", Toast.LENGTH_SHORT);
          return;
        }
      }
      // These puts run only after every check above has passed, so a rejected offer leaves no card
      // fields behind.
      orderMap.put("oilCalculateType", reqOilCardOffer.getOilCalculateType());
      if (!TextUtils.isEmpty(reqOilCardOffer.getOilCardOrGas())) {
        orderMap.put("oilCardOrGas", reqOilCardOffer.getOilCardOrGas());
      }
      // Any calculate type other than "1" takes the fixed-credit branch below.
      if (TextUtils.equals(reqOilCardOffer.getOilCalculateType(), "1")) {
        orderMap.put("haveSupportSdOilCard", reqOilCardOffer.getHaveSupportSdOilCard());
        orderMap.put("sdOilCardOfferRatio", reqOilCardOffer.getSdOilCardOfferRatio());

        if (TextUtils.equals(reqOilCardOffer.getOilCardOrGas(), "1")) {
          orderMap.put("sdOilCardRatio", reqOilCardOffer.getSdOilCardRatio());
        } else if (TextUtils.equals(reqOilCardOffer.getOilCardOrGas(), "2")) {
          orderMap.put("sdGasCardRatio", reqOilCardOffer.getSdGasCardRatio());

        }
      } else {
        orderMap.put("haveSupportSdOilCard", reqOilCardOffer.getHaveSupportSdOilCard());
        if (TextUtils.equals(reqOilCardOffer.getOilCardOrGas(), "1")) {

          orderMap.put("oilFixedCredit", reqOilCardOffer.getOilFixedCredit());
        } else if (TextUtils.equals(reqOilCardOffer.getOilCardOrGas(), "2")) {
          orderMap.put("gasFixedCredit", reqOilCardOffer.getGasFixedCredit());
        }
      }
    }
    Log.i("pstAssignCarOwner", "reqOilCardOffer.getCarrierPolicyFlag(): " + reqOilCardOffer.getCarrierPolicyFlag());
    // carrierPolicyFlag is added whether or not a card was selected, but only when it is
    // non-empty.
    if (!TextUtils.isEmpty(reqOilCardOffer.getCarrierPolicyFlag())) {
      orderMap.put("carrierPolicyFlag", reqOilCardOffer.getCarrierPolicyFlag());
    }

    //车队门槛提示
    bossCarrierThreshildWarning(orderMap);
  }

  /**
   * First server check. The loading indicator started here is hidden before branching on
   * bossWarningType. A type outside "1", "2" and "3" ends the chain silently, while a failed
   * response or a network error goes to onMatchError.
   */
  private void bossCarrierThreshildWarning(final Map<String, String> orderMap) {
    getView().showLoading("", false);
    execute(create(IRxHttpOrderService.class).bossCarrierThreshildWarning(orderMap),
        new IHttpResponseListener<TRspBase<BossCarrierThreshildWarning>>() {
          @Override
          public void onSuccess(TRspBase<BossCarrierThreshildWarning> rRspBase) throws Exception {
            if (isNoAttach()) {
              return;
            }
            getView().hideLoading();
            if (rRspBase.isSuccess()) {
              String bossWarningType = rRspBase.getData().getBossWarningType();
              if (TextUtils.equals(bossWarningType, "1")) {
                //不提示，直接继续校验承运方门槛
                queryCarrierThreshildWarning(orderMap);
              } else if (TextUtils.equals(bossWarningType, "2")) {
                //弹窗提示，确认后继续校验承运方门槛
                IAlertTemple alertTemple = new AlertTemple.Builder()
                    .setMessage(rRspBase.getMsg()).setTitle("提示")
                    .setLeft(false).setRightText("我知道了")
                    .setRightClick(new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        queryCarrierThreshildWarning(orderMap);
                      }
                    })
                    .build();
                // The chain continues only from the dialog's right button, and that button is the
                // only one.
                getView().showDialog(alertTemple, true);
              } else if (TextUtils.equals(bossWarningType, "3")) {
                //弹窗提示，不再继续
                IAlertTemple alertTemple = new AlertTemple.Builder()
                    .setMessage(rRspBase.getMsg()).setTitle("提示")
                    .setLeft(false).setRightText("我知道了")
                    .setRightClick(new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                      }
                    })
                    .build();
                // This dialog's button only dismisses it, so the assignment is not submitted.
                getView().showDialog(alertTemple, true);
              }
            } else {

              getView().onMatchError(rRspBase.getCode(), rRspBase.getMsg());
            }
          }


          @Override
          public void onError(ResponeHandleException e) {
            if (isNoAttach()) {
              return;
            }
            getView().hideLoading();

            getView().onMatchError(e.getCode(), e.getMsg());

          }
        });
  }


  /**
   * Second server check. Data "1" goes on to queryCarrierBondMoney with loading still shown. Data
   * "2" hides loading and asks the user first. Any other data, or a failed response, hides loading
   * and reports onMatchError.
   */
  void queryCarrierThreshildWarning(final Map<String, String> orderMap) {
    getView().showLoading("", false);
    putSubscribe(19, execute(create(IRxHttpOrderService.class).carrierThreshildWarning(orderMap),

        new IHttpResponseListener<TRspBase<String>>() {
          @Override
          public void onSuccess(TRspBase<String> rRspBase) throws Exception {
            if (rRspBase.isSuccess()) {
              if (TextUtils.equals("1", rRspBase.getData())) {//走正常的流程 获取车队老板包保费用
                queryCarrierBondMoney(orderMap);
              } else if (TextUtils.equals("2", rRspBase.getData())) {//提示是否继续执行
                getView().hideLoading();
                IAlertTemple alertTemple = new AlertTemple.Builder()
                    .setMessage(rRspBase.getMsg())
                    .setRightClick(new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // Loading is shown again here because it was hidden before the dialog
                        // opened.
                        getView().showLoading("", false);
                        queryCarrierBondMoney(orderMap);
                      }
                    }).build();
                getView().showDialog(alertTemple, true);
              } else {
                getView().hideLoading();
                getView().onMatchError(rRspBase.getCode(), rRspBase.getMsg());
              }
            } else {
              getView().hideLoading();
              getView().onMatchError(rRspBase.getCode(), rRspBase.getMsg());
            }
          }

          @Override
          public void onError(ResponeHandleException e) {
            if (isNoAttach()) {
              return;
            }
            getView().hideLoading();
            getView().onMatchError(e.getCode(), e.getMsg());
          }
        }));
  }


  /**
   * Last step, run as one Rx chain. The queryCarrierBondMoney response feeds a flatMap that, on
   * success, stores the returned data as "money" in orderMap and submits the assignment. The
   * listener below hides loading for every outcome.
   */
  private void queryCarrierBondMoney(final Map<String, String> orderMap) {
    final IRxHttpOrderService orderService = create(IRxHttpOrderService.class);
    putSubscribe(20, execute(Observable.just(orderMap).flatMap(new Func1<Map<String, String>, Observable<TRspBase<String>>>() {
      @Override
      public Observable<TRspBase<String>> call(Map<String, String> orderMap) {
        return orderService.queryCarrierBondMoney(orderMap);
      }
    }).flatMap(new Func1<TRspBase<String>, Observable<TRspBase<String>>>() {
      @Override
      public Observable<TRspBase<String>> call(TRspBase<String> rRspBase) {
        if (rRspBase.isSuccess()) {
          String orderModel = "";
          // The order model defaults to "" when assignBean is null, which selects the non-expect
          // endpoint in both branches.
          if (assignBean != null) {
            orderModel = assignBean.getOrderModel();
          }
          orderMap.put("money", rRspBase.getData()); // 添加当前包保金额

          // 批量指派
          if (!TextUtils.isEmpty(mIsBulk) && mIsBulk.equals("1")) {
            if (TextUtils.equals(orderModel, "1")) {
              return orderService.dispatcherMatchBossExpectOrder(orderMap);
            } else {
              return orderService.dispatcherMatchBossHugeOrderDelist(orderMap);
            }
          } else {
            if (!TextUtils.isEmpty(orderModel) && TextUtils.equals(orderModel, "1")) {
              return orderService.dispatcherMatchBossExpectOrder(orderMap);
            } else {
              return orderService.dispatcherMatchBossOrderDelist(orderMap);
            }
          }

        }
        // A failed bond query passes through unchanged, so the listener reports its code and
        // message just as it would a failed submit.
        return Observable.just(rRspBase);
      }
    }), new IHttpResponseListener<TRspBase<String>>() {
      @Override
      public void onSuccess(TRspBase<String> rRspBase) throws Exception {
        if (isNoAttach()) {
          return;
        }
        getView().hideLoading();
        if (rRspBase.isSuccess()) {
          getView().onMatchSuccess();
        } else {
          // Code "1000" shows the server message in a dialog with no left button instead of
          // calling onMatchError.
          if (TextUtils.equals("1000", rRspBase.getCode())) {
            IAlertTemple alertTemple = new AlertTemple.Builder()
                .setLeft(false)
                .setTime(3)
                .setMessage(rRspBase.getMsg()).build();
            getView().showDialog(alertTemple, true);
          } else {
            getView().onMatchError(rRspBase.getCode(), rRspBase.getMsg());
          }
        }
      }

      @Override
      public void onError(ResponeHandleException e) {
        if (isNoAttach()) {
          return;
        }
        getView().hideLoading();
        getView().onMatchError(e.getCode(), e.getMsg());
      }
    }));
  }

  /**
   * Response listener on the presenter itself: it hides loading, then maps success to
   * onMatchSuccess and failure to onMatchError, the same as the final step of the chain.
   */
  @Override
  public void onSuccess(TRspBase rRspBase) throws Exception {
    if (isNoAttach()) {
      return;
    }
    getView().hideLoading();
    if (rRspBase.isSuccess()) {
      getView().onMatchSuccess();
    } else {
      getView().onMatchError(rRspBase.getCode(), rRspBase.getMsg());
    }
  }

  @Override
  public void onError(ResponeHandleException e) {
    if (isNoAttach()) {
      return;
    }
    getView().hideLoading();
    getView().onMatchError(e.getCode(), e.getMsg());
  }

  /**
   * Fetches the order's dispatch config through queryDispatchConfig without a loading indicator.
   * Success hands the whole response to onServerInfo, and failure or error shows a long toast.
   */
  @Override
  public void getServerMoney(String orderID) {
    if (isNoAttach()) return;
    Map<String, String> map = new HashMap();
    map.put("orderId", orderID);

    putSubscribe(101, execute(create(IRxHttpOrderService.class).queryDispatchConfig(getBaseparams(map)), new IHttpResponseListener<TRspBase<RServerMoney>>() {
      @Override
      public void onSuccess(TRspBase<RServerMoney> rRspBase) throws Exception {
        if (isNoAttach()) {
          return;
        }
        if (rRspBase.isSuccess()) {
          getView().onServerInfo(rRspBase);
        } else {
          getView().showToast(rRspBase.getMsg(), Toast.LENGTH_LONG);
        }
      }

      @Override
      public void onError(ResponeHandleException e) {
        if (isNoAttach()) {
          return;
        }
        getView().showToast(e.getMsg(), Toast.LENGTH_LONG);
      }
    }));

  }

  @Override
  public void queryOilInfo(String orderID) {
    // Returning before building the map means no request is sent while detached.
    if (isNoAttach()) return;
    Map<String, String> map = new HashMap();
    map.put("orderId", orderID);
    getView().showLoading("", false);
    // Follows getServerMoney's pattern, but with loading shown, calling queryOrderConfig and
    // passing only the response data to onQueryOilInfoSuccess.
    putSubscribe(3006, execute(create(IRxHttpOrderService.class).queryOrderConfig(getBaseparams(map)), new IHttpResponseListener<TRspBase<ROilInfo>>() {
      @Override
      public void onSuccess(TRspBase<ROilInfo> rRspBase) throws Exception {
        if (isNoAttach()) {
          return;
        }
        getView().hideLoading();
        if (rRspBase.isSuccess()) {
          getView().onQueryOilInfoSuccess(rRspBase.getData());
        } else {
          getView().showToast(rRspBase.getMsg(), Toast.LENGTH_LONG);
        }
      }

      @Override
      public void onError(ResponeHandleException e) {
        if (isNoAttach()) {
          return;
        }
        getView().hideLoading();
        getView().showToast(e.getMsg(), Toast.LENGTH_LONG);
      }
    }));

  }

  @Override
  public void querySecurityServerAmt(SecurityServerAmtReq req) {
    if (isNoAttach()) return;
    Map<String, String> map = new HashMap();
    map.put("orderId", req.orderId);
    map.put("carrierUserId", req.carrierUserId);
    getView().showLoading("", false);
    putSubscribe(3007, execute(create(IRxHttpOrderService.class).querySecurityServerAmt(getBaseparams(map)), new IHttpResponseListener<SecurityServerAmtResp>() {
      @Override
      public void onSuccess(SecurityServerAmtResp rRspBase) throws Exception {
        if (isNoAttach()) {
          return;
        }
        getView().hideLoading();
        // Success is judged by resultCode equal to "0000", not by isSuccess; any other code shows
        // resultMsg as a long toast.
        if ("0000".equals(rRspBase.resultCode)) {
          getView().onGetSecurityServerAmt(rRspBase);
        } else {
          getView().showToast(rRspBase.getResultMsg(), Toast.LENGTH_LONG);
        }
      }

      @Override
      public void onError(ResponeHandleException e) {
        if (isNoAttach()) {
          return;
        }
        getView().hideLoading();
        getView().showToast(e.getMsg(), Toast.LENGTH_LONG);
      }
    }));
  }

  @Override
  public void querySecurityServerIsShow(SecurityServerIsShowReq req) {
    if (isNoAttach()) return;
    Map<String, String> map = new HashMap();
    map.put("orderId", req.orderId);
    getView().showLoading("", false);
    putSubscribe(3008, execute(create(IRxHttpOrderService.class).querySecurityServerIsShow(getBaseparams(map)), new IHttpResponseListener<SecurityServerIsShowResp>() {
      @Override
      public void onSuccess(SecurityServerIsShowResp rRspBase) throws Exception {
        if (isNoAttach()) {
          return;
        }
        getView().hideLoading();
        if ("0000".equals(rRspBase.resultCode)) {
          getView().onIsShowSecurityServer(rRspBase);
        } else {
          getView().showToast(rRspBase.getResultMsg(), Toast.LENGTH_LONG);
        }
      }

      @Override
      public void onError(ResponeHandleException e) {
        if (isNoAttach()) {
          return;
        }
        getView().hideLoading();
        getView().showToast(e.getMsg(), Toast.LENGTH_LONG);
      }
    }));
  }

  @Override
  public void queryVertifyCarType(VertifyCarTypeReq req) {
    if (isNoAttach()) return;
    Map<String, String> map = new HashMap();
    map.put("vehicleId", req.vehicleId);
    map.put("driverUserId", req.driverUserId);

    getView().showLoading("", false);
    putSubscribe(3010, execute(create(IRxHttpOrderService.class).querryVertifyCarType(getBaseparams(map)), new IHttpResponseListener<VertifyCarTypeResp>() {
      @Override
      public void onSuccess(VertifyCarTypeResp rRspBase) throws Exception {
        if (isNoAttach()) {
          return;
        }
        getView().hideLoading();
        if ("0000".equals(rRspBase.getResultCode())) {
          getView().onQuerryVertifyCarType(rRspBase);
        } else {
          getView().showToast(rRspBase.getResultMsg(), Toast.LENGTH_LONG);
        }
      }

      @Override
      public void onError(ResponeHandleException e) {
        if (isNoAttach()) {
          return;
        }
        getView().hideLoading();
        getView().showToast(e.getMsg(), Toast.LENGTH_LONG);
      }
    }));
  }
}
