/*
 * Validates a phone number and asks the auth-code service to send a code, then verifies the
 * entered code, routing both outcomes back to the view. The service is created on first use and
 * reused after that. The code type chosen in getCode is kept in a field so that authCode verifies
 * with the same type, so getCode should run first; otherwise the MSG default applies.
 */
package com.zalravo.pst.user.info;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.server.common.IAucthCodeServer;
import com.zalravo.util.UtilTool;

class PstEditPhone2 extends AbstractPstHttp<IPstEditPhone2.IVEditPhone> implements IPstEditPhone2,
		IAucthCodeServer.OnAuthCodeListener {


	IAucthCodeServer aucthCodeServer;

	IAucthCodeServer.AucthType type = IAucthCodeServer.AucthType.MSG;

	@Override
	public void getCode(IAucthCodeServer.AucthType type, String phone, String ext) {
		if (isNoAttach()) {
			return;
		}
		if (TextUtils.isEmpty(phone)) {
			getView().setCodeError(type, "请输入手机号码");
			return;
		}
		if (!UtilTool.isMobileNO(phone)) {
			getView().setCodeError(type, "请输入正确的手机号码格式");
			return;
		}
		if (aucthCodeServer == null) {
			aucthCodeServer = IAucthCodeServer.Builder.build();
		}
		getView().showLoading("", false);
		this.type = type;
		// The presenter is its own listener, so the reply comes back through onCodeResult; this
		// request is registered under key 1 and verification under key 2.
		putSubscribe(1, aucthCodeServer.getCodeAucthForgetPhone(phone, true, type, ext, "4", this));
	}

	@Override
	public void authCode(String phone, String code) {
		if (isNoAttach()) {
			return;
		}
		if (TextUtils.isEmpty(phone)) {
			getView().showToast("请输入手机号码", Toast.LENGTH_SHORT, Gravity.TOP);
			return;
		}
		if (TextUtils.isEmpty(code)) {
			getView().showToast("请输入验证码", Toast.LENGTH_SHORT, Gravity.TOP);
			return;
		}
		// Codes shorter than six characters are rejected before any request is made; for example,
		// "12345" gets a toast and no call.
		if (code.length() < 6) {
			getView().showToast("验证码长于6位", Toast.LENGTH_SHORT, Gravity.TOP);
			return;
		}
		getView().showLoading("", false);

		if (aucthCodeServer == null) {
			aucthCodeServer = IAucthCodeServer.Builder.build();
		}
		getView().showLoading("", false);
		putSubscribe(2, aucthCodeServer.aucthCodeOK(phone, code, type, "4", this));
	}

	@Override
	public void onCodeResult(IAucthCodeServer.AucthType type, boolean isSuccess, String message) {
		if (isNoAttach()) {
			return;
		}

		getView().hideLoading();
		if (isSuccess) {
			// Hides the loading shown in getCode and passes a fixed 60 as the time value.
			getView().setCodeSuccess(type, 60);
		} else {
			getView().setCodeError(type, message);
		}
	}

	@Override
	public void onCodeVerify(boolean isSuccess, String message) {
		if (isNoAttach()) {
			return;
		}

		getView().hideLoading();
		if (isSuccess) {
			getView().setSuccess();
		} else {
			getView().setError("", message);
		}
	}
}
