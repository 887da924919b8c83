/*
 * String keys under which the app cache stores display and alert settings, the logged-in user, the
 * recent user name, the current business type and a server clock that is kept together with a
 * device clock reading.
 */
package com.zalravo.server;

public interface IUserCacheKey {
    /**
     * 语音开关的缓存名称
     */
    String SWITCH_VOICE_NO_OFF = "switch_Voice";
    /**
     * 发货完成的缓存文件名称
     */
    String FAHOU_DIALOG_NO_OFF = "isShow_Fahuowancheng_Dialog";
    /**
     * 系统警告的开关缓存名称
     */
    String SWITCH_ALERT_ON_OFF = "switch_alert";
    /**
     * 警告信息本地缓存的时间
     */
    String SERVER_DIALOG_TIME = "isShowServerTime";
    /**
     * 警告信息弹出框对应的开关
     */
    String SERVER_DIALOG_NO_OFF = "isShowServerMaintanenceAlert";
    String OPEN_WELCOME_ON_OFF = "isOpenWelcome";
    String TEXT_SIZE = "text_size_big";

    /**
     * 登录用户
     */
    String KEY_LOGIN_USER = "S_KEY_LOGIN_User";

    /**
     * 操作用户
     */
    String KEY_RECENT_USERNAME = "S_KEY_RECENT_USERNAME";

    /**
     * Server time in milliseconds, moved forward by UserCacheData.querySystemNowTime each time it
     * is read.
     */
    String KEY_STSTEM_TIME = "key_system_time";
    /**
     * Device clock reading taken when the server time above was last written, used to measure the
     * time elapsed since.
     */
    String KEY_STSTEM_TIME_LAST = "key_last_system_time";

    /**
     * 账号类型
     */
    String KEY_CURRENT_BUSINESS_TYPE = "S_KEY_BUSINESS_TYPE";
}
