/*
 * Wraps an image URL, with equality and hashing based on that URL alone, so two instances with the
 * same URL, or both null, are equal and hash alike.
 */
package com.zalravo;

import android.text.TextUtils;

public class RImage {

    private String imagUrl;

    public String getImagUrl() {
        return imagUrl;
    }

    public void setImagUrl(String imagUrl) {
        this.imagUrl = imagUrl;
    }



    @Override
    public int hashCode() {
        return imagUrl == null ? 0 : imagUrl.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RImage)) {
            return false;
        }
        return TextUtils.equals(imagUrl,((RImage)obj).getImagUrl());
    }
}
