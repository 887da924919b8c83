/*
 * Collects viewer settings into an RLook through chained setters, then starts LookPictureActivity
 * with it. setList, setRImage and setImage each replace the image list, so whichever is called
 * last wins.
 */
package com.zalravo.dispatch.look;

import android.content.Context;

import com.zalravo.RImage;

import java.util.ArrayList;
import java.util.List;

public class LookBuiler {

    RLook   rLook;

    public LookBuiler(){
        rLook = new RLook();
    }

    /**
     * Copies the list, so later changes to the caller's list do not reach the viewer.
     */
    public LookBuiler setList(List<String> list){
        rLook.setImages(new ArrayList<>(list));
        return this;
    }

    /**
     * Keeps only each RImage's URL, in the same order as the input list.
     */
    public LookBuiler setRImage(List<RImage> list){
        ArrayList<String> images = new ArrayList<>(list.size());
        for(RImage image:list){
            images.add(image.getImagUrl());
        }
        rLook.setImages(images);
        return this;
    }

    public LookBuiler setImage(String s){
        ArrayList<String> images = new ArrayList<>(1);
        images.add(s);
        rLook.setImages(images);
        return this;
    }

    public LookBuiler setEdit(boolean edit){
        rLook.setEdit(edit);
        return this;
    }

    public LookBuiler setDel(boolean del){
        rLook.setDel(del);
        return this;
    }

    public LookBuiler setPosition(int position){
        rLook.setPosition(position);
        return this;
    }

    public LookBuiler setTitle(String title){
        rLook.setTitle(title);
        return this;
    }

    /**
     * Does not reset the builder, so the same RLook can be used to start the viewer again.
     */
    public void start(Context  context){
        LookPictureActivity.startContentUI(context,rLook);
    }
}
