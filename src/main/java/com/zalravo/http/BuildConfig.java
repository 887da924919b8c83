package com.zalravo.http;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zalravo.http";
  public static final String BUILD_TYPE = "release";
  // Field from default config.
  public static final String api = "http://api.freight.example/entry-app/";
  // Field from default config.
  public static final String apiTender = "http://api.freight.example/";
  // Field from default config.
  public static final String loginUrl = "http://api.freight.example/zczy-sso-server/";
  // Field from default config.
  public static final String verifyCodeUrl = "http://api.freight.example/";
  // Field from default config.
  public static final String zybApi = "http://api.freight.example/";
  // Field from default config.
  public static final String ALIAS = "";
  // Field from default config.
  public static final int VERSION_CODE = 1;
  // Field from default config.
  public static final String VERSION_NAME = "1.0";
}
