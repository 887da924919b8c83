// Stand-in for DeviceId of the "did" module (BillyWei01/Udid, com.horizon.did): the device's Android ID, serial
// number and Wi-Fi MAC address as Android reports them ("" where it reports none).
package com.horizon.did;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.util.Collections;

public class DeviceId {
    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getSerialNo() {
        try {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Build.getSerial() : Build.SERIAL;
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getMacAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                if (!"wlan0".equalsIgnoreCase(ni.getName()) || mac == null) continue;
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02x", b));
                return sb.toString();
            }
        } catch (Throwable ignored) {
            // no interfaces to read
        }
        return "";
    }

    /** 64-bit FNV-1a of the text, shared by PhysicsInfo and DarkPhysicsInfo. */
    static long hash(String text) {
        long h = 0xcbf29ce484222325L;
        for (int i = 0; i < text.length(); i++) {
            h ^= text.charAt(i);
            h *= 0x100000001b3L;
        }
        return h;
    }
}
