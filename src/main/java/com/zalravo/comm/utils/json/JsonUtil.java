/*
 * Gson helpers that share one Gson instance: object to JSON, and JSON text to a typed list.
 */
package com.zalravo.comm.utils.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Null when the text is not a JSON array of cls.
     */
    public static <T> List<T> toJsonArray(String json, Class<T> cls) {
        try {
            // getParameterized builds List<cls> at runtime because generic arguments are erased; a
            // plain List type would make Gson return maps instead of cls objects.
            return GSON.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        } catch (Exception e) {
            // Bad JSON is printed and turned into null, so callers must check for null.
            e.printStackTrace();
            return null;
        }
    }
}
