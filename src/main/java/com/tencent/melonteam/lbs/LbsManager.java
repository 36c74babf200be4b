/*
 * Serves one-shot location, address and nearby-place requests through a single shared instance.
 * The address and place methods forward to LbsUtil's web-service helpers when they are given a
 * param object. Otherwise, and always for GPS, a method registers a listener with the location
 * SDK's manager. That listener converts the first fix with LbsUtil, hands it to the caller's
 * ILocationListener, then unregisters itself. The stored key and coordinate type are shared by
 * every call, and the key must be set through setKey before a web-service lookup can succeed,
 * since an empty key makes LbsUtil return -1.
 */
package com.tencent.melonteam.lbs;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.melonteam.idl.lbs.CoordinateType;
import com.tencent.melonteam.idl.lbs.ILocationListener;
import com.tencent.melonteam.idl.lbs.RAAddressInfo;
import com.tencent.melonteam.idl.lbs.RAAddressInfoResult;
import com.tencent.melonteam.idl.lbs.RAAddressParam;
import com.tencent.melonteam.idl.lbs.RAGPSInfo;
import com.tencent.melonteam.idl.lbs.RAGPSParam;
import com.tencent.melonteam.idl.lbs.RAPOI;
import com.tencent.melonteam.idl.lbs.RAPOIListParam;
import com.tencent.melonteam.idl.lbs.RAPOIListResult;
import com.tencent.melonteam.util.app.AppGlobals;

import java.util.ArrayList;

import app.log.Logger;

class LbsManager {
    public static final String TAG = "LbsManager";

    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares the key and coordinate type below.
     */
    private static LbsManager instance = new LbsManager();

    /**
     * Starts empty; with an empty key the web-service paths refuse the request and return -1
     * without calling the listener.
     */
    private String key = "";
    /**
     * Coordinate system used when a GPS request has no param, and for every SDK address and place
     * request; nothing in this class changes it.
     */
    private CoordinateType coordinateType = CoordinateType.COORDINATE_TYPE_GCJ02;

    private LbsManager() {
    }

    public static LbsManager getInstance() {
        return instance;
    }

    /**
     * Returns the SDK's code from requestLocationUpdates, and the GPS data arrives later through
     * locationCallback. Only this GPS path honours a param, applying its coordinate type and
     * extras; a null param falls back to the stored GCJ02 default.
     */
    public int requestGpsInfo(String key, RAGPSParam locationMgrParam, final ILocationListener locationCallback) {
        final TencentLocationRequest request = TencentLocationRequest.create();
        final TencentLocationManager manager = TencentLocationManager.getInstance(AppGlobals.getAppContext());
        request.setRequestLevel(0);
        // 1000 ms is only the default: applyGpsParam below may replace it from the EXTRA_INTERVAL
        // extra, so that call must run after this line.
        request.setInterval(1000L);

        if (locationMgrParam != null) {
            int coordinate = LbsUtil.coordinateTypeToInt(locationMgrParam.coordinateType);
            // coordinateTypeToInt throws IllegalArgumentException for any type other than WGS84 or
            // GCJ02, so an unsupported type fails here before any request is made.
            manager.setCoordinateType(coordinate);

            LbsUtil.applyGpsParam(request, locationMgrParam);
        } else {
            int coordinate = LbsUtil.coordinateTypeToInt(coordinateType);
            manager.setCoordinateType(coordinate);
        }

        return manager.requestLocationUpdates(request, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int error, String msg) {
                Logger.warnRaw(LbsManager.TAG, "requestGPSInfo onLocationChanged , error = " + error + " ,msg = " + msg);

                ILocationListener cb = locationCallback;
                if( cb != null) {
                    RAGPSInfo gpsInfo = null;

                    if( tencentLocation != null )
                    {
                        gpsInfo = LbsUtil.toGpsInfo(tencentLocation);
                    }

                    // A non-zero error delivers null even when a location object came with it, so
                    // the listener sees either a converted fix or null.
                    if (error == 0) {
                        cb.onGpsInfo(gpsInfo);
                    } else {
                        cb.onGpsInfo((RAGPSInfo) null);
                    }
                }
                // Unregistering on the first callback makes the request one-shot; without it the
                // listener would keep firing every interval. This runs even when no listener was
                // given.
                manager.removeUpdates(this);
            }

            @Override
            public void onStatusUpdate(String provider, int status, String msg) {
                Logger.debugRaw(LbsManager.TAG, "requestGPSInfo onStatusUpdate , error = " + status + " ,msg = " + msg);
            }
        });
    }

    /**
     * With a param, the lookup goes to the web service using the key stored by setKey and the
     * param's latitude and longitude. Without one, the SDK resolves the current position to an
     * address.
     */
    public int requestAddressInfo(String key, RAAddressParam param, final ILocationListener locationCallback) {
        //根据两个接口的参数是否为空区分是使用webservice的版本还是sdk的版本
        if (param != null) {
            return LbsUtil.requestAddressFromWebService(this.key,param,locationCallback);
        }

        final TencentLocationRequest reqaddress = TencentLocationRequest.create();
        final TencentLocationManager manageraddress = TencentLocationManager.getInstance(AppGlobals.getAppContext());
        reqaddress.setRequestLevel(3);
        reqaddress.setInterval(1000L);

        int coordinate = LbsUtil.coordinateTypeToInt(coordinateType);
        manageraddress.setCoordinateType(coordinate);

        return manageraddress.requestLocationUpdates(reqaddress, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int error, String msg) {
                Logger.warnRaw(LbsManager.TAG, "requestAddressInfo onLocationChanged , error = " + error + " ,msg = " + msg);
                ILocationListener cb = locationCallback;
                if( cb != null) {
                    RAAddressInfo addressInfoParam = null;
                    if( tencentLocation != null ) {
                        addressInfoParam = LbsUtil.toAddressInfo(tencentLocation);
                    }
                    // Unlike the GPS path, the SDK's error and message are passed through
                    // unchanged, and the address info is null when no location came back.
                    cb.onAddressInfoResult(new RAAddressInfoResult(error,msg,0,addressInfoParam));
                }
                manageraddress.removeUpdates(this);
            }

            @Override
            public void onStatusUpdate(String provider, int status, String msg) {
                Logger.debugRaw(LbsManager.TAG, "requestAddressInfo onStatusUpdate , error = " + status + " ,msg = " + msg);
            }
        });
    }

    /**
     * opType is used as the page index of the web-service query. The page size comes from the
     * param and is clamped to 1 through 20 by LbsUtil.
     */
    public int requestPoiList(String key, final int opType, RAPOIListParam param, final ILocationListener locationCallback){
        if (param != null) {
            return LbsUtil.requestPoiFromWebService(this.key,opType,param,locationCallback);
        }

        final TencentLocationRequest requestpoi = TencentLocationRequest.create();
        final TencentLocationManager managerpoi = TencentLocationManager.getInstance(AppGlobals.getAppContext());
        requestpoi.setRequestLevel(4);
        requestpoi.setInterval(1000L);

        int coordinate = LbsUtil.coordinateTypeToInt(coordinateType);
        managerpoi.setCoordinateType(coordinate);

        return managerpoi.requestLocationUpdates(requestpoi, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int error, String msg) {
                Logger.warnRaw(LbsManager.TAG, "requestPOIList onLocationChanged , error = " + error + " ,msg = " + msg);
                ILocationListener cb = locationCallback;
                if( cb != null) {
                    // Starts as an empty list, so a null location still yields a result with a
                    // count of zero rather than a null list.
                    ArrayList<RAPOI> pois = new ArrayList<RAPOI>();
                    if( tencentLocation != null ) {
                        pois = LbsUtil.toPoiList(tencentLocation);
                    }
                    RAPOIListResult poiParam = new RAPOIListResult(
                            error,
                            msg,
                            0,
                            "",
                            pois.size(),
                            true,
                            pois);

                    cb.onPoiListResult(poiParam);
                }
                // Removes this listener after the first fix, as the GPS and address paths do.
                managerpoi.removeUpdates(this);
            }

            @Override
            public void onStatusUpdate(String provider, int status, String msg) {
                Logger.debugRaw(LbsManager.TAG, "requestPOIList onStatusUpdate , error = " + status + " ,msg = " + msg);
            }
        });
    }

    /**
     * Replaces the key that the web-service paths read; the methods above pass this stored value
     * rather than their own key argument.
     */
    public void setKey(String _key){
        key = _key;
    }
}
