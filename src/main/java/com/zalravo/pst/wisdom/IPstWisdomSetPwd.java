/*
 * Presenter contract for setting the payment password: setPwd sends a ReqSetPwd, and the view
 * receives a result string or an error message.
 */
package com.zalravo.pst.wisdom;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.req.ReqSetPwd;

/**
 * 描述：设置支付密码接口
 */
public interface IPstWisdomSetPwd extends IPresenter<IPstWisdomSetPwd.IVWisdomPwd> {
	void setPwd(ReqSetPwd req) ;

	interface IVWisdomPwd extends IView {

		void onSuccess(String data);

		void onError(String message);
	}

	final class Builder {
		private Builder() {
		}

		public static IPstWisdomSetPwd build() {

			return new PstWisdomSetPwd();
		}
	}
}
