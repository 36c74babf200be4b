package com.tencent.melonteam.idl.permission;

/**
 * The runtime permission service, registered as "IRAPermissionModule".
 */
public interface IRAPermissionModule {

    /** Asks for the permission unless it is held; the listener hears the result. */
    boolean request(RAPermissionType type, IRAPermissionListener listener);

    boolean hasPermission(RAPermissionType type);

    default boolean requestPermission(RAPermissionType type, IRAPermissionListener listener) {
        return request(type, listener);
    }
}
