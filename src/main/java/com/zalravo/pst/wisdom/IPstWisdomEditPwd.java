/*
 * Presenter contract for changing the payment password: checkPwd reports an RspCheckToken or an
 * error, and setPwd reports a result string or an error, each through its own pair of callbacks.
 */
package com.zalravo.pst.wisdom;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.req.ReqCheckPwd;
import com.zalravo.req.ReqSetPwd;
import com.zalravo.rsp.RspCheckToken;

/**
 * 描述：修改支付密码接口
 */
public interface IPstWisdomEditPwd extends IPresenter<IPstWisdomEditPwd.IVWisdomPwd> {
	void setPwd(ReqSetPwd req) ;

	void checkPwd(ReqCheckPwd req);

	interface IVWisdomPwd extends IView {

		void onSuccess(String data);

		void onError(String message);

		void onCheckSuccess(RspCheckToken data);

		void onCheckError(String message);
	}

	final class Builder {
		private Builder() {
		}

		public static IPstWisdomEditPwd build() {

			return new PstWisdomEditPwd();
		}
	}
}
