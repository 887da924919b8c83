/*
 * Gives a static of(activity) that returns a ViewModelProvider scoped to the activity, so view
 * models last as long as its store.
 */
package com.calvidor.lib.utils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * 替代已移除的 androidx ViewModelProviders
 */
public final class ViewModelProviders {
    private ViewModelProviders() {
    }

    public static ViewModelProvider of(FragmentActivity activity) {
        return new ViewModelProvider(activity);
    }
}
