/*
 * Implements the module interface by forwarding every location request and key change to the
 * shared LbsManager, and answers permission checks through an injected permission module. Loading
 * the class first tries to load the native location library and then sets an initial key on the
 * manager.
 */
package com.tencent.melonteam.lbs;

import com.tencent.melonteam.idl.lbs.ILocationListener;
import com.tencent.melonteam.idl.lbs.IRALbsModule;
import com.tencent.melonteam.idl.lbs.RAAddressParam;
import com.tencent.melonteam.idl.lbs.RAGPSParam;
import com.tencent.melonteam.idl.lbs.RAPOIListParam;
import com.tencent.melonteam.idl.permission.IRAPermissionModule;
import com.tencent.melonteam.idl.permission.RAPermissionType;

import app.log.Logger;
import app.base.common.util.loader.NativeLibLoader;

public class LbsModule implements IRALbsModule {

    public static final String TAG = "LbsModule";

    private IRAPermissionModule permissionModule;

    static {
        // A failed load is only logged, so class initialization still completes and the key below
        // is still set.
        try {
            NativeLibLoader.loadLibrary("tencentloc");
        } catch (Throwable e) {
            Logger.debugRaw(TAG, "load so error :" + e);
        }

        // Runs once per class load; a later setKey call replaces this value for all requests.
        LbsManager.getInstance().setKey("YOUR_TENCENT_MAP_KEY");
    }

    @Override
    public void setPermissionModule(IRAPermissionModule permissionModule) {
        this.permissionModule = permissionModule;
    }

    @Override
    public int requestGpsInfo(String key, RAGPSParam locationMgrParam,
                 final ILocationListener finder) {
        return LbsManager.getInstance().requestGpsInfo(key, locationMgrParam, finder);
    }

    @Override
    public void requestAddressInfo(String key, RAAddressParam addressMgrParam,
                  final ILocationListener finder) {
        // The manager's status code, -1 for rejected web-service input, is not returned here, so
        // results reach the caller only through the listener.
        LbsManager.getInstance().requestAddressInfo(key,addressMgrParam,finder);
    }

    @Override
    public void requestPoiList(String key, int opType, RAPOIListParam poiMgrParam,
                  final ILocationListener finder) {
        LbsManager.getInstance().requestPoiList(key, opType, poiMgrParam, finder);
    }

    @Override
    public boolean hasLocationPermission() {
        // Until setPermissionModule has supplied a module, the answer is always false.
        if (permissionModule == null) {
            return false;
        }
        final boolean hasCoarsePermission = permissionModule.hasPermission(RAPermissionType.AND_ACCESS_COARSE_LOCATION);
        final boolean hasFinePermission = permissionModule.hasPermission(RAPermissionType.AND_ACCESS_FINE_LOCATION);

        Logger.debugRaw(TAG, "hasCoarsePermission : " + hasCoarsePermission + " hasFinePermission : " + hasFinePermission);
        // Either coarse or fine access is enough to report true.
        return hasCoarsePermission || hasFinePermission;
    }

    @Override
    public void setKey(String key) {
        LbsManager.getInstance().setKey(key);
    }
}
