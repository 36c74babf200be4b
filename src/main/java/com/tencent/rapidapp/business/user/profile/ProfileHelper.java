/*
 * Groups static helpers that each take a ProfileCallback; the class holds no state.
 */
package com.tencent.rapidapp.business.user.profile;

public final class ProfileHelper {

    public static boolean isCallbackAlive(ProfileCallback callback) {
        return false;
    }

    public static void showTipDialog(ProfileCallback callback, String tips, int bgRes) {

    }

    public static void scrollToIndex(ProfileCallback callback, int index) {
    }
}
