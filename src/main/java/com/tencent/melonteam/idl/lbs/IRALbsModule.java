package com.tencent.melonteam.idl.lbs;

import com.tencent.melonteam.idl.permission.IRAPermissionModule;

/**
 * The location service (looked up as "ILbsModule"): a GPS fix, the address of a point and the places
 * around it, each answered through an ILocationListener.
 */
public interface IRALbsModule {
    void setPermissionModule(IRAPermissionModule permissionModule);

    /** Returns the request's code (negative when it could not be made). */
    int requestGpsInfo(String key, RAGPSParam param, ILocationListener listener);

    void requestAddressInfo(String key, RAAddressParam param, ILocationListener listener);

    void requestPoiList(String key, int opType, RAPOIListParam param, ILocationListener listener);

    boolean hasLocationPermission();

    /** The map web service's key. */
    void setKey(String key);
}
