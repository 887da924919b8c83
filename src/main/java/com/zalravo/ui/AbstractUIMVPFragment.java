package com.zalravo.ui;

import android.os.Bundle;
import android.view.View;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.zalravo.mvp.IPresenter;

/**
 * Fragment counterpart that follows the view lifecycle: events 1 to 6 only, with no event 7.
 */
public abstract class AbstractUIMVPFragment<MV extends BaseViewModel> extends AbstractUIStyleFragment<MV> {

    protected IPresenter presenter = null;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is made each time the view is created; it stays null until then.
        presenter = createPresenter();
        if (presenter != null)
            presenter.onLifecycleEvent(this, 1);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null)
            presenter.onLifecycleEvent(this, 2);
    }

    public void onResume() {
        super.onResume();
        if (presenter != null)
            presenter.onLifecycleEvent(this, 3);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null)
            presenter.onLifecycleEvent(this, 4);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null)
            presenter.onLifecycleEvent(this, 5);
    }

    @Override
    public void onDestroyView() {
        // Event 6 is sent before super.onDestroyView() and is the last event this fragment sends.
        if (presenter != null)
            presenter.onLifecycleEvent(this, 6);
        super.onDestroyView();
    }

    public abstract IPresenter createPresenter();
}
