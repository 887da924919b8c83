/*
 * Builder-style image load options. Placeholder and error start at -1, which loadUrl reads as
 * unset. Each setter returns this, so calls chain from creator(), and the listener stays null
 * unless it is set.
 */
package com.zalravo.comm.utils.imgloader;

import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestListener;

/**
 * 图片加载参数，-1 表示不设置
 */
public class Options {

    private int placeholder = -1;
    private int error = -1;
    private ImageLoadListener listener;

    public static Options creator() {
        return new Options();
    }

    public Options setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public Options setError(int error) {
        this.error = error;
        return this;
    }

    public Options setListener(ImageLoadListener listener) {
        this.listener = listener;
        return this;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getError() {
        return error;
    }

    public ImageLoadListener getListener() {
        return listener;
    }

    /**
     * Glide's RequestListener for bitmaps.
     */
    public interface ImageLoadListener extends RequestListener<Bitmap> {
    }
}
