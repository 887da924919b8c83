/*
 * Wraps a Picasso RequestCreator so that an image from a Uri, a path string, a File or a resource
 * id can be set up with chained calls and then loaded into an ImageView. Each constructor starts a
 * request through the shared Picasso instance. Each option method forwards to that creator and
 * returns this, and an into method ends the chain by starting the load.
 */
package com.zalravo.dispatch.home.airlines;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

/**
 * 图片加载引擎
 */
public class ImageLoaderEngine {

    /**
     * The single request being built; every option method changes it in place, so one engine
     * describes one load and options apply in the order they are called.
     */
    RequestCreator creator;

    public ImageLoaderEngine(Uri uri){
        creator= Picasso.get().load(uri);
    }

    public ImageLoaderEngine(String path) {
        creator = Picasso.get().load(path);
    }

    public ImageLoaderEngine(File file){
        creator = Picasso.get().load(file);
    }

    public ImageLoaderEngine(int file){
        creator =Picasso.get().load(file);
    }

    public ImageLoaderEngine noPlaceholder(){
        creator.noPlaceholder();
        return this;
    }

    public ImageLoaderEngine placeholder(int resourceId){
        creator.placeholder(resourceId);
        return this;
    }

    public ImageLoaderEngine error(int resourceId){
        creator.error(resourceId);
        return this;
    }

    public ImageLoaderEngine resize(int targetWidth, int targetHeight){
        creator.resize(targetWidth,targetHeight);
        return this;
    }

    public ImageLoaderEngine resizeDimen(int targetWidthResId, int targetHeightResId){
        creator.resizeDimen(targetWidthResId,targetHeightResId);
        return this;
    }

    public ImageLoaderEngine centerCrop(){
        creator.centerCrop();
        return this;
    }

    public ImageLoaderEngine noFade(){
        creator.noFade();
        return this;
    }

    /**
     * Only true changes anything: Picasso then neither reads this image from its memory cache nor
     * stores the result there. False leaves the creator's policy as it was.
     */
    public ImageLoaderEngine memoryPolicy(boolean skip){
        if(skip)
            creator.memoryPolicy(MemoryPolicy.NO_STORE,MemoryPolicy.NO_CACHE);
        return this;
    }

    public ImageLoaderEngine config(Bitmap.Config config){
        creator.config(config);
        return this;
    }

    /**
     * Same effect as memoryPolicy(true).
     */
    public ImageLoaderEngine skipMemoryCache(){
        memoryPolicy(true);
        return this;
    }

    public void into(ImageView target){
        creator.into(target);
    }

    /**
     * Adapts the app's ImageCallback to Picasso's Callback so callers do not need Picasso types. A
     * null callback is accepted, and the adapter then ignores both events.
     */
    public void into( ImageView target, final ImageCallback callback){
        creator.into(target, new ImageCallbackImpl(callback));
    }

    public void into( ImageView target, Callback callback){
        creator.into(target,callback);
    }

    class ImageCallbackImpl implements Callback{
        ImageCallback callback;

        public ImageCallbackImpl(ImageCallback callback){
            this.callback = callback;
        }

        @Override
        public void onSuccess() {
            if (this.callback == null) {
                return;
            }
            this.callback.onSuccess();
        }

        @Override
        public void onError(Exception e) {
            if (this.callback == null) {
                return;
            }
            this.callback.onError(e);
        }
    }

    public interface ImageCallback{
        void onSuccess();
        void onError(Exception e);
    }

}
