/*
 * Implements IView for fragments by forwarding loading, dialog and toast calls to the hosting
 * activity, so they use that activity's proxy. A call is dropped when there is no host, when the
 * host is finishing, or when the host is not an AbstractUIStyleActivity. It also gives empty
 * defaults for initData, getLayout and getName.
 */
package com.zalravo.ui;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.zalravo.mvp.IView;
import com.zalravo.util.UtilTool;

public abstract class AbstractUIStyleFragment<MV extends BaseViewModel> extends AbstractLifecycleFragment<MV> implements IView{

    @Override
    public void showLoading(String msg, boolean canCancel) {
        // getActivity is read once so the same reference is checked and then cast.
        FragmentActivity activity = getActivity();
        if (isNoRunning(activity)) {
            return;
        }
        ((AbstractUIStyleActivity) activity).showLoading(msg, canCancel);
    }

    @Override
    public void initData(View contentView) {

    }

    public <T extends View> T v(View contentView, int viewId) {
        // Searches only the given view's subtree, not the whole activity window.
        return contentView.findViewById(viewId);
    }

    public boolean isNoNetwork() {
        // The toast goes through this fragment's showToast, so it is dropped whenever the host
        // could not show it.
        if(!UtilTool.isConnect(getActivity())){
            showToast("当前网络不可用,请检查网络!",Toast.LENGTH_SHORT);
            return true;
        }
        return false;
    }

    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public void hideLoading() {
        FragmentActivity activity = getActivity();
        if (isNoRunning(activity)) {
            return;
        }
        ((AbstractUIStyleActivity) activity).hideLoading();
    }

    @Override
    public void showDialog(IAlertTemple alertTemple, boolean canCancel) {
        FragmentActivity activity = getActivity();
        if (isNoRunning(activity)) {
            return;
        }
        ((AbstractUIStyleActivity) activity).showDialog(alertTemple, canCancel);
    }

    @Override
    public void hideDialog() {
        FragmentActivity activity = getActivity();
        if (isNoRunning(activity)) {
            return;
        }
        ((AbstractUIStyleActivity) activity).hideDialog();
    }

    @Override
    public void showToast(String msg, int showTime, int... positions) {
        FragmentActivity activity = getActivity();
        if (isNoRunning(activity)) {
            return;
        }
        ((AbstractUIStyleActivity) activity).showToast(msg, showTime, positions);
    }

    private boolean isNoRunning(FragmentActivity activity) {
        // The instanceof test ensures the casts in the forwarding methods cannot throw
        // ClassCastException.
        return activity == null || activity.isFinishing() || !(activity instanceof AbstractUIStyleActivity);
    }

}
