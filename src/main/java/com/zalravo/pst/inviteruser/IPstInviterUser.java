/*
 * Declares the presenter contract for fetching the inviter's data, with view callbacks for a
 * result bean or an error message, and a Builder whose build() returns a new PstInviterUser.
 */
package com.zalravo.pst.inviteruser;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.order.RInviterUserBean;

public interface IPstInviterUser extends IPresenter<IPstInviterUser.IListView> {

    void queryinviter();

    final class Builder {

        private Builder() {

        }

        public static IPstInviterUser build() {
            return new PstInviterUser();
        }
    }

    interface IListView extends IView {

        void onSuccess(RInviterUserBean base);
        void onError(String error);
    }

}
