/*
 * Keeps the login record in AppCacheManager under "LOGIN_KEY" and treats the user as logged in
 * whenever that record is present. queryUserInfo fetches brief user info either as an observable
 * or through RetrofitManager with a result callback.
 */
package com.zalravo.comm.data;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.data.request.ReqUserBriefInfo;
import com.zalravo.rsp.BaseRsp;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 用户信息管理中心
 */
public class UserServer implements IUserServer {

    public static final IUserServer build(){
        return new UserServer();
    }

    private UserServer(){}


    /**
     * There is nothing to preload, so this is empty.
     */
    @Override
    public void launcherCache() {

    }

    @Override
    public ELogin getLogin() {
        return AppCacheManager.getCache("LOGIN_KEY", ELogin.class);
    }

    @Override
    public void putCache(ELogin login) {
        AppCacheManager.putCache("LOGIN_KEY", login, true);
    }

    @Override
    public boolean isLogin() {
        return getLogin() != null;
    }

    @Override
    public Disposable queryUserInfo(IResult<EUser> result) {
        // This wraps the observable form below, so both forms send the same request.
        return RetrofitManager.executeSigin(queryUserInfo(), result);
    }

    @Override
    public Observable<EUser> queryUserInfo() {
        return Observable.create(emitter -> {
            BaseRsp rsp = new ReqUserBriefInfo().sendRequest();
            // On a failed response nothing is emitted before onComplete, so subscribers get no
            // EUser.
            if (rsp.success()){
                emitter.onNext((EUser) rsp.getData());
            }
            emitter.onComplete();
        });
    }
}
