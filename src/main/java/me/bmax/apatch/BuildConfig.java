package me.bmax.apatch;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String APPLICATION_ID = "me.bmax.apatch";

  public static final String BUILD_TYPE = "debug";

  public static final int VERSION_CODE = 11199;

  public static final String VERSION_NAME = "b858bd3";

  public static final String buildKPV = "0.13.1";
}
