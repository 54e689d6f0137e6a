package com.zalsaro.common;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final Boolean FORCE_USE_TABLET = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.zalsaro.common";
  public static final String BUILD_TYPE = "release";
  public static final String SERVER_ADDRESS = System.getProperty("backend.url", "https://login.example");
  public static final String COLLECTION_SERVER_URI = System.getProperty("backend.url", "https://collection.example");
  public static final String AD_SERVER_ADDRESS = System.getProperty("backend.url", "https://admsapi.example");
  public static final String TENANT_CODE = "YOUR_TENANT_CODE";
}
