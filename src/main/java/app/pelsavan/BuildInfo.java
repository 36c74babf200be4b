/*
 * Holds compile-time build constants. Several fields hold the four-character text "null" rather
 * than a Java null, so callers must compare them as strings. Since DEBUG is a static final
 * boolean, branches guarded by it are resolved at compile time.
 */
package app.pelsavan;

public final class BuildInfo {
    public static final String SDK_VERSION = "null";
    public static final String EMPTY_TEXT = "";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.tencent.pelsavan";
    public static final int VERSION_CODE = 111105;
    public static final String VERSION_NAME = "1.13.2";
    public static final String APP_FLAVOR = "qingliaoYYB_D";
    public static final String GIT_BRANCH = "null";
    public static final String BUILD_ID = "110188";
    public static final String CHANNEL = "LANDUN";
    public static final String EXTRA_INFO = "null";
    public static final String GIT_COMMIT = "null";
    public static final String TAG_NAME = "null";
}
