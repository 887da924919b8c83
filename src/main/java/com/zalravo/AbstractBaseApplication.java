/*
 * Base Application whose subclasses supply the API URL, cache path and debug flag; on startup it
 * feeds them to the ApplicationEntity builder and to AppCacheManager.
 */
package com.zalravo;

import android.app.Application;

import com.calvidor.lib.AppCacheManager;

public abstract class AbstractBaseApplication extends Application
{

    @Override
    public void onCreate()
    {
        // Both setups below read the abstract getters, so subclasses must return usable values by
        // the time onCreate runs.
        super.onCreate();
        new ApplicationEntity
                .Build(this)
                .setDebug(isDebug())
                .setURL(getAPIURL())
                .setCache(getCacheFile())
                .build();

        new AppCacheManager.Builder(this)
                .setCachePath(getCacheFile())
                .build();
    }


    public abstract String getAPIURL();

    public abstract String getCacheFile();

    public abstract boolean isDebug();

    public abstract void onLoseToken(String errorMsg);
}
