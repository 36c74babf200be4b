package com.tencent.melonteam.idl.permission;

/**
 * Told the result of a permission request: 0 granted, any other value refused.
 */
public interface IRAPermissionListener {

    void onPermissionResult(RAPermissionType type, int result);
}
