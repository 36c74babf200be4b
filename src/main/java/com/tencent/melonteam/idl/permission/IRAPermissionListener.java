package com.tencent.melonteam.idl.permission;

/**
 * The answer to a permission request: the permission and 0 when it is granted.
 */
public interface IRAPermissionListener {

    void onPermissionResult(RAPermissionType type, int result);
}
