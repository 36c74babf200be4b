package com.tencent.melonteam.basicmodule.uibase;

/**
 * TitleBarFragment's version finishes the activity and always returns true.
 */
@Deprecated
public interface BackPressHandler {
    /**
     * Called when back pressed.
     */
    boolean onBackPressed();
}
