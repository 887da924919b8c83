/*
 * Presenter contract that queries car boss info with a parameter map built by the caller. It
 * reports either a page of RDriver results or an error code and message to IVCarOwner, and
 * Builder.build creates PstCarOwner.
 */
package com.zalravo.pst.order.assign;

import com.zalravo.http.base.TPage;
import com.zalravo.match.RDriver;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;

import java.util.Map;

public interface IPstCarOwner extends IPresenter<IPstCarOwner.IVCarOwner> {

  void queryCarBossInfo(Map<String, String> map);

  interface IVCarOwner extends IView {

    void onCarOwnerSuccess(TPage<RDriver> driverTPage);

    void onCarOwnerError(String code, String msg);
  }

  final class Builder {

    public static IPstCarOwner build() {
      return new PstCarOwner();
    }

    private Builder() {
    }
  }

  class RxCarOwnerRefre {
    public RDriver driver;

    public RxCarOwnerRefre(RDriver driver) {
      this.driver = driver;
    }
  }
}
