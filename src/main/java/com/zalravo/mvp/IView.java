package com.zalravo.mvp;

import com.zalravo.ui.IAlertTemple;

public interface IView {

    /**
     * gravity is varargs, so callers may leave it out.
     */
    void showToast(String message, int showTime, int... gravity);

    void showDialog(IAlertTemple mIAlertTemple, boolean cancel);

    void showLoading(String msg, boolean cancel);

    void hideDialog();

    void hideLoading();
}
