package com.zalravo.ui;

import android.os.Bundle;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.zalravo.mvp.ILifeCycle;
import com.zalravo.mvp.IPresenter;

/**
 * Activity that creates its presenter in onCreate and forwards each lifecycle step to it as an
 * ILifeCycle.Event, ON_CREATE through ON_DESTROY, in callback order.
 */
public abstract class AbstractUIMVPActivity<MV extends BaseViewModel> extends AbstractUIStyleActivity<MV> {


    protected IPresenter presenter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 去掉已保存的 Fragment 状态，不让系统恢复
        if (savedInstanceState != null) {
            // Removing this key keeps saved fragment state from reaching super.onCreate, so
            // fragments are not recreated on restore.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        // Created after super.onCreate and may be null, so every forward checks it first.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.onLifecycleEvent(this, ILifeCycle.Event.ON_CREATE);
        }
    }

    // 根據上面 處理
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.remove("android:support:fragments");
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (presenter != null)
            presenter.onLifecycleEvent(this, ILifeCycle.Event.ON_START);
    }

    protected void onResume() {
        super.onResume();
        if (presenter != null)
            presenter.onLifecycleEvent(this, ILifeCycle.Event.ON_RESUME);
    }

    protected void onPause() {
        super.onPause();
        if (presenter != null)
            presenter.onLifecycleEvent(this, ILifeCycle.Event.ON_PAUSE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (presenter != null)
            presenter.onLifecycleEvent(this, ILifeCycle.Event.ON_STOP);
    }

    @Override
    public void finish() {
        // ON_FINISH is sent before super.finish() and only when finish() is called, not when the
        // system destroys the activity.
        if (presenter != null)
            presenter.onLifecycleEvent(this, ILifeCycle.Event.ON_FINISH);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null)
            presenter.onLifecycleEvent(this, ILifeCycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    public abstract IPresenter createPresenter();

}
