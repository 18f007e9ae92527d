package com.elrorix.Mizan_Android_Acc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.elrorix.Trust_Android_Acc";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "trust";
  public static final int VERSION_CODE = 33;
  public static final String VERSION_NAME = "33.0";
}
