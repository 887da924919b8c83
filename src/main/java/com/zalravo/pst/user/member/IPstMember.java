/*
 * Defines a presenter that sends image-verify-code and member queries built from caller parameter
 * maps, and the view callbacks it answers with: one success and one failure method per request.
 */
package com.zalravo.pst.user.member;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.rsp.ResultData;

import java.util.Map;

public interface IPstMember extends IPresenter<IPstMember.IVMember> {

    void imageVerifyCode(Map<String, String> params);

    void queryMember(Map<String, String> params);

    final class Builder {
        private Builder() {
        }

        /**
         * Returns a new PstMember on every call; the private constructor keeps Builder usable only
         * through this factory.
         */
        public static IPstMember build() {
            return new PstMember();
        }
    }

    interface IVMember extends IView {
        void imageVerifyCodeSucccess(BaseRsp<ResultData> beanBaseRsp);

        void imageVerifyCodeFailed(String msg);


        void queryMemberSucccess(BaseRsp<ResultData> beanBaseRsp);

        void queryMemberFailed(String msg);
    }
}
