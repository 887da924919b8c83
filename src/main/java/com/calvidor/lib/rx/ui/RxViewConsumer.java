package com.calvidor.lib.rx.ui;

import android.view.View;

/**
 * Custom callback to implement what you need to do
 * 自定义回调 实现你需要做的事件
 */
public class RxViewConsumer {

    /**
     * Click event
     * 点击事件
     * @param v View
     */
    public void onClick(View v) {}

    /**
     * Text changes
     * textView do like afterTextChange
     * 文本改变
     * textView1，textView2，textView3....是否存在同时改变一个更新事件
     * theTextViewToChange like afterTextChange
     * @param theTextViewToChange
     */
    public void textChanged(CharSequence... theTextViewToChange) {}


    /**
     * Gets the latest text of a single watched view; textChanged instead gets one entry per view,
     * in the order the views were passed.
     */
    public void afterTextChanged(CharSequence sequence) {}
}
