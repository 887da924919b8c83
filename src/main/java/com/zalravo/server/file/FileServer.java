/*
 * Uploads a file and hands the outcome to a caller-supplied listener. update stores the listener
 * and starts SUServer's upload; success and failure callbacks pass to that listener, and progress
 * is dropped.
 */
package com.zalravo.server.file;

import java.io.File;

import rx.Subscription;

class FileServer extends SUServer implements IFileServer {

    OnFileUploaderListener mListener;

    @Override
    public Subscription update(File file, boolean isZip, OnFileUploaderListener l) {
        // Set before the upload starts so the callbacks can reach it; calling update again on the
        // same instance replaces it.
        this.mListener = l;
        return updateSlice(file, isZip);
    }

    @Override
    public void onFailure(File oldFile, String errorMsg) {
        if (mListener == null) return;
        mListener.onFailure(oldFile, errorMsg);
    }

    @Override
    public void onProgress(File oldFile, int progress) {

    }

    @Override
    public void onSuccess(File oldFile, String newFileName) {
        if (mListener == null) return;
        mListener.onSuccess(oldFile, newFileName);
    }


}
