/*
 * Holds page display options as public boolean flags, each false until set. Alongside them it
 * defines a string key per flag and two integer mode constants.
 */
package com.tencent.hybrid.fragment;

public class BrowserConfig {

    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ALT = 1;

    /**
     * Each key's text is the name of one boolean field below, with the prefix "is" added. Nothing
     * in this class reads or writes the fields through these keys.
     */
    public static final String KEY_FULL_SCREEN = "isFullScreen";
    public static final String KEY_TRANSPARENT_TITLE = "isTransparentTitle";
    public static final String KEY_TRANSPARENT_TITLE_AND_CLICKABLE = "isTransparentTitleAndClickable";
    public static final String KEY_PORTRAIT_ONLY = "isPortraitOnly";
    public static final String KEY_LANDSCAPE_ONLY = "isLandScapeOnly";
    public static final String KEY_SCREEN_UNSPECIFIED = "isScreenUnSpecified";
    public static final String KEY_STATUS_BAR_LIGHT = "isStatusBarLight";
    public static final String KEY_UI_IN_STATUS_BAR = "isUiInStatusBar";
    public boolean fullScreen = false;
    public boolean transparentTitle = false;
    public boolean transparentTitleClickable = false;
    public boolean portraitOnly = false;
    public boolean landscapeOnly = false;
    public boolean screenUnspecified = false;
    public boolean statusBarLight = false;
    public boolean uiInStatusBar = false;
}
