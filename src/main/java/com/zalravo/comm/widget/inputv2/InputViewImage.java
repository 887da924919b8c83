/*
 * Stacks a title over a full-width image. The image starts with the drawable from android:src and
 * can later show a resource or a URL loaded with Glide. A tap on the block passes its id and the
 * view to the Listener, for example to pick a new picture.
 */
package com.zalravo.comm.widget.inputv2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * 标题 + 图片。标题取 android:text，默认图取 android:src；点击整块回调 Listener
 */
public class InputViewImage extends LinearLayout {

    public static abstract class Listener {
        public abstract void onClickImg(int viewId, InputViewImage view);
    }

    private final ImageView imageView;
    private Listener listener;

    public InputViewImage(Context context) {
        this(context, null);
    }

    public InputViewImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.src});
        TextView title = new TextView(context);
        title.setText(a.getText(0));
        addView(title);
        imageView = new ImageView(context);
        // With width MATCH_PARENT and height WRAP_CONTENT, adjusting bounds lets the height follow
        // the picture's aspect ratio.
        imageView.setAdjustViewBounds(true);
        imageView.setImageDrawable(a.getDrawable(1));
        a.recycle();
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> {
            if (listener != null) listener.onClickImg(getId(), this);
        });
    }

    public void setImgRes(int resId) {
        // Clears any Glide request on this ImageView first, so a URL load still in flight cannot
        // replace the resource set next.
        Glide.with(this).clear(imageView);
        imageView.setImageResource(resId);
    }

    public void setImgUrl(String url) {
        // Glide.with(this) ties the request to this view's lifecycle.
        Glide.with(this).load(url).into(imageView);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
