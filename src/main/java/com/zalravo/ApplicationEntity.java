/*
 * Holds process-wide app state in one instance, created lazily by a nested holder class, and
 * exposes the application and cache file through AppCacheManager. Its Build class collects
 * settings, and build() applies the debug flag to logging and sets up the HTTP client with the API
 * URL.
 */
package com.zalravo;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.http.server.RxHttpClient;
import com.zalravo.util.UtilLog;

import java.io.File;

public class ApplicationEntity {

    private RxBusEvent rxBusEvent = new RxBusEvent();

    public static final ApplicationEntity getInstace()
    {
        return Hondler.APP_ENTITY;
    }

    public static final AbstractBaseApplication getApplication()
    {
        // The cast throws ClassCastException if the application registered with AppCacheManager
        // does not extend AbstractBaseApplication.
        return (AbstractBaseApplication) AppCacheManager.getApplication();
    }

    public static File getCache()
    {
        return AppCacheManager.getFileCache();
    }

    public  static RxBusEvent getRxBusEvent()
    {
        return Hondler.APP_ENTITY.rxBusEvent;
    }

    private ApplicationEntity(){}

    public void onDertory()
    {
        if(rxBusEvent != null)
            rxBusEvent.clear();
        AppCacheManager.removeCache();
    }

    private ApplicationEntity initApplication(AbstractBaseApplication application)
    {

        return this;
    }


    public static class Build
    {
        boolean isDebug;
        String apiURL;
        String cachePath;


        public Build setDebug(boolean debug)
        {
            isDebug = debug;
            return this;
        }

        public Build setURL(String url)
        {
            apiURL = url;
            return this;
        }

        public Build setCache(String cache)
        {
            cachePath = cache;
            return this;
        }


        public Build(AbstractBaseApplication application)
        {
            // Touching the holder here creates the singleton before any settings are applied;
            // initApplication returns it unchanged.
            Hondler.APP_ENTITY.initApplication(application);
        }

        public void build()
        {
            //log
            UtilLog.setDEBUG(isDebug);
            RxHttpClient.build(apiURL, isDebug);

        }
    }

    private static class Hondler
    {
        /**
         * Class initialisation of this holder runs once, on first access, so every caller gets the
         * same instance.
         */
        private static final ApplicationEntity APP_ENTITY = new ApplicationEntity();
    }
}
