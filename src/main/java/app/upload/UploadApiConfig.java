/*
 * Build constants for the upload module: the application id, a release build type with debug off,
 * an empty flavor and version name, and a version code of -1.
 */
package app.upload;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class UploadApiConfig {
  public static final String APPLICATION_ID = "com.tencent.rapidapp.rapidapp_upload_api";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID_DEPRECATED = "com.tencent.rapidapp.rapidapp_upload_api";
}
