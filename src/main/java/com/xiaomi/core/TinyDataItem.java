package com.xiaomi.core;

/**
 * One small record for TinyDataStorage.
 */
public class TinyDataItem {
    public String data;

    public TinyDataItem(String data) {
        this.data = data;
    }
}
