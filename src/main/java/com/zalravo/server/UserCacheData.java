/*
 * Stores the logged-in user and a server clock in the app cache. updateTime saves a server time
 * together with the device time at which it was saved. querySystemNowTime then moves that server
 * time forward by the device time elapsed since, so it returns -1 until updateTime has run.
 */
package com.zalravo.server;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.user.RLogin;

public final class UserCacheData {

    /**
     * 登陆成功以后保存当前的用户信息
     *
     * @param rLogin
     */
    public static void updateRLogin(RLogin rLogin) {
        AppCacheManager.putCache(IUserCacheKey.KEY_LOGIN_USER, rLogin);
    }

    /**
     * 获取登陆用户
     *
     * @return
     */
    public static RLogin getRLogin() {
        return AppCacheManager.getCache(IUserCacheKey.KEY_LOGIN_USER, RLogin.class);
    }

    /**
     * 查询时间
     *
     * @return -1 标识没有取到时间
     */
    public static long querySystemNowTime() {
        Long oldTime = AppCacheManager.getCache(IUserCacheKey.KEY_STSTEM_TIME, Long.class);
        if (oldTime == null || oldTime == -1)
            return -1;
        // If no device reading is stored, the default is about the current time, so the elapsed
        // span comes out close to zero.
        Long lastTime = AppCacheManager.getCache(IUserCacheKey.KEY_STSTEM_TIME_LAST, Long.class, System.currentTimeMillis());
        long nowLong = System.currentTimeMillis();
        // Example: a stored server time of 1,000,000, a last device reading of 500 and a current
        // reading of 800 give 1,000,300.
        oldTime = oldTime + (nowLong - lastTime);
        // Both values are written back so the next call counts only the time elapsed after this
        // one.
        AppCacheManager.putCache(IUserCacheKey.KEY_STSTEM_TIME, oldTime);
        AppCacheManager.putCache(IUserCacheKey.KEY_STSTEM_TIME_LAST, nowLong);
        return oldTime;
    }

    /**
     * 保存系统时间
     *
     * @param time
     */
    public static void updateTime(long time) {
        AppCacheManager.putCache(IUserCacheKey.KEY_STSTEM_TIME, time);
        // The device time is saved with the server time so the offset between the two can be
        // reapplied later.
        AppCacheManager.putCache(IUserCacheKey.KEY_STSTEM_TIME_LAST, System.currentTimeMillis());
    }
}
