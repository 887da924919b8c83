/*
 * Presenter contract for the vehicles under budget income: queryData sends a ReqQueryVehicle, the
 * view receives a page of RspBudgetVehilcle or an error message, and Builder returns a new
 * PstWisdomVehicle.
 */
package com.zalravo.pst.wisdom;

import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.req.ReqQueryVehicle;
import com.zalravo.rsp.RspBudgetVehilcle;

/**
 * 描述：预算收入车辆接口
 */
public interface IPstWisdomVehicle extends IPresenter<IPstWisdomVehicle.IVWisdomVehicle> {
	void queryData(ReqQueryVehicle req);

	interface IVWisdomVehicle extends IView {

		void onSuccess(TPage<RspBudgetVehilcle> data);

		void onError(String message);
	}

	final class Builder {
		private Builder() {
		}

		public static IPstWisdomVehicle build() {

			return new PstWisdomVehicle();
		}
	}
}
