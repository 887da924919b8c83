/*
 * Base fragment for the MVVM parts: its registry is observed in onCreate with the fragment as both
 * owner and target, and each view model fetched through getViewModel is scoped to the fragment and
 * bound to that registry. The layout from getLayout() is inflated, and initData runs once the view
 * exists. Dialog and toast methods go to an AppDialog made lazily for the host activity and tied
 * to this fragment's lifecycle, and they are dropped when no running activity is attached.
 */
package com.calvidor.lib.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calvidor.lib.event.EventFuture;
import com.calvidor.lib.event.UIEventManager;
import com.calvidor.lib.mvvm.IUIListener;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.mvvm.service.LiveDataRegistry;
import com.calvidor.lib.ui.dialog.AppDialog;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.ui.dialog.INDialog;

/**
 * Fragment counterpart of AbstractLifecycleActivity: view models scoped to this fragment and
 * bound to its LiveDataRegistry, dialogs and toasts through a bridge built on demand. The view is
 * inflated from getLayout() and handed to initData.
 */
public abstract class AbstractLifecycleFragment<VM extends BaseViewModel> extends Fragment implements INDialog, IUIListener {
    private INDialog mDialogBridge;
    protected ViewModelProvider mViewModelProvider;
    /**
     * Built with this as the target before the fragment has a lifecycle; the owner is supplied
     * later by observe in onCreate.
     */
    protected final LiveDataRegistry mLiveDataRegistry = new LiveDataRegistry(this);

    public abstract int getLayout();

    public abstract void initData(View view);

    /**
     * A name for this screen; the class name unless a subclass gives one.
     */
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Models obtained before this point are bound now; later ones are bound as getViewModel
        // returns them.
        mLiveDataRegistry.observe(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A layout id of 0 means no view, and with a null view the framework skips onViewCreated,
        // so initData is not reached.
        return getLayout() == 0 ? null : inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(view);
    }

    public <T extends BaseViewModel> T getViewModel(Class<T> modelClass) {
        // The provider is created once. ViewModelProvider returns the same model per class for
        // this fragment, and bindLiveData ignores a model it already holds, so repeated calls add
        // no observers.
        if (mViewModelProvider == null)
            mViewModelProvider = new ViewModelProvider(this);
        T viewModel = mViewModelProvider.get(modelClass);
        mLiveDataRegistry.bindLiveData(viewModel);
        return viewModel;
    }

    @Override
    public void call(String method, Object... args) {
        // Queued view-model calls arrive here because this class implements IUIListener. The
        // registry then picks the named method by argument fit, e.g. showToast with one String
        // reaches showToast(CharSequence) rather than the two-argument overload.
        mLiveDataRegistry.call(this, method, args);
    }

    @Override
    public void showLoading(boolean isCanCancel) {
        // isLifeCycle also creates the bridge, so mDialogBridge is non-null once this check
        // passes; each UI method below relies on that order.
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
     * True when a UI call must be skipped: not attached to a running activity.
     */
    private boolean isLifeCycle() {
        // A missing or finishing activity skips the call, so a result arriving after the user
        // leaves shows nothing.
        if (getActivity() == null || getActivity().isFinishing())
            return true;
        if (mDialogBridge == null) {
            AppDialog appDialog = new AppDialog(getActivity());
            // The AppDialog observes this fragment's lifecycle, so its dialogs close on the
            // fragment's ON_DESTROY.
            getLifecycle().addObserver(appDialog);
            mDialogBridge = appDialog;
        }
        return false;
    }

    public <T> void postEvent(T t) {
        UIEventManager.postEvent(t);
    }

    public void putEventFuture(EventFuture future) {
        // Futures handed over here are cancelled by the registry when this fragment is destroyed.
        mLiveDataRegistry.putEventFuture(future);
    }
}
