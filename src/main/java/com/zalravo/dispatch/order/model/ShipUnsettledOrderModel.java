/*
 * Runs the settle-order list query and reports both outcomes under the key "onSuccess". A
 * completed call passes the page of ShipSettleOrder; a failed call passes no data and shows no
 * toast.
 */
package com.zalravo.dispatch.order.model;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.dispatch.order.model.req.ReqQuerySettleOrderList;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.order.ShipSettleOrder;

public class ShipUnsettledOrderModel extends BaseViewModel {

    public void querySettleOrderList(ReqQuerySettleOrderList req) {

        execute(req, new IResult<TRspBase<TPage<ShipSettleOrder>>>() {
            @Override
            public void onFail(HandleException e) {
                ShipUnsettledOrderModel.this.setValue("onSuccess");
            }

            @Override
            public void onSuccess(TRspBase<TPage<ShipSettleOrder>> rspBase) throws Exception {
                // The body's data is passed on without checking its success flag, unlike the
                // methods in OrderShipModel.
                ShipUnsettledOrderModel.this.setValue("onSuccess", rspBase.getData());
            }
        });
    }
}
