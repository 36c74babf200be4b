/*
 * Abstracts the runtime check of whether a named permission is granted.
 */
package com.tencent.melonteam.permission.checker;

import android.content.Context;

public interface PermissionChecker {
    boolean checkPermission(Context context, String permission);
}
