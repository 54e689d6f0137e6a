package tv.mola.app;

/**
 * Build settings of the app module; the same values as tv.mola.app.core.BuildConfig (release).
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "tv.mola.app";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = tv.mola.app.core.BuildConfig.VERSION_NAME;
  // Fields from the variant
  public static final Boolean BETA = tv.mola.app.core.BuildConfig.BETA;
  public static final Boolean HUAWEI = tv.mola.app.core.BuildConfig.HUAWEI;
  public static final Boolean STAGING = tv.mola.app.core.BuildConfig.STAGING;
  public static final Integer VERSION_CODE = tv.mola.app.core.BuildConfig.VERSION_CODE;
}
