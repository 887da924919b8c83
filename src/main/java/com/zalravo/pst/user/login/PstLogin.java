/*
 * Runs the login screen. init reads the last user name from AppCacheManager on a new thread and
 * shows it on the main thread. getCode checks the mobile number and asks IAucthCodeServer for a
 * code. login and phoneLogin each build a parameter map, add client and device fields, and post it
 * to HttpConfig's loginUrl. For a successful login that needs no protocol prompt they call
 * saveLogin before the result reaches onSuccess or onError. saveLogin writes the user name, the
 * RLogin and a business type into caches, and the name is what init later reads back.
 */
package com.zalravo.pst.user.login;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.horizon.did.DarkPhysicsInfo;
import com.horizon.did.DeviceId;
import com.horizon.did.PhysicsInfo;
import com.calvidor.lib.AppCacheManager;
import com.zalravo.ApplicationEntity;
import com.zalravo.http.HttpConfig;
import com.zalravo.http.api.IRxHttpUserService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.server.UserCacheData;
import com.zalravo.server.common.IAucthCodeServer;
import com.zalravo.server.common.ISystemNotifiServer;
import com.zalravo.user.RLogin;
import com.zalravo.util.UtilTool;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Listens both for the two login calls, as TRspBase<RLogin>, and for system notices through
 * ISystemNotifiServer.IOnListener.
 */
class PstLogin extends AbstractPstHttp<IPstLogin.IVLogin> implements
        IPstLogin, IHttpResponseListener<TRspBase<RLogin>>, ISystemNotifiServer.IOnListener {

    /**
     * Holds the last code channel requested through getCode, and is MSG until the first valid
     * call.
     */
    IAucthCodeServer.AucthType type = IAucthCodeServer.AucthType.MSG;

    @Override
    public void init() {
        if (isNoAttach())
            return;
        // Observable.just with a dummy value only carries the cache read onto
        // Schedulers.newThread(). When nothing is stored yet, the empty-string default is what
        // setName receives.
        Observable.just("").map(new Func1<String, String>() {
                                    @Override
                                    public String call(String s) {
                                        return AppCacheManager.getCache("S_KEY_RECENT_USERNAME", String.class, "");
                                    }
                                }
                              )
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String o) {
                        // Checked again because the view is used only after the background cache
                        // read finishes.
                        if (isNoAttach())
                            return;
                        getView().setName(o);
                    }
                });
    }

    private void queryAppUpdateBanner() {
        if (isNoAttach())
            return;
        putSubscribe(2, ISystemNotifiServer.Builder.build().queryAppUpdateBanner(this));
    }

    @Override
    public void getCode(IAucthCodeServer.AucthType type, String mobileNO, String imgCode) {
        IAucthCodeServer aucthCodeServer = IAucthCodeServer.Builder.build();
        if (isNoAttach())
            return;
        // The checks run in order. An empty number, then a malformed one according to
        // UtilTool.isMobileNO, each report through setCodeError and stop before the loading
        // indicator or any request.
        if (TextUtils.isEmpty(mobileNO)) {
            getView().setCodeError("手机号码不能空");
            return;
        }

        if (!UtilTool.isMobileNO(mobileNO)) {
            getView().setCodeError("手机号码格式不正确");
            return;
        }
        getView().showLoading("", false);
        // The field is overwritten only once the number has passed both checks.
        this.type = type;

        // The listener has two outcomes. onCodeResult reports whether the code request succeeded,
        // and onCodeVerify reports whether verification passed, in which case the screen moves on
        // through setGotoUI.
        putSubscribe(1, aucthCodeServer.getCodeAucthForgetPhone(mobileNO, true, type, imgCode, "9", new IAucthCodeServer.OnAuthCodeListener() {
            @Override
            public void onCodeVerify(boolean success, String message) {
                if (isNoAttach())
                    return;
                getView().hideLoading();
                if (success) {
                    getView().setGotoUI();
                } else {
                    getView().showToast(message, Toast.LENGTH_SHORT, Gravity.CENTER);
                }
            }
            @Override
            public void onCodeResult(IAucthCodeServer.AucthType type, boolean success, String message) {
                if (isNoAttach())
                    return;
                getView().hideLoading();
                if (success) {
                    // Passes a fixed 60 to the view as its leftTime value.
                    getView().setCodeSuccess(type, 60);
                } else {
                    getView().setCodeError(message);
                }
            }
        }));
    }

    /**
     * Handles password login. Both fields must be non-empty, and both are trimmed before sending,
     * so a password with leading or trailing spaces is sent without them.
     */
    @Override
    public void login(String name, String password) {
        if (isNoAttach()) return;
        if (TextUtils.isEmpty(name)) {
            getView().showToast("请输入用户名", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            getView().showToast("请输入密码", Toast.LENGTH_SHORT);
            return;
        }
        getView().showLoading("", false);
        final Map<String, String> map = new HashMap<>(10);
        map.put("loginName", name.trim());
        map.put("loginPwd", password.trim());
        // The chain has three stages: add common client fields, call doLogin, then save the
        // session. execute delivers the final TRspBase to this class's onSuccess or onError, and
        // key 10 keeps this request apart from phoneLogin's key 11.
        putSubscribe(10, execute(Observable.just(map).map(new Func1<Map<String, String>, Map<String, String>>() {
            @Override
            public Map<String, String> call(Map<String, String> map) {
                //公共参数
                map.put("clientType", "android");
                String strVersion = UtilTool.getVersion(ApplicationEntity.getApplication());
                String strDeviceId = UtilTool.getDeviceIdAddress(ApplicationEntity.getApplication());
                String strMacAddress = UtilTool.getMacAddress(ApplicationEntity.getApplication());

                // Each device value that comes back null or empty is sent as an empty string, so
                // all three keys are always present in the map.
                map.put("mac", TextUtils.isEmpty(strMacAddress) ? "" : strMacAddress);
                map.put("currentVersion", TextUtils.isEmpty(strVersion) ? "" : strVersion);
                map.put("deviceId", TextUtils.isEmpty(strDeviceId) ? "" : strDeviceId);

                return map;
            }
        }).
                        flatMap(new Func1<Map<String, String>, Observable<TRspBase<RLogin>>>() {
                            @Override
                            public Observable<TRspBase<RLogin>> call(Map<String, String> stringStringMap) {
                                // Built with HttpConfig's loginUrl passed explicitly, unlike the
                                // single-argument create used for other requests.
                                IRxHttpUserService service = create(HttpConfig.getConfig().loginUrl, IRxHttpUserService.class);
                                return service.doLogin(stringStringMap);
                            }
                        }
                        ).map(new Func1<TRspBase<RLogin>, TRspBase<RLogin>>() {
            @Override
            public TRspBase<RLogin> call(TRspBase<RLogin> loginTRspBase) {
                // Saving happens inside the stream, before onSuccess runs, so setLoginSuccess is
                // called after the caches are written. When isShowProtocol is true nothing is
                // saved here, and the name saved is the untrimmed one passed in.
                if (loginTRspBase.isSuccess() && !loginTRspBase.getData().isShowProtocol()) {
                    saveLogin(name, loginTRspBase.getData());
                }
                return loginTRspBase;
            }
        })
                , PstLogin.this));
    }


    @Override
    public void phoneLogin(String loginName,String verifyCode,String verifyCodeType){
        if (isNoAttach()) return;
        if (TextUtils.isEmpty(loginName)) {
            getView().showToast("请输入用户名", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            getView().showToast("请输入验证码", Toast.LENGTH_SHORT);
            return;
        }
        getView().showLoading("",false);
        final Map<String, String> map = new HashMap<>(14);
        map.put("loginName",loginName.trim());
        map.put("loginType","2");
        map.put("verifyCode",verifyCode);
        map.put("verifyCodeType",verifyCodeType);

        putSubscribe(11, execute(Observable.just(map).map(new Func1<Map<String, String>, Map<String, String>>() {
            @Override
            public Map<String, String> call(Map<String, String> map) {
                //公共参数
                map.put("clientType", "android");
                // This map carries more device fields than login's: the Android ID, the serial
                // number, hashes from PhysicsInfo and DarkPhysicsInfo, and a MAC address taken
                // from DeviceId instead of UtilTool.
                String strVersion = UtilTool.getVersion(ApplicationEntity.getApplication());
                String strDeviceId = UtilTool.getDeviceIdAddress(ApplicationEntity.getApplication());
                String pseudoUniqueID = DeviceId.getAndroidID(ApplicationEntity.getApplication());
                String serialno = DeviceId.getSerialNo();
                String physicsInfo = String.valueOf(PhysicsInfo.getHash(ApplicationEntity.getApplication()));
                String darkPhysicsInfo = String.valueOf(DarkPhysicsInfo.getHash(ApplicationEntity.getApplication()));

                String strMacAddress = DeviceId.getMacAddress();

                map.put("androidId",TextUtils.isEmpty(pseudoUniqueID)?"":pseudoUniqueID);
                map.put("serialNo", TextUtils.isEmpty(serialno) ? "" : serialno);
                map.put("physicsInfo", TextUtils.isEmpty(physicsInfo) ? "" : physicsInfo);
                map.put("darkPhysicsInfo", TextUtils.isEmpty(darkPhysicsInfo) ? "" : darkPhysicsInfo);
                map.put("currentVersion", TextUtils.isEmpty(strVersion) ? "" : strVersion);
                map.put("deviceId", TextUtils.isEmpty(strDeviceId) ? "" : strDeviceId);
                map.put("mac", TextUtils.isEmpty(strMacAddress) ? "" : strMacAddress);

                return map;
            }
        }).
                        flatMap(new Func1<Map<String, String>, Observable<TRspBase<RLogin>>>() {
                            @Override
                            public Observable<TRspBase<RLogin>> call(Map<String, String> stringStringMap) {
                                IRxHttpUserService service = create(HttpConfig.getConfig().loginUrl, IRxHttpUserService.class);
                                return service.doLogin(stringStringMap);
                            }
                        }
                        ).map(new Func1<TRspBase<RLogin>, TRspBase<RLogin>>() {
            @Override
            public TRspBase<RLogin> call(TRspBase<RLogin> loginTRspBase) {
                // Follows the same save rule as password login, storing the untrimmed loginName.
                if (loginTRspBase.isSuccess() && !loginTRspBase.getData().isShowProtocol()) {
                    saveLogin(loginName, loginTRspBase.getData());
                }
                return loginTRspBase;
            }
        })
                , PstLogin.this));
    }




    /**
     * Stores the user name for init and the RLogin in UserCacheData, then sets
     * S_KEY_BUSINESS_TYPE. An empty login type writes "001". Otherwise, with an empty cached
     * value, "011" is stored as "001" and any other type is stored as is. With a cached value
     * present, "011" leaves it unchanged and any other type replaces it. For example, cached "005"
     * with login "011" keeps "005", while an empty cache with login "011" gives "001".
     */
    @Override
    public void saveLogin(String name, RLogin login) {
        AppCacheManager.putCache("S_KEY_RECENT_USERNAME", name);
        UserCacheData.updateRLogin(login);
        if (TextUtils.isEmpty(login.getBusinessType())) {
            AppCacheManager.putCache("S_KEY_BUSINESS_TYPE", "001");
        } else {
            // The "" default makes a missing entry count as empty.
            if (AppCacheManager.getCache("S_KEY_BUSINESS_TYPE", String.class, "").isEmpty()) {
                if (login.getBusinessType().equals("011")) {
                    AppCacheManager.putCache("S_KEY_BUSINESS_TYPE", "001");
                } else {
                    AppCacheManager.putCache("S_KEY_BUSINESS_TYPE", login.getBusinessType());
                }
            } else {
                if (!login.getBusinessType().equals("011")) {
                    AppCacheManager.putCache("S_KEY_BUSINESS_TYPE", login.getBusinessType());
                }
            }
        }
    }

    /**
     * Both login paths end here, and a server-side failure goes to setLoginError rather than a
     * toast.
     */
    @Override
    public void onSuccess(TRspBase<RLogin> o) throws Exception {
        if (isNoAttach())
            return;
        getView().hideLoading();
        if (o.isSuccess()) {
            getView().setLoginSuccess(o.getData());
        } else {
            getView().setLoginError(o.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException err) {
        if (isNoAttach())
            return;
        getView().hideLoading();
        getView().setLoginError(err.getMsg());
    }

    /**
     * Passes the notice text from the system notification server straight to setShowSystemUI.
     */
    @Override
    public void onNotifiSuccess(String msg) {
        if (isNoAttach())
            return;
        getView().setShowSystemUI(msg);
    }

    @Override
    public void onNotifiError(String code, String msg) {
    }
}
