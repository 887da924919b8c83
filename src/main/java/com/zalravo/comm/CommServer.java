/*
 * Holds the one shared IUserServer, built by UserServer.build on the first call.
 */
package com.zalravo.comm;

import com.zalravo.comm.data.IUserServer;
import com.zalravo.comm.data.UserServer;

/**
 * 公共服务入口
 */
public class CommServer {

    private static IUserServer userServer;

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized IUserServer getUserServer() {
        if (userServer == null) {
            userServer = UserServer.build();
        }
        return userServer;
    }
}
