/*
 * Contract for a user profile screen. Each query method loads one item, and the result reaches the
 * view through the matching IVUser method. Builder.build returns a PstUser.
 */
package com.zalravo.pst.user.info;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.req.RespMedalCountData;
import com.zalravo.user.RUser;
import com.zalravo.wisdom.RAwatar;

public interface IPstUser extends IPresenter<IPstUser.IVUser> {

    interface IVUser extends IView{
        void onShow(RUser user);

        void showVip(boolean isVip);

        void showAwatar(RAwatar rAwatar);

        void showMedalCount(RespMedalCountData countData);

        void showPushSize(int size);
    }

    /**
     * Besides explicit calls, PstUser also runs this whenever an RxUserInfoRefre event arrives.
     */
    void queryUser();

    void queryCheckVip();

    void queryAvatarBorder();

    void queryMedalCount();

    void queryPushSize();

    final class Builder {

        private Builder() {
        }

        public static IPstUser build() {
            return new PstUser();
        }

    }

}
