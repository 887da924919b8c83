/*
 * Routes loading, dialog and toast requests through an IView proxy created in onCreate, and drops
 * them before the proxy exists or once the activity is finishing. setContentView also sets a
 * light, white status bar and makes the layout root fit system windows, unless isTtliteBar is
 * overridden to return false. finish closes the loading view and the dialog before the activity
 * finishes.
 */
package com.zalravo.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.mvp.IView;
import com.zalravo.ui.dialog.AppStyleView;
import com.zalravo.util.UtilStatusBar;
import com.zalravo.util.UtilTool;

/**
 * Activity 默认集成 {@link AppStyleView} 加载框
 */
public abstract class AbstractUIStyleActivity<MV extends BaseViewModel> extends AbstractLifecycleActivity<MV> implements IView{

    protected IView viewProxy = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate; until then isNoRunning turns every IView call into a
        // no-op.
        viewProxy = onCreateStyleDialog();
    }

    /**
     * Subclasses return false to leave the status bar untouched in setContentView.
     */
    public boolean isTtliteBar() {
        return true;
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        if (!isTtliteBar()) {
            return;
        }
        UtilStatusBar.setLightMode(this);
        UtilStatusBar.setColor(this, Color.WHITE, 0);
        View view = findViewById(android.R.id.content);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            if (viewGroup.getChildCount() > 0) {
                // Only the first child of android.R.id.content, the root of the layout just set,
                // gets fitsSystemWindows, so its content is laid out clear of the status bar.
                viewGroup.getChildAt(0).setFitsSystemWindows(true);
            }
        }
    }

    @Override
    public void finish() {
        // These run before super.finish because once isFinishing is true, isNoRunning would skip
        // them and leave the loading view and dialog open.
        hideLoading();
        hideDialog();
        super.finish();
    }

    public <T extends View> T v(int viewId) {
        return super.findViewById(viewId);
    }

    /**
     * 实现此方法 UI自主管理加载框
     */
    protected IView onCreateStyleDialog() {
        // Override to supply a different IView; returning null silences every show and hide call
        // on this activity.
        return new AppStyleView(this);
    }

    @Override
    public void showLoading(String msg, boolean canCancel) {
        if (isNoRunning()) {
            return;
        }
        viewProxy.showLoading(msg, canCancel);
    }

    @Override
    public void hideLoading() {
        if (isNoRunning()) {
            return;
        }
        if (viewProxy != null) {
            viewProxy.hideLoading();
        }
    }

    @Override
    public void showDialog(IAlertTemple alertTemple, boolean canCancel) {
        if (isNoRunning()) {
            return;
        }
        if (viewProxy != null) {
            viewProxy.showDialog(alertTemple, canCancel);
        }
    }

    @Override
    public void hideDialog() {
        if (isNoRunning()) {
            return;
        }
        if (viewProxy != null) {
            viewProxy.hideDialog();
        }
    }

    @Override
    public void showToast(String msg, int showTime, int... positions) {
        if (isNoRunning()) {
            return;
        }
        if (viewProxy != null) {
            viewProxy.showToast(msg, showTime, positions);
        }
    }

    /**
     * Returns true and shows a short toast when there is no connection, so a caller can simply
     * write if (isNoNetwork()) return.
     */
    public boolean isNoNetwork() {
        if(!UtilTool.isConnect(this)){
            showToast("当前网络不可用,请检查网络!",Toast.LENGTH_SHORT);
            return true;
        }
        return false;
    }

    private boolean isNoRunning() {
        // True when the proxy is missing or finish has already been called; every IView method
        // checks it first.
        return viewProxy == null || isFinishing();
    }




}
