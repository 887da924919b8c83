package com.calvidor.lib.ui;

import com.calvidor.lib.mvvm.LiveDataMatch;
import com.calvidor.lib.mvvm.service.BaseViewModel;

/**
 * A bare screen on AbstractLifecycleActivity for tests, until a real screen compiles.
 */
public class TestLifecycleActivity extends AbstractLifecycleActivity<BaseViewModel> {
    public Object received = "nothing";

    @LiveDataMatch(from = "测试结果")
    public void onResult(String value) {
        received = value;
    }
}
