/*
 * Connects BaseViewModel instances to one UI object through a LifecycleOwner. observe() records
 * the owner and target and binds every model added so far; later models are bound as they are
 * added, each at most once by identity. Binding subscribes the target's @LiveDataMatch method
 * names to the LiveData of the same names in the model. It also drains the model's queued calls
 * whenever its call signal fires, sending them through IUIListener when the target implements it
 * and by reflection otherwise.
 */
package com.calvidor.lib.mvvm.service;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.calvidor.lib.event.EventFuture;
import com.calvidor.lib.mvvm.IUIListener;
import com.calvidor.lib.mvvm.LiveDataMatch;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Binds view models to one UI: each value a model posts under a name goes to the UI's
 * {@code @LiveDataMatch} method of that name, and each model call to the UI method of that name.
 * Event futures and disposables put here are cancelled when the UI is destroyed.
 */
public class LiveDataRegistry implements LifecycleObserver {
    private Object mTarget;
    private LifecycleOwner mOwner;
    /**
     * An identity set, so two models that are equals() to each other are still both bound.
     */
    private final Set<BaseViewModel> mBound = Collections.newSetFromMap(new IdentityHashMap<>());
    private final List<EventFuture> mFutures = new ArrayList<>();
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public LiveDataRegistry(Object target) {
        mTarget = target;
    }

    public void observe(LifecycleOwner owner, Object target) {
        mOwner = owner;
        mTarget = target;
        owner.getLifecycle().addObserver(this);
        // Each call binds all known models again, so it runs once per owner, from onCreate in
        // AbstractLifecycleFragment.
        for (BaseViewModel model : mBound) bind(model);
    }

    /**
     * Binds a model once; a model bound before observe() is bound when observe() runs.
     */
    public void bindLiveData(BaseViewModel model) {
        if (mBound.add(model) && mOwner != null) bind(model);
    }

    private void bind(BaseViewModel model) {
        Set<String> names = new HashSet<>();
        // Collects names from the target class and its superclasses, stopping before Object; an
        // overloaded name is kept once, so each name gets a single observer.
        for (Class<?> c = mTarget.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(LiveDataMatch.class)) names.add(m.getName());
            }
        }
        for (String name : names) {
            // matchOnly is true here, so only annotated methods receive values. LiveData gives its
            // latest value to an observer that becomes active, so a value set before binding still
            // arrives.
            model.getLiveData(name).observe(mOwner, args -> invoke(mTarget, name, args, true));
        }
        // The signal carries no data, and LiveData may merge several signals into one while the
        // owner is inactive, so each notification empties the whole queue.
        model.mCallSignal.observe(mOwner, signal -> {
            Object[] c;
            while ((c = model.mCalls.poll()) != null) {
                if (mTarget instanceof IUIListener) ((IUIListener) mTarget).call((String) c[0], (Object[]) c[1]);
                else call(mTarget, (String) c[0], (Object[]) c[1]);
            }
        });
    }

    /**
     * Entry point for IUIListener implementers: it finds a method by name on any target, annotated
     * or not.
     */
    public void call(Object target, String method, Object... args) {
        invoke(target, method, args, false);
    }

    public void putEventFuture(EventFuture future) {
        mFutures.add(future);
    }

    public void putDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        // Clearing the futures after cancelling lets the same registry take new ones, and
        // CompositeDisposable.clear disposes each disposable while staying usable.
        for (EventFuture future : mFutures) future.cancel();
        mFutures.clear();
        mDisposables.clear();
    }

    /**
     * Picks the method of that name whose parameters take args (else the first of that name);
     * missing arguments are passed as null or 0 and extra ones dropped.
     */
    private static void invoke(Object target, String name, Object[] args, boolean matchOnly) {
        // A null vararg array, e.g. from call(name, (Object[]) null), is treated as no arguments.
        if (args == null) args = new Object[0];
        Method found = null;
        search:
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (!m.getName().equals(name) || m.isBridge()
                        || matchOnly && !m.isAnnotationPresent(LiveDataMatch.class)) continue;
                if (found == null) found = m;
                if (accepts(m.getParameterTypes(), args)) {
                    found = m;
                    break search;
                }
            }
        }
        if (found == null) throw new IllegalArgumentException(target.getClass().getName() + " has no method " + name);
        Class<?>[] types = found.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            // A one-element array of a primitive type holds that type's zero, so a missing int
            // gets 0 and a missing boolean false; references get null. Example:
            // call("showLoading") with no args reaches showLoading(boolean) with false.
            values[i] = i < args.length ? args[i] : types[i].isPrimitive() ? Array.get(Array.newInstance(types[i], 1), 0) : null;
        }
        try {
            // setAccessible lets private and package-private UI methods be called.
            found.setAccessible(true);
            found.invoke(target, values);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so the UI method's own runtime exception reaches the
            // caller; a checked exception is wrapped once in RuntimeException.
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        // The number of arguments must match exactly, and a null argument counts as fitting any
        // parameter.
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            // A primitive parameter is compared by its wrapper class, taken from the class of its
            // boxed zero, so int gives Integer and an Integer argument fits. There is no widening:
            // a Long never fits an int.
            Class<?> type = types[i].isPrimitive() ? Array.get(Array.newInstance(types[i], 1), 0).getClass() : types[i];
            if (args[i] != null && !type.isInstance(args[i])) return false;
        }
        return true;
    }
}
