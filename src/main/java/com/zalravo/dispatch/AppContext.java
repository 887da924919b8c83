/*
 * Application subclass: on start it launches the cache server through ICacheServer, and it places
 * the cache under files/cache. On a lost login token it runs ApplicationEntity's teardown and then
 * opens LoginActivity. speakingMsg keeps one text-to-speech engine in static fields, created on
 * first use and reused afterwards.
 */
package com.zalravo.dispatch;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.user.LoginActivity;
import com.zalravo.http.HttpApplication;
import com.zalravo.server.common.ICacheServer;

import java.io.File;
import java.util.Locale;

/**
 * 应用入口: 缓存目录、启动时的缓存服务、登录失效后回到登录页
 */
public class AppContext extends HttpApplication {

    /**
     * Null until the first speakingMsg and again after a failed init, so the next call retries.
     */
    private static TextToSpeech textToSpeech;
    private static boolean textToSpeechReady;
    /**
     * Message waiting for init; a later call before init ends replaces it, so only the newest one
     * is spoken.
     */
    private static String pendingMsg;

    @Override
    public void onCreate() {
        super.onCreate();
        // 城市缓存、系统时间与设备信息
        ICacheServer.Builder.build().launcherServer();
    }

    @Override
    public String getCacheFile() {
        File file = new File(getFilesDir(), "cache");
        file.mkdirs();
        return file.getAbsolutePath();
    }

    /**
     * 登录失效: 清空缓存数据 (as LogOutUtil does), then the login screen alone with the message.
     */
    @Override
    public void onLoseToken(String errorMsg) {
        ApplicationEntity.getInstace().onDertory();
        LoginActivity.startContentUI(this, errorMsg);
    }

    public static String getImageURL(String fileName) {
        return HttpApplication.getImageURL(fileName);
    }

    /**
     * 语音播报消息
     */
    public static void speakingMsg(Context context, final String msg) {
        if (textToSpeech != null) {
            if (textToSpeechReady) {
                // QUEUE_FLUSH cuts off whatever is still being spoken.
                textToSpeech.speak(msg, TextToSpeech.QUEUE_FLUSH, null, null);
            } else {
                pendingMsg = msg;
            }
            return;
        }
        pendingMsg = msg;
        // The application context keeps the static engine from holding on to a caller's activity.
        textToSpeech = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech.setLanguage(Locale.CHINA);
                    textToSpeechReady = true;
                    textToSpeech.speak(pendingMsg, TextToSpeech.QUEUE_FLUSH, null, null);
                    pendingMsg = null;
                } else {
                    textToSpeech = null;
                }
            }
        });
    }
}
