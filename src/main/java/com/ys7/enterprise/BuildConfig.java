package com.ys7.enterprise;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ys7.saas.edu";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "online";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "1.0.3";
}
