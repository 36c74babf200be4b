/*
 * Holds the fixed version constants and formats them into display strings; getVersionTag adds
 * VERSION_CLUB_CODE after "::".
 */
package com.tencent.rapidapp.business.setting;

public class AppVersionInfo {
    private static final String VERSION_FRAMEWORK = "1.13.2";
    public static final String VERSION_CLUB_CODE = "qingliaoYYB_D";

    public static String getVersionTag() {
        return String.format("%s::%s", getVersionName(), VERSION_CLUB_CODE);
    }

    public static String getVersionName() {
        // The framework version and the literal suffix are joined with a dot after a leading V,
        // which gives "V1.13.2.111105".
        return String.format("V%s.%s", VERSION_FRAMEWORK,111105);
    }
}
