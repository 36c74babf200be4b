/*
 * Compile-time constants for the channel package: a debug flag, package identifiers, build type,
 * flavor and a -1 integer constant.
 */
package app.channel;

public final class AppConstants {
    public static final boolean DEBUG = false;

    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.tencent.rapidapp_api_proxy";

    /**
     * The package name.
     */
    public static final String PACKAGE_NAME = "com.tencent.rapidapp_api_proxy";
    public static final String VERSION_NAME = "";
    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "";

    public static final int NO_VALUE = -1;
}
