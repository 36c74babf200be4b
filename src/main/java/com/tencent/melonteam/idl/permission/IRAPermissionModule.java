package com.tencent.melonteam.idl.permission;

/**
 * Asks the user for runtime permissions (the "IRAPermissionModule" service).
 */
public interface IRAPermissionModule {

    boolean request(RAPermissionType type, IRAPermissionListener listener);

    boolean hasPermission(RAPermissionType type);

    default boolean requestPermission(RAPermissionType type, IRAPermissionListener listener) {
        return request(type, listener);
    }
}
