package com.ralsanix.a330thc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralsanix.a330thc";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2024071108;
  public static final String VERSION_NAME = "V1.1.0";
}
