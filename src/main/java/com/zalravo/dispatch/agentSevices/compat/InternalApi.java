/*
 * Offers a static service lookup that, as written, returns null for every service name and
 * callback.
 */
package com.zalravo.dispatch.agentSevices.compat;

public class InternalApi {
    public static Object getServiceAsInterface(String serviceName, String callback){
        return null;
    }
}
