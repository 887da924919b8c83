/*
 * Holds process-wide state that Builder.build() sets once: the Application, a cache directory it
 * creates, and a private SharedPreferences file named app_cache. Each value is stored as a Gson
 * JSON string and read back by class, so getCache and putCache work for any type Gson can map.
 * build() must run before any cache call or getApplication user, because until then the static
 * fields are null.
 */
package com.calvidor.lib;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.io.File;

/**
 * 全局缓存：Application、缓存目录，以及存放在 SharedPreferences 里的键值（值以 JSON 保存）
 */
public final class AppCacheManager {
    private static Application application;
    private static File fileCache;
    private static SharedPreferences preferences;
    private static final Gson GSON = new Gson();

    private AppCacheManager() {
    }

    public static Application getApplication() {
        return application;
    }

    public static File getFileCache() {
        return fileCache;
    }

    public static <T> T getCache(String key, Class<T> cls) {
        return getCache(key, cls, null);
    }

    /**
     * Returns def when nothing is stored under key.
     */
    public static <T> T getCache(String key, Class<T> cls, T def) {
        String json = preferences.getString(key, null);
        // Gson turns a stored null, written as the text null, back into null rather than into def;
        // only an absent key yields def.
        return json == null ? def : GSON.fromJson(json, cls);
    }

    public static void putCache(String key, Object value) {
        putCache(key, value, false);
    }

    /**
     * now = true writes to disk before returning (commit); otherwise the write is asynchronous.
     */
    public static void putCache(String key, Object value, boolean now) {
        SharedPreferences.Editor editor = preferences.edit().putString(key, GSON.toJson(value));
        if (now) editor.commit();
        else editor.apply();
    }

    /**
     * 清空所有缓存的键值（退出登录时调用）
     */
    public static void removeCache() {
        // commit() writes synchronously, so the cleared state is on disk before the call returns.
        preferences.edit().clear().commit();
    }

    public static class Builder {
        private final Application app;
        private String cachePath;

        public Builder(Application app) {
            this.app = app;
        }

        /**
         * A relative path is taken under the application's cache dir.
         */
        public Builder setCachePath(String cachePath) {
            this.cachePath = cachePath;
            return this;
        }

        public void build() {
            application = app;
            preferences = app.getSharedPreferences("app_cache", Context.MODE_PRIVATE);
            // With no path the app cache dir is used. An absolute path is kept as given, and a
            // relative one such as "img" becomes cacheDir/img on the next line.
            File dir = cachePath == null ? app.getCacheDir() : new File(cachePath);
            if (cachePath != null && !dir.isAbsolute()) dir = new File(app.getCacheDir(), cachePath);
            // An existing directory is left as it is.
            dir.mkdirs();
            fileCache = dir;
        }
    }
}
