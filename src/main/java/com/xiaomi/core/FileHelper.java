/*
 * File helpers: prepareFile makes sure a file and its folders exist before it is written, and
 * closeQuietly closes a stream while ignoring failures.
 */
package com.xiaomi.core;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

public final class FileHelper {
    private FileHelper() {
    }

    /**
     * Creates the file, and its parent folders, when it does not exist.
     */
    public static void prepareFile(File file) throws IOException {
        File parent = file.getParentFile();
        // The mkdirs result is not checked; if the folders are still missing, createNewFile then
        // throws IOException.
        if (parent != null && !parent.exists()) parent.mkdirs();
        if (!file.exists()) file.createNewFile();
    }

    public static void closeQuietly(Closeable closeable) {
        // A null argument is a no-op, so this can sit in a finally block even when opening the
        // stream failed.
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
