// Stand-in for the Tencent location SDK (no registry serves it): a place near a location.
package com.tencent.map.geolocation;

public interface TencentPoi {
    String getUid();

    String getName();

    String getAddress();

    String getCatalog();

    double getLatitude();

    double getLongitude();

    double getDistance();
}
