/*
 * Defines the presenter contract for the chat screen: login, sending a message and exiting with a
 * rating kind, plus the view callbacks that report each outcome. Builder.build() returns a
 * PstAirlines instance.
 */
package com.zalravo.pst.airlines;

import com.zalravo.airlines.Airlines;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.user.RUser;

import java.util.List;

public interface IPstAirlines extends IPresenter<IPstAirlines.IVAirlines> {
    /**
     * Kind codes are compared against Airlines.getKind(). "-1" routes a send to file upload, and
     * "3" and "1" are the kinds AirlineHttp.handData keeps.
     */
    public static final String MESSSAGE_TYPE_FILE = "-1";
    public static final String MESSSAGE_TYPE_SYS = "3";
    public static final String MESSSAGE_TYPE_SYS_TEXT = "1";
    public static final String MESSSAGE_TYPE_TEXT = "2";

    void exit(String kind);

    void login();

    void sendMessage(Airlines airlines);

    public interface IVAirlines extends IView {
        void estimateSuccess();

        void onLoginError(String code, String msg);

        void onMessageError(String code, String msg);

        void onMessageSuccess(Airlines airlines);

        void onSetUserInfo(RUser rUser);

        /**
         * Receives both the login message list and each poll's list.
         */
        void onSystemSuccess(List<Airlines> list);
    }

    public static final class Builder {
        private Builder() {
        }

        public static IPstAirlines build() {
            return new PstAirlines();
        }
    }
}
