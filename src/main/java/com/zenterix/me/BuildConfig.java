package com.zenterix.me;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.zenterix.me";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "1.0.0";
  public static final long BUILD_NO = 202503251726L;
  public static final String BASE_URL = "https://api.myapp.example/";
  public static final String BOOKING_URL = "https://web.myapp.example/";
  public static final String VERSION_URL = "https://storage.myapp.example/download/app_version_myapp_prod.json";
  public static final String WEB_SOCKET_URL = "https://api.myapp.example/hubs/";
}
