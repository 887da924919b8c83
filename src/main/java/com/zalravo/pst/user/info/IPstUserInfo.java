package com.zalravo.pst.user.info;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.user.RUser;

/**
 * Presenter for the user info screen. PstUser reloads its user whenever RxUserInfoRefre is posted.
 */
public interface IPstUserInfo extends IPresenter<IPstUserInfo.IVInfo> {

	interface IVInfo extends IView {
		void setInfo(RUser user);
	}

	void queryUser();

	void updateUserImage(String img);

	/** Event posted when the user's info has changed and should be reloaded. */
	class RxUserInfoRefre {

	}

	final class Builder {

		private Builder() {
		}

		public static IPstUserInfo build() {
			return new PstUserInfo();
		}

	}

}
