/*
 * Answers location requests from Flutter, but only once coarse location permission is granted.
 * onMethodCall asks PermissionManager for that permission and, when nothing is denied, passes the
 * call on to the base class; getLocation overrides a hook of that base. getLocation looks up the
 * LBS service, requests a POI list and replies with the first POI's latitude, longitude, name and
 * address as a JSONObject, or with one of the string error codes. The destroyed flag, set by
 * onDestroy, makes a late POI callback return without replying.
 */
package com.tencent.rapidapp.flutter.module;

import com.tencent.melonteam.idl.lbs.ILocationListener;
import com.tencent.melonteam.idl.lbs.IRALbsModule;
import com.tencent.melonteam.idl.lbs.RAAddressInfoResult;
import com.tencent.melonteam.idl.lbs.RAGPSInfo;
import com.tencent.melonteam.idl.lbs.RAPOI;
import com.tencent.melonteam.idl.lbs.RAPOIListResult;
import com.tencent.melonteam.idl.permission.RAPermissionType;
import com.tencent.rapidapp.flutter.PermissionManager;

import app.ioc.ServiceLocator;
import app.log.Logger;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LbsAPIModuleImpl extends LocationModuleBase {
    private static final String TAG = "LbsMethodAPIModule";

    /**
     * Passed to PermissionManager together with the permission list for the request in
     * onMethodCall.
     */
    private static final int REQUEST_CODE_LOCATION = 0x0311;
    /**
     * Error codes go to result.error as strings: 1000 means permission denied, 1001 means no
     * usable POI, and 1002 is used both for a JSON failure and for a missing LBS service.
     */
    private static final String ERROR_NO_PERMISSION = "1000";
    private static final String ERROR_LOCATION_FAILURE = "1001";
    private static final String ERROR_JSON = "1002";
    private static final RAPermissionType[] PERMISSIONS = new RAPermissionType[]{
        RAPermissionType.AND_ACCESS_COARSE_LOCATION
    };

    /**
     * Written only by onDestroy and read only in onPoiListResult.
     */
    private boolean destroyed = false;
    @Override
    protected void onDestroy() {
        this.destroyed = true;
    }
    @Override
    public void onMethodCall(final MethodCall call, final MethodChannel.Result result) {
        Logger.infoRaw(TAG, "onMethodCall: " + call.method);

        // The permission check is asynchronous, so the call is answered from inside the callback
        // and not before onMethodCall returns.
        PermissionManager.getInstance().requestPermissionsIfNeeded(PERMISSIONS,
                REQUEST_CODE_LOCATION, new PermissionManager.PermissionCallback() {
            @Override
            public void onResult(List<RAPermissionType> granted, List<RAPermissionType> denied) {
                // If even one permission is denied, the reply is error 1000; the base class only
                // sees the call when the denied list is empty.
                if (denied.isEmpty()) {
                    LbsAPIModuleImpl.super.onMethodCall(call, result);
                } else {
                    result.error(ERROR_NO_PERMISSION, "no permission!", null);
                    Logger.errorRaw(TAG, "no permission!");
                }
            }
        });
    }

    @Override
    protected void getLocation(final MethodChannel.Result result) {
        IRALbsModule lbsModule = (IRALbsModule) ServiceLocator.lookup("ILbsModule");
        if (lbsModule != null) {
            // Only onPoiListResult acts on what comes back; the address and GPS callbacks are left
            // empty.
            lbsModule.requestPoiList("", 0, null, new ILocationListener() {
                @Override
                public void onAddressInfoResult(RAAddressInfoResult reponse) {
                }

                @Override
                public void onGpsInfo(RAGPSInfo reponse) {
                }

                @Override
                public void onPoiListResult(RAPOIListResult reponse) {
                    // Once the module is destroyed this returns early, so the pending result gets
                    // no reply at all.
                    if (destroyed) {
                        return;
                    }
                    // A null response, a null or empty poiList, or a null first entry all fall
                    // through to error 1001 below.
                    if (reponse != null && reponse.poiList != null && !reponse.poiList.isEmpty()) {
                        RAPOI poi = reponse.poiList.get(0);
                        if (poi != null) {
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.putOpt("latitude", poi.getLatitude());
                                jsonObject.putOpt("longitude", poi.getLongitude());
                                jsonObject.putOpt("name", poi.getName());
                                jsonObject.putOpt("address", poi.getAddress());
                                result.success(jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // putOpt can throw JSONException; in that case the caller gets
                                // error 1002 instead of a partly filled object.
                                result.error(ERROR_JSON, "json error!", null);
                            }
                            // Returning here keeps the failure error below from being sent as a
                            // second reply.
                            return;
                        }
                    }
                    result.error(ERROR_LOCATION_FAILURE, "get location failure!", null);
                }
            });
        } else {
            // Reached when ServiceLocator finds nothing under "ILbsModule"; the reply reuses the
            // ERROR_JSON code.
            result.error(ERROR_JSON, "lbs service is gua!", null);
        }
    }
}
