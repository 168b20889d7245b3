/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.global.imac.global360;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.global.imac.global360.retail.develop";
  public static final String BUILD_TYPE = "develop";
  public static final String FLAVOR = "chedraui";
}
