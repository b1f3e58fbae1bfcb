package com.demo.eagleipro;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.demo.eagleipro";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "armv7";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "2.6";
}
