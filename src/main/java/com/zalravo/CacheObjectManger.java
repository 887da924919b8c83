/*
 * Stores arbitrary objects in a SparseArray keyed by the hash code of a name string, so two names
 * with equal hash codes share one slot and a later put replaces the earlier value.
 */
package com.zalravo;

import android.text.TextUtils;
import android.util.SparseArray;

public class CacheObjectManger {

    private SparseArray<Object> cacheObject;

    public CacheObjectManger(int num)
    {
        cacheObject = new SparseArray<>(num);
    }

    public <T> T get(String method)
    {
        if(cacheObject == null)
            return null;
        Object object = cacheObject.get(method.hashCode());
        if(object == null)
            return null;
        // The cast is unchecked; asking for the wrong type surfaces as a ClassCastException where
        // the caller assigns the result.
        return (T)object;
    }

    public <T> boolean put(String method,T obj)
    {
        // Empty names are refused and reported as false; get has no such check.
        if(cacheObject == null || TextUtils.isEmpty(method))
            return false;
        cacheObject.put(method.hashCode(),obj);
        return true;
    }

    public boolean remove(String method)
    {
        if(cacheObject == null || TextUtils.isEmpty(method))
            return false;
        cacheObject.remove(method.hashCode());
        return true;
    }


    public void clear()
    {
        if(cacheObject == null)
            return;
        cacheObject.clear();
    }
}
