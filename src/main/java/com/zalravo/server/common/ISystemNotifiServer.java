/*
 * Declares a query for an app update banner whose listener receives either a URL or an error code
 * and message. Builder.build returns a new SystemNotifiServer.
 */
package com.zalravo.server.common;

import rx.Subscription;

public interface ISystemNotifiServer {

    final class Builder {
        public static ISystemNotifiServer build() {
            return new SystemNotifiServer();
        }

        private Builder() {
        }
    }

    interface IOnListener {

        void onNotifiSuccess(String url);

        void onNotifiError(String code, String message);
    }

    Subscription queryAppUpdateBanner(IOnListener listener);
}
