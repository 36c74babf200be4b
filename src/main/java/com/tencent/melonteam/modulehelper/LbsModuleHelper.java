/*
 * Wraps three location queries (a GPS fix, an address lookup and one page of a POI list) so that
 * each first checks fine-location permission. Each method looks up the location module in the
 * service locator. If the permission is already held, it forwards the call straight to the module.
 * Otherwise it asks PermissionModuleHelper for the permission and makes the call from the
 * permission listener once the answer arrives. A refusal reaches the caller's ILocationListener as
 * a null result, so onGpsInfo, onAddressInfoResult and onPoiListResult must handle null, and any
 * call that goes through the permission prompt returns -1.
 */
package com.tencent.melonteam.modulehelper;

import app.ioc.ServiceLocator;
import app.log.Logger;
import com.tencent.melonteam.idl.lbs.ILocationListener;
import com.tencent.melonteam.idl.lbs.IRALbsModule;
import com.tencent.melonteam.idl.lbs.RAAddressInfoResult;
import com.tencent.melonteam.idl.lbs.RAAddressParam;
import com.tencent.melonteam.idl.lbs.RAGPSInfo;
import com.tencent.melonteam.idl.lbs.RAGPSParam;
import com.tencent.melonteam.idl.lbs.RAPOIListParam;
import com.tencent.melonteam.idl.lbs.RAPOIListResult;
import com.tencent.melonteam.idl.permission.IRAPermissionListener;
import com.tencent.melonteam.idl.permission.RAPermissionType;

public class LbsModuleHelper {


    private static final String MAP_API_KEY = "YOUR_MAP_API_KEY";
    private static final String LOG_TAG = "LbsModuleHelper";

    /**
     * Returns whatever requestGpsInfo returns when permission is already granted. Returns -1 when
     * the module is missing or callback is null (in both cases callback is never called), and also
     * when a permission prompt was started, whose outcome arrives only through callback.
     */
    public static int requestGpsLocation(String mapApiKey,
                                         RAGPSParam gpsReq, final ILocationListener callback) {

        final IRALbsModule lbsModule = (IRALbsModule) ServiceLocator.lookup("ILbsModule");
        if (lbsModule != null && callback != null) {
            String s = "requestPermission";
            Logger.debugRaw(LOG_TAG, s);
            // 如果已经有权限，直接调用
            if (PermissionModuleHelper.hasPermission(RAPermissionType.AND_ACCESS_FINE_LOCATION)) {
                return lbsModule.requestGpsInfo(mapApiKey, gpsReq, callback);
            }

            // 如果没有权限，重新请求权限
            IRAPermissionListener listener = new IRAPermissionListener() {
                @Override
                public void onPermissionResult(RAPermissionType permissionType, int i) {
                    // Results for any other permission type are ignored, so only the fine-location
                    // answer can trigger the request or the null callback.
                    if (permissionType == RAPermissionType.AND_ACCESS_FINE_LOCATION) {
                        // A result of 0 is treated as granted; every other value, including the -1
                        // that PermissionModuleHelper reports when no permission module exists,
                        // ends in onGpsInfo(null).
                        if (i == 0) {
                            lbsModule.requestGpsInfo(mapApiKey, gpsReq, callback);
                        } else {
                            String s = "requestPermission denny";
                            Logger.debugRaw(LOG_TAG, s);
                            callback.onGpsInfo((RAGPSInfo) null);
                        }
                    }
                }
            };
            // If no permission module is registered, this call invokes the listener synchronously
            // with -1, so callback receives its null result before this method returns -1.
            PermissionModuleHelper.requestPermission(RAPermissionType.AND_ACCESS_FINE_LOCATION, listener);
        }
        return -1;
    }


    /**
     * Same flow as requestGpsLocation, but the already-granted path returns 0 whatever the
     * module's requestAddressInfo does; -1 again covers a missing module, a null callback and a
     * pending permission prompt.
     */
    public static int requestAddressInfo(String mapApiKey,
                                         RAAddressParam addressReq, ILocationListener callback) {
        final IRALbsModule lbsModule = (IRALbsModule) ServiceLocator.lookup("ILbsModule");
        if (lbsModule != null && callback != null) {
            String s = "requestPermission";
            Logger.debugRaw(LOG_TAG, s);
            // 如果已经有权限，直接调用
            if (PermissionModuleHelper.hasPermission(RAPermissionType.AND_ACCESS_FINE_LOCATION)) {
                lbsModule.requestAddressInfo(mapApiKey, addressReq, callback);
                return 0;
            }

            // 如果没有权限，重新请求权限
            IRAPermissionListener listener = new IRAPermissionListener() {
                @Override
                public void onPermissionResult(RAPermissionType permissionType, int i) {
                    if (permissionType == RAPermissionType.AND_ACCESS_FINE_LOCATION) {
                        if (i == 0) {
                            lbsModule.requestAddressInfo(mapApiKey, addressReq, callback);
                        } else {
                            String s = "requestPermission denny";
                            Logger.debugRaw(LOG_TAG, s);
                            callback.onAddressInfoResult((RAAddressInfoResult) null);
                        }
                    }
                }
            };
            PermissionModuleHelper.requestPermission(RAPermissionType.AND_ACCESS_FINE_LOCATION, listener);
        }
        return -1;
    }

    /**
     * pageIndex is passed unchanged to the module on both the direct and the post-permission path;
     * the return values follow requestAddressInfo, with 0 only when permission was already held.
     */
    public static int requestPoiList(String mapApiKey, int pageIndex, RAPOIListParam poiRequest,
                                     ILocationListener callback) {

        final IRALbsModule lbsModule = (IRALbsModule) ServiceLocator.lookup("ILbsModule");
        if (lbsModule != null && callback != null) {
            String s = "requestPermission";
            Logger.debugRaw(LOG_TAG, s);
            // 如果已经有权限，直接调用
            if (PermissionModuleHelper.hasPermission(RAPermissionType.AND_ACCESS_FINE_LOCATION)) {
                lbsModule.requestPoiList(mapApiKey, pageIndex, poiRequest, callback);
                return 0;
            }

            // 如果没有权限，重新请求权限
            IRAPermissionListener listener = new IRAPermissionListener() {
                @Override
                public void onPermissionResult(RAPermissionType permissionType, int i) {
                    if (permissionType == RAPermissionType.AND_ACCESS_FINE_LOCATION) {
                        if (i == 0) {
                            lbsModule.requestPoiList(mapApiKey, pageIndex, poiRequest, callback);
                        } else {
                            String s = "requestPermission denny";
                            Logger.debugRaw(LOG_TAG, s);
                            callback.onPoiListResult((RAPOIListResult) null);
                        }
                    }
                }
            };
            PermissionModuleHelper.requestPermission(RAPermissionType.AND_ACCESS_FINE_LOCATION, listener);
        }
        return -1;
    }

}
