package com.zalravo.dispatch;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 常驻服务: started by HomeActivity after login; asks the system to restart it when it is killed.
 */
public class KeepService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }
}
