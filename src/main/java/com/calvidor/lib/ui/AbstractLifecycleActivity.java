/*
 * Base FragmentActivity that ties view models, dialogs and view events to the activity lifecycle.
 * getViewModel lazily builds a provider and binds each obtained view model's LiveData to
 * mLiveDataRegistry, which onCreate starts observing with this activity as listener. call routes
 * named invocations through the same registry. Loading, dialog and toast requests pass through
 * isLifeCycle, which drops them while the activity is finishing and otherwise creates a
 * lifecycle-bound AppDialog on first use.
 */
package com.calvidor.lib.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.calvidor.lib.event.EventFuture;
import com.calvidor.lib.event.UIEventManager;
import com.calvidor.lib.mvvm.IUIListener;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.mvvm.service.LiveDataRegistry;
import com.calvidor.lib.rx.ui.RxViewConsumer;
import com.calvidor.lib.rx.ui.UtilRxView;
import com.calvidor.lib.ui.dialog.AppDialog;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.ui.dialog.INDialog;
import com.zalravo.util.UtilLog;
import com.calvidor.lib.utils.ViewModelProviders;

import io.reactivex.disposables.Disposable;

public abstract class AbstractLifecycleActivity<VM extends BaseViewModel> extends FragmentActivity implements INDialog, IUIListener {
    /**
     * This key is removed from saved and restored state whenever clearFragmentsTag returns true,
     * so fragment state is not carried across recreation.
     */
    private static final String BUNDLE_FRAGMENTS_KEY =
            "android:support:fragments";
    /**
     * Stays null until the first dialog or toast request, or a getDialog call, creates it.
     */
    private volatile INDialog mDialogBridge;
    protected Class<VM> mVMCls;
    protected ViewModelProvider mViewModelProvider;
    protected final LiveDataRegistry mLiveDataRegistry = new LiveDataRegistry(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Removal must come before super.onCreate, because the superclass restores the saved
        // fragment state there.
        if (savedInstanceState != null && clearFragmentsTag()) {
            savedInstanceState.remove(BUNDLE_FRAGMENTS_KEY);
        }
        super.onCreate(savedInstanceState);
        mLiveDataRegistry.observe(this, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Removal happens after super, since super writes the fragment state into outState.
        super.onSaveInstanceState(outState);
        if (outState != null && clearFragmentsTag()) {
            outState.remove(BUNDLE_FRAGMENTS_KEY);
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        UtilLog.d(this, " isFinishing()= " + isFinishing());
        // Provider references are dropped only when the activity is finishing. A stop caused by a
        // configuration change or by going to the background keeps them.
        if (isFinishing()) {
            mVMCls = null;
            mViewModelProvider = null;
        }
    }


    public <T extends BaseViewModel> T getViewModel(
            Class<T> modelClass) {
        T viewModel;
        if (mViewModelProvider == null)
            mViewModelProvider = ViewModelProviders.of(this);

        // A non-null model has its LiveData bound to the registry on each call, including repeat
        // calls for the same class.
        if ((viewModel = mViewModelProvider.get(modelClass)) != null)
            mLiveDataRegistry.bindLiveData(viewModel);
        return viewModel;
    }


    @Override
    public void call(String method, Object... args) {
        mLiveDataRegistry.call(this, method, args);
    }

    @Override
    public void showLoading(boolean isCanCancel) {
        // A true result means the request is skipped: either the activity is finishing or no
        // dialog bridge exists.
        if (isLifeCycle())
            return;
        mDialogBridge.showLoading(isCanCancel);
    }

    @Override
    public void hideLoading() {
        if (isLifeCycle())
            return;
        mDialogBridge.hideLoading();
    }

    @Override
    public void showDialog(DialogBuilder builder) {
        if (isLifeCycle())
            return;
        mDialogBridge.showDialog(builder);
    }

    @Override
    public void showDialogToast(CharSequence text) {
        if (isLifeCycle())
            return;
        mDialogBridge.showDialogToast(text);
    }

    @Override
    public void showToast(CharSequence text, int duration) {
        if (isLifeCycle())
            return;
        mDialogBridge.showToast(text, duration);
    }

    @Override
    public void showToast(CharSequence text) {
        if (isLifeCycle())
            return;
        mDialogBridge.showToast(text);
    }

    /**
     * Returns true when UI requests must be dropped. As a side effect it creates the dialog bridge
     * on first use, so callers can use mDialogBridge right after a false result.
     */
    private final boolean isLifeCycle() {
        if (isFinishing())
            return true;
        if (mDialogBridge == null)
            mDialogBridge = getDialog();
        return mDialogBridge == null;
    }

    public INDialog getDialog() {
        if (mDialogBridge == null) {
            AppDialog appDialog = new AppDialog(this);
            // Registering the AppDialog as a lifecycle observer lets it receive this activity's
            // lifecycle events.
            getLifecycle().addObserver(appDialog);
            mDialogBridge = appDialog;
        }
        return mDialogBridge;
    }

    public <T> void postEvent(T t) {
        UIEventManager.postEvent(t);
    }

    public void putEventFuture(EventFuture future) {
        mLiveDataRegistry.putEventFuture(future);
    }

    public void putDisposable(Disposable disposable) {
        mLiveDataRegistry.putDisposable(disposable);
    }

    public void clicks(View view, long duration, RxViewConsumer consumer) {
        UtilRxView.clicks(view, duration, consumer);
    }

    public void afterTextChangeEvents(TextView view, long duration, RxViewConsumer consumer) {
        LifecycleObserver observable = UtilRxView.afterTextChangeEvents(view, duration, consumer);
        // Adding the observer lets it remove its watcher and any pending post when the activity is
        // destroyed.
        getLifecycle().addObserver(observable);
    }

    public void textChangeEvents(long duration, RxViewConsumer consumer, TextView... views) {
        LifecycleObserver observable = UtilRxView.textChangeEvents(duration, consumer, views);
        getLifecycle().addObserver(observable);
    }

    /**
     * Subclasses return false to keep saved fragment state across recreation.
     */
    protected boolean clearFragmentsTag() {
        return true;
    }

}
