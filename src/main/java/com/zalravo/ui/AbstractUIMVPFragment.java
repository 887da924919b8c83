/*
 * Creates the presenter once the fragment's view exists and reports each view-lifecycle step to it
 * as an ILifeCycle.Event, with the fragment itself as the source.
 */
package com.zalravo.ui;

import android.os.Bundle;
import android.view.View;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.zalravo.mvp.ILifeCycle;
import com.zalravo.mvp.IPresenter;

/**
 * Fragment counterpart that follows the view lifecycle: ON_CREATE to ON_FINISH only, with no
 * ON_DESTROY.
 */
public abstract class AbstractUIMVPFragment<MV extends BaseViewModel> extends AbstractUIStyleFragment<MV> {

    /**
     * Null until onViewCreated runs; every forwarding callback checks for null, so createPresenter
     * may return null to turn the events off.
     */
    protected IPresenter presenter = null;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created after super.onViewCreated, and a new one replaces the previous
        // one each time onViewCreated runs again.
        presenter = createPresenter();
        if (presenter != null)
            presenter.onLifecycleEvent(this, ILifeCycle.Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        // onStart, onResume, onPause and onStop each call super first and only then send their
        // event.
        super.onStart();
        if (presenter != null)
            presenter.onLifecycleEvent(this, ILifeCycle.Event.ON_START);
    }

    public void onResume() {
        super.onResume();
        if (presenter != null)
            presenter.onLifecycleEvent(this, ILifeCycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null)
            presenter.onLifecycleEvent(this, ILifeCycle.Event.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null)
            presenter.onLifecycleEvent(this, ILifeCycle.Event.ON_STOP);
    }

    @Override
    public void onDestroyView() {
        // ON_FINISH is sent before super.onDestroyView() and is the last event this fragment sends.
        if (presenter != null)
            presenter.onLifecycleEvent(this, ILifeCycle.Event.ON_FINISH);
        super.onDestroyView();
    }

    /**
     * Called from onViewCreated; returning null means no lifecycle events are sent.
     */
    public abstract IPresenter createPresenter();
}
