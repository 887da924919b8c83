/*
 * Helpers for naming, copying and locating files. getFileName builds the unique names SUServer
 * uploads under. Of the two copy methods, one returns a boolean and the other throws IOException.
 * The cache-directory methods try external storage first, fall back to internal storage, and
 * create the folder when it is missing.
 */
package com.zalravo.server.file;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.zalravo.server.UserCacheData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class UtilFile {

    /**
     * Keeps the text from the last dot onward, e.g. "a.b.png" gives ".png" and "README" gives no
     * extension. It prefixes the user id, a timestamp down to milliseconds and four random digits.
     */
    public static String getFileName(String fileName) {
        int index = fileName.lastIndexOf(".");
        if (index < 0) {
            fileName = "";
        } else {
            fileName = fileName.substring(index);
        }
        return String.format("%s%s%s%s", UserCacheData.getRLogin().getUserId(),
                new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()), getRandom(), fileName);
    }

    /**
     * nextInt(9) yields 0 to 8, so each of the four digits comes from nine values, giving 9^4 =
     * 6561 combinations.
     */
    public static final String getRandom() {
        Random random = new Random();
        StringBuffer sBuffer = new StringBuffer();
        int num = 4;
        for (int i = 0; i < num; i++) {
            sBuffer.append(String.valueOf(random.nextInt(9)));
        }
        return sBuffer.toString();
    }

    /**
     * 复制文件到指定文件
     */
    public static boolean copyFileTo(File sourceFile, File targetFile) {
        if (sourceFile.isDirectory() || targetFile.isDirectory()) {
            return false;
        }
        boolean result = false;
        // 新建文件输入流
        FileInputStream input = null;

        // 新建文件输出流

        FileOutputStream output = null;
        try {

            input = new FileInputStream(sourceFile);

            // 新建文件输出流

            output = new FileOutputStream(targetFile);

            int len; // 保存实际读取的字节数
            // Copies in 1 KB chunks until read returns -1 at end of stream.
            byte[] buf = new byte[1024];

            // 将输入流写入到输出流
            while ((len = input.read(buf)) != -1) {
                output.write(buf, 0, len);
            }
            // 刷新输出流
            output.flush();
            result = true;
        } catch (Exception e) {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 获取APP缓存文件目录，优先使用外部存储，不可用时使用内部存储
     *
     * @param context   用来获取缓存文件目录的上下文
     * @param cacheName 缓存文件的名字
     * @return 获取到的缓存文件目录
     */
    public static File getCacheDirectory(Context context, String cacheName) {
        File appCacheDir = getExternalCacheDirectory(context, cacheName);
        if (appCacheDir == null) {
            appCacheDir = getInternalCacheDirectory(context, cacheName);
        }

        if (appCacheDir == null) {
            Log.e("getCacheDirectory", "getCacheDirectory fail ,the reason is mobile phone unknown exception !");
        } else {
            if (!appCacheDir.exists() && !appCacheDir.mkdirs()) {
                Log.e("getCacheDirectory", "getCacheDirectory fail ,the reason is make directory fail !");
            }
        }
        return appCacheDir;
    }

    /**
     * 获取SD卡缓存目录，如果外部存储器不可使用，则返回null
     *
     * @param context     用来获取缓存文件目录的上下文
     * @param customCache 自定义缓存目录
     * @return APP的外部缓存目录
     */
    public static File getExternalCacheDirectory(Context context, String customCache) {
        File appCacheDir = null;
        //获取sd卡状态，判断SD卡是否可用
        String storageState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(storageState)) {
            if (TextUtils.isEmpty(customCache)) {
                appCacheDir = context.getExternalCacheDir();
            } else {
                appCacheDir = context.getExternalFilesDir(customCache);
            }
            if (appCacheDir == null) {
                // Built from the package name so the path stays inside the app's own external data
                // folder.
                String cacheDirPath = "Android/data/" + context.getPackageName() + "/cache/" + customCache;
                appCacheDir = new File(Environment.getExternalStorageDirectory(), cacheDirPath);
            }

            if (appCacheDir == null) {
                Log.e("getExternalDirectory", "getExternalDirectory fail ,the reason is sdCard unknown exception !");
            } else {
                if (!appCacheDir.exists() && !appCacheDir.mkdirs()) {
                    Log.e("getExternalDirectory", "getExternalDirectory fail ,the reason is make directory fail !");
                }
            }

        } else {
            Log.e("getExternalDirectory", "getExternalDirectory fail ,the reason is sdCard nonexistence or sdCard mount fail !");
        }
        return appCacheDir;
    }

    /**
     * 获取内部存储中的缓存目录
     *
     * @param context 用来获取缓存文件目录的上下文
     * @return 内部存储中的缓存目录
     */
    public static File getInternalCacheDirectory(Context context, String cacheName) {
        File cacheDirectory;
        if (TextUtils.isEmpty(cacheName)) {
            cacheDirectory = context.getCacheDir();
        } else {
            File filesDir = context.getFilesDir();
            cacheDirectory = new File(filesDir, cacheName);
        }
        if (!cacheDirectory.exists() && !cacheDirectory.mkdirs()) {
            Log.e("getInternalDirectory", "getInternalDirectory fail ,the reason is make directory fail !");
        }
        return cacheDirectory;
    }


    //java  原始文件复制
    public static void copyFileUsingStream(File source, File dest) throws IOException {
        InputStream is = null;
        OutputStream os = null;
        try {
            is = new FileInputStream(source);
            os = new FileOutputStream(dest);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
        } finally {
            if (is != null) {
                // Closes input before output; if closing the input throws, that exception reaches
                // the caller.
                is.close();
            }
            if (os != null) {
                os.close();
            }
        }
    }
}
