/*
 * Declares the upload call and its callbacks, with a Builder that returns FileServer only through
 * this interface.
 */
package com.zalravo.server.file;

import java.io.File;

import rx.Subscription;

public interface IFileServer {

    Subscription update(File file, boolean isZip, OnFileUploaderListener l);

    interface OnFileUploaderListener {

        void onStart(File file);

        void onFailure(File file, String message);

        void onSuccess(File file, String fileName);
    }

    class Builder {
        private Builder() {
        }

        public static IFileServer build() {
            // Returns a new instance on every call, because each instance keeps its own listener
            // and file in fields.
            return new FileServer();
        }
    }
}
