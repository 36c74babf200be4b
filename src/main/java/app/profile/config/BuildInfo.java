package app.profile.config;

/**
 * Fixed build constants. DEBUG is a compile-time false, so any code guarded by if (DEBUG) is
 * dropped at compile time.
 */
public final class BuildInfo {
    public static final boolean DEBUG = false;
    /**
     * The package name of compiling module.
     */
    public static final String PACKAGE_NAME = "com.tencent.melonteam.framework.customprofileinfo";

    /**
     * The old package name of compiling module.
     */
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.tencent.melonteam.framework.customprofileinfo";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 111105;
    public static final String VERSION_NAME = "1.13.2";
}
