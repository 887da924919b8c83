/*
 * Writes one TinyDataItem to storage while holding two locks: a monitor shared with
 * TinyDataStorage, which orders threads in this process, and an exclusive lock on a lock file in
 * the app's files directory. Failures are logged rather than thrown, so code running this Runnable
 * never sees them.
 */
package com.xiaomi.storage;

import android.content.Context;

import com.xiaomi.common.utils.logger.Logger;
import com.xiaomi.core.FileHelper;
import com.xiaomi.core.TinyDataItem;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

final class FileLockTask implements Runnable {
    private Context context;
    private TinyDataItem task;

    FileLockTask(Context context, TinyDataItem task) {
        this.context = context;
        this.task = task;
    }

    @Override
    public final void run() {
        // Every step below runs inside this monitor, so only one item is stored at a time within
        // this process.
        synchronized (TinyDataStorage.lockObject) {
            RandomAccessFile randomAccessFile = null;
            FileLock lock = null;
            try {
                // the file lock keeps other processes from writing at the same time
                File file = new File(context.getFilesDir(), "tiny_data.lock");
                FileHelper.prepareFile(file);
                randomAccessFile = new RandomAccessFile(file, "rw");
                // lock() blocks until the exclusive lock is granted.
                lock = randomAccessFile.getChannel().lock();
                TinyDataStorage.storeItem(context, task);
            } catch (Exception e) {
                Logger.log(e);
            } finally {
                // The lock is released while the channel is still open; the file is closed
                // afterwards even if acquiring or storing failed.
                if (lock != null && lock.isValid()) {
                    try {
                        lock.release();
                    } catch (IOException e2) {
                        Logger.log(e2);
                    }
                }
                FileHelper.closeQuietly(randomAccessFile);
            }
        }
    }
}
