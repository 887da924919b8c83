/*
 * Declares a presenter contract with two independent lookups: an account query by subsidiary id
 * and a video path query taking a ReqGetVideoPath. Each is answered by its own success and error
 * pair on the view, and Builder supplies a PstWisdomHome.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.req.ReqGetVideoPath;
import com.zalravo.req.RspGetVideoPath;
import com.zalravo.wisdom.RGetAccount;

public interface IPstWisdomHome  extends IPresenter<IPstWisdomHome.IViewWisdomHome> {

    /**
     * 查询金额
     */
    void getAccount(String subsidiaryId);
    /**
     * 视频路径查询
     */
    void getVideoPath(ReqGetVideoPath req);

    interface IViewWisdomHome extends IView {
        /**
         * A successful getAccount delivers the whole RGetAccount, while the error callback gets
         * only a message string.
         */
        void getAccountSucess(RGetAccount r);
        void getAccountError(String message);

        void queryVideoPathSuccess(RspGetVideoPath response);

        void queryVideoPathFailed(String message);
    }

    final class Builder {
        private Builder() {
        }
        public static IPstWisdomHome build() {
            return new PstWisdomHome();
        }
    }
}
