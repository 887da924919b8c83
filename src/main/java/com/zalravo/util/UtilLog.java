/*
 * Wraps android.util.Log so that every call is dropped unless the static DEBUG flag is true. Each
 * level (e, d, i, v, w) takes its tag as a String, as a Class whose name is used, or as a Context
 * whose runtime class name is used.
 */
package com.zalravo.util;

import android.content.Context;
import android.util.Log;

public class UtilLog {

	/**
	 * Starts false, so nothing is logged until setDEBUG(true) is called; it is public and
	 * unsynchronised, so any code on any thread can change it.
	 */
	public static boolean DEBUG;

	/**
	 * Private, so the class is used only through its static methods.
	 */
	private UtilLog() {
	}

	public static void setDEBUG(boolean isDebug) {
		DEBUG = isDebug;
	}

	public static void e(String tag, String msg) {
		if (DEBUG) {
			Log.e(tag, msg);
		}
	}

	/**
	 * The tag is cz.getName(), the fully qualified name, e.g. com.zalravo.util.UtilLog; a null cz
	 * throws only when DEBUG is on.
	 */
	public static void e(@SuppressWarnings("rawtypes") Class cz, String msg) {
		if (DEBUG) {
			Log.e(cz.getName(), msg);
		}
	}

	/**
	 * Uses the concrete class name, so an Activity logs under its own class name rather than under
	 * Context.
	 */
	public static void e(Context context, String msg) {
		if (DEBUG) {
			Log.e(context.getClass().getName(), msg);
		}
	}

	public static void d(String tag, String msg) {
		if (DEBUG) {
			Log.d(tag, msg);
		}
	}

	public static void d(@SuppressWarnings("rawtypes") Class cz, String msg) {
		if (DEBUG) {
			Log.d(cz.getName(), msg);
		}
	}

	public static void d(Context context, String msg) {
		if (DEBUG) {
			Log.d(context.getClass().getName(), msg);
		}
	}

	public static void i(String tag, String msg) {
		if (DEBUG) {
			Log.i(tag, msg);
		}
	}

	public static void i(@SuppressWarnings("rawtypes") Class cz, String msg) {
		if (DEBUG) {
			Log.i(cz.getName(), msg);
		}
	}

	public static void i(Context context, String msg) {
		if (DEBUG) {
			Log.i(context.getClass().getName(), msg);
		}
	}

	public static void v(@SuppressWarnings("rawtypes") Class cz, String msg) {
		if (DEBUG) {
			Log.v(cz.getName(), msg);
		}
	}

	public static void v(String tag, String msg) {
		if (DEBUG) {
			Log.v(tag, msg);
		}
	}

	public static void v(Context context, String msg) {
		if (DEBUG) {
			Log.v(context.getClass().getName(), msg);
		}
	}

	public static void w(@SuppressWarnings("rawtypes") Class cz, String msg) {
		if (DEBUG) {
			Log.w(cz.getName(), msg);
		}
	}

	public static void w(String tag, String msg) {
		if (DEBUG) {
			Log.w(tag, msg);
		}
	}

	public static void w(Context context, String msg) {
		if (DEBUG) {
			Log.w(context.getClass().getName(), msg);
		}
	}

}
