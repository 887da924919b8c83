/*
 * Submits the final registration form and relays region picks to the view. The constructor
 * subscribes to city-selection bus events, and call forwards each one to selectCity. register
 * validates the UIEntity in a fixed order, builds a string map and posts it with addPrimaryMember.
 * The outcome reaches the view through onSuccess or onError.
 */
package com.zalravo.pst.user.register;

import android.text.TextUtils;

import com.zalravo.ApplicationEntity;
import com.zalravo.http.api.IRxHttpUserService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.pst.location.IPstCity;
import com.zalravo.util.StringUtilKt;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

//注册提交
class PstRegisterStep4 extends AbstractPstHttp<IPstRegisterStep4.IVRegister> implements IPstRegisterStep4,
        IHttpResponseListener<TRspBase>, Action1<IPstCity.RxCitySelectEdRefresh> {

    public PstRegisterStep4() {
        // Subscribes at construction, so region picks made on another screen reach this presenter
        // as soon as it exists. The subscription is kept under key 21.
        putSubscribe(21, ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstCity.RxCitySelectEdRefresh.class, PstRegisterStep4.this));
    }

    @Override
    public void register(UIEntity entity) {
        if (isNoAttach())
            return;
        //判断密码
        if (TextUtils.isEmpty(entity.password)) {
            getView().regiserError("密码不能为空");
            return;
        }
        // Province and city codes are always required, and the district code is required unless
        // type is 4. For example, type 4 with a province and a city but no district passes this
        // check, while type 1 with the same input fails.
        if (TextUtils.isEmpty(entity.proviceCode) || TextUtils.isEmpty(entity.cityCode)
                || (TextUtils.isEmpty(entity.districtCode) && entity.type != 4)) {
            getView().regiserError("请选择所属区域");
            return;
        }

        // TextUtils.equals treats two nulls as equal, but an empty password has already been
        // rejected above.
        if (!TextUtils.equals(entity.password, entity.password2)) {
            getView().regiserError("两次密码输入不一致");
            return;
        }

        // A weak password opens the prompt dialog instead of an error message. This runs last, so
        // format problems are reported first.
        if (!StringUtilKt.checkPwdRobustness(entity.password)){
            getView().showPwdPromptDialog();
            return;
        }

        getView().showLoading("", false);
        // The map holds the serial number, both passwords as password and affirmPwd, a fixed
        // clientType of android, and six region fields. Null or empty region values are sent as
        // empty strings.
        Map<String, String> map = new HashMap<>(12);
        map.put("serialNumber", entity.serialNumber);
        map.put("password", entity.password);
        map.put("affirmPwd", entity.password2);
        map.put("clientType", "android");
        map.put("despatchProvince", TextUtils.isEmpty(entity.despatchProvince) ? "" : entity.despatchProvince);
        map.put("proviceCode", TextUtils.isEmpty(entity.proviceCode) ? "" : entity.proviceCode);
        map.put("despatchCity", TextUtils.isEmpty(entity.despatchCity) ? "" : entity.despatchCity);
        map.put("cityCode", TextUtils.isEmpty(entity.cityCode) ? "" : entity.cityCode);
        map.put("despatchDistrict", TextUtils.isEmpty(entity.despatchDistrict) ? "" : entity.despatchDistrict);
        map.put("districtCode", TextUtils.isEmpty(entity.districtCode) ? "" : entity.districtCode);

        IRxHttpUserService serviceUser = create(IRxHttpUserService.class);
        putSubscribe(10, execute(serviceUser.addPrimaryMember(map), this));
    }

    @Override
    public void onSuccess(TRspBase rsp) {
        if (isNoAttach())
            return;
        getView().hideLoading();
        // A transport-level success can still carry a business failure. In that case the server
        // message goes to regiserError.
        if (rsp.isSuccess()) {
            getView().regiserSuccess();
        } else
            getView().regiserError(rsp.getMsg());
    }

    @Override
    public void onError(ResponeHandleException rsp) {
        if (isNoAttach())
            return;
        getView().hideLoading();
        // Network or parsing failures reuse regiserError, so the view shows both kinds of failure
        // the same way.
        getView().regiserError(rsp.getMessage());
    }

    @Override
    public void call(IPstCity.RxCitySelectEdRefresh rxCitySelectEdRefresh) {
        if (isNoAttach())
            return;
        // Forwards the pick as province, city, district and type, matching the selectCity
        // parameter order.
        getView().selectCity(rxCitySelectEdRefresh.province, rxCitySelectEdRefresh.city,
                rxCitySelectEdRefresh.district,rxCitySelectEdRefresh.type);
    }
}
