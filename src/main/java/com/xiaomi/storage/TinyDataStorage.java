package com.xiaomi.storage;

import android.content.Context;

import com.xiaomi.core.TinyDataItem;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Appends tiny data items, one line each ("id data"), to tiny_data in the files dir. Callers hold
 * lockObject (and the file lock, see FileLockTask) while storing.
 */
public final class TinyDataStorage {
    public static final Object lockObject = new Object();

    private TinyDataStorage() {
    }

    public static void storeItem(Context context, TinyDataItem item) throws IOException {
        try (Writer writer = new FileWriter(new File(context.getFilesDir(), "tiny_data"), true)) {
            writer.write(IdGenerator.nextId() + " " + item.data + "\n");
        }
    }
}
