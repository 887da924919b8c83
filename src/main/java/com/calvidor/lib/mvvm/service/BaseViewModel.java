package com.calvidor.lib.mvvm.service;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.http.transaction.OutreachRequest;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.RetrofitManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * View model whose results reach the UI by name: setValue(key, data...) goes to the UI's
 * {@code @LiveDataMatch} method named key, call(method, args...) to any UI method by name
 * (toasts, loading). Both are bound by LiveDataRegistry.
 */
public class BaseViewModel extends ViewModel {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Map<String, MutableLiveData<Object[]>> mLiveData = new HashMap<>();
    /** UI calls are queued so none is lost while the UI is stopped; the signal only wakes it. */
    final Queue<Object[]> mCalls = new ConcurrentLinkedQueue<>();
    final MutableLiveData<Object> mCallSignal = new MutableLiveData<>();
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    synchronized MutableLiveData<Object[]> getLiveData(String key) {
        MutableLiveData<Object[]> live = mLiveData.get(key);
        if (live == null) mLiveData.put(key, live = new MutableLiveData<>());
        return live;
    }

    /**
     * A missing argument reaches the UI method as null.
     */
    public void setValue(String key, Object... data) {
        set(getLiveData(key), data);
    }

    public void call(String method, Object... args) {
        mCalls.add(new Object[]{method, args});
        set(mCallSignal, new Object());
    }

    private static <V> void set(MutableLiveData<V> live, V value) {
        if (Looper.myLooper() == Looper.getMainLooper()) live.setValue(value);
        else MAIN.post(() -> live.setValue(value));
    }

    public void showToast(String msg) {
        call("showToast", msg);
    }

    public void showDialogToast(String msg) {
        call("showDialogToast", msg);
    }

    public <T> void execute(OutreachRequest<? extends T> req, IResult<T> result) {
        execute(false, req, result);
    }

    @SuppressWarnings("unchecked")
    public <T> void execute(boolean showLoading, OutreachRequest<? extends T> req, IResult<T> result) {
        execute(showLoading, (Observable<T>) req.getTask(), result);
    }

    @SuppressWarnings("unchecked")
    public <T> void execute(boolean showLoading, OutreachRequest<? extends T> req, IResultSuccess<T> success) {
        execute(showLoading, (Observable<T>) req.getTask(), success);
    }

    /**
     * Failures show their message as a toast.
     */
    public <T> void execute(boolean showLoading, Observable<T> task, IResultSuccess<T> success) {
        execute(showLoading, task, new IResult<T>() {
            @Override
            public void onSuccess(T t) throws Exception {
                success.onSuccess(t);
            }

            @Override
            public void onFail(HandleException e) {
                showToast(e.getMsg());
            }
        });
    }

    /**
     * Runs on the io pool; the result arrives on the main thread. showLoading shows a loading
     * dialog until the task ends.
     */
    public <T> void execute(boolean showLoading, Observable<T> task, IResult<T> result) {
        if (showLoading) {
            call("showLoading", false);
            task = task.doFinally(() -> call("hideLoading"));
        }
        mDisposables.add(RetrofitManager.executeSigin(task, result));
    }

    @Override
    protected void onCleared() {
        mDisposables.clear();
    }
}
