/*
 * EditText that shows a clear icon at its right edge while it has focus and holds text, and
 * empties the field when that icon is tapped. It listens to its own focus and text changes to
 * toggle the icon, can block pasting or replace it, forwards afterTextChanged to an optional
 * callback, and offers a static horizontal shake animation.
 */
package com.zalravo.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.zalravo.R;
import com.zalravo.util.UtilTool;

/**
 * 这是一个清除内容软键盘，带有晃动小动画
 */
public class ClearEditText extends EditText implements
        View.OnFocusChangeListener, TextWatcher {

    /**
     * When false, onTextContextMenuItem consumes every context-menu action, not only paste, so
     * cut, copy and select-all also do nothing.
     */
    boolean paste = true;

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (!paste)
            return true;
        if (id == android.R.id.paste) {
            // Paste replaces the whole text with UtilTool.getCopyText instead of inserting at the
            // cursor.
            setText(UtilTool.getCopyText());
            return true;
        }
        return super.onTextContextMenuItem(id);
    }

    public void setEnablePaste(boolean paste) {
        this.paste = paste;
    }


    /**
     * 删除按钮的引用
     */
    private Drawable mClearDrawable;
    /**
     * 控件是否有焦点
     */
    private boolean hasFoucs;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {

        // Passing android.R.attr.editTextStyle keeps the standard EditText look when inflated from
        // XML.
        this(context, attrs, android.R.attr.editTextStyle);

    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Index 2 is the right compound drawable; an icon set in XML is used first, otherwise
        // delete_selector.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(
                    R.drawable.delete_selector);
        }

        // Bounds are needed because setCompoundDrawables draws each drawable with its current
        // bounds, unlike the WithIntrinsicBounds variant.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(),
                mClearDrawable.getIntrinsicHeight());

        // Hidden at first, since the field has no focus yet.
        setClearIconVisible(false);

        // The view registers itself, so a later outside call to setOnFocusChangeListener replaces
        // it and the icon no longer follows focus.
        setOnFocusChangeListener(this);

        addTextChangedListener(this);
    }




    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A non-null right drawable means the clear icon is currently shown.
        if (event.getAction() == MotionEvent.ACTION_UP
                && getCompoundDrawables()[2] != null) {

            // A tap counts when x lies in the right padding area that holds the icon. For example,
            // width 300, total right padding 60 and right padding 10 give a hit range of 240 to
            // 290.
            boolean touchable = event.getX() > (getWidth()
                    - getTotalPaddingRight())
                    && (event.getX() < ((getWidth() - getPaddingRight())));

            if (touchable) {
                // Clearing fires onTextChanged, which hides the icon again while the field is
                // focused.
                this.setText("");
            }
        }

        // The event still goes to super, so normal cursor and focus handling runs.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFoucs = hasFocus;
        if (hasFocus) {
            // Gaining focus shows the icon only if there is text; losing focus always hides it.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        // Indices 0, 1 and 3 are the left, top and bottom drawables, which are kept as they are.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // This runs only while focused, so setText on an unfocused field does not show the icon.
        if (hasFoucs) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (iafterTextChanged != null) {
            iafterTextChanged.afterTextChanged(s);
        }
    }

    private IafterTextChanged iafterTextChanged;

    public interface IafterTextChanged {
        public void afterTextChanged(Editable s);
    }

    public void setIafterTextChanged(IafterTextChanged iafterTextChanged) {
        this.iafterTextChanged = iafterTextChanged;
    }

    /**
     * 晃动动画
     *
     * @param counts 1秒钟晃动多少下
     */
    public static Animation shakeAnimation(int counts) {
        // Moves between 0 and 10 pixels along x, and CycleInterpolator(counts) makes it swing
        // around the start counts times over 1000 ms; counts 5 gives five swings in one second.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

}
