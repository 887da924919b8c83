/*
 * Builds a toolbar as a FrameLayout that inflates a layout holding a title, a left text, a right
 * text and a right icon; every constructor runs init to do this. By default the background is
 * white and a tap on the left view finishes the host Activity. The setters make their view
 * visible, set its content and listener, and return that view so the caller can style it further.
 * setDarkMode switches to a transparent background with white texts.
 */
package com.zalravo.ui.toolbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalravo.R;

public class BaseUIToolber extends FrameLayout implements View.OnClickListener {

    public BaseUIToolber(@NonNull Context context) {
        super(context);
        init();
    }

    public BaseUIToolber(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseUIToolber(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }



    /**
     * Package-private, and bound by init from the inflated layout.
     */
    TextView tvTitle;
    TextView tvLeft;
    TextView tvRight;
    ImageView ivRight;

    private void init() {
        // Passing this as the root attaches the inflated children directly to the toolbar.
        inflate(getContext(), R.layout.base_toolbar, this);
        tvTitle = findView(R.id.base_toolbar_title);
        tvLeft = findView(R.id.base_toolbar_left);
        tvRight = findView(R.id.base_tv_right);
        ivRight = findView(R.id.baseIvRight);
        setBackgroundColor(Color.WHITE);
        // Default back behaviour, handled by onClick below.
        tvLeft.setOnClickListener(this);
    }

    /**
     * Only the three text views change colour; the right icon keeps its image.
     */
    public void setDarkMode() {
        setBackgroundColor(Color.TRANSPARENT);
        tvTitle.setTextColor(Color.WHITE);
        tvLeft.setTextColor(Color.WHITE);
        tvRight.setTextColor(Color.WHITE);
    }

    /**
     * Restores the finish-on-tap behaviour after a custom listener has been set on the left view.
     */
    public void setBackFinish() {
        tvLeft.setOnClickListener(this);
    }

    public void setBackOnClickListener(View.OnClickListener listener) {
        tvLeft.setOnClickListener(listener);
    }

    public TextView setTitle(String title) {
        tvTitle.setVisibility(VISIBLE);
        tvTitle.setText(title);
        return tvTitle;
    }

    public TextView setTitle(CharSequence title) {
        tvTitle.setVisibility(VISIBLE);
        tvTitle.setText(title);
        return tvTitle;
    }

    /**
     * A left value of 0 puts the drawable before the text, and any other value puts it after; for
     * example, setTitle("x", icon, 1) shows the icon on the right.
     */
    public TextView setTitle(String title, @DrawableRes int drawableRes, int left) {
        tvTitle.setVisibility(VISIBLE);
        tvTitle.setText(title);
        if (left == 0) {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        } else {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
        }
        return tvTitle;
    }

    /**
     * Compound drawables already on the right view are left as they are.
     */
    public TextView setRightTitleAndOnClick(String title, View.OnClickListener onClickListener) {
        tvRight.setVisibility(VISIBLE);
        tvRight.setText(title);
        tvRight.setOnClickListener(onClickListener);
        return tvRight;
    }

    public TextView setRightTitleIconAndOnClick(String title, @DrawableRes int drawableRes, View.OnClickListener onClickListener) {
        tvRight.setVisibility(VISIBLE);
        tvRight.setText(title);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
        tvRight.setOnClickListener(onClickListener);
        return tvRight;
    }

    /**
     * Clears the text so that only the drawable, placed at the left of tvRight, is shown.
     */
    public TextView setRightTitleAndOnClick(@DrawableRes int drawableRes, View.OnClickListener onClickListener) {
        tvRight.setVisibility(VISIBLE);
        tvRight.setText("");
        tvRight.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        tvRight.setOnClickListener(onClickListener);
        return tvRight;
    }

    public TextView setLeftTitleAndOnClick(String title, View.OnClickListener onClickListener) {
        tvLeft.setVisibility(VISIBLE);
        tvLeft.setText(title);
        tvLeft.setOnClickListener(onClickListener);
        return tvLeft;
    }

    /**
     * Same as the right-side version: the text is cleared and only the drawable shows.
     */
    public TextView setLeftTitleAndOnClick(@DrawableRes int drawableRes, View.OnClickListener onClickListener) {
        tvLeft.setVisibility(VISIBLE);
        tvLeft.setText("");
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        tvLeft.setOnClickListener(onClickListener);
        return tvLeft;
    }

    /**
     * Keeps the current text and listener; only the drawable and visibility change.
     */
    public TextView setLeftIcon(int drawableRes) {
        tvLeft.setVisibility(VISIBLE);
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        return tvLeft;
    }

    public ImageView setRightIconAndOnClick(@DrawableRes int drawableRes, View.OnClickListener onClickListener) {
        ivRight.setVisibility(VISIBLE);
        ivRight.setImageResource(drawableRes);
        ivRight.setOnClickListener(onClickListener);
        return ivRight;
    }

    /**
     * Only hides the icon; its image and listener stay set.
     */
    public ImageView removeRightIconAndOnClick() {
        ivRight.setVisibility(GONE);
        return ivRight;
    }

    public void setBackColor(@ColorInt int color){
        setBackgroundColor(color);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public TextView getTvLeft() {
        return tvLeft;
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    /**
     * The return type comes from the assignment target, so a mismatched view type fails with a
     * ClassCastException where the value is assigned.
     */
    private <T extends View> T findView(@IdRes int viewId) {
        return super.findViewById(viewId);
    }

    /**
     * Finishes the context only when it is an Activity; with any other context a tap does nothing.
     */
    @Override
    public void onClick(View v) {
        Context context = getContext();
        if (context == null) return;
        if (context instanceof Activity) ((Activity) context).finish();
    }
}
