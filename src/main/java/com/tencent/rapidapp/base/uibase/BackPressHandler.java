/*
 * Contract for handling a back press; BaseFragment returns true once it has handled one.
 */
package com.tencent.rapidapp.base.uibase;

public interface BackPressHandler {
    boolean onBackPressed();
}
