/*
 * Wraps Gson serialisation and parsing with a new Gson for each call and swallows any exception,
 * so toJson then returns an empty string and toJsonObject returns null.
 */
package com.zalravo.dispatch.util;

import com.google.gson.Gson;

public class JsonUtil {

	public static String toJson(Object object) {
		try {
			Gson gson = new Gson();
			return gson.toJson(object);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static <T> T toJsonObject(String jsonString, Class<T> type) {
		try {
			Gson gson = new Gson();
			return gson.fromJson(jsonString, type);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
