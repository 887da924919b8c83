/*
 * Changes the account's mobile number in two network steps: verify the code sent to the new
 * number, then submit the update. getCode validates the number and requests a code. updateMobile
 * validates its input, stores the new-number and old-number details in fields, and starts
 * verification. onCodeVerify builds the update request from those fields, and onSuccess or onError
 * ends the flow. The loading shown in updateMobile stays visible across both steps until one of
 * those final callbacks hides it.
 */
package com.zalravo.pst.user.info;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.zalravo.ApplicationEntity;
import com.zalravo.http.api.IRxHttpUserService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.server.common.IAucthCodeServer;
import com.zalravo.util.UtilTool;

import java.util.HashMap;
import java.util.Map;

class PstEditPhone3 extends AbstractPstHttp<IPstEditPhone3.IVEditPhone> implements IPstEditPhone3,
		IAucthCodeServer.OnAuthCodeListener,IHttpResponseListener<TRspBase> {


	IAucthCodeServer aucthCodeServer;
	IAucthCodeServer.AucthType type = IAucthCodeServer.AucthType.MSG;
	/**
	 * These hold updateMobile's arguments until onCodeVerify; a second updateMobile call before
	 * verification finishes overwrites them.
	 */
	String mobile,oldMobile,oldModuleType,oldVerifyCode,oldVerifyCodeType;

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
		// The platform is set to "3" on the shared service before each code request.
		aucthCodeServer.setPlatform("3");
		this.type = type;
		putSubscribe(1, aucthCodeServer.getCodeAucthForgetPhone(phone, false, type, ext, "1", this));
	}

	@Override
	public void updateMobile(String mobilephone, String code,String oldMobile,String oldVerifyCode,String oldVerifyCodeType,String oldModuleType) {
		if (isNoAttach()) {
			return;
		}
		if (TextUtils.isEmpty(mobilephone)) {
			getView().showToast("请输入手机号码", Toast.LENGTH_SHORT, Gravity.TOP);
			return;
		}
		if (TextUtils.isEmpty(code)) {
			getView().showToast("请输入验证码", Toast.LENGTH_SHORT, Gravity.TOP);
			return;
		}
		// Codes shorter than six characters, such as "12345", are rejected before any state is
		// stored or the service is called.
		if (code.length() < 6) {
			getView().showToast("验证码长于6位", Toast.LENGTH_SHORT, Gravity.TOP);
			return;
		}
		getView().showLoading("", false);
		this.mobile=mobilephone;
		this.oldMobile=oldMobile;
		this.oldModuleType=oldModuleType;
		this.oldVerifyCode=oldVerifyCode;
		this.oldVerifyCodeType=oldVerifyCodeType;
		if (aucthCodeServer == null) {
			aucthCodeServer = IAucthCodeServer.Builder.build();
		}
		// The new number is changed only after its code has been verified (see onCodeVerify)
		putSubscribe(2, aucthCodeServer.aucthCodeOK(mobilephone, code, type, this));

	}

	@Override
	public void onCodeResult(IAucthCodeServer.AucthType type, boolean isSuccess, String message) {
		if (isNoAttach()) {
			return;
		}
		getView().hideLoading();
		if (isSuccess) {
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
		// The verified code is not sent; the request carries the base parameters from
		// getBaseparams plus the new number and the stored old-number details.
		if (isSuccess) {
			IRxHttpUserService userService = create(IRxHttpUserService.class);
			Map<String, String> map = getBaseparams(new HashMap<>(10));
			map.put("mobile", mobile);
			map.put("oldMobile", oldMobile);
			map.put("oldVerifyCode", oldVerifyCode);
			map.put("oldVerifyCodeType", oldVerifyCodeType);
			map.put("oldModuleType", oldModuleType);
			putSubscribe(3, execute(userService.updateMobile(map), this));
		} else {

			// A failed verification ends the flow here with code "100", because no update request
			// follows that would hide the loading.
			getView().hideLoading();
			getView().setEditError("100", message);
		}
	}

	@Override
	public void onSuccess(TRspBase base) throws Exception {
		if (isNoAttach()) {
			return;
		}

		getView().hideLoading();
		if (base.isSuccess()) {
			getView().setEditSuccess();
			// The refresh event is posted only when the server reports success, and PstUser
			// reloads the user when it receives it.
			ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstUserInfo.RxUserInfoRefre());
		} else {
			getView().setEditError(base.getCode(), base.getMsg());
		}
	}

	@Override
	public void onError(ResponeHandleException e) {
		if (isNoAttach()) {
			return;
		}

		getView().hideLoading();
		getView().setEditError(e.getCode(), e.getMsg());
	}

}
