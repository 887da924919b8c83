/*
 * Contract for a presenter that sends a ReqGetVideoPath request and delivers the resulting
 * RspGetVideoPath, or a failure message, to the view. Builder.build supplies PstGetVideoPath.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.req.ReqGetVideoPath;
import com.zalravo.req.RspGetVideoPath;

public interface IPstGetVideoPath extends IPresenter<IPstGetVideoPath.IViewGetVideoPath>{

    interface IViewGetVideoPath extends IView {
        void queryVideoPathFailed(String msg);
        void queryVideoPathSuccess(RspGetVideoPath data);
    }

    void getVideoPath(ReqGetVideoPath params);


    final class Builder {
        private Builder() {
        }

        public static IPstGetVideoPath build() {
            return new PstGetVideoPath();
        }
    }
}
