/*
 * Contract for the login state: a launch-time cache load, reading and storing the ELogin, a login
 * check, and the user info query as a callback with a Disposable or as a plain Observable.
 */
package com.zalravo.comm.data;

import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.entity.EUser;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 用户信息管理
 */
public interface IUserServer {

    void launcherCache();

    ELogin getLogin();

    void putCache(ELogin login);

    boolean isLogin();

    Disposable queryUserInfo(IResult<EUser> result);

    Observable<EUser> queryUserInfo();
}
