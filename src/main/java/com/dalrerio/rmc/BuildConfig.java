package com.dalrerio.rmc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalrerio.rmc.qy";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "qy";
  public static final int VERSION_CODE = 105;
  public static final String VERSION_NAME = "4.0.1";
}
