package com.tencent.melonteam.idl.lbs;

import com.tencent.melonteam.idl.permission.IRAPermissionModule;

/**
 * The location service, registered as "ILbsModule" (implemented by lbs.LbsModule). Each request
 * answers once through the listener.
 */
public interface IRALbsModule {

    void setPermissionModule(IRAPermissionModule permissionModule);

    int requestGpsInfo(String key, RAGPSParam locationMgrParam, ILocationListener finder);

    void requestAddressInfo(String key, RAAddressParam addressMgrParam, ILocationListener finder);

    void requestPoiList(String key, int opType, RAPOIListParam poiMgrParam, ILocationListener finder);

    boolean hasLocationPermission();

    void setKey(String key);
}
