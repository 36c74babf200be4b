/*
 * Reports the device's fine location to the server, or reports that none is available. start
 * stores the callback and checks the fine-location permission, either reading the current state or
 * asking for it depending on a one-time Once flag. With permission it asks the LBS module for GPS
 * info; otherwise it goes straight to reportLocation with null. reportLocation sends a
 * VoiceChat.ReportLocation request and turns the server reply into one onReport call. The callback
 * field is shared by every step, so start must run before any report path.
 */
package com.tencent.rapidapp.business.match.main.network;

import app.ioc.ServiceLocator;
import app.log.Logger;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.idl.lbs.ILocationListener;
import com.tencent.melonteam.idl.lbs.IRALbsModule;
import com.tencent.melonteam.idl.lbs.RAAddressInfoResult;
import com.tencent.melonteam.idl.lbs.RAGPSInfo;
import com.tencent.melonteam.idl.lbs.RAPOIListResult;
import com.tencent.melonteam.idl.permission.IRAPermissionListener;
import com.tencent.melonteam.idl.permission.IRAPermissionModule;
import com.tencent.melonteam.idl.permission.RAPermissionType;

import midedex.ReportLocationReq;

import org.jetbrains.annotations.NotNull;
import jonathanfinerty.once.Once;
public class LocationNetworkReporter {
    public static final String TAG = "ra.match..LocationNetworkReporter";
    private static final String REPORT_LOCATION_CMD = "VoiceChat.ReportLocation";
    /**
     * Code passed to onReport when the server accepted a report sent without coordinates, so
     * callers can tell it apart from a located success, which gives 0.
     */
    public static final int NO_LOCATION_CODE = -101;

    private ReportCallback callback;

    public interface ReportCallback {
        void onReport(int code, String msg);
    }

    /**
     * Asks the LBS module for GPS info with an empty string and a null argument. Only onGpsInfo
     * matters here; POI and address results are ignored, and the returned value is only logged.
     */
    private void requestLocation() {
        IRALbsModule lbsModule = ServiceLocator.lookup("ILbsModule");
        long ret = lbsModule.requestGpsInfo("", null, new ILocationListener() {
            @Override
            public void onPoiListResult(RAPOIListResult raPOIListResult) {

            }

            @Override
            public void onAddressInfoResult(RAAddressInfoResult raAddressInfoResult) {

            }

            @Override
            public void onGpsInfo(RAGPSInfo location) {
                // A null location is logged but still passed on, which makes reportLocation send
                // the no-location variant.
                if (location == null) {
                    Logger.warnRaw(TAG,"get location failure!");
                }
                reportLocation(location);
            }
        });
        Logger.debugRaw(TAG,"location ret = " + ret);
    }

    /**
     * The callback is kept in a field that every later report step answers through, so a second
     * start replaces the callback of one still running.
     */
    public void start(ReportCallback callback) {
        Logger.debugRaw(TAG,"start report location");
        this.callback = callback;
        checkPermission();
    }

    private void checkPermission() {
        IRAPermissionModule module = ServiceLocator.lookup("IRAPermissionModule");
        // With the toggle off, only the current permission state is checked; otherwise the permission is requested
        if(!Once.beenDone("TAG_APP_PERMISSION_DIALOG_NOT_SHOWING_1.5")) {
            // Reads the fine-location permission without prompting. A missing permission still
            // leads to a report, just without coordinates.
            boolean granted = module.hasPermission(RAPermissionType.AND_ACCESS_FINE_LOCATION);
            if (granted) {
                Logger.debugRaw(TAG,"check location permission ok");
                requestLocation();
            } else {
                Logger.debugRaw(TAG,"no location permission");
                reportLocation(null);
            }
        } else {
            module.requestPermission(RAPermissionType.AND_ACCESS_FINE_LOCATION, new IRAPermissionListener() {
                @Override
                public void onPermissionResult(RAPermissionType type, int granted) {
                    // A granted value of 0 counts as granted; any other value falls through to the
                    // no-location report.
                    if (granted == 0) {
                        Logger.debugRaw(TAG,"location permission ok");
                        requestLocation();
                    } else {
                        Logger.warnRaw(TAG,"no location permission");
                        reportLocation(null);
                    }
                }});
        }
    }

    /**
     * Builds the request from the location: null gives type 1 with no coordinates, otherwise type
     * 0 with latitude and longitude narrowed from double to float.
     */
    private void reportLocation(final @NotNull RAGPSInfo location) {
        Logger.debugRaw(TAG,"report , location = " + location);
        ReportLocationReq.Builder req = location == null ?
                new ReportLocationReq.Builder()
                        .type(1) : new ReportLocationReq.Builder()
                        .latitude((float) location.latitude)
                        .longitude((float) location.longitude)
                        .type(0);
        sendPackage(REPORT_LOCATION_CMD,
                req.build().encode(),
                new IRASendPackageCallback() {
            @Override
            public void onSuccess(long l, String s, byte[] bytes) {
                Logger.debugRaw(TAG,"report success");
                // Success is split by what was sent, not by the reply bytes, which are ignored. A
                // no-coordinate report yields NO_LOCATION_CODE (-101); a located one yields 0 with
                // an empty message.
                if (location == null) {
                    callback.onReport(NO_LOCATION_CODE, "no location");
                } else {
                    callback.onReport(0, "");
                }
            }
            @Override
            public void onError(long l, String s, RANetworkError raNetworkError) {
                Logger.warnRaw(TAG,"report error :" + raNetworkError);
                // The long network error code is narrowed to int for the callback.
                callback.onReport((int)raNetworkError.errorCode, raNetworkError.errorMsg);
            }
        });
    }

    /**
     * Looks up the communication module on every call and sends with the fixed value 5000, the
     * same value the pullers in this package pass.
     */
    private void sendPackage(String cmd, byte[] data, IRASendPackageCallback callback) {
        IRACommunicationModule module = ServiceLocator.lookup("IRACommunicationModule");
        IRANetworkLogic networkLogic = module.getNetworkLogic();
        networkLogic.sendPackage(cmd, data,5000,callback);
    }
}
