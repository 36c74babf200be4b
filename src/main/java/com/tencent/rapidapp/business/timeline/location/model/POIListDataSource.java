/*
 * Supplies pages of nearby points of interest to a Paging list, starting from a fresh GPS fix.
 * loadInitial chains three asynchronous LBS requests: GPS location, then the address for that
 * point, then page 1 of the POI list. Before delivering page 1 it prepends a no-location entry
 * and, when an address came back, an entry for that address. loadAfter reuses the latitude and
 * longitude that loadInitial stored, so it depends on loadInitial having completed first. The
 * shared loadingState goes to null on construction, then to false when there is no fix or no POIs,
 * or to true once page 1 is delivered.
 */
package com.tencent.rapidapp.business.timeline.location.model;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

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
import com.tencent.melonteam.modulehelper.LbsModuleHelper;

import android.text.TextUtils;

import app.log.Logger;
import app.timeline.location.PoiViewModel;

import java.util.List;

public class POIListDataSource extends PageKeyedDataSource<Integer, RAPOI> {
    private static final String TAG = "POIListDataSource";
    /**
     * Written on the main thread inside loadInitial's GPS callback and read by every later page
     * request; both stay 0 until a fix arrives.
     */
    double latitude;
    double longitude;

    /**
     * Taken from the PoiState passed in, so whoever holds that state sees the same value: null
     * while loading, false when there is nothing to show, true after the first page.
     */
    MutableLiveData<Boolean> loadingState;
    /**
     * Bound to the main looper, so the request chain and the coordinate writes run on the main
     * thread rather than on the thread Paging calls the load methods from.
     */
    Handler handler;
    public POIListDataSource(PoiViewModel.PoiState state) {
        handler = new Handler(Looper.getMainLooper());
        loadingState = state.loading;
        // Reset to null so observers start from the loading state. postValue is used because it is
        // legal from any thread.
        loadingState.postValue(null);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, RAPOI> callback) {
        handler.post(()->{
            // GCJ-02 is requested here, and the address and POI requests below use the same
            // coordinate type, so all three requests agree on the point.
            RAGPSParam param = new RAGPSParam(3000, CoordinateType.COORDINATE_TYPE_GCJ02, 10, null);
            LbsModuleHelper.requestGpsLocation("timeline", param, new ILocationListener() {
                @Override
                public void onGpsInfo(RAGPSInfo raGPSInfo) {
                    // A null fix posts false and stops the chain, so no address or POI request is
                    // made.
                    if (raGPSInfo!=null) {
                        handler.post(()-> {
                            latitude = raGPSInfo.getLatitude();
                            longitude = raGPSInfo.getLongitude();
                            // Exactly (0, 0) is treated as no usable fix and ends the load the
                            // same way as a null fix.
                            if (longitude==0 && latitude==0){
                                loadingState.postValue(false);
                                return;
                            }

                            // Turns the stored coordinates into an address; the POI request is
                            // only made once this result arrives, so both results are available
                            // together below.
                            RAAddressParam raAddressParam = new RAAddressParam(CoordinateType.COORDINATE_TYPE_GCJ02, latitude, longitude);
                            LbsModuleHelper.requestAddressInfo("timeline", raAddressParam, new SimpleLocationListener() {
                                @Override
                                public void onAddressInfoResult(RAAddressInfoResult raAddressInfoResult) {

                                    // Requests page 1 explicitly; the next key handed to Paging is
                                    // 2, so loadAfter continues with page 2.
                                    LbsModuleHelper.requestPoiList("timeline", 1,
                                            new RAPOIListParam(CoordinateType.COORDINATE_TYPE_GCJ02, latitude, longitude, 20, 3000, null),
                                            new SimpleLocationListener() {
                                                @Override
                                                public void onPoiListResult(RAPOIListResult raPOIListResult) {
                                                    if (raPOIListResult == null) {
                                                        Logger.errorRaw(TAG, "fail to get POIInfo");
                                                        loadingState.postValue(false);
                                                        return;
                                                    }
                                                    List<RAPOI> list = raPOIListResult.poiList;
                                                    // An empty first page posts false instead of handing
                                                    // Paging an empty list.
                                                    if (list.size() > 0) {
                                                        // first entry lets the user hide the location
                                                        list.add(0, new RAPOI("", "", 0, 0, "不显示地理位置", "", ""));
                                                        RAAddressInfo raAddressInfo = raAddressInfoResult.getAddressInfo();
                                                        if (raAddressInfo != null && !TextUtils.isEmpty(raAddressInfo.getAddress())) {
                                                            // The address entry goes at index 1, right after the
                                                            // no-location entry, with the address as its name.
                                                            // Its id is the current time in milliseconds, so it
                                                            // is non-empty and distinct, and POIListActivity
                                                            // returns it as a real location.
                                                            list.add(1, new RAPOI(String.valueOf(System.currentTimeMillis()),"",longitude,latitude,raAddressInfo.getAddress(),"",""));
                                                        }
                                                        // The previous key is null because nothing comes
                                                        // before page 1. The next key is null when isEnd is
                                                        // set, which stops further loadAfter calls; for
                                                        // example, a page 1 that is not the last makes
                                                        // Paging call loadAfter with key 2.
                                                        callback.onResult(list,null,raPOIListResult.isEnd ? null : 2);
                                                        loadingState.postValue(true);
                                                    } else {
                                                        loadingState.postValue(false);
                                                    }
                                                }
                                            });

                                }
                            });
                        });
                    }else{
                        loadingState.postValue(false);
                    }

                }

                @Override
                public void onAddressInfoResult(RAAddressInfoResult raAddressInfoResult) {

                }

                @Override
                public void onPoiListResult(RAPOIListResult raPOIListResult) {

                }

            });


        });
    }

    /**
     * Kept empty because loadInitial passes null as the previous key, so Paging never asks for
     * earlier pages.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, RAPOI> callback) {

    }



    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, RAPOI> callback) {
        handler.post(()->{
            RAPOIListParam param = new RAPOIListParam(CoordinateType.COORDINATE_TYPE_GCJ02, latitude, longitude, 20, 3000, null);
            // params.key is the page number Paging received from the previous onResult; the radius
            // and page-size arguments match the initial request.
            LbsModuleHelper.requestPoiList("timeline", params.key, param, new ILocationListener() {

                @Override
                public void onPoiListResult(RAPOIListResult raPOIListResult) {
                    if (raPOIListResult==null){
                        Logger.errorRaw(TAG,"fail to get POIInfo");
                    }else{
                        // Advances the key by one: a load with key 2 yields next key 3 unless the
                        // service reports the end, in which case null ends paging.
                        callback.onResult(raPOIListResult.poiList,raPOIListResult.getIsEnd() ? null : params.key + 1);
                    }
                }

                @Override
                public void onAddressInfoResult(RAAddressInfoResult raAddressInfoResult) {

                }

                @Override
                public void onGpsInfo(RAGPSInfo raGPSInfo) {

                }
            });
        });

    }

    public MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    /**
     * Supplies empty versions of all three ILocationListener callbacks, so an anonymous subclass
     * overrides only the result it is waiting for, as the nested address and POI listeners in
     * loadInitial do.
     */
    public abstract static class SimpleLocationListener implements ILocationListener {

        @Override
        public void onGpsInfo(RAGPSInfo raGPSInfo) {

        }

        @Override
        public void onAddressInfoResult(RAAddressInfoResult raAddressInfoResult) {

        }

        @Override
        public void onPoiListResult(RAPOIListResult raPOIListResult) {

        }
    }
}
