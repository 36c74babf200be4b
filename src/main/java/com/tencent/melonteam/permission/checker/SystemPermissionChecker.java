/*
 * Uses Context.checkSelfPermission, which needs API level M, and returns true only for
 * PERMISSION_GRANTED. It also stores the result in a static field shared by every instance.
 */
package com.tencent.melonteam.permission.checker;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class SystemPermissionChecker implements PermissionChecker {

    private static boolean granted = true;

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public boolean checkPermission(Context context, String permission) {
        granted = (PackageManager.PERMISSION_GRANTED == context.checkSelfPermission(permission));
        return granted;
    }
}
