package com.tencent.melonteam.idl.lbs;

/** Hears the answer of a location request: null when the request failed. */
public interface ILocationListener {

    void onGpsInfo(RAGPSInfo gpsInfo);

    void onAddressInfoResult(RAAddressInfoResult result);

    void onPoiListResult(RAPOIListResult result);
}
