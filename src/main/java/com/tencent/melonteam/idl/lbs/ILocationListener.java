package com.tencent.melonteam.idl.lbs;

/**
 * Receives the answer of a location request: a GPS fix, an address or a page of places; null when the
 * request failed or was refused.
 */
public interface ILocationListener {
    void onGpsInfo(RAGPSInfo gpsInfo);

    void onAddressInfoResult(RAAddressInfoResult addressInfoResult);

    void onPoiListResult(RAPOIListResult poiListResult);
}
