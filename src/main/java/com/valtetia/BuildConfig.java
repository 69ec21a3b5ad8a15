package com.valtetia;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valtetia";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 890;
  public static final String VERSION_NAME = "8.9.0";
  public static final String OAK = "YOUR_OAK_KEY";
  public static final String UTSVersion = "43463644303035";
}
